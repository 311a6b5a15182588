/*
 * Dagger members injector for a LoginFragment that has already been constructed. injectMembers
 * asks the presenter provider each time it runs, so one presenter is shared only if the provider
 * is scoped to return the same one; create merely calls the constructor.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.presenter.LoginFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills LoginFragment's injected presenter. BaseFragment's members are injected first, through the
 * supertype injector passed in.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LoginFragmentPresenter> presenterProvider;

  public LoginFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginFragmentPresenter> presenterProvider) {
    // Assertion statements, so these null checks run only with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Set after the supertype injection, so BaseFragment's fields are already in place when the
    // presenter field is filled.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LoginFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginFragmentPresenter> presenterProvider) {
    return new LoginFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
