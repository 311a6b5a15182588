/*
 * Dagger factory that hands out a new OrderModelDataMapper on each get call, held in a single enum
 * instance.
 */
package com.velvarel.andy.mobile.presentation.member.mapper;

import dagger.internal.Factory;

public enum OrderModelDataMapper_Factory implements Factory<OrderModelDataMapper> {
    INSTANCE;

    @Override
    public OrderModelDataMapper get() {
        return new OrderModelDataMapper();
    }

    public static Factory<OrderModelDataMapper> create() {
        return INSTANCE;
    }
}
