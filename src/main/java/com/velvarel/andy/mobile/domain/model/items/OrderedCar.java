/*
 * Mutable bean for one booked car: places and times as strings, a duration and two counts as boxed
 * numbers, and a flight number and charge type. It carries data only, with getters, setters and a
 * debug toString.
 */
package com.velvarel.andy.mobile.domain.model.items;

/**
 * One car booked on an order detail. Filled from the data OrderedCar by JavaBeanUtil.
 */
public class OrderedCar {

    private String packageId;

    private String productName;

    private String startingPlace;

    private String destination;

    /**
     * Begin and end times stay as text; nothing here parses them or checks that the begin comes
     * before the end.
     */
    private String beginTime;

    private String endTime;

    /**
     * Boxed, so it is null when unset; a caller that unboxes it to double gets a
     * NullPointerException.
     */
    private Double costTime;

    /**
     * Boxed like costTime; nothing here keeps it positive or ties it to passengersCount.
     */
    private Integer carCount;

    private Integer passengersCount;

    private String flightNum;

    /**
     * Free text; no fixed set of values is enforced here.
     */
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

    @Override
    public String toString() {
        // Numbers are printed unquoted and strings in single quotes, e.g. costTime=1.5,
        // carCount=2, and flightNum='null' when the flight number is unset.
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
