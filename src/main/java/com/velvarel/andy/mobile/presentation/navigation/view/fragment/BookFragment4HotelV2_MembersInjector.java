/*
 * Injects a BookFragment4HotelV2. After rejecting null, it lets the BaseFragment injector fill the
 * inherited members, then sets the presenter from the provider. The static create is the factory
 * form of the constructor and adds no behaviour.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.navigation.presenter.BookHotelFragmentPresenterV2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BookFragment4HotelV2's injected presenter. BaseFragment's members are injected first,
 * through the supertype injector passed in.
 */
public final class BookFragment4HotelV2_MembersInjector implements MembersInjector<BookFragment4HotelV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<BookHotelFragmentPresenterV2> presenterProvider;

  public BookFragment4HotelV2_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BookHotelFragmentPresenterV2> presenterProvider) {
    // Checked only when the JVM runs with assertions enabled. Otherwise a null slips through and
    // fails on first use in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BookFragment4HotelV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so inherited members are already in place before the subclass
    // field is written.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every call, not cached here.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<BookFragment4HotelV2> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BookHotelFragmentPresenterV2> presenterProvider) {
    return new BookFragment4HotelV2_MembersInjector(supertypeInjector, presenterProvider);
  }
}
