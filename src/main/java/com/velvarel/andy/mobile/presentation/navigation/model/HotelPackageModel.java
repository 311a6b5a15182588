/*
 * Hotel package model: a HotelModelV2 extended with package pricing, quota counters, dates,
 * breakfast and range flags, and a list of car information. Its Parcel layout is the HotelModelV2
 * layout followed by the car list. writeToParcel gets this layout by calling the parent first and
 * then appending the list, and CREATOR repeats the parent's reads before reading the list. The
 * other package fields declared here are not parceled and return as 0, 0.0, false or null.
 */
package com.velvarel.andy.mobile.presentation.navigation.model;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.velvarel.andy.mobile.presentation.common.model.CarInfoModel;
import com.velvarel.andy.mobile.presentation.common.model.PictureModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HotelPackageModel extends HotelModelV2 {

    /**
     * Declared again because Parcel looks up CREATOR on the concrete class. Without it, the
     * inherited HotelModelV2 CREATOR would be found, which builds a HotelModelV2 and leaves the
     * car list unread.
     */
    public static final Parcelable.Creator<HotelPackageModel>
            CREATOR = new Creator<HotelPackageModel>() {
        @Override
        public HotelPackageModel createFromParcel(Parcel source) {
            HotelPackageModel hotelModel = new HotelPackageModel(source.readInt());
            hotelModel.setName(source.readString());
            hotelModel.setAddress(source.readString());
            // fields written by HotelModelV2.writeToParcel
            if (Build.VERSION.SDK_INT >= 23) {
                hotelModel.setLatLng(source.readTypedObject(LatLng.CREATOR));
            }
            // Same int-to-boolean decoding as HotelModelV2: only 1 reads as true.
            hotelModel.setIsFavorite(source.readInt() == 1);
            List<RoomType> roomTypes = new ArrayList<>();
            source.readTypedList(roomTypes, RoomType.CREATOR);
            hotelModel.setRoomTypes(roomTypes);
            List<PictureModel> pics = new ArrayList<>();
            source.readTypedList(pics, PictureModel.CREATOR);
            hotelModel.setBannerPic(pics);
            // Read last, matching the writeTypedList that follows super.writeToParcel.
            List<CarInfoModel> carInfoModelList = new ArrayList<>();
            source.readTypedList(carInfoModelList, CarInfoModel.CREATOR);
            hotelModel.setCarInfoModels(carInfoModelList);
            return hotelModel;
        }

        @Override
        public HotelPackageModel[] newArray(int size) {
            return new HotelPackageModel[size];
        }
    };
    /**
     * None of the fields from availableNum through isOverRanging are written to the Parcel, so
     * they are lost in a round trip.
     */
    int availableNum;
    int demandNum;
    int occupyNum;
    int endNum;
    int quotaNum;
    Date effectiveDate;
    Date updateDate;
    double basePrice;
    double unitPrice;
    String packageName;
    int packageId;
    int hotelId;
    String theme;
    String hotelName;
    boolean hasBreakfast;
    boolean isOverRanging;

    /**
     * Starts as an empty list, so getCarInfoModels returns non-null unless null is passed to the
     * setter.
     */
    List<CarInfoModel> carInfoModels = new ArrayList<>();

    public HotelPackageModel(int id) {
        super(id);
    }

    /**
     * The hotelId argument goes to the superclass constructor; this class's own hotelId field
     * stays 0 until setHotelId is called.
     */
    public HotelPackageModel(String name, PictureModel bannerPic, String price, int hotelId) {
        super(name, bannerPic, price, hotelId);
    }

    public List<CarInfoModel> getCarInfoModels() {
        return carInfoModels;
    }

    public void setCarInfoModels(List<CarInfoModel> carInfoModels) {
        this.carInfoModels = carInfoModels;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public int getAvailableNum() {
        return availableNum;
    }

    public void setAvailableNum(int availableNum) {
        this.availableNum = availableNum;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public int getDemandNum() {
        return demandNum;
    }

    public void setDemandNum(int demandNum) {
        this.demandNum = demandNum;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public int getEndNum() {
        return endNum;
    }

    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }

    public boolean isHasBreakfast() {
        return hasBreakfast;
    }

    public void setHasBreakfast(boolean hasBreakfast) {
        this.hasBreakfast = hasBreakfast;
    }

    public boolean isOverRanging() {
        return isOverRanging;
    }

    public void setIsOverRanging(boolean overRanging) {
        isOverRanging = overRanging;
    }

    public int getOccupyNum() {
        return occupyNum;
    }

    public void setOccupyNum(int occupyNum) {
        this.occupyNum = occupyNum;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public int getQuotaNum() {
        return quotaNum;
    }

    public void setQuotaNum(int quotaNum) {
        this.quotaNum = quotaNum;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Delegates to HotelModelV2, which returns 0.
     */
    @Override
    public int describeContents() {
        return super.describeContents();
    }

    /**
     * The parent's fields must be written first because CREATOR reads them before the car list,
     * which is appended last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(carInfoModels);
    }

    /**
     * Puts the inherited HotelModelV2 text, which itself includes ReservableProductModel's
     * toString, at the end. theme and hotelName are not shown.
     */
    @Override
    public String toString() {
        return "HotelPackageModel{" + "availableNum=" + availableNum + ", demandNum=" + demandNum + ", occupyNum="
                + occupyNum + ", endNum=" + endNum + ", quotaNum=" + quotaNum + ", effectiveDate=" + effectiveDate
                + ", updateDate=" + updateDate + ", basePrice=" + basePrice + ", unitPrice=" + unitPrice
                + ", packageName='" + packageName + '\'' + ", packageId=" + packageId + ", hotelId=" + hotelId
                + ", hasBreakfast=" + hasBreakfast + ", isOverRanging=" + isOverRanging + ", carInfoModels="
                + carInfoModels + super.toString() + '}';
    }
}
