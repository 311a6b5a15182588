/*
 * Describes one booked car of an order as Gson reads it: route endpoints, start and end times,
 * booked hours, car and passenger counts, a flight number and a charge type. The numbers come as
 * boxed Double or Integer and so are null when absent, while times and codes stay strings. Nothing
 * here checks that endTime follows beginTime or that costTime matches their gap; each value is
 * taken from the JSON as sent.
 */
package com.velvarel.andy.mobile.data.model.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one car booked on an order detail (OrderDetailEntity's "orderedCars").
 */
public class OrderedCar {

    @SerializedName("packageId")
    @Expose
    private String packageId;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("startingPlace")
    @Expose
    private String startingPlace;
    @SerializedName("destination")
    @Expose
    private String destination;
    /**
     * Date and time joined by 'T', as "2016-12-07T10:00".
     */
    @SerializedName("beginTime")
    @Expose
    private String beginTime;
    /**
     * Kept as text with no format check, and null when the JSON has no end time.
     */
    @SerializedName("endTime")
    @Expose
    private String endTime;
    /**
     * Hours booked.
     */
    @SerializedName("costTime")
    @Expose
    private Double costTime;
    /**
     * Boxed, and null when absent, so arithmetic on it needs a null check before unboxing.
     */
    @SerializedName("carCount")
    @Expose
    private Integer carCount;
    @SerializedName("passengersCount")
    @Expose
    private Integer passengersCount;
    /**
     * Plain text. Nothing here requires it to be set for any chargeType.
     */
    @SerializedName("flightNum")
    @Expose
    private String flightNum;
    /**
     * "1" per hour, "2" per flight, "3" per trip.
     */
    @SerializedName("chargeType")
    @Expose
    private String chargeType;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getStartingPlace() {
        return startingPlace;
    }

    public void setStartingPlace(String startingPlace) {
        this.startingPlace = startingPlace;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * Returns the joined text as stored. Splitting it at 'T' gives the date part first and the
     * time part second, while a value without 'T' gives one piece only.
     */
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

    /**
     * Returns a Double so that part hours can be kept. For example, 1.5 prints as "1.5", and a
     * whole 2 hours prints as "2.0".
     */
    public Double getCostTime() {
        return costTime;
    }

    public void setCostTime(Double costTime) {
        this.costTime = costTime;
    }

    public Integer getCarCount() {
        return carCount;
    }

    public void setCarCount(Integer carCount) {
        this.carCount = carCount;
    }

    public Integer getPassengersCount() {
        return passengersCount;
    }

    public void setPassengersCount(Integer passengersCount) {
        this.passengersCount = passengersCount;
    }

    public String getFlightNum() {
        return flightNum;
    }

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    /**
     * Prints costTime as Double text, carCount and passengersCount bare, and the other fields in
     * single quotes.
     */
    @Override
    public String toString() {
        return "OrderedCar{" +
                "packageId='" + packageId + '\'' +
                ", productName='" + productName + '\'' +
                ", startingPlace='" + startingPlace + '\'' +
                ", destination='" + destination + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", costTime=" + costTime +
                ", carCount=" + carCount +
                ", passengersCount=" + passengersCount +
                ", flightNum='" + flightNum + '\'' +
                ", chargeType='" + chargeType + '\'' +
                '}';
    }
}
