/*
 * Extends OrderField with a list of CarOrderField entries, one per car line, to form a car booking
 * request; the list is null until setCars is called.
 */
package com.velvarel.andy.mobile.domain.model;

import java.util.List;

/**
 * 用车下单请求
 */

public class CarOrderRequest extends OrderField {

    private List<CarOrderField> cars;// (必填)车子的信息

    public List<CarOrderField> getCars() {
        return cars;
    }

    public void setCars(List<CarOrderField> cars) {
        this.cars = cars;
    }

    @Override
    public String toString() {
        // The text is labelled CarOrderRequestEntity, and the parent's text is followed directly
        // by cars=.
        return "CarOrderRequestEntity{" +
                super.toString() +
                "cars=" + cars +
                '}';
    }
}
