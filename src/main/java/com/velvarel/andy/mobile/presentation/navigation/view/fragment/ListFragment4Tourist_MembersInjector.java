/*
 * Sets the injected fields of a tourist list fragment. injectMembers first passes the instance to
 * the injector for GridLayoutTouristListFragment, then assigns the list presenter and the detail
 * presenter, taking each from a new get() call on its Provider.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Tourist;
import com.velvarel.andy.mobile.presentation.navigation.presenter.TouristDetailViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFragment4Tourist_MembersInjector
    implements MembersInjector<ListFragment4Tourist> {
  private final MembersInjector<GridLayoutTouristListFragment> supertypeInjector;
  private final Provider<ListFragmentPresenter4Tourist> listFragmentPresenter4TouristProvider;
  private final Provider<TouristDetailViewPresenter> touristDetailViewPresenterProvider;

  public ListFragment4Tourist_MembersInjector(
      MembersInjector<GridLayoutTouristListFragment> supertypeInjector,
      Provider<ListFragmentPresenter4Tourist> listFragmentPresenter4TouristProvider,
      Provider<TouristDetailViewPresenter> touristDetailViewPresenterProvider) {
    // The asserts check the arguments only when Java assertions are enabled; with them off, a null
    // provider is kept and shows up only when injectMembers calls get() on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert listFragmentPresenter4TouristProvider != null;
    this.listFragmentPresenter4TouristProvider = listFragmentPresenter4TouristProvider;
    assert touristDetailViewPresenterProvider != null;
    this.touristDetailViewPresenterProvider = touristDetailViewPresenterProvider;
  }

  @Override
  public void injectMembers(ListFragment4Tourist instance) {
    // A null instance is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's fields are set first, then the two presenters declared on this class.
    supertypeInjector.injectMembers(instance);
    instance.listFragmentPresenter4Tourist = listFragmentPresenter4TouristProvider.get();
    instance.touristDetailViewPresenter = touristDetailViewPresenterProvider.get();
  }

  public static MembersInjector<ListFragment4Tourist> create(
      MembersInjector<GridLayoutTouristListFragment> supertypeInjector,
      Provider<ListFragmentPresenter4Tourist> listFragmentPresenter4TouristProvider,
      Provider<TouristDetailViewPresenter> touristDetailViewPresenterProvider) {
    // Static factory, equivalent to calling the constructor with the same arguments.
    return new ListFragment4Tourist_MembersInjector(
        supertypeInjector,
        listFragmentPresenter4TouristProvider,
        touristDetailViewPresenterProvider);
  }
}
