/*
 * Holds one car package: string properties for ids, dates, addresses, price and service details,
 * plus lists of charge details and pictures, all read and replaced through getters and setters,
 * with toString printing every field.
 */
package com.velvarel.andy.mobile.domain.model;

import com.velvarel.andy.mobile.domain.model.items.ChargeDetail;
import com.velvarel.andy.mobile.domain.model.items.Picture;

import java.util.ArrayList;
import java.util.List;

/**
 * A chauffeured car package. Filled from CarEntity by JavaBeanUtil.coverBean2Bean, so every property keeps the entity's name
 * and boxed type.
 */
public class Car {

    private String packageId;

    private String carId;

    private String carName;

    /**
     * Kept as a String here, unlike the Integer number fields of the order field classes.
     */
    private String number;

    /**
     * Start and end dates are plain strings; this class neither parses them nor checks that the
     * end follows the start.
     */
    private String startDate;

    private String endDate;

    /**
     * Addresses are free text, stored exactly as set.
     */
    private String startAddress;

    private String endAddress;

    /**
     * Price is a String; no arithmetic or formatting is done on it here.
     */
    private String price;

    private String paidtype;

    private String serviceTime;

    private String serviceArea;

    private String description;

    /**
     * Begins as an empty list per instance, so getChargeDetails() is non-null unless
     * setChargeDetails(null) is called.
     */
    private List<ChargeDetail> chargeDetails = new ArrayList<>();

    /**
     * Same empty-list default as chargeDetails.
     */
    private List<Picture> pictures = new ArrayList<>();

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPaidtype() {
        return paidtype;
    }

    public void setPaidtype(String paidtype) {
        this.paidtype = paidtype;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getServiceArea() {
        return serviceArea;
    }

    public void setServiceArea(String serviceArea) {
        this.serviceArea = serviceArea;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list, not a copy; adding an entry through the result changes this Car.
     */
    public List<ChargeDetail> getChargeDetails() {
        return chargeDetails;
    }

    /**
     * Stores the given reference, so the caller and this Car then share one list.
     */
    public void setChargeDetails(List<ChargeDetail> chargeDetails) {
        this.chargeDetails = chargeDetails;
    }

    /**
     * Returns the live picture list, as getChargeDetails does.
     */
    public List<Picture> getPictures() {
        return pictures;
    }

    /**
     * Passing null drops the empty default and makes getPictures() return null.
     */
    public void setPictures(List<Picture> pictures) {
        this.pictures = pictures;
    }

    @Override
    public String toString() {
        // Every String field is quoted; the two lists are not, and they print through their
        // elements' toString, e.g. price='null' when unset.
        return "Car{" +
                "packageId='" + packageId + '\'' +
                ", carId='" + carId + '\'' +
                ", carName='" + carName + '\'' +
                ", number='" + number + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", startAddress='" + startAddress + '\'' +
                ", endAddress='" + endAddress + '\'' +
                ", price='" + price + '\'' +
                ", paidtype='" + paidtype + '\'' +
                ", serviceTime='" + serviceTime + '\'' +
                ", serviceArea='" + serviceArea + '\'' +
                ", description='" + description + '\'' +
                ", chargeDetails=" + chargeDetails +
                ", pictures=" + pictures +
                '}';
    }
}
