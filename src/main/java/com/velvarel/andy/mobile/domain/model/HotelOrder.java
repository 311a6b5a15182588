/*
 * Holds one booked hotel stay's room, guest-count and date details as plain mutable properties,
 * each with one getter and one setter. Nothing is checked or derived here. Counts are boxed and
 * may be null. The two date-times are kept as text in whatever form the setter received. The
 * booked-guest list starts empty and is handed out and replaced by reference.
 */
package com.velvarel.andy.mobile.domain.model;

import com.velvarel.andy.mobile.domain.model.items.BookUser;

import java.util.ArrayList;
import java.util.List;

/**
 * One hotel entry of an order detail. Filled from HotelOrderEntity by JavaBeanUtil.coverBean2Bean, so every property keeps the entity's name
 * and boxed type.
 */
public class HotelOrder {

    private String productName;

    private String roomType;

    /**
     * Boxed, so a missing value stays null rather than reading as 0. Code that unboxes any of the
     * three counts must check for null first.
     */
    private Integer roomCount;

    private Integer adultCount;

    private Integer childrenCount;

    /**
     * Raw text. Nothing here parses it or checks that it comes before the checkout time.
     */
    private String occupancyDateTime;

    private String checkoutDateTime;

    /**
     * Starts as an empty list so a freshly built object never yields null here unless a setter
     * later stores null.
     */
    private List<BookUser> bookUsers = new ArrayList<>();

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

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object.
     */
    public List<BookUser> getBookUsers() {
        return bookUsers;
    }

    /**
     * Stores the given reference without copying. Passing null makes the getter return null
     * instead of the initial empty list.
     */
    public void setBookUsers(List<BookUser> bookUsers) {
        this.bookUsers = bookUsers;
    }

    @Override
    public String toString() {
        // Null properties print as the word null, and each BookUser appears through its own
        // toString.
        return "HotelOrder{" +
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
