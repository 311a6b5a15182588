/*
 * Dagger members injector that fills fields of an existing Fragment4MyFavorite; construction
 * happens elsewhere. Each injectMembers call takes a fresh get() from the provider, so sharing of
 * the presenter between fragments follows the provider's binding, and create is just a static form
 * of the constructor.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4MyFavorite;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills Fragment4MyFavorite's injected presenter. BaseFragment's members are injected first,
 * through the supertype injector passed in.
 */
public final class Fragment4MyFavorite_MembersInjector implements MembersInjector<Fragment4MyFavorite> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FragmentPresenter4MyFavorite> presenterProvider;

  public Fragment4MyFavorite_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4MyFavorite> presenterProvider) {
    // Checked only when the runtime enables assertions.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Fragment4MyFavorite instance) {
    // Failing here keeps a null from reaching the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields go in first, so the presenter is the last field set.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<Fragment4MyFavorite> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4MyFavorite> presenterProvider) {
    return new Fragment4MyFavorite_MembersInjector(supertypeInjector, presenterProvider);
  }
}
