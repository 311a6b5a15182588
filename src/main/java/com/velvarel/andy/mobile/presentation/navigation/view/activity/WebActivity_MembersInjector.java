package com.velvarel.andy.mobile.presentation.navigation.view.activity;

import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.navigation.presenter.WebActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills WebActivity's injected webActivityPresenter. BaseActivity's members are injected first,
 * through the supertype injector passed in.
 */
public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<WebActivityPresenter> webActivityPresenterProvider;

  public WebActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<WebActivityPresenter> webActivityPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert webActivityPresenterProvider != null;
    this.webActivityPresenterProvider = webActivityPresenterProvider;
  }

  @Override
  public void injectMembers(WebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.webActivityPresenter = webActivityPresenterProvider.get();
  }

  public static MembersInjector<WebActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<WebActivityPresenter> webActivityPresenterProvider) {
    return new WebActivity_MembersInjector(supertypeInjector, webActivityPresenterProvider);
  }
}
