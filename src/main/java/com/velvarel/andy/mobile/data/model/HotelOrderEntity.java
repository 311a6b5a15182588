/*
 * Describes one booked hotel inside an order detail: the room type and count, the adult and
 * children counts, the stay dates as text, and the guests as BookUser items, all mapped to JSON
 * keys by Gson. The counts are boxed Integers, so an order without one of these keys yields null
 * rather than zero. Nothing ties the counts to the size of the guest list; each value is stored
 * independently.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvarel.andy.mobile.data.model.items.BookUser;

import java.util.ArrayList;
import java.util.List;

/**
 * One hotel entry of an order detail (OrderDetailEntity's "hotels" list) with its guests.
 */
public class HotelOrderEntity {

    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("roomType")
    @Expose
    private String roomType;
    /**
     * Null-check roomCount, adultCount and childrenCount before adding them; for example,
     * adultCount 2 plus a null childrenCount throws on unboxing instead of giving 2.
     */
    @SerializedName("roomCount")
    @Expose
    private Integer roomCount;
    @SerializedName("adultCount")
    @Expose
    private Integer adultCount;
    @SerializedName("childrenCount")
    @Expose
    private Integer childrenCount;
    /**
     * Check-in and check-out remain strings; this class never parses or compares them, so it does
     * not ensure that checkout comes after occupancy.
     */
    @SerializedName("occupancyDateTime")
    @Expose
    private String occupancyDateTime;
    @SerializedName("checkoutDateTime")
    @Expose
    private String checkoutDateTime;
    /**
     * Empty by default, so a loop over the guests of an entry whose JSON lacks "bookUsers" runs
     * zero times.
     */
    @SerializedName("bookUsers")
    @Expose
    private List<BookUser> bookUsers = new ArrayList<BookUser>();

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public Integer getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(Integer roomCount) {
        this.roomCount = roomCount;
    }

    public Integer getAdultCount() {
        return adultCount;
    }

    public void setAdultCount(Integer adultCount) {
        this.adultCount = adultCount;
    }

    public Integer getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(Integer childrenCount) {
        this.childrenCount = childrenCount;
    }

    public String getOccupancyDateTime() {
        return occupancyDateTime;
    }

    public void setOccupancyDateTime(String occupancyDateTime) {
        this.occupancyDateTime = occupancyDateTime;
    }

    public String getCheckoutDateTime() {
        return checkoutDateTime;
    }

    public void setCheckoutDateTime(String checkoutDateTime) {
        this.checkoutDateTime = checkoutDateTime;
    }

    public List<BookUser> getBookUsers() {
        return bookUsers;
    }

    /**
     * Stores the given reference without copying it, and null is accepted.
     */
    public void setBookUsers(List<BookUser> bookUsers) {
        this.bookUsers = bookUsers;
    }

    @Override
    public String toString() {
        return "HotelOrderEntity{" +
                "productName='" + productName + '\'' +
                ", roomType='" + roomType + '\'' +
                ", roomCount=" + roomCount +
                ", adultCount=" + adultCount +
                ", childrenCount=" + childrenCount +
                ", occupancyDateTime='" + occupancyDateTime + '\'' +
                ", checkoutDateTime='" + checkoutDateTime + '\'' +
                ", bookUsers=" + bookUsers +
                '}';
    }
}
