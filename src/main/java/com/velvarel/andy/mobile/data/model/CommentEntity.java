/*
 * Gson fills each field from its JSON key. The numeric fields are boxed, so a missing key leaves
 * null rather than 0 and readers must check before unboxing. Nothing is parsed or validated here;
 * toString prints all six fields.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one customer comment with its like state and like count.
 */
public class CommentEntity {

    /**
     * Long id, null when the key is absent.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * Date and time text such as "2016-12-07 12:30:45".
     */
    @SerializedName("createTime")
    @Expose
    private String createTime;
    /**
     * 1 when the current user already liked the comment.
     */
    @SerializedName("like")
    @Expose
    private Integer like;
    /**
     * Null when absent; unboxing it into an int then throws NullPointerException.
     */
    @SerializedName("pointsCount")
    @Expose
    private Integer pointsCount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * phone is text, so leading zeros or a plus sign survive.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the timestamp text unparsed.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the boxed value, so a test like getLike() == 1 throws NullPointerException when the
     * key was missing.
     */
    public Integer getLike() {
        return like;
    }

    public void setLike(Integer like) {
        this.like = like;
    }

    public Integer getPointsCount() {
        return pointsCount;
    }

    public void setPointsCount(Integer pointsCount) {
        this.pointsCount = pointsCount;
    }

    @Override
    public String toString() {
        return "CommentEntity{" +
                "id=" + id +
                ", phone='" + phone + '\'' +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", like=" + like +
                ", pointsCount=" + pointsCount +
                '}';
    }
}
