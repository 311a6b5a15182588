/*
 * Dagger factory for FragmentPresenter4RegisterFast that stores providers for the verify-code use
 * case, the register-member use case and a LoginStateModelDataMapper. It builds a new presenter
 * from one value of each provider on every get call. The static create method just calls the
 * public constructor.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.member.mapper.LoginStateModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentPresenter4RegisterFast_Factory implements Factory<FragmentPresenter4RegisterFast> {
  private final Provider<UseCase> getVerifyCodeUseCaseProvider;

  private final Provider<UseCase> registerMemberUseCaseProvider;

  private final Provider<LoginStateModelDataMapper> loginStateModelDataMapperProvider;

  public FragmentPresenter4RegisterFast_Factory(
      Provider<UseCase> getVerifyCodeUseCaseProvider,
      Provider<UseCase> registerMemberUseCaseProvider,
      Provider<LoginStateModelDataMapper> loginStateModelDataMapperProvider) {
    // Each null check is an assert, which runs only when Java assertions are enabled.
    assert getVerifyCodeUseCaseProvider != null;
    this.getVerifyCodeUseCaseProvider = getVerifyCodeUseCaseProvider;
    assert registerMemberUseCaseProvider != null;
    this.registerMemberUseCaseProvider = registerMemberUseCaseProvider;
    assert loginStateModelDataMapperProvider != null;
    this.loginStateModelDataMapperProvider = loginStateModelDataMapperProvider;
  }

  @Override
  public FragmentPresenter4RegisterFast get() {
    // The argument order must match the constructor: the verifyCode use case, then the
    // registerMember use case, then the mapper. Swapping the two UseCase providers would still
    // compile, because they share a type.
    return new FragmentPresenter4RegisterFast(
        getVerifyCodeUseCaseProvider.get(),
        registerMemberUseCaseProvider.get(),
        loginStateModelDataMapperProvider.get());
  }

  public static Factory<FragmentPresenter4RegisterFast> create(
      Provider<UseCase> getVerifyCodeUseCaseProvider,
      Provider<UseCase> registerMemberUseCaseProvider,
      Provider<LoginStateModelDataMapper> loginStateModelDataMapperProvider) {
    return new FragmentPresenter4RegisterFast_Factory(
        getVerifyCodeUseCaseProvider, registerMemberUseCaseProvider, loginStateModelDataMapperProvider);
  }
}
