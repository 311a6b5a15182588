/*
 * Sets a BaseActivity's navigator field from a provider, after first running the injector for its
 * AppCompatActivity supertype. create only wraps its two arguments, and the fields stay fixed once
 * built.
 */
package com.velvarel.andy.mobile.presentation.common.view.activity;

import android.support.v7.app.AppCompatActivity;

import com.velvarel.andy.mobile.presentation.common.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseActivity's injected navigator. Used by the application component and, as the
 * supertype injector, by every activity injector of the user component.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<Navigator> navigatorProvider;

  public BaseActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider) {
    // These asserts check for null dependencies only when assertions are enabled; otherwise a null
    // would fail later, at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are filled first, so the navigator is set after any AppCompatActivity
    // injection.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each call.
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<BaseActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider) {
    return new BaseActivity_MembersInjector(supertypeInjector, navigatorProvider);
  }
}
