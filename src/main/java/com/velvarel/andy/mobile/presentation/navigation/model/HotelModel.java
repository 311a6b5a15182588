/*
 * Presentation model for a hotel with star rating, facilities and room types, built on
 * ReservableProductModel. Parcel support carries only id, name, address, room types and banner
 * pictures. writeToParcel writes them in that order and CREATOR reads them back in the same order.
 * hotelFacilities and ratedStar are not carried, so they return as null and 0.
 */
package com.velvarel.andy.mobile.presentation.navigation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvarel.andy.mobile.presentation.common.model.PictureModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.HotelFacility;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;

import java.util.ArrayList;
import java.util.List;

/**
 * Hotel Model
 */
public class HotelModel extends ReservableProductModel {

    /**
     * Starts from the id constructor, then fills the rest through setters. A value written out of
     * order would land in the wrong field or fail to read.
     */
    public static final Parcelable.Creator<HotelModel> CREATOR = new Creator<HotelModel>() {
        @Override
        public HotelModel createFromParcel(Parcel source) {
            HotelModel hotelModel = new HotelModel(source.readInt());
            hotelModel.setName(source.readString());
            hotelModel.setAddress(source.readString());
            // Room types are read before pictures because writeToParcel writes them first. Each
            // list is read into a new ArrayList using its element type's CREATOR.
            List<RoomType> roomTypes = new ArrayList<>();
            source.readTypedList(roomTypes, RoomType.CREATOR);
            hotelModel.setRoomTypes(roomTypes);
            List<PictureModel> pics = new ArrayList<>();
            source.readTypedList(pics, PictureModel.CREATOR);
            hotelModel.setBannerPic(pics);
            return hotelModel;
        }

        @Override
        public HotelModel[] newArray(int size) {
            return new HotelModel[size];
        }
    };
    protected List<HotelFacility> hotelFacilities;
    protected int ratedStar;
    protected List<RoomType> roomTypes;

    public HotelModel(int id) {
        super(id);
    }

    public HotelModel(String name, PictureModel bannerPic, String price, int hotelId) {
        super(name, bannerPic, price, hotelId);
    }

    public HotelModel(PictureModel bannerPic, String price, int hotelId) {
        super(bannerPic, price, hotelId);
    }

    public HotelModel(String name, String detailUrl, int id) {
        super(name, detailUrl, id);
    }

    public HotelModel(PictureModel bannerPic, String label, String name) {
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

    /**
     * Shows only this class's three fields; id, name and other inherited values are left out.
     */
    @Override
    public String toString() {
        return "HotelModel{" + "hotelFacilities=" + hotelFacilities + ", ratedStar=" + ratedStar + ", roomTypes="
                + roomTypes + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change here must be mirrored in CREATOR at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getName());
        dest.writeString(getAddress());
        dest.writeTypedList(getRoomTypes());
        dest.writeTypedList(getBannerPic());
    }
}
