/*
 * Dagger factory for FragmentPresenter4PasswordForget that holds the verify-code and
 * forget-password UseCase providers and passes their values, in that order, to the presenter's
 * constructor.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentPresenter4PasswordForget_Factory implements Factory<FragmentPresenter4PasswordForget> {
  private final Provider<UseCase> getVerifyCodeUseCaseProvider;

  private final Provider<UseCase> passwordForgetUseCaseProvider;

  public FragmentPresenter4PasswordForget_Factory(
      Provider<UseCase> getVerifyCodeUseCaseProvider,
      Provider<UseCase> passwordForgetUseCaseProvider) {
    // The null checks use assert, which runs only when Java assertions are enabled.
    assert getVerifyCodeUseCaseProvider != null;
    this.getVerifyCodeUseCaseProvider = getVerifyCodeUseCaseProvider;
    assert passwordForgetUseCaseProvider != null;
    this.passwordForgetUseCaseProvider = passwordForgetUseCaseProvider;
  }

  @Override
  public FragmentPresenter4PasswordForget get() {
    // A new presenter is built on every call, and the order of the two provider values must match
    // the constructor's verifyCode and then forgetPassword parameters.
    return new FragmentPresenter4PasswordForget(
        getVerifyCodeUseCaseProvider.get(), passwordForgetUseCaseProvider.get());
  }

  public static Factory<FragmentPresenter4PasswordForget> create(
      Provider<UseCase> getVerifyCodeUseCaseProvider,
      Provider<UseCase> passwordForgetUseCaseProvider) {
    return new FragmentPresenter4PasswordForget_Factory(
        getVerifyCodeUseCaseProvider, passwordForgetUseCaseProvider);
  }
}
