/*
 * Describes a package order as lists of per-category order items for cars, hotels, flights, food,
 * tours and others, together with user, customer and contact objects. It extends OrderField, so
 * the fields of that class travel with it. It only holds data, with no logic of its own.
 */
package com.velvarel.andy.mobile.domain.model;

import com.velvarel.andy.mobile.domain.model.items.Customer;
import com.velvarel.andy.mobile.domain.model.items.OrderContact;
import com.velvarel.andy.mobile.domain.model.items.UserInfo;

import java.util.List;

public class PackageOrderRequest extends OrderField {

    /**
     * Every list starts as null until its setter runs; callers that iterate must handle null as
     * well as an empty list.
     */
    private List<CarOrderField> cars;
    private List<HotelOrderField> hotels;
    private List<FlightOrderField> flights;
    private List<FoodOrderField> food;
    private List<TourOrderField> tours;
    private List<OtherOrderField> others;

    private UserInfo userInfo;
    private Customer customer;
    private OrderContact contact;

    public List<CarOrderField> getCars() {
        return cars;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * through getCars.
     */
    public void setCars(List<CarOrderField> cars) {
        this.cars = cars;
    }

    public List<HotelOrderField> getHotels() {
        return hotels;
    }

    public void setHotels(List<HotelOrderField> hotels) {
        this.hotels = hotels;
    }

    public OrderContact getContact() {
        return contact;
    }

    public void setContact(OrderContact contact) {
        this.contact = contact;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public List<FlightOrderField> getFlights() {
        return flights;
    }

    public void setFlights(List<FlightOrderField> flights) {
        this.flights = flights;
    }

    public List<FoodOrderField> getFood() {
        return food;
    }

    public void setFood(List<FoodOrderField> food) {
        this.food = food;
    }

    public List<OtherOrderField> getOthers() {
        return others;
    }

    public void setOthers(List<OtherOrderField> others) {
        this.others = others;
    }

    public List<TourOrderField> getTours() {
        return tours;
    }

    public void setTours(List<TourOrderField> tours) {
        this.tours = tours;
    }

    @Override
    public String toString() {
        // The text of super.toString() is put directly before "cars=", so the inherited fields
        // appear inside the same braces as this class's fields.
        return "PackageOrderRequest{" + super.toString() +
                "cars=" + cars +
                ", hotels=" + hotels +
                ", flights=" + flights +
                ", food=" + food +
                ", tours=" + tours +
                ", others=" + others +
                ", userInfo=" + userInfo +
                ", customer=" + customer +
                ", contact=" + contact +
                '}';
    }
}
