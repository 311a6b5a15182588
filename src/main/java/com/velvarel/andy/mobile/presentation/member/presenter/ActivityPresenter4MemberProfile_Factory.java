/*
 * Supplies ActivityPresenter4MemberProfile objects through Dagger's Factory interface. Each get()
 * call makes a new presenter and runs the MembersInjector on it, so its injected fields are set
 * before it is returned.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityPresenter4MemberProfile_Factory
    implements Factory<ActivityPresenter4MemberProfile> {
  private final MembersInjector<ActivityPresenter4MemberProfile> membersInjector;

  public ActivityPresenter4MemberProfile_Factory(
      MembersInjector<ActivityPresenter4MemberProfile> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityPresenter4MemberProfile get() {
    ActivityPresenter4MemberProfile instance = new ActivityPresenter4MemberProfile();
    // Injection has to come after construction and before the return, or the caller would get a
    // presenter whose injected fields were never filled.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityPresenter4MemberProfile> create(
      MembersInjector<ActivityPresenter4MemberProfile> membersInjector) {
    return new ActivityPresenter4MemberProfile_Factory(membersInjector);
  }
}
