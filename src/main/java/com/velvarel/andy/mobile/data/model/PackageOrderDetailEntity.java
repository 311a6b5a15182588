/*
 * Holds one package order as Gson reads it from or writes it to JSON. Scalar order fields are kept
 * as strings, six lists hold per-item order fields (hotels, cars, tours, foods, flights, others),
 * and four nested objects hold contact, payment, user and customer data. Each field carries
 * @Expose and a @SerializedName equal to its own name, so a Gson instance that excludes unexposed
 * fields still maps every field here, and the JSON key stays fixed if a field is renamed. The
 * accessors only read or replace fields, with no checks or conversions, and toString prints the
 * whole graph.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvarel.andy.mobile.data.model.items.CustomerEntity;
import com.velvarel.andy.mobile.data.model.items.OrderContactEntity;
import com.velvarel.andy.mobile.data.model.items.PaymentEntity;
import com.velvarel.andy.mobile.data.model.items.UserInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The class declares no constructor, so Gson uses the implicit no-arg one when creating an
 * instance, and the list initializers below run before JSON values are assigned.
 */
public class PackageOrderDetailEntity {

	/**
	 * Kept as the raw string from the payload; nothing here parses it as a number, so any
	 * arithmetic or formatting happens in callers.
	 */
	@Expose
	@SerializedName("amount")
	private String amount;
	@Expose
	@SerializedName("orderSource")
	private String orderSource;
	/**
	 * contacts, areaCode, phone and email are flat strings separate from the nested contact object
	 * below, and no code here keeps the two in agreement.
	 */
	@Expose
	@SerializedName("contacts")
	private String contacts;
	@Expose
	@SerializedName("areaCode")
	private String areaCode;
	@Expose
	@SerializedName("phone")
	private String phone;
	@Expose
	@SerializedName("email")
	private String email;
	@Expose
	@SerializedName("confirmType")
	private String confirmType;
	@Expose
	@SerializedName("description")
	private String description;
	/**
	 * userInfoId and userInfoName sit beside the nested userInfo object and are set independently;
	 * changing one does not update the other.
	 */
	@Expose
	@SerializedName("userInfoId")
	private String userInfoId;
	@Expose
	@SerializedName("userInfoName")
	private String userInfoName;
	@Expose
	@SerializedName("orderType")
	private String orderType;
	@Expose
	@SerializedName("orderOthers")
	private String orderOthers;
	@Expose
	@SerializedName("apiType")
	private String apiType;
	@Expose
	@SerializedName("packageNum")
	private String packageNum;
	/**
	 * createTime is plain text, like the status fields that follow; this class parses no dates and
	 * checks no status values.
	 */
	@Expose
	@SerializedName("createTime")
	private String createTime;
	@Expose
	@SerializedName("orderStatus")
	private String orderStatus;
	@Expose
	@SerializedName("paymentStatus")
	private String paymentStatus;
	/**
	 * Starts as an empty list, so a payload without the "hotels" key still leaves callers a list
	 * to iterate. An explicit JSON null, or setHotels(null), still leaves the field null. The same
	 * holds for the five lists that follow.
	 */
	@Expose
	@SerializedName("hotels")
	private List<HotelOrderFieldEntity> hotels = new ArrayList<HotelOrderFieldEntity>();
	@Expose
	@SerializedName("cars")
	private List<CarOrderFieldEntity> cars = new ArrayList<CarOrderFieldEntity>();
	@Expose
	@SerializedName("tours")
	private List<TourOrderFieldEntity> tours = new ArrayList<TourOrderFieldEntity>();
	@Expose
	@SerializedName("foods")
	private List<FoodOrderFieldEntity> foods = new ArrayList<FoodOrderFieldEntity>();
	@Expose
	@SerializedName("flights")
	private List<FlightOrderFieldEntity> flights = new ArrayList<FlightOrderFieldEntity>();
	@Expose
	@SerializedName("others")
	private List<OtherOrderFieldEntity> others = new ArrayList<OtherOrderFieldEntity>();
	/**
	 * Nested objects, unlike the lists, start as null, so a payload missing their key leaves them
	 * null.
	 */
	@Expose
	@SerializedName("contact")
	private OrderContactEntity contact;

	@Expose
	@SerializedName("pay")
	private PaymentEntity pay;
	@Expose
	@SerializedName("userInfo")
	private UserInfoEntity userInfo;
	@Expose
	@SerializedName("customer")
	private CustomerEntity customer;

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

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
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
	 * Returns the live list, not a copy, so adding or removing items through it changes this
	 * entity.
	 */
	public List<HotelOrderFieldEntity> getHotels() {
		return hotels;
	}

	/**
	 * Stores the given reference as is, so later changes to the caller's list show up here, and
	 * null replaces the empty default.
	 */
	public void setHotels(List<HotelOrderFieldEntity> hotels) {
		this.hotels = hotels;
	}

	public List<CarOrderFieldEntity> getCars() {
		return cars;
	}

	public void setCars(List<CarOrderFieldEntity> cars) {
		this.cars = cars;
	}

	public List<TourOrderFieldEntity> getTours() {
		return tours;
	}

	public void setTours(List<TourOrderFieldEntity> tours) {
		this.tours = tours;
	}

	public List<FoodOrderFieldEntity> getFoods() {
		return foods;
	}

	public void setFoods(List<FoodOrderFieldEntity> foods) {
		this.foods = foods;
	}

	public List<FlightOrderFieldEntity> getFlights() {
		return flights;
	}

	public void setFlights(List<FlightOrderFieldEntity> flights) {
		this.flights = flights;
	}

	public List<OtherOrderFieldEntity> getOthers() {
		return others;
	}

	public void setOthers(List<OtherOrderFieldEntity> others) {
		this.others = others;
	}

	/**
	 * Returns the nested contact exactly as stored, which is null when the payload had no
	 * "contact" key.
	 */
	public OrderContactEntity getContact() {
		return contact;
	}

	public void setContact(OrderContactEntity contact) {
		this.contact = contact;
	}

	public PaymentEntity getPay() {
		return pay;
	}

	public void setPay(PaymentEntity pay) {
		this.pay = pay;
	}

	public UserInfoEntity getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfoEntity userInfo) {
		this.userInfo = userInfo;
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

	public CustomerEntity getCustomer() {
		return customer;
	}

	public void setCustomer(CustomerEntity customer) {
		this.customer = customer;
	}

	/**
	 * Builds the text by concatenation, so null fields print as "null" and lists and nested
	 * entities use their own toString. The phone, email and nested contact values all appear in
	 * the output.
	 */
	@Override
	public String toString() {
		return "PackageOrderDetailEntity{" +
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
