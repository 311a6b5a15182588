/*
 * Hotel order request: the shared OrderFieldEntity fields plus the hotel lines sent under the JSON
 * key hotels.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotelOrderRequestEntity extends OrderFieldEntity {
    @SerializedName("hotels")
    @Expose
    private List<HotelOrderFieldEntity> hotels;


    public List<HotelOrderFieldEntity> getHotels() {
        return hotels;
    }

    public void setHotels(List<HotelOrderFieldEntity> hotels) {
        this.hotels = hotels;
    }

    @Override
    public String toString() {
        // The parent's text is spliced in as is, and hotels= follows it with no separator.
        return "HotelOrderRequestEntity{" +
                super.toString() +
                "hotels=" + hotels +
                '}';
    }
}
