/*
 * Supplies FragmentPresenter4Homepage to Dagger. It keeps the comments-count and homepage-links
 * UseCase providers. On each get(), it pulls one value from each and builds a new presenter with
 * them in constructor order.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentPresenter4Homepage_Factory implements Factory<FragmentPresenter4Homepage> {
  private final Provider<UseCase> getCommentsNumUseCaseProvider;

  private final Provider<UseCase> getHomepageLinksUseCaseProvider;

  public FragmentPresenter4Homepage_Factory(
      Provider<UseCase> getCommentsNumUseCaseProvider,
      Provider<UseCase> getHomepageLinksUseCaseProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert getCommentsNumUseCaseProvider != null;
    this.getCommentsNumUseCaseProvider = getCommentsNumUseCaseProvider;
    assert getHomepageLinksUseCaseProvider != null;
    this.getHomepageLinksUseCaseProvider = getHomepageLinksUseCaseProvider;
  }

  @Override
  public FragmentPresenter4Homepage get() {
    return new FragmentPresenter4Homepage(
        getCommentsNumUseCaseProvider.get(), getHomepageLinksUseCaseProvider.get());
  }

  /**
   * Static factory method that wraps the constructor with the same two providers.
   */
  public static Factory<FragmentPresenter4Homepage> create(
      Provider<UseCase> getCommentsNumUseCaseProvider,
      Provider<UseCase> getHomepageLinksUseCaseProvider) {
    return new FragmentPresenter4Homepage_Factory(
        getCommentsNumUseCaseProvider, getHomepageLinksUseCaseProvider);
  }
}
