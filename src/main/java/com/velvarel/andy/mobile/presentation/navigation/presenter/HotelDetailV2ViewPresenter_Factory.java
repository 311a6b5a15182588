/*
 * Creates HotelDetailV2ViewPresenter for Dagger from a hotel-detail UseCase provider and a
 * HotelModelDataMapper provider. Each get() draws one value from both and passes them to a new
 * presenter.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.navigation.mapper.HotelModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelDetailV2ViewPresenter_Factory implements Factory<HotelDetailV2ViewPresenter> {
  private final Provider<UseCase> getHotelDetailUseCaseProvider;

  private final Provider<HotelModelDataMapper> hotelModelDataMapperProvider;

  public HotelDetailV2ViewPresenter_Factory(
      Provider<UseCase> getHotelDetailUseCaseProvider,
      Provider<HotelModelDataMapper> hotelModelDataMapperProvider) {
    // These null checks apply only when Java assertions are enabled.
    assert getHotelDetailUseCaseProvider != null;
    this.getHotelDetailUseCaseProvider = getHotelDetailUseCaseProvider;
    assert hotelModelDataMapperProvider != null;
    this.hotelModelDataMapperProvider = hotelModelDataMapperProvider;
  }

  @Override
  public HotelDetailV2ViewPresenter get() {
    // The providers are queried on every call, so whether instances are shared depends on how each
    // provider is scoped.
    return new HotelDetailV2ViewPresenter(
        getHotelDetailUseCaseProvider.get(), hotelModelDataMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<HotelDetailV2ViewPresenter> create(
      Provider<UseCase> getHotelDetailUseCaseProvider,
      Provider<HotelModelDataMapper> hotelModelDataMapperProvider) {
    return new HotelDetailV2ViewPresenter_Factory(
        getHotelDetailUseCaseProvider, hotelModelDataMapperProvider);
  }
}
