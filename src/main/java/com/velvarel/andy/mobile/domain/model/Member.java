package com.velvarel.andy.mobile.domain.model;

/**
 * A member as the member APIs answer: only its id.
 */
public class Member {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "Member{" +
                "id='" + id + '\'' +
                '}';
    }
}
