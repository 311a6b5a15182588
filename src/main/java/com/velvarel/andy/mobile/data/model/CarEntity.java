/*
 * Gson reads each field from the JSON key named in its @SerializedName. Every scalar, including
 * dates, price and addresses, stays the raw String the server sent; nothing is parsed or validated
 * in this class. The chargeDetails and pictures lists start as empty ArrayLists, so when their
 * keys are missing callers can iterate without a null check. Getters return the held objects,
 * setters store references, and toString prints all fifteen fields.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvarel.andy.mobile.data.model.items.ChargeDetail;
import com.velvarel.andy.mobile.data.model.items.Picture;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a chauffeured car package. The id fields are Strings, and the presentation mapper
 * parses packageId and paidtype as integers.
 */
public class CarEntity {

    /**
     * Arrives and stays as text, for example "12", not the number 12.
     */
    @SerializedName("packageId")
    @Expose
    private String packageId;
    @SerializedName("carId")
    @Expose
    private String carId;
    @SerializedName("carName")
    @Expose
    private String carName;
    /**
     * number is raw text with no format assumed here.
     */
    @SerializedName("number")
    @Expose
    private String number;
    /**
     * Both dates are plain strings; no date format is checked, so an end before the start is not
     * caught here.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("startAddress")
    @Expose
    private String startAddress;
    @SerializedName("endAddress")
    @Expose
    private String endAddress;
    /**
     * Raw text as sent; the class does no arithmetic on it.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * Charge mode as a digit string: 1 per hour, 2 per flight, 3 per trip.
     */
    @SerializedName("paidtype")
    @Expose
    private String paidtype;
    @SerializedName("serviceTime")
    @Expose
    private String serviceTime;
    @SerializedName("serviceArea")
    @Expose
    private String serviceArea;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("chargeDetails")
    @Expose
    private List<ChargeDetail> chargeDetails = new ArrayList<ChargeDetail>();
    @SerializedName("pictures")
    @Expose
    private List<Picture> pictures = new ArrayList<Picture>();

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    /**
     * carId is separate from packageId and is also kept as text.
     */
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

    /**
     * Addresses are free text; none is required to be non-null.
     */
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

    /**
     * Returns the digit string as sent, so a comparison must use "1", not the int 1.
     */
    public String getPaidtype() {
        return paidtype;
    }

    public void setPaidtype(String paidtype) {
        this.paidtype = paidtype;
    }

    /**
     * serviceTime and serviceArea are free text with no unit or format fixed here.
     */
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
     * Returns the live list; adding to it changes this entity.
     */
    public List<ChargeDetail> getChargeDetails() {
        return chargeDetails;
    }

    /**
     * Keeps the caller's list reference; null is accepted and later returned by getChargeDetails.
     */
    public void setChargeDetails(List<ChargeDetail> chargeDetails) {
        this.chargeDetails = chargeDetails;
    }

    public List<Picture> getPictures() {
        return pictures;
    }

    /**
     * Same reference rule as setChargeDetails.
     */
    public void setPictures(List<Picture> pictures) {
        this.pictures = pictures;
    }

    @Override
    public String toString() {
        // Prints lists inside square brackets, "[]" when empty.
        return "CarEntity{" +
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
