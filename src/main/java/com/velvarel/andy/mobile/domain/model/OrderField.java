/*
 * Groups the order-wide fields: the ordering user, one contact's name and phone and mail, the
 * amount, a free description, and several type and source codes. Apart from the amount, every
 * value is a String. Each value is stored and returned unchanged.
 */
package com.velvarel.andy.mobile.domain.model;

/**
 * Fields shared by every order request: who orders, the contact, the amount and where the order
 * comes from. Gson writes them under these field names.
 */
public class OrderField {

    private String userInfoId;

    private String userInfoName;

    /**
     * A primitive int, so an unset amount reads as 0 rather than null. It cannot be told apart
     * from a real zero amount.
     */
    private int amount;

    /**
     * A single String for the contact. HotelOrderField instead keeps a list of Contact objects.
     */
    private String contacts;

    /**
     * The area code and phone number are held apart. Nothing here joins or validates them.
     */
    private String areaCode;

    private String phone;

    private String email;

    private String description;

    /**
     * The confirm type, order source, order type and api type are all free strings. No enum or
     * allowed set is enforced.
     */
    private String confirmType;

    private String orderSource;

    private String orderType;

    private String apiType;

    /**
     * An open text slot with no structure defined here.
     */
    private String orderOthers;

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

    /**
     * Accepts any int, negative values included, without a check.
     */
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

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getApiType() {
        return apiType;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public String getOrderOthers() {
        return orderOthers;
    }

    public void setOrderOthers(String orderOthers) {
        this.orderOthers = orderOthers;
    }

    @Override
    public String toString() {
        // The int amount always prints as a number and is never null, unlike the String fields.
        return "OrderField{" +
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
                ", orderType='" + orderType + '\'' +
                ", apiType='" + apiType + '\'' +
                ", orderOthers='" + orderOthers + '\'' +
                '}';
    }
}
