package com.velvarel.andy.mobile.domain.model.items;

/**
 * One label of a product. Filled from the data Tag by JavaBeanUtil.
 */
public class Tag {

    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "Tag{" +
                "tag='" + tag + '\'' +
                '}';
    }
}
