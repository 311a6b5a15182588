/*
 * Fills the injected members of the password-reset fragment. It first lets the injector for
 * BaseFragment fill the inherited members, then sets passwordResetPresenter from its provider, so
 * base members are in place before the presenter is assigned.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4PasswordReset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fragment4PasswordResetV2_MembersInjector implements MembersInjector<Fragment4PasswordResetV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FragmentPresenter4PasswordReset> passwordResetPresenterProvider;

  public Fragment4PasswordResetV2_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4PasswordReset> passwordResetPresenterProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert passwordResetPresenterProvider != null;
    this.passwordResetPresenterProvider = passwordResetPresenterProvider;
  }

  @Override
  public void injectMembers(Fragment4PasswordResetV2 instance) {
    // A null instance is rejected before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A presenter is requested from the provider on every call; whether repeated calls share one
    // instance depends on how the provider is bound.
    instance.passwordResetPresenter = passwordResetPresenterProvider.get();
  }

  public static MembersInjector<Fragment4PasswordResetV2> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4PasswordReset> passwordResetPresenterProvider) {
    return new Fragment4PasswordResetV2_MembersInjector(
        supertypeInjector, passwordResetPresenterProvider);
  }
}
