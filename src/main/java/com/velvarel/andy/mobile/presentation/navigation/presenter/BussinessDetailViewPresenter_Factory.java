/*
 * Builds BussinessDetailViewPresenter instances from two providers, one for the use case and one
 * for the mapper. The factory holds no presenter itself. Each get() call asks both providers for a
 * value and passes them to the presenter's constructor, so every call yields a new presenter. The
 * static create gives the same result as calling the constructor directly.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.navigation.mapper.BusinessModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BussinessDetailViewPresenter_Factory implements Factory<BussinessDetailViewPresenter> {
  private final Provider<UseCase> getBusinessDetailUseCaseProvider;
  private final Provider<BusinessModelDataMapper> businessModelDataMapperProvider;

  public BussinessDetailViewPresenter_Factory(
      Provider<UseCase> getBusinessDetailUseCaseProvider,
      Provider<BusinessModelDataMapper> businessModelDataMapperProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is
    // accepted here and fails later with a NullPointerException inside get().
    assert getBusinessDetailUseCaseProvider != null;
    this.getBusinessDetailUseCaseProvider = getBusinessDetailUseCaseProvider;
    assert businessModelDataMapperProvider != null;
    this.businessModelDataMapperProvider = businessModelDataMapperProvider;
  }

  @Override
  public BussinessDetailViewPresenter get() {
    return new BussinessDetailViewPresenter(
        getBusinessDetailUseCaseProvider.get(), businessModelDataMapperProvider.get());
  }

  public static Factory<BussinessDetailViewPresenter> create(
      Provider<UseCase> getBusinessDetailUseCaseProvider,
      Provider<BusinessModelDataMapper> businessModelDataMapperProvider) {
    return new BussinessDetailViewPresenter_Factory(
        getBusinessDetailUseCaseProvider, businessModelDataMapperProvider);
  }
}
