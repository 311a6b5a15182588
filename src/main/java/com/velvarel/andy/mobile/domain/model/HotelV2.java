/*
 * Holds one hotel's descriptive text, location, favourite flag, and lists of pictures, facilities
 * and rooms, with one getter and setter per property. All scalar values are strings except the
 * favourite flag, so star rating and coordinates reach callers unparsed. The three lists start
 * empty and are returned and replaced by reference, so callers share them with this object.
 */
package com.velvarel.andy.mobile.domain.model;

import com.velvarel.andy.mobile.domain.model.items.Facility;
import com.velvarel.andy.mobile.domain.model.items.Picture;
import com.velvarel.andy.mobile.domain.model.items.Room;

import java.util.ArrayList;
import java.util.List;

/**
 * A hotel of the second detail version. Filled from HotelEntityV2 by JavaBeanUtil.coverBean2Bean, so every property keeps the entity's name
 * and boxed type.
 */
public class HotelV2 {

    private String address;

    private String name;

    /**
     * A String id, while HotelMap keys hotels by an Integer. Matching the two needs an explicit
     * conversion.
     */
    private String id;

    /**
     * Text, not a number, so comparing or sorting by star rating means parsing it first.
     */
    private String starRated;

    /**
     * "longitude,latitude" in one string.
     */
    private String latAndLng;

    /**
     * Free text with no structure enforced here.
     */
    private String sellingpoints;

    private String packagedescription;

    private String transportation;

    /**
     * Boxed, so it has three states: true, false, or null when unset. Unboxing a null throws
     * NullPointerException.
     */
    private Boolean isFavorite;

    /**
     * Each of the three lists starts empty, so a new object never returns null for them unless a
     * setter stores null.
     */
    private List<Picture> pictures = new ArrayList<>();

    private List<Facility> facilities = new ArrayList<>();

    private List<Room> rooms = new ArrayList<>();

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStarRated() {
        return starRated;
    }

    public void setStarRated(String starRated) {
        this.starRated = starRated;
    }

    public String getLatAndLng() {
        return latAndLng;
    }

    /**
     * No check that the text holds two comma-separated numbers. A malformed value is stored as is
     * and only fails where it is split and parsed.
     */
    public void setLatAndLng(String latAndLng) {
        this.latAndLng = latAndLng;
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

    /**
     * Named with a get prefix because the type is a boxed Boolean. JavaBeans introspection
     * recognises the is prefix only for primitive boolean.
     */
    public Boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * Returns the live list, so changes through it alter this hotel.
     */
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

    @Override
    public String toString() {
        // List contents print through each element's own toString. A null isFavorite prints as
        // null.
        return "HotelV2{" +
                "address='" + address + '\'' +
                ", name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", starRated='" + starRated + '\'' +
                ", latAndLng='" + latAndLng + '\'' +
                ", sellingpoints='" + sellingpoints + '\'' +
                ", packagedescription='" + packagedescription + '\'' +
                ", transportation='" + transportation + '\'' +
                ", isFavorite=" + isFavorite +
                ", pictures=" + pictures +
                ", facilities=" + facilities +
                ", rooms=" + rooms +
                '}';
    }
}
