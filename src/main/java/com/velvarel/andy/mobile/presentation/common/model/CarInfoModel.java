package com.velvarel.andy.mobile.presentation.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One booked or bookable car service: the car, how many cars and guests, where and when it picks
 * up and drops off, and the charge type. type 1 is charged by the hour, 2 is an airport transfer
 * (with a flight number) and 3 is a one-way ride.
 */
public class CarInfoModel implements Parcelable {

    private String carId;       // 车辆(套餐)编号
    private String carName;     // 车辆名称
    private String carInfo;     // 车辆介绍
    /**
     * Counts and hours are boxed, so a value never set stays null rather than 0.
     */
    private Integer carNum;     // 车辆数
    private Double carHours;    // 用车时长(小时)
    private Integer guestsNum;  // 乘客数
    private String startPlace;  // 上车地点
    private String endPlace;    // 下车地点
    private String startTime;   // 用车时间
    private String endTime;     // 结束时间
    private String flightNo;    // 航班号
    private String price;       // 价格
    private int type;           // 收费方式

    public CarInfoModel() {
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
    }

    public Integer getCarNum() {
        return carNum;
    }

    public void setCarNum(Integer carNum) {
        this.carNum = carNum;
    }

    public Double getCarHours() {
        return carHours;
    }

    public void setCarHours(Double carHours) {
        this.carHours = carHours;
    }

    public Integer getGuestsNum() {
        return guestsNum;
    }

    public void setGuestsNum(Integer guestsNum) {
        this.guestsNum = guestsNum;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public void setEndPlace(String endPlace) {
        this.endPlace = endPlace;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    /**
     * Nothing sets the price on this model, so it stays null unless it came through a parcel.
     */
    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor read for read. writeValue keeps null counts and
        // hours null.
        dest.writeString(this.carId);
        dest.writeString(this.carName);
        dest.writeString(this.carInfo);
        dest.writeValue(this.carNum);
        dest.writeValue(this.carHours);
        dest.writeValue(this.guestsNum);
        dest.writeString(this.startPlace);
        dest.writeString(this.endPlace);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.flightNo);
        dest.writeString(this.price);
        dest.writeInt(this.type);
    }

    protected CarInfoModel(Parcel in) {
        this.carId = in.readString();
        this.carName = in.readString();
        this.carInfo = in.readString();
        this.carNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.carHours = (Double) in.readValue(Double.class.getClassLoader());
        this.guestsNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startPlace = in.readString();
        this.endPlace = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.flightNo = in.readString();
        this.price = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<CarInfoModel> CREATOR = new Parcelable.Creator<CarInfoModel>() {
        @Override
        public CarInfoModel createFromParcel(Parcel source) {
            return new CarInfoModel(source);
        }

        @Override
        public CarInfoModel[] newArray(int size) {
            return new CarInfoModel[size];
        }
    };

    @Override
    public String toString() {
        return "CarInfoModel{" +
                "carId='" + carId + '\'' +
                ", carName='" + carName + '\'' +
                ", carInfo='" + carInfo + '\'' +
                ", carNum=" + carNum +
                ", carHours=" + carHours +
                ", guestsNum=" + guestsNum +
                ", startPlace='" + startPlace + '\'' +
                ", endPlace='" + endPlace + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", flightNo='" + flightNo + '\'' +
                ", price='" + price + '\'' +
                ", type=" + type +
                '}';
    }
}
