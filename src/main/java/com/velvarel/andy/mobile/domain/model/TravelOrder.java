/*
 * Describes a travel order with its list of booking users, a string form of those users, an id, a
 * person count, a product name and a travel person. It is plain data, with no link kept between
 * the list, its string form and the count.
 */
package com.velvarel.andy.mobile.domain.model;

import com.velvarel.andy.mobile.domain.model.items.BookUser;

import java.util.ArrayList;
import java.util.List;

public class TravelOrder {

    /**
     * The list starts empty rather than null, so getBookUsers returns a usable list unless
     * setBookUsers(null) was called.
     */
    private List<BookUser> bookUsers = new ArrayList<>();
    /**
     * Set on its own and never built from bookUsers, so the two can disagree after either setter
     * runs.
     */
    private String bookUsersStr;
    private Integer id;
    /**
     * Not computed from bookUsers.size(); for example, three users in the list with personNum 2 is
     * still accepted.
     */
    private Integer personNum;
    private String productName;
    private String travelPerson;

    public List<BookUser> getBookUsers() {
        return bookUsers;
    }

    /**
     * The given list replaces the initial one by reference.
     */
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

    @Override
    public String toString() {
        return "TravelOrder{" +
                "bookUsers=" + bookUsers +
                ", bookUsersStr='" + bookUsersStr + '\'' +
                ", id=" + id +
                ", personNum=" + personNum +
                ", productName='" + productName + '\'' +
                ", travelPerson='" + travelPerson + '\'' +
                '}';
    }
}
