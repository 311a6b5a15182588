package com.velvarel.andy.mobile.presentation.navigation.model.items;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A bookable room type of a hotel: its prices, bed and breakfast details and pictures. When a room
 * is booked it also carries the hotel and the number of rooms, and it travels to the booking screen
 * as a Parcelable under the key "RoomType".
 */
public class RoomType implements Parcelable {

    /**
     * Parcel layout: id, layout, price, VIP price, hotel id, hotel name, bed type, policy, then
     * breakfast and room count as nullable values, then the pictures.
     */
    public static final Parcelable.Creator<RoomType> CREATOR = new Creator<RoomType>() {
        @Override
        public RoomType createFromParcel(Parcel source) {
            RoomType roomType = new RoomType();
            roomType.setId(source.readString());
            roomType.setLayout(source.readString());
            roomType.setPrice(source.readString());
            roomType.setPriceVip(source.readString());
            roomType.setHotelId(source.readString());
            roomType.setHotelName(source.readString());
            roomType.setBedType(source.readString());
            roomType.setPolicyDes(source.readString());
            roomType.setHasBreakfast((Boolean) source.readValue(Boolean.class.getClassLoader()));
            roomType.setNum((Integer) source.readValue(Integer.class.getClassLoader()));
            List<Uri> pics = new ArrayList<>();
            source.readTypedList(pics, Uri.CREATOR);
            roomType.setPics(pics);
            return roomType;
        }

        @Override
        public RoomType[] newArray(int size) {
            return new RoomType[size];
        }
    };

    private String id;
    /**
     * The room type's name, e.g. a deluxe double.
     */
    private String layout;
    private String price;
    private String priceVip;
    private String hotelId;
    private String hotelName;
    private Boolean hasBreakfast;
    private String bedType;
    private String policyDes;
    /**
     * Number of rooms booked; null until a booking sets it.
     */
    private Integer num;
    private List<Uri> pics;

    public RoomType() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceVip() {
        return priceVip;
    }

    public void setPriceVip(String priceVip) {
        this.priceVip = priceVip;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public Boolean getHasBreakfast() {
        return hasBreakfast;
    }

    public void setHasBreakfast(Boolean hasBreakfast) {
        this.hasBreakfast = hasBreakfast;
    }

    public String getBedType() {
        return bedType;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public String getPolicyDes() {
        return policyDes;
    }

    public void setPolicyDes(String policyDes) {
        this.policyDes = policyDes;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public List<Uri> getPics() {
        return pics;
    }

    public void setPics(List<Uri> pics) {
        this.pics = pics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(layout);
        dest.writeString(price);
        dest.writeString(priceVip);
        dest.writeString(hotelId);
        dest.writeString(hotelName);
        dest.writeString(bedType);
        dest.writeString(policyDes);
        dest.writeValue(hasBreakfast);
        dest.writeValue(num);
        dest.writeTypedList(pics);
    }
}
