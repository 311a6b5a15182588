/*
 * Dagger factory held in a single enum constant, which create returns. Each get call builds a new
 * BenefitModelDataMapper.
 */
package com.velvarel.andy.mobile.presentation.member.mapper;

import dagger.internal.Factory;

public enum BenefitModelDataMapper_Factory implements Factory<BenefitModelDataMapper> {
  INSTANCE;

  @Override
  public BenefitModelDataMapper get() {
    return new BenefitModelDataMapper();
  }

  public static Factory<BenefitModelDataMapper> create() {
    return INSTANCE;
  }
}
