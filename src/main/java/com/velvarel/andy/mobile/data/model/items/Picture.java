/*
 * Holds one picture record that Gson fills from the JSON keys path and description, with plain
 * getters, setters and a debug string.
 */
package com.velvarel.andy.mobile.data.model.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one picture: its path on the image host and its caption.
 */
public class Picture {

    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("description")
    @Expose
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
        // A field missing from the JSON stays null and prints as the text null, e.g.
        // Picture{path='null', description='Lobby'}.
        return "Picture{" +
                "path='" + path + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
