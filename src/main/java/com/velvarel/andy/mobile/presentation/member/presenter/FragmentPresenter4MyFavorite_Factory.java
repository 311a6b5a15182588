/*
 * Builds FragmentPresenter4MyFavorite for Dagger by taking one UseCase from each of two providers
 * and passing them, in order, to the presenter's constructor. The first provider must supply the
 * favorites query and the second the edit use case, since the presenter casts the second to
 * EditMyFavorite.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentPresenter4MyFavorite_Factory
    implements Factory<FragmentPresenter4MyFavorite> {
  private final Provider<UseCase> getMyFavoriteUseCaseProvider;

  private final Provider<UseCase> editMyFavoriteUseCaseProvider;

  public FragmentPresenter4MyFavorite_Factory(
      Provider<UseCase> getMyFavoriteUseCaseProvider,
      Provider<UseCase> editMyFavoriteUseCaseProvider) {
    // These null checks run only when Java assertions are enabled.
    assert getMyFavoriteUseCaseProvider != null;
    this.getMyFavoriteUseCaseProvider = getMyFavoriteUseCaseProvider;
    assert editMyFavoriteUseCaseProvider != null;
    this.editMyFavoriteUseCaseProvider = editMyFavoriteUseCaseProvider;
  }

  @Override
  public FragmentPresenter4MyFavorite get() {
    // Both providers are called again on each get(), so presenters share use cases only if the
    // providers return shared instances.
    return new FragmentPresenter4MyFavorite(
        getMyFavoriteUseCaseProvider.get(), editMyFavoriteUseCaseProvider.get());
  }

  public static Factory<FragmentPresenter4MyFavorite> create(
      Provider<UseCase> getMyFavoriteUseCaseProvider,
      Provider<UseCase> editMyFavoriteUseCaseProvider) {
    return new FragmentPresenter4MyFavorite_Factory(
        getMyFavoriteUseCaseProvider, editMyFavoriteUseCaseProvider);
  }
}
