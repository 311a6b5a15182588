package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the price the server charges for a car service with the chosen count and
 * duration.
 */
public class CarChargingPriceEntity {

    /**
     * Kept as text; the booking sends this exact string as the order price.
     */
    @SerializedName("totalPrice")
    @Expose
    private String totalPrice;

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public String toString() {
        return "CarChargingPriceEntity{" +
                "totalPrice='" + totalPrice + '\'' +
                '}';
    }
}
