/*
 * Holds one hotel or homepage product as Gson reads it, with scalar details as strings and four
 * nested lists for tags, pictures, facilities and rooms. The only number is producttypeId, which
 * callers can switch on to tell product kinds apart. Valuation, starRated and discount remain
 * text, so any numeric use needs a parse first. The lists are handed out live, so screens that
 * read them share the same instances that a setter replaces.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvarel.andy.mobile.data.model.items.Facility;
import com.velvarel.andy.mobile.data.model.items.Picture;
import com.velvarel.andy.mobile.data.model.items.Room;
import com.velvarel.andy.mobile.data.model.items.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a hotel (or homepage product) in the lists and the first detail version. The lists
 * start empty and stay empty when their keys are absent.
 */
public class HotelEntity {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Kept as a String even though it reads like a score; parse it before comparing or sorting,
     * and expect null when the key is missing.
     */
    @SerializedName("valuation")
    @Expose
    private String valuation;
    /**
     * Text, not a number: Integer.parseInt on it throws NumberFormatException on anything but
     * digits, and on null.
     */
    @SerializedName("starRated")
    @Expose
    private String starRated;
    @SerializedName("sellingpoints")
    @Expose
    private String sellingpoints;
    @SerializedName("packagedescription")
    @Expose
    private String packagedescription;
    @SerializedName("transportation")
    @Expose
    private String transportation;
    /**
     * discount and discountinfo are separate keys; the entity never derives one from the other.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("discountinfo")
    @Expose
    private String discountinfo;
    /**
     * Separate from producttypeId below: this is a free String key, and nothing inside the entity
     * links the two values.
     */
    @SerializedName("productType")
    @Expose
    private String productType;
    /**
     * Product type of a homepage entry: 4 hotel, 5 merchant, 6 leisure.
     */
    @SerializedName("producttypeId")
    @Expose
    private Integer producttypeId;
    /**
     * Each list starts as an empty ArrayList, so size() on a new or partly filled entity returns 0
     * instead of throwing.
     */
    @SerializedName("tags")
    @Expose
    private List<Tag> tags = new ArrayList<Tag>();
    @SerializedName("pictures")
    @Expose
    private List<Picture> pictures = new ArrayList<Picture>();
    @SerializedName("facilities")
    @Expose
    private List<Facility> facilities = new ArrayList<Facility>();
    @SerializedName("rooms")
    @Expose
    private List<Room> rooms = new ArrayList<Room>();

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

    public String getStarRated() {
        return starRated;
    }

    public void setStarRated(String starRated) {
        this.starRated = starRated;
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

    public String getTransportation() {
        return transportation;
    }

    public void setTransportation(String transportation) {
        this.transportation = transportation;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountinfo() {
        return discountinfo;
    }

    public void setDiscountinfo(String discountinfo) {
        this.discountinfo = discountinfo;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Returns null when the key was absent; unboxing it in a switch then throws
     * NullPointerException, so test for null first.
     */
    public Integer getProducttypeId() {
        return producttypeId;
    }

    public void setProducttypeId(Integer producttypeId) {
        this.producttypeId = producttypeId;
    }

    public List<Tag> getTags() {
        return tags;
    }

    /**
     * The list setters store the caller's reference as is, without copying; a null argument makes
     * the matching getter return null.
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public List<Picture> getPictures() {
        return pictures;
    }

    public void setPictures(List<Picture> pictures) {
        this.pictures = pictures;
    }

    public List<Facility> getFacilities() {
        return facilities;
    }

    public void setFacilities(List<Facility> facilities) {
        this.facilities = facilities;
    }

    public List<Room> getRooms() {
        return rooms;
    }

    public void setRooms(List<Room> rooms) {
        this.rooms = rooms;
    }

    /**
     * Nested lists print through their elements' own toString, so the output can grow long for
     * hotels with many rooms or pictures.
     */
    @Override
    public String toString() {
        return "HotelEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", valuation='" + valuation + '\'' +
                ", starRated='" + starRated + '\'' +
                ", sellingpoints='" + sellingpoints + '\'' +
                ", packagedescription='" + packagedescription + '\'' +
                ", transportation='" + transportation + '\'' +
                ", discount='" + discount + '\'' +
                ", discountinfo='" + discountinfo + '\'' +
                ", productType='" + productType + '\'' +
                ", producttypeId=" + producttypeId +
                ", tags=" + tags +
                ", pictures=" + pictures +
                ", facilities=" + facilities +
                ", rooms=" + rooms +
                '}';
    }
}
