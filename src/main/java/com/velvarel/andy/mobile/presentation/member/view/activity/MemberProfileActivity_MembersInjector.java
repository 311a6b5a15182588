package com.velvarel.andy.mobile.presentation.member.view.activity;

import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.member.presenter.ActivityPresenter4MemberProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MemberProfileActivity's injected presenter4MemberProfile. BaseActivity's members are
 * injected first, through the supertype injector passed in.
 */
public final class MemberProfileActivity_MembersInjector implements MembersInjector<MemberProfileActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ActivityPresenter4MemberProfile> presenter4MemberProfileProvider;

  public MemberProfileActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ActivityPresenter4MemberProfile> presenter4MemberProfileProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenter4MemberProfileProvider != null;
    this.presenter4MemberProfileProvider = presenter4MemberProfileProvider;
  }

  @Override
  public void injectMembers(MemberProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter4MemberProfile = presenter4MemberProfileProvider.get();
  }

  public static MembersInjector<MemberProfileActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ActivityPresenter4MemberProfile> presenter4MemberProfileProvider) {
    return new MemberProfileActivity_MembersInjector(supertypeInjector, presenter4MemberProfileProvider);
  }
}
