/*
 * Holds one flight entry of an order: route places and times, a number, flight number, cabin code,
 * a list of contacts, remark, amount and path. getCabinType turns the cabin code into a display
 * name from a string array resource, and toString prints every field.
 */
package com.velvarel.andy.mobile.domain.model;

import android.content.Context;
import android.text.TextUtils;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.domain.model.items.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * One flight entry of a package order with its passengers. It mirrors FlightOrderFieldEntity,
 * since JavaBeanUtil copies between the two.
 */
public class FlightOrderField {

    private String packageId;

    private String packageName;

    private String beginPlace;

    private String endPlace;

    private String beginTime;

    private String endTime;

    /**
     * Boxed Integer, like amount; either may be null, so unboxing needs a check first.
     */
    private Integer number;

    private String flightNum;

    private String cabin;

    /**
     * Starts as an empty list per instance, so getContacts() is non-null unless setContacts(null)
     * is called.
     */
    private List<Contact> contacts = new ArrayList<>();

    private String remark;

    private Integer amount;

    private String path;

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

    /**
     * Returns the stored list, not a copy; contacts added through it belong to this entry.
     */
    public List<Contact> getContacts() {
        return contacts;
    }

    /**
     * Keeps the caller's list by reference, so both sides see later changes.
     */
    public void setContacts(List<Contact> contacts) {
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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Name of the cabin class: codes "1" to "3" pick economy, business or first from
     * array_flight_cabins; any other value is returned as it is.
     */
    public String getCabinType(Context context) {
        // The array is loaded before any comparison, so context must be non-null even when cabin
        // is null or unknown, and the array needs at least three entries for code "3".
        String[] cabins = context.getResources().getStringArray(R.array.array_flight_cabins);
        // TextUtils.equals accepts null, so a null cabin matches none of the codes and null is
        // returned.
        if (TextUtils.equals(cabin, "1")) {
            return cabins[0];
        } else if (TextUtils.equals(cabin, "2")) {
            return cabins[1];
        } else if (TextUtils.equals(cabin, "3")) {
            return cabins[2];
        }
        // Example: cabin "2" returns cabins[1], while cabin "7" matches no branch and comes back
        // as "7".
        return cabin;
    }

    @Override
    public String toString() {
        // Strings are quoted and the Integer fields are not, so an unset amount prints as
        // amount=null.
        return "FlightOrderField{" +
                "packageId='" + packageId + '\'' +
                ", packageName='" + packageName + '\'' +
                ", beginPlace='" + beginPlace + '\'' +
                ", endPlace='" + endPlace + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", number=" + number +
                ", flightNum='" + flightNum + '\'' +
                ", cabin='" + cabin + '\'' +
                ", contacts=" + contacts +
                ", remark='" + remark + '\'' +
                ", amount=" + amount +
                ", path='" + path + '\'' +
                '}';
    }
}
