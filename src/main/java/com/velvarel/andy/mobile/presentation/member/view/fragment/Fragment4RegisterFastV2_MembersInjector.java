/*
 * Fills the injected members of the register fragment: injectMembers first runs the base
 * fragment's injector, then sets the presenter field from its provider. create is a static factory
 * over the same two dependencies, and the constructor keeps them for every later injection call.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4RegisterFast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fragment4RegisterFastV2_MembersInjector implements MembersInjector<Fragment4RegisterFastV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FragmentPresenter4RegisterFast> fragmentPresenter4RegisterFastProvider;

  public Fragment4RegisterFastV2_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4RegisterFast> fragmentPresenter4RegisterFastProvider) {  
    // These asserts only fire when assertions are enabled; otherwise a null dependency shows up at
    // the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert fragmentPresenter4RegisterFastProvider != null;
    this.fragmentPresenter4RegisterFastProvider = fragmentPresenter4RegisterFastProvider;
  }

  @Override
  public void injectMembers(Fragment4RegisterFastV2 instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get on every injection, so whether fragments share one presenter depends on how the
    // provider is scoped.
    instance.fragmentPresenter4RegisterFast = fragmentPresenter4RegisterFastProvider.get();
  }

  public static MembersInjector<Fragment4RegisterFastV2> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4RegisterFast> fragmentPresenter4RegisterFastProvider) {  
    return new Fragment4RegisterFastV2_MembersInjector(
        supertypeInjector, fragmentPresenter4RegisterFastProvider);
  }
}
