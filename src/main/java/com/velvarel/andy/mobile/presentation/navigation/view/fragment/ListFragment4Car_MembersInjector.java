/*
 * Fills ListFragment4Car's injected presenter field for Dagger. injectMembers rejects a null
 * instance, first runs the UnfoldableListFragment injector so inherited fields are filled, then
 * takes the presenter from its Provider. create builds the injector from those two dependencies.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Car;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFragment4Car_MembersInjector implements MembersInjector<ListFragment4Car> {
  private final MembersInjector<UnfoldableListFragment> supertypeInjector;
  private final Provider<ListFragmentPresenter4Car> listFragmentPresenter4HotelProvider;

  public ListFragment4Car_MembersInjector(
      MembersInjector<UnfoldableListFragment> supertypeInjector,
      Provider<ListFragmentPresenter4Car> listFragmentPresenter4HotelProvider) {
    // These asserts only check when JVM assertions are enabled; otherwise a null dependency shows
    // up later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert listFragmentPresenter4HotelProvider != null;
    this.listFragmentPresenter4HotelProvider = listFragmentPresenter4HotelProvider;
  }

  @Override
  public void injectMembers(ListFragment4Car instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first, so inherited dependencies are set before the subclass
    // field.
    supertypeInjector.injectMembers(instance);
    instance.listFragmentPresenter4Hotel = listFragmentPresenter4HotelProvider.get();
  }

  public static MembersInjector<ListFragment4Car> create(
      MembersInjector<UnfoldableListFragment> supertypeInjector,
      Provider<ListFragmentPresenter4Car> listFragmentPresenter4HotelProvider) {
    return new ListFragment4Car_MembersInjector(supertypeInjector, listFragmentPresenter4HotelProvider);
  }
}
