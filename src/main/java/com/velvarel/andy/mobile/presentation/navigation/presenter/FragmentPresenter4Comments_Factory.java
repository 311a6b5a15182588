/*
 * Builds FragmentPresenter4Comments instances for Dagger from three UseCase providers: current
 * user, like comment and comments list. The constructor stores the providers. Each get() call asks
 * every provider for a value and passes the three values to the presenter constructor in that
 * fixed order.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentPresenter4Comments_Factory implements Factory<FragmentPresenter4Comments> {
  private final Provider<UseCase> getCurrentUserUseCaseProvider;

  private final Provider<UseCase> likeCommentProvider;

  private final Provider<UseCase> getCommentsListProvider;

  public FragmentPresenter4Comments_Factory(
      Provider<UseCase> getCurrentUserUseCaseProvider,
      Provider<UseCase> likeCommentProvider,
      Provider<UseCase> getCommentsListProvider) {
    // The null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later in get().
    assert getCurrentUserUseCaseProvider != null;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    assert likeCommentProvider != null;
    this.likeCommentProvider = likeCommentProvider;
    assert getCommentsListProvider != null;
    this.getCommentsListProvider = getCommentsListProvider;
  }

  @Override
  public FragmentPresenter4Comments get() {
    return new FragmentPresenter4Comments(
        getCurrentUserUseCaseProvider.get(),
        likeCommentProvider.get(),
        getCommentsListProvider.get());
  }

  /**
   * Static shortcut that does the same as calling the constructor with the same three providers.
   */
  public static Factory<FragmentPresenter4Comments> create(
      Provider<UseCase> getCurrentUserUseCaseProvider,
      Provider<UseCase> likeCommentProvider,
      Provider<UseCase> getCommentsListProvider) {
    return new FragmentPresenter4Comments_Factory(
        getCurrentUserUseCaseProvider, likeCommentProvider, getCommentsListProvider);
  }
}
