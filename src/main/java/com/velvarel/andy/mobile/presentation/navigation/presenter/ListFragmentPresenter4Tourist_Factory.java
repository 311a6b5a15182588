/*
 * Creates ListFragmentPresenter4Tourist for dependency injection. Every get() pulls the use case
 * and the TouristSpotModelDataMapper from their providers and builds a new presenter, and create()
 * is a static wrapper around the constructor.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.navigation.mapper.TouristSpotModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFragmentPresenter4Tourist_Factory implements Factory<ListFragmentPresenter4Tourist> {
  private final Provider<UseCase> getTouristListUseCaseProvider;
  private final Provider<TouristSpotModelDataMapper> touristSpotModelDataMapperProvider;

  public ListFragmentPresenter4Tourist_Factory(Provider<UseCase> getTouristListUseCaseProvider,
      Provider<TouristSpotModelDataMapper> touristSpotModelDataMapperProvider) {
    // Asserts apply only when assertions are enabled at runtime. Otherwise a null provider is not
    // caught here.
    assert getTouristListUseCaseProvider != null;
    this.getTouristListUseCaseProvider = getTouristListUseCaseProvider;
    assert touristSpotModelDataMapperProvider != null;
    this.touristSpotModelDataMapperProvider = touristSpotModelDataMapperProvider;
  }

  @Override
  public ListFragmentPresenter4Tourist get() {
    // No instance is cached here, so each call gives a separate presenter.
    return new ListFragmentPresenter4Tourist(
        getTouristListUseCaseProvider.get(), touristSpotModelDataMapperProvider.get());
  }

  public static Factory<ListFragmentPresenter4Tourist> create(
      Provider<UseCase> getTouristListUseCaseProvider,
      Provider<TouristSpotModelDataMapper> touristSpotModelDataMapperProvider) {
    return new ListFragmentPresenter4Tourist_Factory(
        getTouristListUseCaseProvider, touristSpotModelDataMapperProvider);
  }
}
