/*
 * Fills an AboutActivity's injectable fields. The BaseActivity injector runs first, then
 * loginPresenter receives a value from its provider. create only forwards its two arguments to the
 * constructor.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.activity;

import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.member.presenter.ActivityPresenter4About;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ActivityPresenter4About> loginPresenterProvider;

  public AboutActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ActivityPresenter4About> loginPresenterProvider) {
    // Assertions run only when the JVM enables them, so with them off a null argument is kept and
    // fails only when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loginPresenterProvider != null;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether activities share one presenter depends on how
    // the provider is scoped.
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static MembersInjector<AboutActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ActivityPresenter4About> loginPresenterProvider) {
    return new AboutActivity_MembersInjector(supertypeInjector, loginPresenterProvider);
  }
}
