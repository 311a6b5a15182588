/*
 * Gson model for one car line inside a car order request: addressUp and addressDown, a time
 * window, car and passenger counts, car name, flightNum, carNum, charge type, path and remark.
 * Each field is read and written under the JSON key of its own name, and CarOrderRequestEntity
 * carries a list of these under cars. The numeric fields are boxed, so a key missing from the JSON
 * leaves null, not zero.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarOrderFieldEntity {
    @SerializedName("addressDown")
    @Expose
    private String addressDown;
    @SerializedName("addressUp")
    @Expose
    private String addressUp;
    /**
     * amount is null when the JSON omits it, and unboxing it into an int then throws
     * NullPointerException, so check for null before any arithmetic.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("beginTime")
    @Expose
    private String beginTime;
    @SerializedName("carCount")
    @Expose
    private Integer carCount;
    @SerializedName("carName")
    @Expose
    private String carName;
    /**
     * duration is a Double while beginTime and endTime are plain Strings. Nothing here derives one
     * from the others, so the three can disagree unless the caller keeps them in step.
     */
    @SerializedName("duration")
    @Expose
    private Double duration;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    @SerializedName("packageId")
    @Expose
    private String packageId;
    /**
     * Any string is accepted for chargeType; no set of allowed values is enforced in this class.
     */
    @SerializedName("chargeType")
    @Expose
    private String chargeType;
    @SerializedName("flightNum")
    @Expose
    private String flightNum;
    /**
     * passengersCount and carCount are independent boxed Integers; no check ties one to the other
     * or keeps either above zero.
     */
    @SerializedName("passengersCount")
    @Expose
    private Integer passengersCount;
    @SerializedName("carNum")
    @Expose
    private String carNum;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("remark")
    @Expose
    private String remark;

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

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }


    public String getFlightNum() {
        return flightNum;
    }

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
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
        // Fields print in a different order from their declaration. Strings are quoted and numbers
        // are bare, e.g. carCount=2, duration=1.5, beginTime='null' when beginTime is unset. A new
        // field must be added here by hand before it shows up in logs.
        return "CarOrderFieldEntity{" +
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
                ", carNum='" + carNum + '\'' +
                ", chargeType='" + chargeType + '\'' +
                ", path='" + path + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
