/*
 * Dagger Factory that keeps one provider and, on each get(), builds a new
 * BookRoomFragmentPresenter from the use case the provider returns.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookRoomFragmentPresenter_Factory implements Factory<BookRoomFragmentPresenter> {
  private final Provider<UseCase> checkRoomUseCaseProvider;

  public BookRoomFragmentPresenter_Factory(Provider<UseCase> checkRoomUseCaseProvider) {
    // Rejects a null provider only when Java assertions are enabled.
    assert checkRoomUseCaseProvider != null;
    this.checkRoomUseCaseProvider = checkRoomUseCaseProvider;
  }

  @Override
  public BookRoomFragmentPresenter get() {
    return new BookRoomFragmentPresenter(checkRoomUseCaseProvider.get());
  }

  /**
   * Static shortcut that wraps the provider in a new factory.
   */
  public static Factory<BookRoomFragmentPresenter> create(
      Provider<UseCase> checkRoomUseCaseProvider) {
    return new BookRoomFragmentPresenter_Factory(checkRoomUseCaseProvider);
  }
}
