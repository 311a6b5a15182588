/*
 * Dagger factory that builds a MainActivityPresenter through its three-argument constructor,
 * passing the web links, current user and user online use cases, and then hands the new object to
 * the members injector. All three providers have the same type, Provider<UseCase>, so only their
 * order tells them apart.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MainActivityPresenter. Each get() builds a new presenter and then applies the
 * members injector to it.
 */
public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final MembersInjector<MainActivityPresenter> membersInjector;

  private final Provider<UseCase> getWebLinksUseCaseProvider;

  private final Provider<UseCase> getCurrentUserUseCaseProvider;

  private final Provider<UseCase> getUpdateUserOnlineUseCaseProvider;

  public MainActivityPresenter_Factory(
      MembersInjector<MainActivityPresenter> membersInjector,
      Provider<UseCase> getWebLinksUseCaseProvider,
      Provider<UseCase> getCurrentUserUseCaseProvider,
      Provider<UseCase> getUpdateUserOnlineUseCaseProvider) {
    // These asserts are checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getWebLinksUseCaseProvider != null;
    this.getWebLinksUseCaseProvider = getWebLinksUseCaseProvider;
    assert getCurrentUserUseCaseProvider != null;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    assert getUpdateUserOnlineUseCaseProvider != null;
    this.getUpdateUserOnlineUseCaseProvider = getUpdateUserOnlineUseCaseProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // Every get() asks each provider again, so whether use cases are shared between presenters
    // follows those providers' bindings; the argument order here must match the constructor's
    // parameter order.
    MainActivityPresenter instance =
        new MainActivityPresenter(
            getWebLinksUseCaseProvider.get(),
            getCurrentUserUseCaseProvider.get(),
            getUpdateUserOnlineUseCaseProvider.get());
    // Members injection runs after the constructor returns, so injected fields are still null
    // inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainActivityPresenter> create(
      MembersInjector<MainActivityPresenter> membersInjector,
      Provider<UseCase> getWebLinksUseCaseProvider,
      Provider<UseCase> getCurrentUserUseCaseProvider,
      Provider<UseCase> getUpdateUserOnlineUseCaseProvider) {
    return new MainActivityPresenter_Factory(
        membersInjector,
        getWebLinksUseCaseProvider,
        getCurrentUserUseCaseProvider,
        getUpdateUserOnlineUseCaseProvider);
  }
}
