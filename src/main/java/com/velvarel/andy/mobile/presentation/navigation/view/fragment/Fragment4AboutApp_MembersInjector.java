/*
 * Injects a Fragment4AboutApp: it throws on null, runs the BaseFragment injector, then writes the
 * provider's presenter into the fragment. The two collaborators are set once in final fields, and
 * create is a plain factory for the constructor.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.navigation.presenter.Presenter4AboutApp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills Fragment4AboutApp's injected presenter. BaseFragment's members are injected first, through
 * the supertype injector passed in.
 */
public final class Fragment4AboutApp_MembersInjector implements MembersInjector<Fragment4AboutApp> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Presenter4AboutApp> presenterProvider;

  public Fragment4AboutApp_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Presenter4AboutApp> presenterProvider) {
    // Active only with assertions enabled. Otherwise a null collaborator causes a
    // NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Fragment4AboutApp instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment's members are injected first, before this fragment's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection; any reuse of the instance is up to its scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<Fragment4AboutApp> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Presenter4AboutApp> presenterProvider) {
    return new Fragment4AboutApp_MembersInjector(supertypeInjector, presenterProvider);
  }
}
