package com.velvarel.andy.mobile.presentation.member.view.activity;

import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.member.presenter.LoginActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills LoginActivity's injected loginPresenter. BaseActivity's members are injected first,
 * through the supertype injector passed in.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LoginActivityPresenter> loginPresenterProvider;

  public LoginActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LoginActivityPresenter> loginPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loginPresenterProvider != null;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static MembersInjector<LoginActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LoginActivityPresenter> loginPresenterProvider) {
    return new LoginActivity_MembersInjector(supertypeInjector, loginPresenterProvider);
  }
}
