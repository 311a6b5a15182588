/*
 * Supplies ListFragmentPresenter4Shop to dependency injection. get() constructs a new presenter
 * each time from the use case and mapper providers, and the static create() just wraps the
 * constructor.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.navigation.mapper.BusinessModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFragmentPresenter4Shop_Factory implements Factory<ListFragmentPresenter4Shop> {
  private final Provider<UseCase> getShopListUseCaseProvider;
  private final Provider<BusinessModelDataMapper> businessModelDataMapperProvider;

  public ListFragmentPresenter4Shop_Factory(Provider<UseCase> getShopListUseCaseProvider,
      Provider<BusinessModelDataMapper> businessModelDataMapperProvider) {
    // Checked only with Java assertions enabled. Without them a null provider surfaces as an
    // exception in get().
    assert getShopListUseCaseProvider != null;
    this.getShopListUseCaseProvider = getShopListUseCaseProvider;
    assert businessModelDataMapperProvider != null;
    this.businessModelDataMapperProvider = businessModelDataMapperProvider;
  }

  @Override
  public ListFragmentPresenter4Shop get() {
    return new ListFragmentPresenter4Shop(
        getShopListUseCaseProvider.get(), businessModelDataMapperProvider.get());
  }

  public static Factory<ListFragmentPresenter4Shop> create(
      Provider<UseCase> getShopListUseCaseProvider,
      Provider<BusinessModelDataMapper> businessModelDataMapperProvider) {
    return new ListFragmentPresenter4Shop_Factory(
        getShopListUseCaseProvider, businessModelDataMapperProvider);
  }
}
