/*
 * Holds one flight booking of a package order as plain fields that Gson fills from JSON or writes
 * to JSON, each field tied to its key by SerializedName. Nothing here validates or converts:
 * places, times, flight number and cabin stay the text that was received or set. The numeric
 * fields are boxed, so a missing key leaves them null. The passenger list belongs to the entity
 * and is handed out directly, so callers edit it in place.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One flight entry of a package order ("flights") with its passengers.
 */
public class FlightOrderFieldEntity {

    @SerializedName("packageId")
    @Expose
    private String packageId;
    @SerializedName("packageName")
    @Expose
    private String packageName;
    @SerializedName("beginPlace")
    @Expose
    private String beginPlace;
    @SerializedName("endPlace")
    @Expose
    private String endPlace;
    @SerializedName("beginTime")
    @Expose
    private String beginTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    /**
     * Boxed Integer, so an absent "number" key leaves null, and unboxing that into an int throws
     * NullPointerException.
     */
    @SerializedName("number")
    @Expose
    private Integer number;
    @SerializedName("flightNum")
    @Expose
    private String flightNum;
    @SerializedName("cabin")
    @Expose
    private String cabin;
    /**
     * Starts as an empty ArrayList, so a new entity can take passengers through getContacts().add
     * without a set call first.
     */
    @SerializedName("contacts")
    @Expose
    private List<ContactEntity> contacts = new ArrayList<ContactEntity>();
    @SerializedName("remark")
    @Expose
    private String remark;
    /**
     * Same null rule as number: check it before doing arithmetic on the amount.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("path")
    @Expose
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
     * Returns the live list, not a copy, so any addition or removal changes what Gson later
     * serializes from this entity.
     */
    public List<ContactEntity> getContacts() {
        return contacts;
    }

    /**
     * Replaces the list reference; passing null drops the empty-list default, and later
     * getContacts calls then return null.
     */
    public void setContacts(List<ContactEntity> contacts) {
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
     * Builds a debug string in which null fields print as null, text fields appear in single
     * quotes, and contacts expands through each ContactEntity's own toString.
     */
    @Override
    public String toString() {
        return "FlightOrderFieldEntity{" +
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
