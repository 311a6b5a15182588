/*
 * Holds the full detail of one order: contact person and phone, creation and update times, order
 * number, status and amount, payment fields, and nested lists of hotel orders, travel orders,
 * ordered cars and steps. Every getter returns its field as stored and every setter replaces it,
 * so no status, amount or date is checked or converted here. The four lists start empty, while the
 * single-value fields start null until set. toString walks all fields, including the nested lists,
 * into one string.
 */
package com.velvarel.andy.mobile.domain.model;

import com.velvarel.andy.mobile.domain.model.items.OrderedCar;
import com.velvarel.andy.mobile.domain.model.items.Step;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情模型
 * alipayAdvance carNames contactGender contactNum contactPerson createdDate createdDateStr email hotelIds hotels hotelsLastTime lastUpdatedDate orderNum orderSource orderStatus orderedCars paymentStatus remark travelEntry travelIds travelsName
 */

public class OrderDetail {
    /**
     * An Integer, unlike orderAmount, which is a string; the two are not compared or combined
     * here.
     */
    private Integer alipayAdvance;//: null,
    /**
     * carNames, hotelsName, travelNames and travelsName are plain strings kept apart from the
     * corresponding lists. Nothing here builds them from the list contents, so they can disagree.
     */
    private String carNames;//:null,
    private String contactGender;//(必填)联系人的性别
    private String contactNum;//(必填)联系人的电话号码
    private String contactPerson;//（必填）联系人
    private String createdBy;//createdBy: null
    /**
     * The sample value is a number, but the field is a String, and createdDateStr is a separate
     * field. No conversion between them happens in this class, so each must be set on its own.
     */
    private String createdDate; //:1481083076000,
    private String createdDateStr;
    private String email;//:null,
    /**
     * hotelIds and travelIds are single strings rather than lists and are not split or parsed
     * here.
     */
    private String hotelIds;//:null,
    private String hotelStatus;//酒店状态
    private String hotelUsers;//:null,
    /**
     * Initialised empty, so a freshly built object reports no hotels instead of null. getHotels
     * returns this same list, so changes made through it affect this object, and setHotels may
     * still set null.
     */
    private List<HotelOrder> hotels = new ArrayList<>();//：[]
    private String hotelsLastTime;//:null,
    private String hotelsName;//:null,
    /**
     * A string flag such as "1", not a boolean, so compare it with equals.
     */
    private String isFrontVisible;// isFrontVisible: "1"
    private String lastUpdatedDate; //:1481083391000,
    /**
     * Marked required but stored without checks; a null order number is accepted.
     */
    private String orderNum;// (必填)订单编号
    private String orderSource; //:null,

    /**
     * 订单状态，必须是如下之一：
     * “used(已下单)”
     * “PAYING(待支付)”
     * “COMPLETE(已完成)”
     * “CANCELED(已取消)”
     */
    private String orderStatus; //:“PAYING(待支付)”,

    /**
     * A string, so the amount must be parsed before arithmetic; "11" in the sample is text, not a
     * number.
     */
    private String orderAmount; //orderAmount: "11"
    /**
     * Starts empty like the other lists, so it can be iterated without a null check unless a
     * setter has replaced it with null.
     */
    private List<OrderedCar> orderedCars = new ArrayList<>();//orderedCars: []
    /**
     * Kept separately from orderStatus; setting one does not change the other.
     */
    private String paymentStatus; //支付状态
    private String remark;// (选)备注
    /**
     * Holds Step entries in whatever order the list supplied to setSteps has; the class adds no
     * sorting.
     */
    private List<Step> steps = new ArrayList<>();//steps: [{…}]

    /**
     * A single TravelOrder held alongside the travels list; it is not taken from that list or
     * added to it here.
     */
    private TravelOrder travelEntry; //:null,
    private String travelIds; //:null,
    private String travelNames; //:null,
    private String travelUsers;
    private List<TravelOrder> travels = new ArrayList<>(); //:[],
    private String travelsName; //:null

    public String getContactGender() {
        return contactGender;
    }

    public void setContactGender(String contactGender) {
        this.contactGender = contactGender;
    }

    public String getContactNum() {
        return contactNum;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedDateStr() {
        return createdDateStr;
    }

    public void setCreatedDateStr(String createdDateStr) {
        this.createdDateStr = createdDateStr;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHotelIds() {
        return hotelIds;
    }

    public void setHotelIds(String hotelIds) {
        this.hotelIds = hotelIds;
    }

    public String getHotelUsers() {
        return hotelUsers;
    }

    public void setHotelUsers(String hotelUsers) {
        this.hotelUsers = hotelUsers;
    }

    public List<HotelOrder> getHotels() {
        return hotels;
    }

    public void setHotels(List<HotelOrder> hotels) {
        this.hotels = hotels;
    }

    public String getHotelsLastTime() {
        return hotelsLastTime;
    }

    public void setHotelsLastTime(String hotelsLastTime) {
        this.hotelsLastTime = hotelsLastTime;
    }

    public String getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(String lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Accepts any string; the allowed values listed on the field are not enforced, so a typo is
     * stored as given.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public TravelOrder getTravelEntry() {
        return travelEntry;
    }

    public void setTravelEntry(TravelOrder travelEntry) {
        this.travelEntry = travelEntry;
    }

    public String getTravelIds() {
        return travelIds;
    }

    public void setTravelIds(String travelIds) {
        this.travelIds = travelIds;
    }

    public String getTravelNames() {
        return travelNames;
    }

    public void setTravelNames(String travelNames) {
        this.travelNames = travelNames;
    }

    public String getTravelUsers() {
        return travelUsers;
    }

    public void setTravelUsers(String travelUsers) {
        this.travelUsers = travelUsers;
    }

    public List<TravelOrder> getTravels() {
        return travels;
    }

    public void setTravels(List<TravelOrder> travels) {
        this.travels = travels;
    }

    public String getTravelsName() {
        return travelsName;
    }

    public void setTravelsName(String travelsName) {
        this.travelsName = travelsName;
    }

    public String getHotelsName() {
        return hotelsName;
    }

    public void setHotelsName(String hotelsName) {
        this.hotelsName = hotelsName;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getCarNames() {
        return carNames;
    }

    public void setCarNames(String carNames) {
        this.carNames = carNames;
    }

    public List<OrderedCar> getOrderedCars() {
        return orderedCars;
    }

    public void setOrderedCars(List<OrderedCar> orderedCars) {
        this.orderedCars = orderedCars;
    }

    public Integer getAlipayAdvance() {
        return alipayAdvance;
    }

    public void setAlipayAdvance(Integer alipayAdvance) {
        this.alipayAdvance = alipayAdvance;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getHotelStatus() {
        return hotelStatus;
    }

    public void setHotelStatus(String hotelStatus) {
        this.hotelStatus = hotelStatus;
    }

    public String getIsFrontVisible() {
        return isFrontVisible;
    }

    public void setIsFrontVisible(String isFrontVisible) {
        this.isFrontVisible = isFrontVisible;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public void setSteps(List<Step> steps) {
        this.steps = steps;
    }

    @Override
    public String toString() {
        // Builds one string from all fields in declaration order. The nested lists and travelEntry
        // are printed through their elements' toString, so a large order produces a long string
        // whose shape depends on each element type's toString.
        return "OrderDetail{" +
                "alipayAdvance=" + alipayAdvance +
                ", carNames='" + carNames + '\'' +
                ", contactGender='" + contactGender + '\'' +
                ", contactNum='" + contactNum + '\'' +
                ", contactPerson='" + contactPerson + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", createdDateStr='" + createdDateStr + '\'' +
                ", email='" + email + '\'' +
                ", hotelIds='" + hotelIds + '\'' +
                ", hotelStatus='" + hotelStatus + '\'' +
                ", hotelUsers='" + hotelUsers + '\'' +
                ", hotels=" + hotels +
                ", hotelsLastTime='" + hotelsLastTime + '\'' +
                ", hotelsName='" + hotelsName + '\'' +
                ", isFrontVisible='" + isFrontVisible + '\'' +
                ", lastUpdatedDate='" + lastUpdatedDate + '\'' +
                ", orderNum='" + orderNum + '\'' +
                ", orderSource='" + orderSource + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", orderedCars=" + orderedCars +
                ", paymentStatus='" + paymentStatus + '\'' +
                ", remark='" + remark + '\'' +
                ", steps=" + steps +
                ", travelEntry=" + travelEntry +
                ", travelIds='" + travelIds + '\'' +
                ", travelNames='" + travelNames + '\'' +
                ", travelUsers='" + travelUsers + '\'' +
                ", travels=" + travels +
                ", travelsName='" + travelsName + '\'' +
                '}';
    }
}
