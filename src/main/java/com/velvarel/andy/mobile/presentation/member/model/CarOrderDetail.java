/*
 * Holds one car-service sub-order through plain getters and setters, and turns it into a summary
 * row by writing the name, three info lines and the fee into the inherited OrderSummary fields.
 * getOrderSummary changes this object in place, so calling it again overwrites the previous
 * summary. Only the name, begin time, duration, flight number, drop-off address, car count and
 * amount feed the summary.
 */
package com.velvarel.andy.mobile.presentation.member.model;

import android.content.Context;
import android.text.TextUtils;

import com.velvarel.andy.mobile.R;

/**
 * Car service order line. getOrderSummary fills the inherited summary fields from this line's own
 * data.
 */
public class CarOrderDetail extends OrderSummary {

    private String packageId;
    private String carName;
    private String chargeType;
    private String addressUp;
    private String addressDown;
    private String beginTime;
    private String endTime;
    /**
     * Boxed, so it can be null; it is passed as is to the car-count format string.
     */
    private Integer carCount;
    /**
     * A primitive that defaults to 0, which getOrderSummary treats as "not an hourly service".
     */
    private double duration;
    private String flightNum;
    private String carNum;
    private Integer passengersCount;
    /**
     * A primitive that defaults to 0, so an unset amount shows as fee "0".
     */
    private int amount;
    private String note;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getAddressUp() {
        return addressUp;
    }

    public void setAddressUp(String addressUp) {
        this.addressUp = addressUp;
    }

    public String getAddressDown() {
        return addressDown;
    }

    public void setAddressDown(String addressDown) {
        this.addressDown = addressDown;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getCarCount() {
        return carCount;
    }

    public void setCarCount(Integer carCount) {
        this.carCount = carCount;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public String getFlightNum() {
        return flightNum;
    }

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public Integer getPassengersCount() {
        return passengersCount;
    }

    public void setPassengersCount(Integer passengersCount) {
        this.passengersCount = passengersCount;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * The second line shows the hours for an hourly service, the flight number for a pick-up, and
     * otherwise the drop-off address. Returns this object, not a copy.
     */
    @Override
    public OrderSummary getOrderSummary(Context context) {
        setName(getCarName());
        setInfo1(context.getString(R.string.format_order_car_info1, getBeginTime()));
        // The branch order matters: a positive duration wins even when a flight number is also
        // set. String.valueOf on the double keeps the decimal, so 2.5 becomes "2.5" and 4 becomes
        // "4.0".
        if (getDuration() > 0) {
            setInfo2(context.getString(R.string.format_order_car_info2, String.valueOf(getDuration())));
        } else if (!TextUtils.isEmpty(getFlightNum())) {
            setInfo2(context.getString(R.string.format_order_car_flight, getFlightNum()));
        } else {
            setInfo2(context.getString(R.string.format_order_car_place_end, getAddressDown()));
        }
        setInfo3(context.getString(R.string.format_order_car_info3, getCarCount()));
        // The integer amount becomes the fee text as is, for example 1200 becomes "1200".
        setTotalFee(String.valueOf(getAmount()));
        return this;
    }

    @Override
    public String toString() {
        // The addresses, end time, car number and note are not included.
        return "CarOrderDetail{" +
                "packageId='" + packageId + '\'' +
                ", carName='" + carName + '\'' +
                ", chargeType='" + chargeType + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", carCount=" + carCount +
                ", duration=" + duration +
                ", flightNum='" + flightNum + '\'' +
                ", passengersCount=" + passengersCount +
                ", amount=" + amount +
                '}';
    }
}
