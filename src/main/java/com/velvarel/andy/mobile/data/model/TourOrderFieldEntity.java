/*
 * Carries one ticket line of a package order as Gson reads it, with every field kept as the JSON
 * gives it and no checks between the fields. Codes such as seatLevel and getType stay strings, so
 * comparisons must use equals with the exact text, for example "1".equals(seatLevel), not numbers.
 * Only number and amount are numeric, and both are boxed Integers.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ticket entry of a package order ("tours").
 */
public class TourOrderFieldEntity {

    @SerializedName("packageId")
    @Expose
    private String packageId;
    @SerializedName("packageName")
    @Expose
    private String packageName;
    /**
     * Stored as the received text. No time format is enforced here, so parsing is left to the
     * reader.
     */
    @SerializedName("inTime")
    @Expose
    private String inTime;
    @SerializedName("showtime")
    @Expose
    private String showtime;
    /**
     * "1" adult seat, "2" child seat.
     */
    @SerializedName("seatLevel")
    @Expose
    private String seatLevel;
    /**
     * Boxed, so an absent key stays null instead of 0. Writing int n = getNumber() then throws
     * NullPointerException, so null checks belong before any arithmetic.
     */
    @SerializedName("number")
    @Expose
    private Integer number;
    @SerializedName("ticketType")
    @Expose
    private String ticketType;
    /**
     * How the ticket is collected: "000001" e-ticket, "000002" collected.
     */
    @SerializedName("getType")
    @Expose
    private String getType;
    @SerializedName("remark")
    @Expose
    private String remark;
    /**
     * A boxed Integer with the same null rule as number. Nothing here derives it from number or
     * any other field; the value is whatever the JSON sends.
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

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getShowtime() {
        return showtime;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }

    public String getSeatLevel() {
        return seatLevel;
    }

    public void setSeatLevel(String seatLevel) {
        this.seatLevel = seatLevel;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getGetType() {
        return getType;
    }

    public void setGetType(String getType) {
        this.getType = getType;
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
     * Prints the strings in single quotes and the two Integer fields bare, with a null shown as
     * the word null, for example number=null when the key was missing.
     */
    @Override
    public String toString() {
        return "TourOrderFieldEntity{" +
                "packageId='" + packageId + '\'' +
                ", packageName='" + packageName + '\'' +
                ", inTime='" + inTime + '\'' +
                ", showtime='" + showtime + '\'' +
                ", seatLevel='" + seatLevel + '\'' +
                ", number=" + number +
                ", ticketType='" + ticketType + '\'' +
                ", getType='" + getType + '\'' +
                ", remark='" + remark + '\'' +
                ", amount=" + amount +
                ", path='" + path + '\'' +
                '}';
    }
}
