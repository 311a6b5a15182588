/*
 * Dagger factory that builds a FragmentPresenter4MyProfile from two UseCase providers. The first
 * provider's value goes to the presenter constructor's first argument and the second provider's
 * value to its second. The static create method and the public constructor both yield a factory
 * holding the same two providers.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentPresenter4MyProfile_Factory implements Factory<FragmentPresenter4MyProfile> {
  private final Provider<UseCase> getCurrentUserUseCaseProvider;

  private final Provider<UseCase> updateCurrentUserUseCaseProvider;

  public FragmentPresenter4MyProfile_Factory(
      Provider<UseCase> getCurrentUserUseCaseProvider,
      Provider<UseCase> updateCurrentUserUseCaseProvider) {
    assert getCurrentUserUseCaseProvider != null;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    assert updateCurrentUserUseCaseProvider != null;
    this.updateCurrentUserUseCaseProvider = updateCurrentUserUseCaseProvider;
  }

  @Override
  public FragmentPresenter4MyProfile get() {
    // Each call asks both providers for a value and builds a new presenter, so no presenter is
    // cached here.
    return new FragmentPresenter4MyProfile(
        getCurrentUserUseCaseProvider.get(), updateCurrentUserUseCaseProvider.get());
  }

  public static Factory<FragmentPresenter4MyProfile> create(
      Provider<UseCase> getCurrentUserUseCaseProvider,
      Provider<UseCase> updateCurrentUserUseCaseProvider) {
    return new FragmentPresenter4MyProfile_Factory(
        getCurrentUserUseCaseProvider, updateCurrentUserUseCaseProvider);
  }
}
