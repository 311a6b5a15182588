/*
 * Dagger factory for HomepageFragmentPresenter. The constructor keeps the homepage-list and
 * hotel-detail UseCase providers, and every get() obtains one instance from each and constructs a
 * new presenter.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomepageFragmentPresenter_Factory
    implements Factory<HomepageFragmentPresenter> {
  private final Provider<UseCase> getHomegageUseCaseProvider;

  private final Provider<UseCase> getHotelDetailUseCaseProvider;

  public HomepageFragmentPresenter_Factory(
      Provider<UseCase> getHomegageUseCaseProvider,
      Provider<UseCase> getHotelDetailUseCaseProvider) {
    // The assertions guard against null providers only when assertions are enabled at runtime.
    assert getHomegageUseCaseProvider != null;
    this.getHomegageUseCaseProvider = getHomegageUseCaseProvider;
    assert getHotelDetailUseCaseProvider != null;
    this.getHotelDetailUseCaseProvider = getHotelDetailUseCaseProvider;
  }

  @Override
  public HomepageFragmentPresenter get() {
    // Provider order matches the presenter's parameters: homepage list first, hotel detail second.
    return new HomepageFragmentPresenter(
        getHomegageUseCaseProvider.get(), getHotelDetailUseCaseProvider.get());
  }

  /**
   * Static creation method that does the same as the public constructor.
   */
  public static Factory<HomepageFragmentPresenter> create(
      Provider<UseCase> getHomegageUseCaseProvider,
      Provider<UseCase> getHotelDetailUseCaseProvider) {
    return new HomepageFragmentPresenter_Factory(
        getHomegageUseCaseProvider, getHotelDetailUseCaseProvider);
  }
}
