/*
 * Holds one tourist spot as six text properties and two lists, tags and pictures, with plain
 * accessors and a toString that prints everything. The lists start empty, so a new instance
 * returns empty lists rather than null. Getters return the stored list and setters keep the passed
 * one, so changes on either side are shared.
 */
package com.velvarel.andy.mobile.domain.model;

import com.velvarel.andy.mobile.domain.model.items.Picture;
import com.velvarel.andy.mobile.domain.model.items.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * A tourist spot. Filled from TouristSpotEntity by JavaBeanUtil.coverBean2Bean, so every property keeps the entity's name
 * and boxed type.
 */
public class TouristSpot {

    private String id;

    private String name;

    private String address;

    /**
     * The valuation is text, with no numeric range enforced or parsing done here.
     */
    private String valuation;

    private String sellingpoints;

    private String packagedescription;

    /**
     * The lists default to empty. Calling a setter with null replaces the default, after which
     * getTags or getPictures returns null.
     */
    private List<Tag> tags = new ArrayList<>();

    private List<Picture> pictures = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getValuation() {
        return valuation;
    }

    public void setValuation(String valuation) {
        this.valuation = valuation;
    }

    public String getSellingpoints() {
        return sellingpoints;
    }

    public void setSellingpoints(String sellingpoints) {
        this.sellingpoints = sellingpoints;
    }

    public String getPackagedescription() {
        return packagedescription;
    }

    public void setPackagedescription(String packagedescription) {
        this.packagedescription = packagedescription;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public List<Picture> getPictures() {
        return pictures;
    }

    public void setPictures(List<Picture> pictures) {
        this.pictures = pictures;
    }

    @Override
    public String toString() {
        // The lists print through their toString, and each element prints through its own
        // toString; a spot with no tags prints tags=[].
        return "TouristSpot{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", valuation='" + valuation + '\'' +
                ", sellingpoints='" + sellingpoints + '\'' +
                ", packagedescription='" + packagedescription + '\'' +
                ", tags=" + tags +
                ", pictures=" + pictures +
                '}';
    }
}
