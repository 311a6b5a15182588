package com.velvarel.andy.mobile.presentation.member.model;

import java.util.Set;

/**
 * Coupon choice for one order type: the amount of that part of the order, the ids of the coupons
 * picked for it and their total value.
 */
public class OrderCouponState {

    private int orderType;
    private Integer orderAmount;
    private Set<Integer> couponIds;
    private int couponValue;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public Integer getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Integer orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Set<Integer> getCouponIds() {
        return couponIds;
    }

    public void setCouponIds(Set<Integer> couponIds) {
        this.couponIds = couponIds;
    }

    public int getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(int couponValue) {
        this.couponValue = couponValue;
    }
}
