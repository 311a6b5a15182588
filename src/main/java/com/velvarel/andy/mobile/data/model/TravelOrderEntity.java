/*
 * Reads one travel-route item of an order detail from JSON, keeping the booked guests both as a
 * list of BookUser objects and as a single string from bookUsersStr. The two forms come from
 * separate keys and are never synced here, so changing one through its setter leaves the other as
 * it was.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvarel.andy.mobile.data.model.items.BookUser;

import java.util.ArrayList;
import java.util.List;

/**
 * One travel-route entry of an order detail with its booking users.
 */
public class TravelOrderEntity {

    /**
     * Starts as an empty list, so a missing key gives size 0 rather than null. The getter returns
     * this same list, not a copy.
     */
    @SerializedName("bookUsers")
    @Expose
    private List<BookUser> bookUsers = new ArrayList<BookUser>();
    @SerializedName("bookUsersStr")
    @Expose
    private String bookUsersStr;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * A boxed Integer that is null when the key is absent. Nothing here checks it against the size
     * of bookUsers.
     */
    @SerializedName("personNum")
    @Expose
    private Integer personNum;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("travelPerson")
    @Expose
    private String travelPerson;

    public List<BookUser> getBookUsers() {
        return bookUsers;
    }

    public void setBookUsers(List<BookUser> bookUsers) {
        this.bookUsers = bookUsers;
    }

    public String getBookUsersStr() {
        return bookUsersStr;
    }

    public void setBookUsersStr(String bookUsersStr) {
        this.bookUsersStr = bookUsersStr;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPersonNum() {
        return personNum;
    }

    public void setPersonNum(Integer personNum) {
        this.personNum = personNum;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTravelPerson() {
        return travelPerson;
    }

    public void setTravelPerson(String travelPerson) {
        this.travelPerson = travelPerson;
    }

    /**
     * Prints the guest list through each BookUser's toString, so the output grows with the number
     * of guests.
     */
    @Override
    public String toString() {
        return "TravelOrderEntity{" +
                "bookUsers=" + bookUsers +
                ", bookUsersStr='" + bookUsersStr + '\'' +
                ", id=" + id +
                ", personNum=" + personNum +
                ", productName='" + productName + '\'' +
                ", travelPerson='" + travelPerson + '\'' +
                '}';
    }
}
