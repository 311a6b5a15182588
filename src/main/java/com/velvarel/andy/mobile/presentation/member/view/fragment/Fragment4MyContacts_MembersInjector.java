/*
 * Dagger members injector for a fragment that has already been created, so only fields are set,
 * never the constructor. The provider is asked on every injectMembers call, so whether two
 * fragments share a presenter depends on how that provider is bound; create only wraps the
 * constructor.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4MyContacts;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills Fragment4MyContacts's injected presenter. BaseFragment's members are injected first,
 * through the supertype injector passed in.
 */
public final class Fragment4MyContacts_MembersInjector implements MembersInjector<Fragment4MyContacts> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FragmentPresenter4MyContacts> presenterProvider;

  public Fragment4MyContacts_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4MyContacts> presenterProvider) {
    // These asserts only run when assertions are enabled; otherwise nothing is checked here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Fragment4MyContacts instance) {
    // A null instance is rejected before either injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<Fragment4MyContacts> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4MyContacts> presenterProvider) {
    return new Fragment4MyContacts_MembersInjector(supertypeInjector, presenterProvider);
  }
}
