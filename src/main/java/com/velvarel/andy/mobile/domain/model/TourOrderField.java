/*
 * Holds one ticket line of an order as eleven properties with plain accessors. getSeatType adds a
 * lookup that turns the seat-level code into a display name from string resources through a passed
 * Context. Only getSeatType touches Android; the rest is plain data, and toString prints every
 * property.
 */
package com.velvarel.andy.mobile.domain.model;

import android.content.Context;
import android.text.TextUtils;

import com.velvarel.andy.mobile.R;

/**
 * One ticket entry of a package order. It mirrors TourOrderFieldEntity, since JavaBeanUtil copies
 * between the two.
 */
public class TourOrderField {

    private String packageId;

    private String packageName;

    private String inTime;

    private String showtime;

    private String seatLevel;

    /**
     * number and amount are boxed Integers that stay null until set. Unboxing a null one, for
     * example number * price, throws a NullPointerException.
     */
    private Integer number;

    private String ticketType;

    /**
     * Because the field is named getType, the bean naming pattern gives it the accessors
     * getGetType and setGetType.
     */
    private String getType;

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
     * Name of the seat type: seat level "1" is an adult seat and "2" a child seat; other values and
     * null give null.
     */
    public String getSeatType(Context context) {
        // Starts as null, so any seatLevel outside the two handled codes falls through and returns
        // null.
        String seatType = null;
        // TextUtils.equals compares exact text and accepts null on either side. "01" or " 1"
        // therefore do not match, and a null seatLevel does not throw. The context is used only
        // when a branch matches, so a null context fails only for "1" or "2".
        if (TextUtils.equals(seatLevel, "1")) {
            seatType = context.getString(R.string.text_seat_adult);
        } else if (TextUtils.equals(seatLevel, "2")) {
            // getString returns the resource text for the context's current configuration, so the
            // language of the result follows that context.
            seatType = context.getString(R.string.text_seat_chilrd);
        }
        return seatType;
    }

    @Override
    public String toString() {
        return "TourOrderField{" +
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
