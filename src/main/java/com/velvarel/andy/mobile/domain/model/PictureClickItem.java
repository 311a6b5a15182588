/*
 * Pairs one picture with the target it opens, as five nullable properties with plain accessors and
 * a toString. sequence is boxed, so it can be null; unboxing it to int without a check throws a
 * NullPointerException.
 */
package com.velvarel.andy.mobile.domain.model;

/**
 * One homepage picture with the page it opens. Filled from PictureClickItemEntity by JavaBeanUtil.coverBean2Bean, so every property keeps the entity's name
 * and boxed type.
 */
public class PictureClickItem {

    /**
     * 0 background, 1 banner ad, 2 hot activity.
     */
    private Integer sequence;

    private String path;

    /**
     * path and clickPath are both plain strings, and nothing here checks their form or whether
     * they are empty.
     */
    private String clickPath;

    private String channelName;

    private String description;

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
        // sequence is printed unquoted and the strings quoted, so an unset sequence shows as
        // sequence=null.
        return "PictureClickItem{" +
                "sequence=" + sequence +
                ", path='" + path + '\'' +
                ", clickPath='" + clickPath + '\'' +
                ", channelName='" + channelName + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
