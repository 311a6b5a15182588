/*
 * Fills a BookActivity's injectable fields. The BaseActivity injector runs first, then
 * bookPresenter takes the provider's current value. The static create method only wraps its
 * arguments in a new instance.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.activity;

import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.navigation.presenter.BookActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookActivity_MembersInjector implements MembersInjector<BookActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<BookActivityPresenter> bookPresenterProvider;

  public BookActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<BookActivityPresenter> bookPresenterProvider) {
    // Assertions take effect only when enabled at run time; with them off a null argument is
    // stored and fails on the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bookPresenterProvider != null;
    this.bookPresenterProvider = bookPresenterProvider;
  }

  @Override
  public void injectMembers(BookActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are filled before the subclass field, and get() runs on every call, so each
    // injection may receive a different presenter unless the provider is scoped.
    supertypeInjector.injectMembers(instance);
    instance.bookPresenter = bookPresenterProvider.get();
  }

  public static MembersInjector<BookActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<BookActivityPresenter> bookPresenterProvider) {
    return new BookActivity_MembersInjector(supertypeInjector, bookPresenterProvider);
  }
}
