/*
 * Injects a BookFragment4PackageV2. A null instance throws, then the BaseFragment injector runs,
 * and last the presenter field receives the provider's instance. Constructor arguments are kept in
 * final fields, and create just calls the constructor with them.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.navigation.presenter.FragmentPresenter4BookHotelPackage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BookFragment4PackageV2's injected presenter. BaseFragment's members are injected first,
 * through the supertype injector passed in.
 */
public final class BookFragment4PackageV2_MembersInjector implements MembersInjector<BookFragment4PackageV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FragmentPresenter4BookHotelPackage> presenterProvider;

  public BookFragment4PackageV2_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4BookHotelPackage> presenterProvider) {
    // These are assert statements, so they check nothing unless assertions are enabled. A null
    // provider would then fail only when injectMembers calls get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BookFragment4PackageV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseFragment members are filled before the fragment's own presenter field.
    supertypeInjector.injectMembers(instance);
    // Each call takes a new get() from the provider, so sharing depends on how that provider is
    // scoped.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<BookFragment4PackageV2> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4BookHotelPackage> presenterProvider) {
    return new BookFragment4PackageV2_MembersInjector(supertypeInjector, presenterProvider);
  }
}
