/*
 * Holds everything a booking-detail screen shows for one order, building on the order number,
 * states, amount and payment kept by OrderStateModel. It adds a benefit, the emergency contact,
 * the ordering user and one list per kind of booked item: hotel, car, flight, food, tour and
 * other. Parceling extends the superclass format. The inherited fields go first, then contact,
 * owner and benefit. The six detail lists are not written, so an instance rebuilt from a parcel
 * has all of them null.
 */
package com.velvarel.andy.mobile.presentation.member.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.model.UserModel;

import java.util.List;

/**
 * 订单总览.<br />
 * Features:
 * 1.预定详情中显示需要的信息.<br />
 */
public class OrderDetailModel extends OrderStateModel implements Parcelable {

    public static final String ORDER_ID = "order_id";

    /**
     * 套餐回报
     */
    BenefitModel benefit;
    /**
     * Each list is kept by reference. The setters store the caller's list as given and the getters
     * return that same list, so a change made through either side shows in this model.
     */
    List<HotelOrderDetail> hotelOrderDetails;    // 酒店订单详情
    List<CarOrderDetail> carOrderDetails;        // 用车订单详情
    List<FlightOrderDetail> flightsOrderDetails; // 飞机票订单详情
    List<FoodOrderDetail> foodOrderDetails;      // 特色美食订单详情
    List<TourOrderDetail> toursOrderDetails;     // 门票订单详情
    List<OtherOrderDetail> otherOrderDetails;    // 其他订单详情
    ContactModel contact;                        // 紧急联系人
    UserModel owner;                             // 下单用户


    public OrderDetailModel() {
    }

    public List<CarOrderDetail> getCarOrderDetails() {
        return carOrderDetails;
    }

    public void setCarOrderDetails(List<CarOrderDetail> carOrderDetails) {
        this.carOrderDetails = carOrderDetails;
    }

    public ContactModel getContact() {
        return contact;
    }

    public void setContact(ContactModel contact) {
        this.contact = contact;
    }

    public UserModel getOwner() {
        return owner;
    }

    public void setOwner(UserModel owner) {
        this.owner = owner;
    }

    public BenefitModel getBenefit() {
        return benefit;
    }

    public void setBenefit(BenefitModel benefit) {
        this.benefit = benefit;
    }

    public List<HotelOrderDetail> getHotelOrderDetails() {
        return hotelOrderDetails;
    }

    public void setHotelOrderDetails(List<HotelOrderDetail> hotelOrderDetails) {
        this.hotelOrderDetails = hotelOrderDetails;
    }

    public List<FlightOrderDetail> getFlightsOrderDetails() {
        return flightsOrderDetails;
    }

    public void setFlightsOrderDetails(List<FlightOrderDetail> flightsOrderDetails) {
        this.flightsOrderDetails = flightsOrderDetails;
    }

    public List<FoodOrderDetail> getFoodOrderDetails() {
        return foodOrderDetails;
    }

    public void setFoodOrderDetails(List<FoodOrderDetail> foodOrderDetails) {
        this.foodOrderDetails = foodOrderDetails;
    }

    public List<TourOrderDetail> getToursOrderDetails() {
        return toursOrderDetails;
    }

    public void setToursOrderDetails(List<TourOrderDetail> toursOrderDetails) {
        this.toursOrderDetails = toursOrderDetails;
    }

    public List<OtherOrderDetail> getOtherOrderDetails() {
        return otherOrderDetails;
    }

    public void setOtherOrderDetails(List<OtherOrderDetail> otherOrderDetails) {
        this.otherOrderDetails = otherOrderDetails;
    }

    @Override
    public String toString() {
        return "OrderDetailModel{" +
                "benefit=" + benefit +
                ", contact=" + contact +
                ", owner=" + owner +
                ", hotelOrderDetails=" + hotelOrderDetails +
                ", carOrderDetails=" + carOrderDetails +
                ", flightsOrderDetails=" + flightsOrderDetails +
                ", foodOrderDetails=" + foodOrderDetails +
                ", toursOrderDetails=" + toursOrderDetails +
                '}';
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part must be written first, because the Parcel constructor calls
        // super(in) before reading anything else. Changing the order on either side shifts every
        // following read onto the wrong field.
        super.writeToParcel(dest, flags);
        // The fields go in the order contact, owner, benefit, each with flags 0, and the
        // constructor reads them back in the same order. A null model is accepted by
        // writeParcelable and comes back as null from readParcelable.
        dest.writeParcelable(this.contact, 0);
        dest.writeParcelable(this.owner, 0);
        dest.writeParcelable(this.benefit, 0);
    }

    /**
     * Rebuilds an instance from a parcel made by writeToParcel. It is reached through CREATOR or
     * through a subclass constructor.
     */
    protected OrderDetailModel(Parcel in) {
        super(in);
        this.contact = in.readParcelable(ContactModel.class.getClassLoader());
        this.owner = in.readParcelable(UserModel.class.getClassLoader());
        this.benefit = in.readParcelable(BenefitModel.class.getClassLoader());
    }

    /**
     * The Android framework looks up this CREATOR field by name to unparcel the type. newArray
     * returns a typed array of the requested size, filled with nulls.
     */
    public static final Parcelable.Creator<OrderDetailModel> CREATOR = new Parcelable.Creator<OrderDetailModel>() {
        @Override
        public OrderDetailModel createFromParcel(Parcel source) {
            return new OrderDetailModel(source);
        }

        @Override
        public OrderDetailModel[] newArray(int size) {
            return new OrderDetailModel[size];
        }
    };
}
