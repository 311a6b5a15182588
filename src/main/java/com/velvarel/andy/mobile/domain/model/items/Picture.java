package com.velvarel.andy.mobile.domain.model.items;

/**
 * One picture: its path on the image host and its caption. Filled from the data Picture by
 * JavaBeanUtil.
 */
public class Picture {

    private String path;

    private String description;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "Picture{" +
                "path='" + path + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
