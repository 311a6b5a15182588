/*
 * Injects MainActivity's fields. create pairs the BaseActivity injector with a presenter provider,
 * and injectMembers applies both, in a fixed order, to one activity instance.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.activity;

import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.navigation.presenter.MainActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MainActivity's injected mainPresenter. BaseActivity's members are injected first, through
 * the supertype injector passed in.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MainActivityPresenter> mainPresenterProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MainActivityPresenter> mainPresenterProvider) {
    // These checks only run with assertions enabled, so a null argument may otherwise surface
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so BaseActivity's fields are filled before the subclass field. The
    // presenter comes from a new provider call on each injection.
    supertypeInjector.injectMembers(instance);
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MainActivityPresenter> mainPresenterProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, mainPresenterProvider);
  }
}
