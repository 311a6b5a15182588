/*
 * Fills the injected fields of a shop list fragment. injectMembers first hands the instance to the
 * injector for its superclass, UnfoldableListFragment, then sets the list presenter and the detail
 * presenter, each from its own Provider's get() call.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import com.velvarel.andy.mobile.presentation.navigation.presenter.DetailViewPresenter4Business;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Shop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFragment4Shop_MembersInjector
    implements MembersInjector<ListFragment4Shop> {
  private final MembersInjector<UnfoldableListFragment> supertypeInjector;
  private final Provider<ListFragmentPresenter4Shop> touristListFragmentPresenterProvider;
  private final Provider<DetailViewPresenter4Business> bussinessDetailViewPresenterProvider;

  public ListFragment4Shop_MembersInjector(
      MembersInjector<UnfoldableListFragment> supertypeInjector,
      Provider<ListFragmentPresenter4Shop> touristListFragmentPresenterProvider,
      Provider<DetailViewPresenter4Business> bussinessDetailViewPresenterProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as it is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert touristListFragmentPresenterProvider != null;
    this.touristListFragmentPresenterProvider = touristListFragmentPresenterProvider;
    assert bussinessDetailViewPresenterProvider != null;
    this.bussinessDetailViewPresenterProvider = bussinessDetailViewPresenterProvider;
  }

  @Override
  public void injectMembers(ListFragment4Shop instance) {
    // A null target is refused before any injection starts, so the superclass injector never sees
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, so fields declared in the parent are set before this class's
    // own two presenters.
    supertypeInjector.injectMembers(instance);
    instance.touristListFragmentPresenter = touristListFragmentPresenterProvider.get();
    instance.bussinessDetailViewPresenter = bussinessDetailViewPresenterProvider.get();
  }

  public static MembersInjector<ListFragment4Shop> create(
      MembersInjector<UnfoldableListFragment> supertypeInjector,
      Provider<ListFragmentPresenter4Shop> touristListFragmentPresenterProvider,
      Provider<DetailViewPresenter4Business> bussinessDetailViewPresenterProvider) {
    // Static factory taking the same three arguments as the constructor.
    return new ListFragment4Shop_MembersInjector(
        supertypeInjector,
        touristListFragmentPresenterProvider,
        bussinessDetailViewPresenterProvider);
  }
}
