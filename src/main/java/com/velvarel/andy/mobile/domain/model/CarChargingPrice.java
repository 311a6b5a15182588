package com.velvarel.andy.mobile.domain.model;

/**
 * Price of a car service for the chosen count and duration. Filled from CarChargingPriceEntity by JavaBeanUtil.coverBean2Bean, so every property keeps the entity's name
 * and boxed type.
 */
public class CarChargingPrice {

    private String totalPrice;

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public String toString() {
        return "CarChargingPrice{" +
                "totalPrice='" + totalPrice + '\'' +
                '}';
    }
}
