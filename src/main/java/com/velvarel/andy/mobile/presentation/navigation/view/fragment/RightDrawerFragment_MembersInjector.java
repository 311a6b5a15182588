package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import com.velvarel.andy.mobile.presentation.navigation.presenter.RightDrawerFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RightDrawerFragment's injected presenter. DrawerFragment's members are injected first,
 * through the supertype injector passed in.
 */
public final class RightDrawerFragment_MembersInjector implements MembersInjector<RightDrawerFragment> {
  private final MembersInjector<DrawerFragment> supertypeInjector;
  private final Provider<RightDrawerFragmentPresenter> presenterProvider;

  public RightDrawerFragment_MembersInjector(
      MembersInjector<DrawerFragment> supertypeInjector,
      Provider<RightDrawerFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RightDrawerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RightDrawerFragment> create(
      MembersInjector<DrawerFragment> supertypeInjector,
      Provider<RightDrawerFragmentPresenter> presenterProvider) {
    return new RightDrawerFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
