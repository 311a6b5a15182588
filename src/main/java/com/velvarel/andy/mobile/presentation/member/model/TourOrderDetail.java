/*
 * Models one booked ticket item of an order: package name and id, entry time, show time, seat
 * level, a getType code, count, amount and remark. getOrderSummary fills the fields inherited from
 * OrderSummary with formatted string resources built from these values, then returns the same
 * object. One instance therefore serves as both the detail and its own list summary.
 * getTicketType(Context) and getSeatType(Context) turn code strings into display labels and return
 * null for codes they do not know. The parcel holds just the twelve fields declared here.
 */
package com.velvarel.andy.mobile.presentation.member.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.velvarel.andy.mobile.R;

public class TourOrderDetail extends OrderSummary implements Parcelable {

    /**
     * A code string matched in getTicketType(Context). Its accessor is named getGetType because
     * the field itself is named getType.
     */
    private String getType;
    private String ticketType;
    private String inTime;
    private String orderNum;
    private String packageId;
    private String packageName;
    private String showtime;
    /**
     * A code string. getSeatType turns it into a label, while getOrderSummary puts the raw value
     * into info3.
     */
    private String seatLevel;
    private String remark;
    private Integer amount;
    private Integer id;
    private Integer number;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getGetType() {
        return getType;
    }

    public void setGetType(String getType) {
        this.getType = getType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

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

    public String getSeatLevel() {
        return seatLevel;
    }

    public void setSeatLevel(String seatLevel) {
        this.seatLevel = seatLevel;
    }

    public String getShowtime() {
        return showtime;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // No super.writeToParcel call is made, so nothing inherited from OrderSummary goes into
        // the parcel. The sequence amount, getType, id, inTime, number, then the seven remaining
        // strings, must match the Parcel constructor. Integers use writeValue so that a null
        // amount, id or number comes back as null.
        dest.writeValue(this.amount);
        dest.writeString(this.getType);
        dest.writeValue(this.id);
        dest.writeString(this.inTime);
        dest.writeValue(this.number);
        dest.writeString(this.orderNum);
        dest.writeString(this.packageId);
        dest.writeString(this.packageName);
        dest.writeString(this.seatLevel);
        dest.writeString(this.showtime);
        dest.writeString(this.ticketType);
        dest.writeString(this.remark);
    }

    public TourOrderDetail() {
    }

    protected TourOrderDetail(Parcel in) {
        this.amount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.getType = in.readString();
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.inTime = in.readString();
        this.number = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderNum = in.readString();
        this.packageId = in.readString();
        this.packageName = in.readString();
        this.seatLevel = in.readString();
        this.showtime = in.readString();
        this.ticketType = in.readString();
        this.remark = in.readString();
    }

    public static final Parcelable.Creator<TourOrderDetail> CREATOR = new Parcelable.Creator<TourOrderDetail>() {
        @Override
        public TourOrderDetail createFromParcel(Parcel source) {
            return new TourOrderDetail(source);
        }

        @Override
        public TourOrderDetail[] newArray(int size) {
            return new TourOrderDetail[size];
        }
    };

    @Override
    public OrderSummary getOrderSummary(Context context) {
        // Sets the fields on this object through the inherited setters and returns this object, so
        // a second call just overwrites the same fields. For example, seatLevel "1" and number 2
        // both feed format_order_tour_info3, and amount 120 gives totalFee "120".
        setName(getPackageName());
        setInfo1(context.getString(R.string.format_order_tour_info1, getInTime()));
        setInfo2(context.getString(R.string.format_order_tour_info2, getShowtime()));
        setInfo3(context.getString(R.string.format_order_tour_info3, getSeatLevel(), getNumber()));
        // String.valueOf on the boxed amount gives the text "null" when amount is unset, not an
        // empty string.
        setTotalFee(String.valueOf(getAmount()));

        return this;
    }

    /**
     * 获取票类型.
     */
    public String getTicketType(Context context) {
        String ticketType = null;
        // TextUtils.equals accepts null, so an unset getType falls through both branches and the
        // method returns null. Only the two exact codes produce a label; a value such as "1" does
        // not match "000001".
        if (TextUtils.equals(getGetType(), "000001")) {
            ticketType = context.getString(R.string.text_ticket_e);
        } else if (TextUtils.equals(getGetType(), "000002")) {
            ticketType = context.getString(R.string.text_ticket_c);
        }

        return ticketType;
    }

    /**
     * 获取该票的座位类型.
     */
    public String getSeatType(Context context) {
        String ticketType = null;
        // Seat level uses the same scheme. "1" and "2" choose the two seat strings, while anything
        // else, including null or "01", returns null.
        if (TextUtils.equals(getSeatLevel(), "1")) {
            ticketType = context.getString(R.string.text_seat_adult);
        } else if (TextUtils.equals(getSeatLevel(), "2")) {
            ticketType = context.getString(R.string.text_seat_chilrd);
        }

        return ticketType;
    }
}
