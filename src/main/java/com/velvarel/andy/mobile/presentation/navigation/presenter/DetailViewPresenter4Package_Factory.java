/*
 * Builds DetailViewPresenter4Package instances from a provider for the package-detail use case and
 * a provider for the hotel mapper. The factory stores only the two providers. Each get() call
 * draws one value from each provider and constructs a fresh presenter. The static create is
 * equivalent to invoking the constructor with the same providers.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.navigation.mapper.HotelModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailViewPresenter4Package_Factory implements Factory<DetailViewPresenter4Package> {
  private final Provider<UseCase> getHotelPackageDetailUseCaseProvider;
  private final Provider<HotelModelDataMapper> hotelModelDataMapperProvider;

  public DetailViewPresenter4Package_Factory(
      Provider<UseCase> getHotelPackageDetailUseCaseProvider,
      Provider<HotelModelDataMapper> hotelModelDataMapperProvider) {
    // Checked only when Java assertions are on. Otherwise a null provider is accepted and fails
    // with a NullPointerException the first time get() is called.
    assert getHotelPackageDetailUseCaseProvider != null;
    this.getHotelPackageDetailUseCaseProvider = getHotelPackageDetailUseCaseProvider;
    assert hotelModelDataMapperProvider != null;
    this.hotelModelDataMapperProvider = hotelModelDataMapperProvider;
  }

  @Override
  public DetailViewPresenter4Package get() {
    return new DetailViewPresenter4Package(
        getHotelPackageDetailUseCaseProvider.get(), hotelModelDataMapperProvider.get());
  }

  public static Factory<DetailViewPresenter4Package> create(
      Provider<UseCase> getHotelPackageDetailUseCaseProvider,
      Provider<HotelModelDataMapper> hotelModelDataMapperProvider) {
    return new DetailViewPresenter4Package_Factory(
        getHotelPackageDetailUseCaseProvider, hotelModelDataMapperProvider);
  }
}
