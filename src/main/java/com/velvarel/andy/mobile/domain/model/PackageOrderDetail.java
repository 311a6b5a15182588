/*
 * Holds one package order as plain properties: seventeen text fields, six lists of order parts and
 * four nested objects, each with a getter and setter and no checks or conversions. The six lists
 * start empty, so a new instance returns empty lists rather than null until a setter replaces
 * them. Getters hand out the stored references and setters keep the ones passed in. The instance
 * therefore shares its lists and nested objects with whoever set or read them. toString joins
 * every property into one readable text.
 */
package com.velvarel.andy.mobile.domain.model;

import com.velvarel.andy.mobile.domain.model.items.Customer;
import com.velvarel.andy.mobile.domain.model.items.OrderContact;
import com.velvarel.andy.mobile.domain.model.items.Payment;
import com.velvarel.andy.mobile.domain.model.items.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of a package order: state, contact, payment and one list per kind of order part.
 * Filled from PackageOrderDetailEntity by JavaBeanUtil.coverBean2Bean, so every property keeps the entity's name
 * and boxed type.
 */
public class PackageOrderDetail {

    /**
     * The amount is kept as text, with no parsing or currency handling here. Callers must convert
     * it before doing arithmetic, and a null or non-numeric value passes through unchanged.
     */
    private String amount;

    private String orderSource;

    /**
     * This single string is separate from the contact object below. Both are set on their own, and
     * nothing in this class keeps them in step.
     */
    private String contacts;

    /**
     * The area code and phone are stored as separate strings, and nothing here joins or checks
     * them.
     */
    private String areaCode;

    private String phone;

    private String email;

    private String confirmType;

    private String description;

    /**
     * userInfoId and userInfoName sit beside the userInfo object. Each is set independently, so
     * they can disagree.
     */
    private String userInfoId;

    private String userInfoName;

    private String orderType;

    private String orderOthers;

    private String apiType;

    private String packageNum;

    /**
     * The creation time is text, with no date parsing, so it keeps whatever format the setter
     * received.
     */
    private String createTime;

    /**
     * The order and payment statuses are free text. Any value is accepted, and no order of
     * transitions is enforced.
     */
    private String orderStatus;

    private String paymentStatus;

    /**
     * Each list starts as an empty ArrayList so that a fresh instance never returns null. Passing
     * null to a list setter undoes this, and the matching getter then returns null.
     */
    private List<HotelOrderField> hotels = new ArrayList<>();

    private List<CarOrderField> cars = new ArrayList<>();

    private List<TourOrderField> tours = new ArrayList<>();

    private List<FoodOrderField> foods = new ArrayList<>();

    private List<FlightOrderField> flights = new ArrayList<>();

    private List<OtherOrderField> others = new ArrayList<>();

    /**
     * contact, pay, userInfo and customer have no default and stay null until their setters run.
     */
    private OrderContact contact;

    private Payment pay;

    private UserInfo userInfo;

    private Customer customer;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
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

    public String getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(String confirmType) {
        this.confirmType = confirmType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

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

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderOthers() {
        return orderOthers;
    }

    public void setOrderOthers(String orderOthers) {
        this.orderOthers = orderOthers;
    }

    public String getApiType() {
        return apiType;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public String getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * Returns the stored list itself, so adding a hotel to the returned list changes this order.
     */
    public List<HotelOrderField> getHotels() {
        return hotels;
    }

    /**
     * Keeps the caller's list rather than a copy, so the caller's later changes show up here; null
     * is accepted.
     */
    public void setHotels(List<HotelOrderField> hotels) {
        this.hotels = hotels;
    }

    public List<CarOrderField> getCars() {
        return cars;
    }

    public void setCars(List<CarOrderField> cars) {
        this.cars = cars;
    }

    public List<TourOrderField> getTours() {
        return tours;
    }

    public void setTours(List<TourOrderField> tours) {
        this.tours = tours;
    }

    public List<FoodOrderField> getFoods() {
        return foods;
    }

    public void setFoods(List<FoodOrderField> foods) {
        this.foods = foods;
    }

    public List<FlightOrderField> getFlights() {
        return flights;
    }

    public void setFlights(List<FlightOrderField> flights) {
        this.flights = flights;
    }

    public List<OtherOrderField> getOthers() {
        return others;
    }

    public void setOthers(List<OtherOrderField> others) {
        this.others = others;
    }

    public OrderContact getContact() {
        return contact;
    }

    public void setContact(OrderContact contact) {
        this.contact = contact;
    }

    public Payment getPay() {
        return pay;
    }

    public void setPay(Payment pay) {
        this.pay = pay;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null one prints as 'null'. Lists and
        // nested objects print through their own toString; for example, an empty hotels list
        // prints as hotels=[].
        return "PackageOrderDetail{" +
                "amount='" + amount + '\'' +
                ", orderSource='" + orderSource + '\'' +
                ", contacts='" + contacts + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", confirmType='" + confirmType + '\'' +
                ", description='" + description + '\'' +
                ", userInfoId='" + userInfoId + '\'' +
                ", userInfoName='" + userInfoName + '\'' +
                ", orderType='" + orderType + '\'' +
                ", orderOthers='" + orderOthers + '\'' +
                ", apiType='" + apiType + '\'' +
                ", packageNum='" + packageNum + '\'' +
                ", createTime='" + createTime + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", paymentStatus='" + paymentStatus + '\'' +
                ", hotels=" + hotels +
                ", cars=" + cars +
                ", tours=" + tours +
                ", foods=" + foods +
                ", flights=" + flights +
                ", others=" + others +
                ", contact=" + contact +
                ", pay=" + pay +
                ", userInfo=" + userInfo +
                ", customer=" + customer +
                '}';
    }
}
