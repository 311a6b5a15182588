/*
 * Pairs a facility id with its display name, both read by Gson as strings.
 */
package com.velvarel.andy.mobile.data.model.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one hotel facility. facid must be a decimal integer, which picks the icon.
 */
public class Facility {

    /**
     * Kept as a string, so turning it into a number with Integer.parseInt throws
     * NumberFormatException on null or on non-digits such as "12a".
     */
    @SerializedName("facid")
    @Expose
    private String facid;
    @SerializedName("facname")
    @Expose
    private String facname;

    public String getFacid() {
        return facid;
    }

    public void setFacid(String facid) {
        this.facid = facid;
    }

    public String getFacname() {
        return facname;
    }

    public void setFacname(String facname) {
        this.facname = facname;
    }

    @Override
    public String toString() {
        return "Facility{" +
                "facid='" + facid + '\'' +
                ", facname='" + facname + '\'' +
                '}';
    }
}
