/*
 * Dagger factory that wraps one UseCase provider and, on each get, builds a new
 * FragmentPresenter4PasswordReset from that provider's current value; create and the constructor
 * are equivalent ways to obtain the factory.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentPresenter4PasswordReset_Factory implements Factory<FragmentPresenter4PasswordReset> {
  private final Provider<UseCase> passwordResetUseCaseProvider;

  public FragmentPresenter4PasswordReset_Factory(
      Provider<UseCase> passwordResetUseCaseProvider) {
    // The null check is an assert, which is active only when assertions are enabled.
    assert passwordResetUseCaseProvider != null;
    this.passwordResetUseCaseProvider = passwordResetUseCaseProvider;
  }

  @Override
  public FragmentPresenter4PasswordReset get() {
    return new FragmentPresenter4PasswordReset(passwordResetUseCaseProvider.get());
  }

  public static Factory<FragmentPresenter4PasswordReset> create(
      Provider<UseCase> passwordResetUseCaseProvider) {
    return new FragmentPresenter4PasswordReset_Factory(passwordResetUseCaseProvider);
  }
}
