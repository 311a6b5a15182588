/*
 * Creates ActivityPresenter4MemberRights objects for Dagger. create() wraps a MembersInjector in
 * this factory, and each get() builds a fresh presenter and injects its members before returning
 * it.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityPresenter4MemberRights_Factory
    implements Factory<ActivityPresenter4MemberRights> {
  private final MembersInjector<ActivityPresenter4MemberRights> membersInjector;

  public ActivityPresenter4MemberRights_Factory(
      MembersInjector<ActivityPresenter4MemberRights> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityPresenter4MemberRights get() {
    ActivityPresenter4MemberRights instance = new ActivityPresenter4MemberRights();
    // No instance is reused: every get() call yields a separate object that is fully injected.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityPresenter4MemberRights> create(
      MembersInjector<ActivityPresenter4MemberRights> membersInjector) {
    return new ActivityPresenter4MemberRights_Factory(membersInjector);
  }
}
