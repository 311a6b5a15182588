/*
 * Fills the injected members of a Fragment4MyProfile. injectMembers first runs the BaseFragment
 * injector on the instance and then sets presenter4MyProfile from the provider, so the base-class
 * members are filled before the subclass field. create is a static factory that passes both
 * dependencies to the constructor.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4MyProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fragment4MyProfile_MembersInjector
    implements MembersInjector<Fragment4MyProfile> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FragmentPresenter4MyProfile> presenter4MyProfileProvider;

  public Fragment4MyProfile_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4MyProfile> presenter4MyProfileProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenter4MyProfileProvider != null;
    this.presenter4MyProfileProvider = presenter4MyProfileProvider;
  }
  
  @Override
  public void injectMembers(Fragment4MyProfile instance) {
    // A null instance is rejected with a NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection, so whether instances share one presenter
    // depends on the provider's scope.
    instance.presenter4MyProfile = presenter4MyProfileProvider.get();
  }

  public static MembersInjector<Fragment4MyProfile> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4MyProfile> presenter4MyProfileProvider) {
    return new Fragment4MyProfile_MembersInjector(supertypeInjector, presenter4MyProfileProvider);
  }
}
