/*
 * Describes one homepage picture that Gson reads from JSON: its slot number, the image path, the
 * path opened on tap, a channel name and a description. Callers choose where to place it by
 * sequence. A missing key leaves sequence null, which must be checked before it is unboxed.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one homepage picture: its slot, image path and the page it opens.
 */
public class PictureClickItemEntity {

    /**
     * Slot on the homepage: 0 background, 1 banner ad, 2 hot activity.
     */
    @SerializedName("sequence")
    @Expose
    private Integer sequence;
    @SerializedName("path")
    @Expose
    private String path;
    /**
     * Both paths are plain strings; nothing checks that they are non-empty or well formed before a
     * caller loads or opens them.
     */
    @SerializedName("clickPath")
    @Expose
    private String clickPath;
    @SerializedName("channelName")
    @Expose
    private String channelName;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Returns null when the key was absent, and switching on it directly then throws
     * NullPointerException.
     */
    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getClickPath() {
        return clickPath;
    }

    public void setClickPath(String clickPath) {
        this.clickPath = clickPath;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "PictureClickItemEntity{" +
                "sequence=" + sequence +
                ", path='" + path + '\'' +
                ", clickPath='" + clickPath + '\'' +
                ", channelName='" + channelName + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
