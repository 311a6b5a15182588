/*
 * Supplies RightDrawerFragmentPresenter instances to Dagger. create wraps the current-user
 * use-case provider, and each get() asks that provider for a use case and hands it to the
 * presenter's constructor. Nothing is cached here, so each call yields a separate presenter.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new RightDrawerFragmentPresenter on every get(), using whatever use
 * case the provider supplies.
 */
public final class RightDrawerFragmentPresenter_Factory implements Factory<RightDrawerFragmentPresenter> {
  private final Provider<UseCase> getCurrentUserUseCaseProvider;

  public RightDrawerFragmentPresenter_Factory(Provider<UseCase> getCurrentUserUseCaseProvider) {
    // This check runs only with assertions enabled; without them a null provider fails at the
    // first get() instead.
    assert getCurrentUserUseCaseProvider != null;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
  }

  @Override
  public RightDrawerFragmentPresenter get() {
    return new RightDrawerFragmentPresenter(getCurrentUserUseCaseProvider.get());
  }

  public static Factory<RightDrawerFragmentPresenter> create(Provider<UseCase> getCurrentUserUseCaseProvider) {
    return new RightDrawerFragmentPresenter_Factory(getCurrentUserUseCaseProvider);
  }
}
