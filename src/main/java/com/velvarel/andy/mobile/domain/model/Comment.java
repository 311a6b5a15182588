/*
 * Holds one comment with its id, phone, content, creation time, like flag and points count, read
 * and written through getters and setters and printed by toString.
 */
package com.velvarel.andy.mobile.domain.model;

/**
 * One customer comment. Filled from CommentEntity by JavaBeanUtil.coverBean2Bean, so every property keeps the entity's name
 * and boxed type.
 */
public class Comment {

    /**
     * Boxed Long, so it may be null; passing getId() to LikeComment.setCommentId(long) unboxes it
     * and throws NullPointerException when it is null.
     */
    private Long id;

    private String phone;

    private String content;

    private String createTime;

    /**
     * 1 when the current user already liked the comment.
     */
    private Integer like;

    /**
     * Boxed Integer that may be null; check it for null before unboxing.
     */
    private Integer pointsCount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns null when unset; comparing the result with == 1 would then unbox it and throw.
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
        return "Comment{" +
                "id=" + id +
                ", phone='" + phone + '\'' +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", like=" + like +
                ", pointsCount=" + pointsCount +
                '}';
    }
}
