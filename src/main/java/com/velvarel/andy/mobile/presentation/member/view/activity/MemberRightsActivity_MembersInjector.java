/*
 * Dagger member injector for `MemberRightsActivity`. `injectMembers` first runs the `BaseActivity`
 * injector on the instance. It then stores a value obtained from the presenter provider into the
 * activity's `presenter4MemberRights` field. The static `create` factory only wraps the two
 * collaborators in a new injector.
 */
package com.velvarel.andy.mobile.presentation.member.view.activity;

import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.member.presenter.ActivityPresenter4MemberRights;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberRightsActivity_MembersInjector implements MembersInjector<MemberRightsActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ActivityPresenter4MemberRights> presenter4MemberRightsProvider;

  public MemberRightsActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ActivityPresenter4MemberRights> presenter4MemberRightsProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null collaborator is
    // stored and fails later, when `injectMembers` is called.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenter4MemberRightsProvider != null;
    this.presenter4MemberRightsProvider = presenter4MemberRightsProvider;
  }

  @Override
  public void injectMembers(MemberRightsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled before the subclass field, so whatever `BaseActivity` receives
    // is in place by the time the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter4MemberRights = presenter4MemberRightsProvider.get();
  }

  public static MembersInjector<MemberRightsActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ActivityPresenter4MemberRights> presenter4MemberRightsProvider) {
    return new MemberRightsActivity_MembersInjector(supertypeInjector, presenter4MemberRightsProvider);
  }
}
