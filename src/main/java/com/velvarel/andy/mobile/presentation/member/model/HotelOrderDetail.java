/*
 * Parcelable hotel order that extends OrderSummary with package, hotel, room, guest-count,
 * guest-list, stay-time, hotel-number, amount and note fields. getOrderSummary formats these
 * fields through string resources into the summary's name, three info lines and total fee, then
 * returns this same object. The Parcel write and read methods share one field order. Boxed numbers
 * go through writeValue and readValue, so a null value survives the round trip.
 */
package com.velvarel.andy.mobile.presentation.member.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;

import java.util.List;

/**
 * Hotel order
 */
public class HotelOrderDetail extends OrderSummary implements Parcelable {
    private Long packageId;
    private Long hotelId;
    private String hotelName;
    private String roomId;
    private String roomType;
    /**
     * The counts are boxed Integers, so an unset value is null. In getOrderSummary, a null
     * roomCount is passed to the format arguments as null.
     */
    private Integer roomCount;
    private Integer orderAdultCount;
    private Integer orderChildrenCount;
    /**
     * Guests are parcelled as a typed list and rebuilt with ContactModel.CREATOR.
     */
    private List<ContactModel> guests;
    private String inDateTime;
    private String outDateTime;
    private String hotelNum;
    /**
     * Amount is a primitive int that defaults to 0 and is parcelled with writeInt, unlike the
     * boxed counts.
     */
    private int amount;
    private String note;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public List<ContactModel> getGuests() {
        return guests;
    }

    public void setGuests(List<ContactModel> guests) {
        this.guests = guests;
    }

    public Long getHotelId() {
        return hotelId;
    }

    public void setHotelId(Long hotelId) {
        this.hotelId = hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getHotelNum() {
        return hotelNum;
    }

    public void setHotelNum(String hotelNum) {
        this.hotelNum = hotelNum;
    }

    public String getInDateTime() {
        return inDateTime;
    }

    public void setInDateTime(String inDateTime) {
        this.inDateTime = inDateTime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getOrderAdultCount() {
        return orderAdultCount;
    }

    public void setOrderAdultCount(Integer orderAdultCount) {
        this.orderAdultCount = orderAdultCount;
    }

    public Integer getOrderChildrenCount() {
        return orderChildrenCount;
    }

    public void setOrderChildrenCount(Integer orderChildrenCount) {
        this.orderChildrenCount = orderChildrenCount;
    }

    public String getOutDateTime() {
        return outDateTime;
    }

    public void setOutDateTime(String outDateTime) {
        this.outDateTime = outDateTime;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public Integer getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(Integer roomCount) {
        this.roomCount = roomCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    @Override
    public OrderSummary getOrderSummary(Context context) {
        setName(getHotelName());
        // info1 uses the check-in time, info2 the check-out time, and info3 the room type and
        // count. The format resources decide how each one is shown.
        setInfo1(context.getString(R.string.format_order_hotel_info1, getInDateTime()));
        setInfo2(context.getString(R.string.format_order_hotel_info2, getOutDateTime()));
        setInfo3(context.getString(R.string.format_order_hotel_info3, getRoomType(), getRoomCount()));
        // The total fee is the decimal text of amount, so 350 becomes "350".
        setTotalFee(String.valueOf(getAmount()));
        return this;
    }

    @Override
    public String toString() {
        return "HotelOrderDetail{" +
                "amount=" + amount +
                ", packageId=" + packageId +
                ", hotelId=" + hotelId +
                ", hotelName='" + hotelName + '\'' +
                ", roomId='" + roomId + '\'' +
                ", roomType='" + roomType + '\'' +
                ", roomCount=" + roomCount +
                ", orderAdultCount=" + orderAdultCount +
                ", orderChildrenCount=" + orderChildrenCount +
                ", guests=" + guests +
                ", inDateTime='" + inDateTime + '\'' +
                ", outDateTime='" + outDateTime + '\'' +
                ", hotelNum='" + hotelNum + '\'' +
                ", note='" + note + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and accepts null, which lets the nullable Long
        // and Integer fields round-trip. This order must match the Parcel constructor line for
        // line.
        dest.writeValue(this.packageId);
        dest.writeValue(this.hotelId);
        dest.writeString(this.hotelName);
        dest.writeString(this.roomId);
        dest.writeString(this.roomType);
        dest.writeValue(this.roomCount);
        dest.writeValue(this.orderAdultCount);
        dest.writeValue(this.orderChildrenCount);
        // Written between orderChildrenCount and inDateTime; the constructor reads the guests back
        // at the same position.
        dest.writeTypedList(this.guests);
        dest.writeString(this.inDateTime);
        dest.writeString(this.outDateTime);
        dest.writeString(this.hotelNum);
        dest.writeInt(this.amount);
        dest.writeString(this.note);
    }

    /**
     * A public no-arg constructor for building instances directly; the Parcel constructor is
     * protected and reached through CREATOR.
     */
    public HotelOrderDetail() {
    }

    protected HotelOrderDetail(Parcel in) {
        // readValue with the Long class loader returns the boxed value or the null written by
        // writeValue, and the cast must match the type written.
        this.packageId = (Long) in.readValue(Long.class.getClassLoader());
        this.hotelId = (Long) in.readValue(Long.class.getClassLoader());
        this.hotelName = in.readString();
        this.roomId = in.readString();
        this.roomType = in.readString();
        this.roomCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderAdultCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderChildrenCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.guests = in.createTypedArrayList(ContactModel.CREATOR);
        this.inDateTime = in.readString();
        this.outDateTime = in.readString();
        this.hotelNum = in.readString();
        // readInt pairs with the writeInt used for amount; using readValue here would misread the
        // parcel.
        this.amount = in.readInt();
        this.note = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to unparcel the class; newArray only allocates
     * an array of nulls.
     */
    public static final Parcelable.Creator<HotelOrderDetail> CREATOR = new Parcelable.Creator<HotelOrderDetail>() {
        @Override
        public HotelOrderDetail createFromParcel(Parcel source) {
            return new HotelOrderDetail(source);
        }

        @Override
        public HotelOrderDetail[] newArray(int size) {
            return new HotelOrderDetail[size];
        }
    };
}
