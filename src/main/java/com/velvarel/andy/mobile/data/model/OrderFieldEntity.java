/*
 * Gathers the common part of the hotel and car order bodies that Gson writes as JSON: the ordering
 * user, the contact's name, area code, phone and email, a description, the confirmation and source
 * codes, and the amount. Every field except amount is a String and may be left null. With Gson's
 * default settings, a null field is left out of the serialized JSON. Because amount is a primitive
 * int, it is always written.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields shared by the hotel and car order request bodies: who orders, the contact and the
 * amount.
 */
public class OrderFieldEntity {

    @SerializedName("userInfoId")
    @Expose
    private String userInfoId;
    @SerializedName("userInfoName")
    @Expose
    private String userInfoName;
    /**
     * A primitive int defaults to 0, so an order built without setAmount is sent with amount 0
     * rather than omitted; when parsing, a missing key or a JSON null also leaves it at 0.
     */
    @SerializedName("amount")
    @Expose
    private int amount;
    /**
     * Here contacts is a single String, not a list of ContactEntity as in the package order
     * entities.
     */
    @SerializedName("contacts")
    @Expose
    private String contacts;
    /**
     * areaCode and phone are stored separately; the class never joins them into one number.
     */
    @SerializedName("areaCode")
    @Expose
    private String areaCode;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * confirmType and orderSource are free-text codes, and nothing here checks their values.
     */
    @SerializedName("confirmType")
    @Expose
    private String confirmType;
    @SerializedName("orderSource")
    @Expose
    private String orderSource;

    public String getUserInfoId() {
        return userInfoId;
    }

    public void setUserInfoId(String userInfoId) {
        this.userInfoId = userInfoId;
    }

    public String getUserInfoName() {
        return userInfoName;
    }

    public void setUserInfoName(String userInfoName) {
        this.userInfoName = userInfoName;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(String confirmType) {
        this.confirmType = confirmType;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    @Override
    public String toString() {
        return "OrderFieldEntity{" +
                "userInfoId='" + userInfoId + '\'' +
                ", userInfoName='" + userInfoName + '\'' +
                ", amount=" + amount +
                ", contacts='" + contacts + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", description='" + description + '\'' +
                ", confirmType='" + confirmType + '\'' +
                ", orderSource='" + orderSource + '\'' +
                '}';
    }
}
