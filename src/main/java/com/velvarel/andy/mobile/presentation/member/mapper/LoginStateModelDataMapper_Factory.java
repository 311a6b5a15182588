/*
 * Dagger factory held in a single enum constant, which create returns. Each get call constructs a
 * new LoginStateModelDataMapper.
 */
package com.velvarel.andy.mobile.presentation.member.mapper;

import dagger.internal.Factory;

public enum LoginStateModelDataMapper_Factory implements Factory<LoginStateModelDataMapper> {
  INSTANCE;

  @Override
  public LoginStateModelDataMapper get() {
    return new LoginStateModelDataMapper();
  }

  public static Factory<LoginStateModelDataMapper> create() {
    return INSTANCE;
  }
}
