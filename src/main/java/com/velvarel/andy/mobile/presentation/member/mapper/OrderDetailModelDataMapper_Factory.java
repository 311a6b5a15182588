/*
 * Dagger factory whose single enum instance returns a new OrderDetailModelDataMapper on every
 * get() call.
 */
package com.velvarel.andy.mobile.presentation.member.mapper;

import dagger.internal.Factory;

public enum OrderDetailModelDataMapper_Factory implements Factory<OrderDetailModelDataMapper> {
  INSTANCE;

  @Override
  public OrderDetailModelDataMapper get() {
    return new OrderDetailModelDataMapper();
  }

  public static Factory<OrderDetailModelDataMapper> create() {
    return INSTANCE;
  }
}
