/*
 * Supplies Presenter4AboutApp instances to Dagger. create wraps a use-case provider in a factory,
 * and each get() asks that provider for a use case and passes it to the presenter's constructor.
 * No presenter is cached here.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new Presenter4AboutApp on every get(), using whatever use case the
 * provider supplies.
 */
public final class Presenter4AboutApp_Factory implements Factory<Presenter4AboutApp> {
  private final Provider<UseCase> checkAppVersionUseCaseProvider;

  public Presenter4AboutApp_Factory(Provider<UseCase> checkAppVersionUseCaseProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider first fails with
    // a NullPointerException at get().
    assert checkAppVersionUseCaseProvider != null;
    this.checkAppVersionUseCaseProvider = checkAppVersionUseCaseProvider;
  }

  @Override
  public Presenter4AboutApp get() {
    return new Presenter4AboutApp(checkAppVersionUseCaseProvider.get());
  }

  public static Factory<Presenter4AboutApp> create(Provider<UseCase> checkAppVersionUseCaseProvider) {
    return new Presenter4AboutApp_Factory(checkAppVersionUseCaseProvider);
  }
}
