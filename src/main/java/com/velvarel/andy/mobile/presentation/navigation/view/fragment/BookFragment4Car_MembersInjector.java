/*
 * Injects a BookFragment4Car in a fixed order: null check, then the BaseFragment injector, then
 * the presenter field. Both collaborators are fixed at construction, and create only forwards to
 * the constructor.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.navigation.presenter.FragmentPresenter4BookCar;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BookFragment4Car's injected presenter. BaseFragment's members are injected first, through
 * the supertype injector passed in.
 */
public final class BookFragment4Car_MembersInjector implements MembersInjector<BookFragment4Car> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FragmentPresenter4BookCar> presenterProvider;

  public BookFragment4Car_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4BookCar> presenterProvider) {
    // These checks run only with assertions enabled. Without them, a null argument fails later,
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BookFragment4Car instance) {
    // A null fragment is rejected before either injector runs, so nothing is partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() for every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<BookFragment4Car> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4BookCar> presenterProvider) {
    return new BookFragment4Car_MembersInjector(supertypeInjector, presenterProvider);
  }
}
