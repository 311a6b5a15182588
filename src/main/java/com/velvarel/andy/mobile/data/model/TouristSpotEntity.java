/*
 * Maps one tourist spot from JSON, with scalar fields as strings and two lists whose elements Gson
 * builds as Tag and Picture objects from arrays in the response. The getters hand back the stored
 * list itself, not a copy, so a caller adding to getTags() changes this object. The setters may
 * put any list, including null, in place of the starting one.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvarel.andy.mobile.data.model.items.Picture;
import com.velvarel.andy.mobile.data.model.items.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a tourist spot. The lists start empty and stay empty when their keys are absent.
 */
public class TouristSpotEntity {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("valuation")
    @Expose
    private String valuation;
    @SerializedName("sellingpoints")
    @Expose
    private String sellingpoints;
    @SerializedName("packagedescription")
    @Expose
    private String packagedescription;
    /**
     * The generic type argument is what lets Gson build Tag objects here; with a raw List, the
     * elements would come back as Gson's own map objects instead.
     */
    @SerializedName("tags")
    @Expose
    private List<Tag> tags = new ArrayList<Tag>();
    @SerializedName("pictures")
    @Expose
    private List<Picture> pictures = new ArrayList<Picture>();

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

    /**
     * The lists print through their own toString, so each Tag and Picture appears as its class
     * renders it, and an empty list shows as [].
     */
    @Override
    public String toString() {
        return "TouristSpotEntity{" +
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
