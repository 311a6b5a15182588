package com.velvarel.andy.mobile.presentation.member.model;

import com.velvarel.andy.mobile.presentation.common.model.OrderModel;
import com.velvarel.andy.mobile.presentation.navigation.model.TouristSpotModel;

import java.util.List;

/**
 * Tourist route order: the route's name and the spots it visits. The travellers are the order's
 * guests.
 */
public class TouristRouteOrderModel extends OrderModel {

    String packageName;
    List<TouristSpotModel> touristSpots;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public List<TouristSpotModel> getTouristSpots() {
        return touristSpots;
    }

    public void setTouristSpots(List<TouristSpotModel> touristSpots) {
        this.touristSpots = touristSpots;
    }

    @Override
    public String toString() {
        return "TouristRouteOrderModel{" +
                "packageName='" + packageName + '\'' +
                ", touristSpots=" + touristSpots +
                '}' + super.toString();
    }
}
