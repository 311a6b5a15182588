/*
 * Builds ActivityPresenter4About objects for Dagger. Each get() call constructs a new presenter
 * with the no-argument constructor and passes it to the stored MembersInjector, so its fields are
 * injected before the caller receives it.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityPresenter4About_Factory implements Factory<ActivityPresenter4About> {
  private final MembersInjector<ActivityPresenter4About> membersInjector;

  public ActivityPresenter4About_Factory(MembersInjector<ActivityPresenter4About> membersInjector) {
    // This null check runs only when Java assertions are enabled, so a null injector is not caught
    // here otherwise.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityPresenter4About get() {
    ActivityPresenter4About instance = new ActivityPresenter4About();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityPresenter4About> create(
      MembersInjector<ActivityPresenter4About> membersInjector) {
    return new ActivityPresenter4About_Factory(membersInjector);
  }
}
