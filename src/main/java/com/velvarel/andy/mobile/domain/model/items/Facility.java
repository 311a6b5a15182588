/*
 * Holds one facility as an id and a name, both strings, with plain accessors and a toString that
 * prints both quoted.
 */
package com.velvarel.andy.mobile.domain.model.items;

/**
 * One hotel facility. Filled from the data Facility by JavaBeanUtil.
 */
public class Facility {

    /**
     * The id is text with no numeric parsing, so "01" and "1" are different ids.
     */
    private String facid;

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
