/*
 * Holds one air-ticket sub-order with its passenger contacts, and turns it into a summary row by
 * writing into the inherited OrderSummary fields. getOrderSummary changes this object in place and
 * uses only the package name, the two times, the cabin, the ticket count and the amount. The
 * place, flight number, contacts and remark fields are kept for other readers.
 */
package com.velvarel.andy.mobile.presentation.member.model;

import android.content.Context;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;

import java.util.List;

/**
 * Air ticket order line with its passengers. getOrderSummary fills the inherited summary fields
 * from this line's own data.
 */
public class FlightOrderDetail extends OrderSummary {

    private String packageId;
    private String packageName;
    private String beginPlace;
    private String endPlace;
    private String beginTime;
    private String endTime;
    /**
     * The ticket count; boxed, so it may be null when it reaches the format string.
     */
    private Integer number;
    private String flightNum;
    private String cabin;
    /**
     * The setter stores the caller's list itself, so later changes to that list show here.
     */
    private List<ContactModel> contacts;
    private String remark;
    /**
     * Boxed, so getOrderSummary goes through String.valueOf(Object), which turns a null amount
     * into the text "null".
     */
    private Integer amount;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getBeginPlace() {
        return beginPlace;
    }

    public void setBeginPlace(String beginPlace) {
        this.beginPlace = beginPlace;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public void setEndPlace(String endPlace) {
        this.endPlace = endPlace;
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

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getFlightNum() {
        return flightNum;
    }

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
    }

    public String getCabin() {
        return cabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public List<ContactModel> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactModel> contacts) {
        this.contacts = contacts;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    /**
     * Departure and arrival times, then cabin × number of tickets. Returns this object, not a
     * copy.
     */
    @Override
    public OrderSummary getOrderSummary(Context context) {
        // The row is titled with the package name, not the flight number.
        setName(getPackageName());
        setInfo1(context.getString(R.string.format_order_flight_info1, getBeginTime()));
        setInfo2(context.getString(R.string.format_order_flight_info2, getEndTime()));
        // The cabin and the ticket count fill the format's two arguments, for example a cabin and
        // 2 for two tickets.
        setInfo3(context.getString(R.string.format_order_flight_info3, getCabin(), getNumber()));
        setTotalFee(String.valueOf(getAmount()));
        return this;
    }
}
