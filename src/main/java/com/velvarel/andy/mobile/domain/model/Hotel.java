/*
 * Holds one hotel-type record: text properties such as name, address, star rating, selling points,
 * transportation and discount details, a product type name and numeric id, and lists of tags,
 * pictures, facilities and rooms. Each property is read and replaced through a getter and setter,
 * and toString prints all of them.
 */
package com.velvarel.andy.mobile.domain.model;

import com.velvarel.andy.mobile.domain.model.items.Facility;
import com.velvarel.andy.mobile.domain.model.items.Picture;
import com.velvarel.andy.mobile.domain.model.items.Room;
import com.velvarel.andy.mobile.domain.model.items.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * A hotel or homepage product. Filled from HotelEntity by JavaBeanUtil.coverBean2Bean, so every property keeps the entity's name
 * and boxed type.
 */
public class Hotel {

    private String id;

    private String name;

    private String address;

    private String valuation;

    /**
     * Held as a String, so no numeric range is enforced here.
     */
    private String starRated;

    private String sellingpoints;

    private String packagedescription;

    private String transportation;

    /**
     * discount and discountinfo are separate strings; neither is derived from the other here.
     */
    private String discount;

    private String discountinfo;

    /**
     * productType is free text and producttypeId a separate Integer; nothing here keeps the two
     * consistent.
     */
    private String productType;

    /**
     * 4 hotel, 5 merchant, 6 leisure. Unboxed by the homepage mapper, so it must be set.
     */
    private Integer producttypeId;

    /**
     * Each of the four lists starts as its own empty ArrayList, so the getters return non-null
     * lists until a setter is passed null.
     */
    private List<Tag> tags = new ArrayList<>();

    private List<Picture> pictures = new ArrayList<>();

    private List<Facility> facilities = new ArrayList<>();

    private List<Room> rooms = new ArrayList<>();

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
     * Returns null for a fresh instance, since no default is assigned.
     */
    public Integer getProducttypeId() {
        return producttypeId;
    }

    public void setProducttypeId(Integer producttypeId) {
        this.producttypeId = producttypeId;
    }

    /**
     * Returns the live list, not a copy; the same holds for pictures, facilities and rooms.
     */
    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Stores the caller's list by reference, so the caller's later edits show up in this Hotel.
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

    /**
     * Like the other list getters, the result is the stored list itself.
     */
    public List<Facility> getFacilities() {
        return facilities;
    }

    public void setFacilities(List<Facility> facilities) {
        this.facilities = facilities;
    }

    /**
     * Rooms added through the returned list become part of this Hotel without a setter call.
     */
    public List<Room> getRooms() {
        return rooms;
    }

    /**
     * A null argument replaces the empty default, and getRooms() then returns null.
     */
    public void setRooms(List<Room> rooms) {
        this.rooms = rooms;
    }

    @Override
    public String toString() {
        // Lists print through their elements' toString, strings in single quotes and producttypeId
        // bare, e.g. producttypeId=null for an unset id.
        return "Hotel{" +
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
