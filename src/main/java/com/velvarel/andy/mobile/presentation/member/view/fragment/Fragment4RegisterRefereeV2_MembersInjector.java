/*
 * Fills the injected field of Fragment4RegisterRefereeV2 as a Dagger MembersInjector.
 * injectMembers first runs the BaseFragment injector, then sets registerRefereePresenter from its
 * provider, calling get() once per injection. Instances come from create, which takes the same two
 * collaborators as the constructor.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4RegisterReferee;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fragment4RegisterRefereeV2_MembersInjector implements MembersInjector<Fragment4RegisterRefereeV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FragmentPresenter4RegisterReferee> registerRefereePresenterProvider;

  public Fragment4RegisterRefereeV2_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4RegisterReferee> registerRefereePresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert registerRefereePresenterProvider != null;
    this.registerRefereePresenterProvider = registerRefereePresenterProvider;
  }

  @Override
  public void injectMembers(Fragment4RegisterRefereeV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected first, so BaseFragment's members are set before this class's
    // own.
    supertypeInjector.injectMembers(instance);
    instance.registerRefereePresenter = registerRefereePresenterProvider.get();
  }

  public static MembersInjector<Fragment4RegisterRefereeV2> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4RegisterReferee> registerRefereePresenterProvider) {
    return new Fragment4RegisterRefereeV2_MembersInjector(
        supertypeInjector, registerRefereePresenterProvider);
  }
}
