/*
 * Builds ListFragmentPresenter4Hotel for dependency injection. Each get() asks both providers for
 * a value and constructs a new presenter from them, and create() is a static shortcut for the
 * constructor.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.navigation.mapper.HotelModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFragmentPresenter4Hotel_Factory implements Factory<ListFragmentPresenter4Hotel> {
  private final Provider<UseCase> getHotelListUseCaseProvider;
  private final Provider<HotelModelDataMapper> hotelModelDataMapperProvider;

  public ListFragmentPresenter4Hotel_Factory(Provider<UseCase> getHotelListUseCaseProvider,
      Provider<HotelModelDataMapper> hotelModelDataMapperProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider fails
    // later, when get() calls it.
    assert getHotelListUseCaseProvider != null;
    this.getHotelListUseCaseProvider = getHotelListUseCaseProvider;
    assert hotelModelDataMapperProvider != null;
    this.hotelModelDataMapperProvider = hotelModelDataMapperProvider;
  }

  @Override
  public ListFragmentPresenter4Hotel get() {
    return new ListFragmentPresenter4Hotel(
        getHotelListUseCaseProvider.get(), hotelModelDataMapperProvider.get());
  }

  public static Factory<ListFragmentPresenter4Hotel> create(
      Provider<UseCase> getHotelListUseCaseProvider,
      Provider<HotelModelDataMapper> hotelModelDataMapperProvider) {
    return new ListFragmentPresenter4Hotel_Factory(
        getHotelListUseCaseProvider, hotelModelDataMapperProvider);
  }
}
