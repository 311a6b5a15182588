/*
 * Dagger member injector for `OrderActivity`. `injectMembers` rejects a null instance and runs the
 * `BaseActivity` injector first. It then assigns a presenter from the provider to the activity's
 * `bookPresenter` field. `create` just builds the injector from those two collaborators.
 */
package com.velvarel.andy.mobile.presentation.member.view.activity;

import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.navigation.presenter.BookActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<BookActivityPresenter> bookPresenterProvider;

  public OrderActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<BookActivityPresenter> bookPresenterProvider) {
    // The asserts only run when JVM assertions are enabled; otherwise a null provider surfaces
    // later, when `injectMembers` runs.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bookPresenterProvider != null;
    this.bookPresenterProvider = bookPresenterProvider;
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // `OrderActivity.onCreate` calls `setView` and `init` on this presenter right after injection,
    // so it has to be set here.
    instance.bookPresenter = bookPresenterProvider.get();
  }

  public static MembersInjector<OrderActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<BookActivityPresenter> bookPresenterProvider) {
    return new OrderActivity_MembersInjector(supertypeInjector, bookPresenterProvider);
  }
}
