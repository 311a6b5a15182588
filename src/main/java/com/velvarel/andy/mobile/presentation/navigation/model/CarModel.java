/*
 * Presentation model for a rentable car, extending ReservableProductModel with car id, charging
 * rules, start and end addresses, dates, a pricing mode and service details. It is Parcelable:
 * writeToParcel and CREATOR must handle the same fields in the same order. Any field added to one
 * needs the matching read or write at the same position in the other. Only part of the state
 * crosses a Parcel; the rest comes back with Java defaults.
 */
package com.velvarel.andy.mobile.presentation.navigation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvarel.andy.mobile.presentation.common.model.PictureModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.CarCharging;

import java.util.ArrayList;
import java.util.List;

public class CarModel extends ReservableProductModel {

    /**
     * Values for carMode. The default of an unset int, 0, matches none of them.
     */
    public static final int CAR_MODE_PER_HOUR = 1;
    public static final int CAR_MODE_PER_FLIGHT = 2;
    public static final int CAR_MODE_PER_HALF_DAY = 3;
    public static final int CAR_MODE_PER_DAY = 4;
    /**
     * Rebuilds a car in exactly the order writeToParcel writes it: id, carId, name, servicePrice,
     * carMode, description, banner pictures, charging list, start address, end address.
     */
    public static final Parcelable.Creator<CarModel>
            CREATOR = new Creator<CarModel>() {
        @Override
        public CarModel createFromParcel(Parcel source) {
            CarModel carModel = new CarModel(source.readInt());
            carModel.setCarId(source.readString());
            carModel.setName(source.readString());
            carModel.setServicePrice(source.readString());
            carModel.setCarMode(source.readInt());
            carModel.setDescription(source.readString());
            // readTypedList fills a caller-supplied list, so a fresh ArrayList is created for the
            // pictures and another for the chargings.
            List<PictureModel> pics = new ArrayList<>();
            source.readTypedList(pics, PictureModel.CREATOR);
            carModel.setBannerPic(pics);
            List<CarCharging> chargingList = new ArrayList<>();
            source.readTypedList(chargingList, CarCharging.CREATOR);
            carModel.setCarChargings(chargingList);
            carModel.setStartAddress(source.readString());
            carModel.setEndAddress(source.readString());
            return carModel;
        }

        @Override
        public CarModel[] newArray(int size) {
            return new CarModel[size];
        }
    };
    /**
     * Other classes in this package can read and write these package-private fields directly,
     * without going through the setters.
     */
    int capacity;
    String carId;
    String endDate;
    String seriesNo;
    String startDate;
    int carMode;
    List<CarCharging> carChargings;
    private String endAddress;
    private String startAddress;
    /**
     * Boxed, so it may be null. It is not parceled, so a copy rebuilt through CREATOR has it null.
     */
    protected Boolean isFavorite;
    protected String serviceArea;
    protected String serviceTime;
    protected String servicePrice;

    public CarModel(int id) {
        super(id);
    }

    public CarModel(PictureModel bannerPic, String price, int hotelId) {
        super(bannerPic, price, hotelId);
    }

    public CarModel(String name, String detailUrl, int id) {
        super(name, detailUrl, id);
    }

    public CarModel(String name, PictureModel bannerPic, String price, int hotelId) {
        super(name, bannerPic, price, hotelId);
    }

    public CarModel(PictureModel bannerPic, String label, String name) {
        super(bannerPic, label, name);
    }

    public Boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getServiceArea() {
        return serviceArea;
    }

    public void setServiceArea(String serviceArea) {
        this.serviceArea = serviceArea;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public List<CarCharging> getCarChargings() {
        return carChargings;
    }

    public void setCarChargings(List<CarCharging> carChargings) {
        this.carChargings = carChargings;
    }

    public int getCarMode() {
        return carMode;
    }

    public void setCarMode(int carMode) {
        this.carMode = carMode;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields not written here (capacity, startDate, endDate, seriesNo, isFavorite, serviceArea,
     * serviceTime) come back as 0 or null after a round trip through CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getCarId());
        dest.writeString(getName());
        dest.writeString(getServicePrice());
        dest.writeInt(getCarMode());
        dest.writeString(getDescription());
        // Each typed list pairs with a readTypedList call that uses its element type's CREATOR:
        // PictureModel for banners and CarCharging for chargings.
        dest.writeTypedList(getBannerPic());
        dest.writeTypedList(getCarChargings());
        dest.writeString(getStartAddress());
        dest.writeString(getEndAddress());
    }

    /**
     * Omits the start and end addresses, the description and all inherited fields.
     */
    @Override
    public String toString() {
        return "CarModel{" + "capacity=" + capacity + ", isFavorite=" + isFavorite + ", serviceArea='" + serviceArea
                + '\'' + ", serviceTime='" + serviceTime + '\'' + ", servicePrice='" + servicePrice + '\''
                + ", carId='" + carId + '\'' + ", startDate='" + startDate + '\'' + ", endDate='" + endDate + '\''
                + ", seriesNo='" + seriesNo + '\'' + ", carMode=" + carMode + ", carChargings=" + carChargings + '}';
    }
}
