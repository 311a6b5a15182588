/*
 * Gson model of a hotel detail reply. It holds text fields (address, name, id, starRated,
 * latAndLng, selling points, package description, transportation), a favourite flag, and lists of
 * Picture, Facility and Room items. Each field comes from the JSON key of the same name, except
 * favorite, which fills isFavorite. The three lists start empty, and toString renders the whole
 * nested tree for logging.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvarel.andy.mobile.data.model.items.Facility;
import com.velvarel.andy.mobile.data.model.items.Picture;
import com.velvarel.andy.mobile.data.model.items.Room;

import java.util.ArrayList;
import java.util.List;

public class HotelEntityV2 {
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * id is kept as a String, so compare ids with equals, not ==.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("starRated")
    @Expose
    private String starRated;
    /**
     * latAndLng holds both values in one String; this class does no splitting or parsing, so
     * callers must do it.
     */
    @SerializedName("latAndLng")
    @Expose
    private String latAndLng;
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
     * The JSON key favorite maps to isFavorite. As a boxed Boolean it is null when the key is
     * absent, so test it with Boolean.TRUE.equals(getIsFavorite()) rather than by unboxing.
     */
    @SerializedName("favorite")
    @Expose
    private Boolean isFavorite;
    /**
     * With Gson using the no-arg constructor, a reply that omits pictures, facilities or rooms
     * gives empty lists from these initializers. A JSON null, or a null passed to a setter, still
     * leaves the field null.
     */
    @SerializedName("pictures")
    @Expose
    private List<Picture> pictures = new ArrayList<Picture>();
    @SerializedName("facilities")
    @Expose
    private List<Facility> facilities = new ArrayList<Facility>();
    @SerializedName("rooms")
    @Expose
    private List<Room> rooms = new ArrayList<Room>();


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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatAndLng() {
        return latAndLng;
    }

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

    public Boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public List<Picture> getPictures() {
        return pictures;
    }

    /**
     * The setters store the caller's list itself, so the caller and this object share one list
     * afterwards.
     */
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
        // Each nested list prints through its elements' own toString, so the output grows with the
        // number of pictures, facilities and rooms.
        return "HotelEntityV2{" +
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
