/*
 * Describes one car line in a car order: route ends, package id, car name and count, passenger
 * count, optional duration, times and flight number, amount and a charge type code.
 * CarOrderRequest holds a list of these objects. Every accessor only stores or returns its field,
 * so the fields marked required in the comments are not enforced here, and boxed numbers stay null
 * until set.
 */
package com.velvarel.andy.mobile.domain.model;

/**
 * 汽车订单詳細
 * addressDown packageId carName carCount passengersCount duration beginTime endTime addressUp amount flightNum
 */

public class CarOrderField {

    /**
     * These three codes are the values chargeType is meant to hold; setChargeType does not compare
     * its argument against them, so any string is accepted.
     */
    public static final String TYPE_CAR_PER_HOURS = "1"; // 按小時
    public static final String TYPE_CAR_PER_FLIGHT = "2"; // 按班次
    public static final String TYPE_CAR_PER_TIMES = "3"; // 按次

    private String addressDown;// (必填)目的地
    private String packageId;// (必填)套餐的id
    private String carName;// (必填)车名
    /**
     * Boxed Integer, so an unset count is null, and unboxing it into an int, for example in
     * carCount * amount, throws NullPointerException.
     */
    private Integer carCount;// (必填)车的数量
    private Integer passengersCount;//（必填）乘客的数量
    /**
     * Double allows fractional values such as 1.5. It is kept apart from beginTime and endTime,
     * and nothing here keeps them consistent.
     */
    private Double duration;//（选）时间
    private String beginTime;//（选）开始时间
    private String endTime;//（选）结束时间
    private String addressUp;//（选）出发地
    private Integer amount;//（必填）金额
    private String flightNum;//（选）班次

    /**
     * Stored as a string code, so compare it with the TYPE_CAR constants using equals, not ==.
     */
    private String chargeType;// (1:按小时; 2:按班次; 3:按次)

    /**
     * A string, distinct from the Integer carCount; the two are set independently and nothing here
     * keeps them equal.
     */
    private String carNum;// 車輛數量
    private String remark;// 車型備註
    private String path;// 路線

    public String getAddressDown() {
        return addressDown;
    }

    public void setAddressDown(String addressDown) {
        this.addressDown = addressDown;
    }

    public String getAddressUp() {
        return addressUp;
    }

    public void setAddressUp(String addressUp) {
        this.addressUp = addressUp;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public Integer getCarCount() {
        return carCount;
    }

    public void setCarCount(Integer carCount) {
        this.carCount = carCount;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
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

    public Integer getPassengersCount() {
        return passengersCount;
    }

    public void setPassengersCount(Integer passengersCount) {
        this.passengersCount = passengersCount;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with strings quoted and numbers unquoted; a null
        // string prints as 'null'.
        return "CarOrderField{" +
                "addressDown='" + addressDown + '\'' +
                ", packageId='" + packageId + '\'' +
                ", carName='" + carName + '\'' +
                ", carCount=" + carCount +
                ", passengersCount=" + passengersCount +
                ", duration=" + duration +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", addressUp='" + addressUp + '\'' +
                ", amount=" + amount +
                ", flightNum='" + flightNum + '\'' +
                ", chargeType='" + chargeType + '\'' +
                ", carNum='" + carNum + '\'' +
                ", remark='" + remark + '\'' +
                ", path='" + path + '\'' +
                '}';
    }
}
