/*
 * Dagger-generated injector that fills the two named use-case fields of MainService after letting
 * the Service supertype injector run. Each injectMembers call asks every provider once, so whether
 * the service gets a shared or a new use case is decided by the providers.
 */
package com.velvarel.andy.mobile.presentation.common.service;

import android.app.Service;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainService_MembersInjector implements MembersInjector<MainService> {
  private final MembersInjector<Service> supertypeInjector;
  private final Provider<UseCase> getUserTokenUseCaseProvider;
  private final Provider<UseCase> getUserDetailUseCaseProvider;

  public MainService_MembersInjector(
      MembersInjector<Service> supertypeInjector,
      Provider<UseCase> getUserTokenUseCaseProvider,
      Provider<UseCase> getUserDetailUseCaseProvider) {
    // These asserts take effect only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getUserTokenUseCaseProvider != null;
    this.getUserTokenUseCaseProvider = getUserTokenUseCaseProvider;
    assert getUserDetailUseCaseProvider != null;
    this.getUserDetailUseCaseProvider = getUserDetailUseCaseProvider;
  }

  @Override
  public void injectMembers(MainService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.getUserTokenUseCase = getUserTokenUseCaseProvider.get();
    instance.getUserDetailUseCase = getUserDetailUseCaseProvider.get();
  }

  public static MembersInjector<MainService> create(
      MembersInjector<Service> supertypeInjector,
      Provider<UseCase> getUserTokenUseCaseProvider,
      Provider<UseCase> getUserDetailUseCaseProvider) {
    return new MainService_MembersInjector(
        supertypeInjector, getUserTokenUseCaseProvider, getUserDetailUseCaseProvider);
  }
}
