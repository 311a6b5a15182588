/*
 * Injects a Fragment4Comments: it rejects null, runs the BaseFragment injector, then assigns the
 * presenter from the provider. Fragment4Comments calls setView on that presenter right after
 * injection, so this assignment must complete first. create only forwards to the constructor.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.navigation.presenter.FragmentPresenter4Comments;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills Fragment4Comments's injected presenter. BaseFragment's members are injected first, through
 * the supertype injector passed in.
 */
public final class Fragment4Comments_MembersInjector implements MembersInjector<Fragment4Comments> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FragmentPresenter4Comments> presenterProvider;

  public Fragment4Comments_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4Comments> presenterProvider) {
    // Checked only with assertions enabled. Otherwise a null argument fails later, in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Fragment4Comments instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before the subclass field is set.
    supertypeInjector.injectMembers(instance);
    // A fresh get() per injection; whether the instance is shared depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<Fragment4Comments> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4Comments> presenterProvider) {
    return new Fragment4Comments_MembersInjector(supertypeInjector, presenterProvider);
  }
}
