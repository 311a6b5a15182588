/*
 * Makes a WebActivityPresenter with its no-argument constructor on each get(), then fills its
 * injectable members through the stored MembersInjector before returning it.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WebActivityPresenter_Factory implements Factory<WebActivityPresenter> {
  private final MembersInjector<WebActivityPresenter> membersInjector;

  public WebActivityPresenter_Factory(MembersInjector<WebActivityPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WebActivityPresenter get() {
    WebActivityPresenter instance = new WebActivityPresenter();
    // Members are injected after construction, so the constructor cannot use injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WebActivityPresenter> create(
      MembersInjector<WebActivityPresenter> membersInjector) {
    return new WebActivityPresenter_Factory(membersInjector);
  }
}
