/*
 * Creates TouristDetailViewPresenter objects for Dagger. On each get() it takes one UseCase and
 * one TouristSpotModelDataMapper from the stored providers and passes them to the presenter's
 * constructor. No members injector is involved, so the view is attached later through setView.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.navigation.mapper.TouristSpotModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TouristDetailViewPresenter_Factory implements Factory<TouristDetailViewPresenter> {
  /**
   * Must supply a GetTouristSpotDetail, because the presenter casts it to that type.
   */
  private final Provider<UseCase> getHotelDetailUseCaseProvider;

  private final Provider<TouristSpotModelDataMapper> touristSpotModelDataMapperProvider;

  public TouristDetailViewPresenter_Factory(
      Provider<UseCase> getHotelDetailUseCaseProvider,
      Provider<TouristSpotModelDataMapper> touristSpotModelDataMapperProvider) {
    // Checked only when assertions are enabled.
    assert getHotelDetailUseCaseProvider != null;
    this.getHotelDetailUseCaseProvider = getHotelDetailUseCaseProvider;
    assert touristSpotModelDataMapperProvider != null;
    this.touristSpotModelDataMapperProvider = touristSpotModelDataMapperProvider;
  }

  @Override
  public TouristDetailViewPresenter get() {
    // Makes a new presenter on each call; whether the use case and mapper are shared depends on
    // the providers.
    return new TouristDetailViewPresenter(
        getHotelDetailUseCaseProvider.get(), touristSpotModelDataMapperProvider.get());
  }

  public static Factory<TouristDetailViewPresenter> create(
      Provider<UseCase> getHotelDetailUseCaseProvider,
      Provider<TouristSpotModelDataMapper> touristSpotModelDataMapperProvider) {
    return new TouristDetailViewPresenter_Factory(
        getHotelDetailUseCaseProvider, touristSpotModelDataMapperProvider);
  }
}
