/*
 * Presentation model for a hotel that adds map coordinates and a favorite flag to rating,
 * facilities and room types, on top of ReservableProductModel. writeToParcel and CREATOR share one
 * layout: id, name, address, the LatLng only on API 23 or higher, the favorite flag as an int,
 * room types, then banner pictures. HotelPackageModel reuses this layout and appends to it, so any
 * change here must also be matched in its CREATOR.
 */
package com.velvarel.andy.mobile.presentation.navigation.model;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.velvarel.andy.mobile.presentation.common.model.PictureModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.HotelFacility;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;

import java.util.ArrayList;
import java.util.List;

/**
 * Hotel Model
 */
public class HotelModelV2 extends ReservableProductModel {

    public static final Parcelable.Creator<HotelModelV2>
            CREATOR = new Creator<HotelModelV2>() {
        @Override
        public HotelModelV2 createFromParcel(Parcel source) {
            HotelModelV2 hotelModel = new HotelModelV2(source.readInt());
            hotelModel.setName(source.readString());
            hotelModel.setAddress(source.readString());
            // Parcel.readTypedObject exists only from API 23, so the location is skipped below
            // that level. The write side uses the same check, so both sides agree on the layout on
            // a given device, and latLng stays null on older ones.
            if (Build.VERSION.SDK_INT >= 23) {
                hotelModel.setLatLng(source.readTypedObject(LatLng.CREATOR));
            }
            // The flag travels as an int: 1 reads back as true and anything else as false. A null
            // flag, written as 0, therefore returns as false rather than null.
            hotelModel.setIsFavorite(source.readInt() == 1);
            List<RoomType> roomTypes = new ArrayList<>();
            source.readTypedList(roomTypes, RoomType.CREATOR);
            hotelModel.setRoomTypes(roomTypes);
            List<PictureModel> pics = new ArrayList<>();
            source.readTypedList(pics, PictureModel.CREATOR);
            hotelModel.setBannerPic(pics);
            return hotelModel;
        }

        @Override
        public HotelModelV2[] newArray(int size) {
            return new HotelModelV2[size];
        }
    };

    /**
     * Named values for ratedStar, ranging from 2 to 6. An unset rating is 0 and matches none of
     * them.
     */
    public static final int SIX_STAR = 6;
    public static final int FIVE_STAR = 5;
    public static final int FOUR_STAR = 4;
    public static final int THREE_STAR = 3;
    public static final int TWO_STAR = 2;

    protected List<HotelFacility> hotelFacilities;
    protected int ratedStar;
    protected List<RoomType> roomTypes;

    protected LatLng latLng;

    /**
     * Boxed Boolean, but after unparceling through CREATOR it is always true or false.
     */
    protected Boolean isFavorite;

    public HotelModelV2(int id) {
        super(id);
    }

    public HotelModelV2(String name, PictureModel bannerPic, String price, int hotelId) {
        super(name, bannerPic, price, hotelId);
    }

    public HotelModelV2(PictureModel bannerPic, String price, int hotelId) {
        super(bannerPic, price, hotelId);
    }

    public HotelModelV2(String name, String detailUrl, int id) {
        super(name, detailUrl, id);
    }

    public HotelModelV2(PictureModel bannerPic, String label, String name) {
        super(bannerPic, label, name);
    }

    public int getRatedStar() {
        return ratedStar;
    }

    public void setRatedStar(int ratedStar) {
        this.ratedStar = ratedStar;
    }

    public List<HotelFacility> getHotelFacilities() {
        return hotelFacilities;
    }

    public void setHotelFacilities(List<HotelFacility> hotelFacilities) {
        this.hotelFacilities = hotelFacilities;
    }

    public List<RoomType> getRoomTypes() {
        return roomTypes;
    }

    public void setRoomTypes(List<RoomType> roomTypes) {
        this.roomTypes = roomTypes;
    }

    public Boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getName());
        dest.writeString(getAddress());
        // same order as read in CREATOR: location first, then the favorite flag
        if (Build.VERSION.SDK_INT >= 23) {
            dest.writeTypedObject(getLatLng(), 1);
        }
        // Boolean.TRUE.equals maps both false and null to 0, so no null unboxing can throw here.
        dest.writeInt(Boolean.TRUE.equals(getIsFavorite()) ? 1 : 0);
        dest.writeTypedList(getRoomTypes());
        dest.writeTypedList(getBannerPic());
    }

    /**
     * Starts with the inherited toString output, then appends this class's fields.
     */
    @Override
    public String toString() {
        return "HotelModelV2{" + super.toString() + "hotelFacilities=" + hotelFacilities + ", ratedStar=" + ratedStar
                + ", roomTypes=" + roomTypes + ", latLng=" + latLng + ", isFavorite=" + isFavorite + '}';
    }
}
