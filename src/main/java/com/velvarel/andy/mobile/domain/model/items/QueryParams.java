package com.velvarel.andy.mobile.domain.model.items;

import com.google.gson.Gson;

/**
 * Filters of a package order list query: the member and the order type, or the types to leave
 * out.
 */
public class QueryParams {

    private String userId;

    private String type;

    private String typeNotIn;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeNotIn() {
        return typeNotIn;
    }

    public void setTypeNotIn(String typeNotIn) {
        this.typeNotIn = typeNotIn;
    }

    @Override
    public String toString() {
        // Sent as a query value, so the text is the JSON form; null fields are left out.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
