/*
 * Order model for car bookings. It adds a list of per-car details and a car-names string to the
 * OrderModel common fields, and OrderModelDataMapper fills both.
 */
package com.velvarel.andy.mobile.presentation.member.model;

import com.velvarel.andy.mobile.presentation.common.model.CarInfoModel;
import com.velvarel.andy.mobile.presentation.common.model.OrderModel;

import java.util.List;

public class CarOrderModel extends OrderModel {

    List<CarInfoModel> carInfoModels;
    String carNames;

    public List<CarInfoModel> getCarInfoModels() {
        return carInfoModels;
    }

    public void setCarInfoModels(List<CarInfoModel> carInfoModels) {
        this.carInfoModels = carInfoModels;
    }

    public String getCarNames() {
        return carNames;
    }

    public void setCarNames(String carNames) {
        this.carNames = carNames;
    }

    @Override
    public String toString() {
        // The parent's toString is inlined before the closing brace, followed by a quote
        // character.
        return "CarOrderModel{" +
                "carInfoModels=" + carInfoModels +
                ", carNames='" + carNames + '\'' +
                super.toString() +
                '\'' +
                '}';
    }

}
