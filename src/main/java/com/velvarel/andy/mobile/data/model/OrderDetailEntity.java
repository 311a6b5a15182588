package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.velvarel.andy.mobile.data.model.items.OrderedCar;
import com.velvarel.andy.mobile.data.model.items.Step;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailEntity {

 /**
  * Boxed, like commission and serviceCharge, so a missing key leaves it null rather than 0.
  * Unboxing the getter into an int on such a response throws NullPointerException.
  */
 @Expose
 private Integer alipayAdvance;
 @Expose
 private String carNames;
 @Expose
 private Integer commission;
 @Expose
 private String confirmType;
 @Expose
 private String contactGender;
 @Expose
 private String contactNum;
 @Expose
 private String contactPerson;
 @Expose
 private String createdBy;
 /**
  * createdDate and createdDateStr are separate keys, each kept as raw text. Nothing here converts
  * one into the other or keeps them consistent.
  */
 @Expose
 private String createdDate;
 @Expose
 private String createdDateStr;
 @Expose
 private String email;
 @Expose
 private String hotelIds;
 @Expose
 private String hotelStatus;
 @Expose
 private String hotelUsers;
 /**
  * Starts as an empty list, so a fresh object or a response without this key gives size 0 instead
  * of null. A JSON null for the key, or setHotels(null), still leaves the field null, so callers
  * that iterate need a null check. The same holds for orderedCars, steps and travels.
  */
 @Expose
 private List<HotelOrderEntity> hotels = new ArrayList<HotelOrderEntity>();
 @Expose
 private String hotelsLastTime;
 @Expose
 private String hotelsName;
 @Expose
 private String isFrontVisible;
 @Expose
 private String lastUpdatedBy;
 @Expose
 private String lastUpdatedDate;
 @Expose
 private String operator;
 @Expose
 private String operatorDateTime;
 /**
  * Kept as a String. Any arithmetic on the amount must parse it first, and a null or non-numeric
  * value fails at that parse rather than during deserialization.
  */
 @Expose
 private String orderAmount;
 @Expose
 private String orderNum;
 @Expose
 private String orderProcess;
 @Expose
 private String orderSource;
 @Expose
 private String orderStatus;
 @Expose
 private List<OrderedCar> orderedCars =  new ArrayList<>();
 @Expose
 private String paymentStatus;
 @Expose
 private String remark;
 @Expose
 private Integer serviceCharge;
 @Expose
 private List<Step> steps = new ArrayList<>();
 /**
  * A single nested object under its own key, separate from the travels list. Nothing in this class
  * keeps the two in step.
  */
 @Expose
 private TravelOrderEntity travelEntry;
 @Expose
 private String travelIds;
 @Expose
 private String travelNames;
 @Expose
 private String travelUsers;
 @Expose
 private List<TravelOrderEntity> travels = new ArrayList<TravelOrderEntity>();
 @Expose
 private String travelsName;

 /**
 * 
 * @return
 *     The hotelStatus
 */
 public String getHotelStatus() {
  return hotelStatus; 
 }

 /**
 * 
 * @param hotelStatus
 *     The hotelStatus
 */
 public void setHotelStatus(String hotelStatus) {
  this.hotelStatus = hotelStatus; 
 }

 /**
 * 
 * @return
 *     The isFrontVisible
 */
 public String getIsFrontVisible() {
  return isFrontVisible; 
 }

 /**
 * 
 * @param isFrontVisible
 *     The isFrontVisible
 */
 public void setIsFrontVisible(String isFrontVisible) {
  this.isFrontVisible = isFrontVisible; 
 }

 /**
 * 
 * @return
 *     The steps
 */
 public List<Step> getSteps() {
  // Returns the live list, not a copy. Adding to or clearing it changes this entity, and the
  // hotels, orderedCars and travels getters behave the same way.
  return steps; 
 }

 /**
 * 
 * @param steps
 *     The steps
 */
 public void setSteps(List<Step> steps) {
  // Stores the caller's reference, so later changes the caller makes to that list show up here.
  // Null is accepted as is and replaces the empty default.
  this.steps = steps; 
 }

 /**
 * 
 * @return
 *     The contactGender
 */
 public String getContactGender() {
  return contactGender; 
 }

 /**
 * 
 * @param contactGender
 *     The contactGender
 */
 public void setContactGender(String contactGender) {
  this.contactGender = contactGender; 
 }

 /**
 * 
 * @return
 *     The contactNum
 */
 public String getContactNum() {
  return contactNum; 
 }

 /**
 * 
 * @param contactNum
 *     The contactNum
 */
 public void setContactNum(String contactNum) {
  this.contactNum = contactNum; 
 }

 /**
 * 
 * @return
 *     The contactPerson
 */
 public String getContactPerson() {
  return contactPerson; 
 }

 /**
 * 
 * @param contactPerson
 *     The contactPerson
 */
 public void setContactPerson(String contactPerson) {
  this.contactPerson = contactPerson; 
 }

 /**
 * 
 * @return
 *     The createdDate
 */
 public String getCreatedDate() {
  return createdDate; 
 }

 /**
 * 
 * @param createdDate
 *     The createdDate
 */
 public void setCreatedDate(String createdDate) {
  this.createdDate = createdDate; 
 }

 /**
 * 
 * @return
 *     The createdDateStr
 */
 public String getCreatedDateStr() {
  return createdDateStr; 
 }

 /**
 * 
 * @param createdDateStr
 *     The createdDateStr
 */
 public void setCreatedDateStr(String createdDateStr) {
  this.createdDateStr = createdDateStr; 
 }

 /**
 * 
 * @return
 *     The email
 */
 public String getEmail() {
  return email; 
 }

 /**
 * 
 * @param email
 *     The email
 */
 public void setEmail(String email) {
  this.email = email; 
 }

 /**
 * 
 * @return
 *     The hotelIds
 */
 public String getHotelIds() {
  return hotelIds; 
 }

 /**
 * 
 * @param hotelIds
 *     The hotelIds
 */
 public void setHotelIds(String hotelIds) {
  this.hotelIds = hotelIds; 
 }

 /**
 * 
 * @return
 *     The hotelUsers
 */
 public String getHotelUsers() {
  return hotelUsers; 
 }

 /**
 * 
 * @param hotelUsers
 *     The hotelUsers
 */
 public void setHotelUsers(String hotelUsers) {
  this.hotelUsers = hotelUsers; 
 }

 /**
 * 
 * @return
 *     The hotels
 */
 public List<HotelOrderEntity> getHotels() {
  return hotels; 
 }

 /**
 * 
 * @param hotels
 *     The hotels
 */
 public void setHotels(List<HotelOrderEntity> hotels) {
  this.hotels = hotels; 
 }

 /**
 * 
 * @return
 *     The hotelsLastTime
 */
 public String getHotelsLastTime() {
  return hotelsLastTime; 
 }

 /**
 * 
 * @param hotelsLastTime
 *     The hotelsLastTime
 */
 public void setHotelsLastTime(String hotelsLastTime) {
  this.hotelsLastTime = hotelsLastTime; 
 }

 /**
 * 
 * @return
 *     The lastUpdatedDate
 */
 public String getLastUpdatedDate() {
  return lastUpdatedDate; 
 }

 /**
 * 
 * @param lastUpdatedDate
 *     The lastUpdatedDate
 */
 public void setLastUpdatedDate(String lastUpdatedDate) {
  this.lastUpdatedDate = lastUpdatedDate; 
 }

 /**
 * 
 * @return
 *     The orderNum
 */
 public String getOrderNum() {
  return orderNum; 
 }

 /**
 * 
 * @param orderNum
 *     The orderNum
 */
 public void setOrderNum(String orderNum) {
  this.orderNum = orderNum; 
 }

 /**
 * 
 * @return
 *     The orderSource
 */
 public String getOrderSource() {
  return orderSource; 
 }

 /**
 * 
 * @param orderSource
 *     The orderSource
 */
 public void setOrderSource(String orderSource) {
  this.orderSource = orderSource; 
 }

 /**
 * 
 * @return
 *     The orderStatus
 */
 public String getOrderStatus() {
  return orderStatus; 
 }

 /**
 * 
 * @param orderStatus
 *     The orderStatus
 */
 public void setOrderStatus(String orderStatus) {
  this.orderStatus = orderStatus; 
 }

 /**
 * 
 * @return
 *     The paymentStatus
 */
 public String getPaymentStatus() {
  return paymentStatus; 
 }

 /**
 * 
 * @param paymentStatus
 *     The paymentStatus
 */
 public void setPaymentStatus(String paymentStatus) {
  this.paymentStatus = paymentStatus; 
 }

 /**
 * 
 * @return
 *     The remark
 */
 public String getRemark() {
  return remark; 
 }

 /**
 * 
 * @param remark
 *     The remark
 */
 public void setRemark(String remark) {
  this.remark = remark; 
 }

 /**
 * 
 * @return
 *     The travelEntry
 */
 public TravelOrderEntity getTravelEntry() {
  return travelEntry; 
 }

 /**
 * 
 * @param travelEntry
 *     The travelEntry
 */
 public void setTravelEntry(TravelOrderEntity travelEntry) {
  this.travelEntry = travelEntry; 
 }

 /**
 * 
 * @return
 *     The travelIds
 */
 public String getTravelIds() {
  return travelIds; 
 }

 /**
 * 
 * @param travelIds
 *     The travelIds
 */
 public void setTravelIds(String travelIds) {
  this.travelIds = travelIds; 
 }

 /**
 * 
 * @return
 *     The travelNames
 */
 public String getTravelNames() {
  return travelNames; 
 }

 /**
 * 
 * @param travelNames
 *     The travelNames
 */
 public void setTravelNames(String travelNames) {
  this.travelNames = travelNames; 
 }

 /**
 * 
 * @return
 *     The travelUsers
 */
 public String getTravelUsers() {
  return travelUsers; 
 }

 /**
 * 
 * @param travelUsers
 *     The travelUsers
 */
 public void setTravelUsers(String travelUsers) {
  this.travelUsers = travelUsers; 
 }

 /**
 * 
 * @return
 *     The travels
 */
 public List<TravelOrderEntity> getTravels() {
  return travels; 
 }

 /**
 * 
 * @param travels
 *     The travels
 */
 public void setTravels(List<TravelOrderEntity> travels) {
  this.travels = travels; 
 }

 /**
 * 
 * @return
 *     The travelsName
 */
 public String getTravelsName() {
  return travelsName; 
 }

 /**
 * 
 * @param travelsName
 *     The travelsName
 */
 public void setTravelsName(String travelsName) {
  this.travelsName = travelsName; 
 }

 /**
 * 
 * @return
 *     The hotelsName
 */
 public String getHotelsName() {
  return hotelsName; 
 }

 /**
 * 
 * @param hotelsName
 *     The hotelsName
 */
 public void setHotelsName(String hotelsName) {
  this.hotelsName = hotelsName; 
 }

 /**
 * 
 * @return
 *     The orderAmount
 */
 public String getOrderAmount() {
  return orderAmount; 
 }

 /**
 * 
 * @param orderAmount
 *     The orderAmount
 */
 public void setOrderAmount(String orderAmount) {
  this.orderAmount = orderAmount; 
 }

 /**
 * 
 * @return
 *     The carNames
 */
 public String getCarNames() {
  return carNames; 
 }

 /**
 * 
 * @param carNames
 *     The carNames
 */
 public void setCarNames(String carNames) {
  this.carNames = carNames; 
 }

 /**
 * 
 * @return
 *     The orderedCars
 */
 public List<OrderedCar> getOrderedCars() {
  return orderedCars; 
 }

 /**
 * 
 * @param orderedCars
 *     The orderedCars
 */
 public void setOrderedCars(List<OrderedCar> orderedCars) {
  this.orderedCars = orderedCars; 
 }

 /**
 * 
 * @return
 *     The alipayAdvance
 */
 public Integer getAlipayAdvance() {
  return alipayAdvance; 
 }

 /**
 * 
 * @param alipayAdvance
 *     The alipayAdvance
 */
 public void setAlipayAdvance(Integer alipayAdvance) {
  this.alipayAdvance = alipayAdvance; 
 }

 /**
 * 
 * @return
 *     The createdBy
 */
 public String getCreatedBy() {
  return createdBy; 
 }

 /**
 * 
 * @param createdBy
 *     The createdBy
 */
 public void setCreatedBy(String createdBy) {
  this.createdBy = createdBy; 
 }

 @Override
 public String toString() {
  // Null String fields print inside quotes, so remark null gives remark='null', which reads the
  // same as the text "null". Lists and travelEntry print through their own toString. The output
  // includes the contact number and email.
  return "OrderDetailEntity{" +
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
