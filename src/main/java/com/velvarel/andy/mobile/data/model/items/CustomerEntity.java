/*
 * Holds two strings that Gson reads for an order's customer: the number under key no, and the
 * name. Either stays null when its key is absent.
 */
package com.velvarel.andy.mobile.data.model.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the member who placed a package order.
 */
public class CustomerEntity {

    /**
     * Membership number.
     */
    @SerializedName("no")
    @Expose
    private String no;
    @SerializedName("name")
    @Expose
    private String name;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prints both fields in single quotes, for example no='null' when the number is missing.
     */
    @Override
    public String toString() {
        return "CustomerEntity{" +
                "no='" + no + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
