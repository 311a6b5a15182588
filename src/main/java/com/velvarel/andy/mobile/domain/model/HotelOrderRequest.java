/*
 * Extends OrderField with a list of HotelOrderField entries to form a hotel booking request; the
 * list is null until setHotels is called.
 */
package com.velvarel.andy.mobile.domain.model;

import java.util.List;

/**
 * 酒店下单请求
 */

public class HotelOrderRequest extends OrderField {
    private List<HotelOrderField> hotels;// (必填)酒店信息

    public List<HotelOrderField> getHotels() {
        return hotels;
    }

    public void setHotels(List<HotelOrderField> hotels) {
        this.hotels = hotels;
    }

    @Override
    public String toString() {
        return "HotelOrderRequest{" +
                super.toString() +
                "hotels=" + hotels +
                '}';
    }
}
