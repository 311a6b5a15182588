/*
 * Plain holder for the tour and car data of a package order, set and read through getters and
 * setters with no checks. The fields have package access, so other classes of this package can
 * also read or set them directly.
 */
package com.velvarel.andy.mobile.presentation.member.model;

/**
 * Hotel package order: a hotel order that also carries the tour (package) it belongs to and the
 * car service the package includes.
 */
public class HotelPackageOrderModel extends HotelOrderModel {

    String tourId;
    String tourName;
    String hotelNum;
    String carType;
    String carInfo;

    public String getTourId() {
        return tourId;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    public String getTourName() {
        return tourName;
    }

    public void setTourName(String tourName) {
        this.tourName = tourName;
    }

    public String getHotelNum() {
        return hotelNum;
    }

    public void setHotelNum(String hotelNum) {
        this.hotelNum = hotelNum;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
    }

    @Override
    public String toString() {
        // Prints these five fields in braces and then the parent's own toString text, e.g.
        // HotelPackageOrderModel{tourId='7', … carInfo='null'} followed by it. String
        // concatenation writes an unset field as null.
        return "HotelPackageOrderModel{" +
                "tourId='" + tourId + '\'' +
                ", tourName='" + tourName + '\'' +
                ", hotelNum='" + hotelNum + '\'' +
                ", carType='" + carType + '\'' +
                ", carInfo='" + carInfo + '\'' +
                '}' + super.toString();
    }
}
