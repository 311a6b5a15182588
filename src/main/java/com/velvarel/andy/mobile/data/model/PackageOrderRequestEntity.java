/*
 * Holds a combined order payload that Gson maps to and from JSON: lists of car and hotel order
 * entries, plus the user info, customer and contact records, on top of whatever OrderField
 * carries. Callers fill it through the setters before serializing. Every field starts null, and a
 * list left unset stays null rather than empty.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvarel.andy.mobile.data.model.items.CustomerEntity;
import com.velvarel.andy.mobile.data.model.items.OrderContactEntity;
import com.velvarel.andy.mobile.data.model.items.UserInfoEntity;
import com.velvarel.andy.mobile.domain.model.OrderField;

import java.util.List;

public class PackageOrderRequestEntity extends OrderField {

	@SerializedName("cars")
	@Expose
	private List<CarOrderFieldEntity> cars;
	@SerializedName("hotels")
	@Expose
	private List<HotelOrderFieldEntity> hotels;
	@SerializedName("userInfo")
	@Expose
	private UserInfoEntity userInfo;
	@SerializedName("customer")
	@Expose
	private CustomerEntity customer;
	@SerializedName("contact")
	@Expose
	private OrderContactEntity contact;

	public List<CarOrderFieldEntity> getCars() {
		return cars;
	}

	public void setCars(List<CarOrderFieldEntity> cars) {
		this.cars = cars;
	}

	public List<HotelOrderFieldEntity> getHotels() {
		return hotels;
	}

	public void setHotels(List<HotelOrderFieldEntity> hotels) {
		this.hotels = hotels;
	}

	public OrderContactEntity getContact() {
		return contact;
	}

	public void setContact(OrderContactEntity contact) {
		this.contact = contact;
	}

	public CustomerEntity getCustomer() {
		return customer;
	}

	public void setCustomer(CustomerEntity customer) {
		this.customer = customer;
	}

	public UserInfoEntity getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfoEntity userInfo) {
		this.userInfo = userInfo;
	}

	@Override
	public String toString() {
		// Puts the superclass text first, with no separator before the cars entry.
		return "PackageOrderRequestEntity{" +
				super.toString() +
				"cars=" + cars +
				", hotels=" + hotels +
				", userInfo=" + userInfo +
				", customer=" + customer +
				", contact=" + contact +
				'}';
	}
}
