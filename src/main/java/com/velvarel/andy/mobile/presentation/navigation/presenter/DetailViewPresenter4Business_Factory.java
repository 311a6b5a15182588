/*
 * Creates DetailViewPresenter4Business instances from a use-case provider and a mapper provider.
 * No presenter is kept inside the factory. Each get() call pulls one value from each provider and
 * constructs a new presenter from them. The static create returns a factory wired to the same two
 * providers, just as the constructor would.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.navigation.mapper.BusinessModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailViewPresenter4Business_Factory implements Factory<DetailViewPresenter4Business> {
  private final Provider<UseCase> getHotelDetailUseCaseProvider;
  private final Provider<BusinessModelDataMapper> businessModelDataMapperProvider;

  public DetailViewPresenter4Business_Factory(
      Provider<UseCase> getHotelDetailUseCaseProvider,
      Provider<BusinessModelDataMapper> businessModelDataMapperProvider) {
    // Active only with Java assertions enabled. Without them a null provider is stored and only
    // fails, with a NullPointerException, when get() runs.
    assert getHotelDetailUseCaseProvider != null;
    this.getHotelDetailUseCaseProvider = getHotelDetailUseCaseProvider;
    assert businessModelDataMapperProvider != null;
    this.businessModelDataMapperProvider = businessModelDataMapperProvider;
  }

  @Override
  public DetailViewPresenter4Business get() {    DetailViewPresenter4Business instance = new DetailViewPresenter4Business(getHotelDetailUseCaseProvider.get(), businessModelDataMapperProvider.get())
;
    return instance;
  }

  public static Factory<DetailViewPresenter4Business> create(
      Provider<UseCase> getHotelDetailUseCaseProvider,
      Provider<BusinessModelDataMapper> businessModelDataMapperProvider) {    return new DetailViewPresenter4Business_Factory(getHotelDetailUseCaseProvider, businessModelDataMapperProvider);
  }
}
