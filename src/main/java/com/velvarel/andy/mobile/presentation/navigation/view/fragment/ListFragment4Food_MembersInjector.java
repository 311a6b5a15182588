/*
 * Fills the injected fields of ListFragment4Food through a Dagger MembersInjector. The
 * UnfoldableListFragment injector runs first for the inherited fields, then each of the two
 * presenter fields takes its value from its own Provider.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import com.velvarel.andy.mobile.presentation.navigation.presenter.DetailViewPresenter4Business;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Food;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFragment4Food_MembersInjector
    implements MembersInjector<ListFragment4Food> {
  private final MembersInjector<UnfoldableListFragment> supertypeInjector;
  private final Provider<ListFragmentPresenter4Food> touristListFragmentPresenterProvider;
  private final Provider<DetailViewPresenter4Business> bussinessDetailViewPresenterProvider;

  public ListFragment4Food_MembersInjector(
      MembersInjector<UnfoldableListFragment> supertypeInjector,
      Provider<ListFragmentPresenter4Food> touristListFragmentPresenterProvider,
      Provider<DetailViewPresenter4Business> bussinessDetailViewPresenterProvider) {
    // Java asserts only run when assertions are enabled; otherwise a null provider surfaces on the
    // first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert touristListFragmentPresenterProvider != null;
    this.touristListFragmentPresenterProvider = touristListFragmentPresenterProvider;
    assert bussinessDetailViewPresenterProvider != null;
    this.bussinessDetailViewPresenterProvider = bussinessDetailViewPresenterProvider;
  }

  @Override
  public void injectMembers(ListFragment4Food instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The providers are asked on every call, so whether two fragments share a presenter depends on
    // how the providers are scoped, not on this class.
    instance.touristListFragmentPresenter = touristListFragmentPresenterProvider.get();
    instance.bussinessDetailViewPresenter = bussinessDetailViewPresenterProvider.get();
  }

  /**
   * This static factory takes the same arguments as the constructor and forwards them to it.
   */
  public static MembersInjector<ListFragment4Food> create(
      MembersInjector<UnfoldableListFragment> supertypeInjector,
      Provider<ListFragmentPresenter4Food> touristListFragmentPresenterProvider,
      Provider<DetailViewPresenter4Business> bussinessDetailViewPresenterProvider) {
    return new ListFragment4Food_MembersInjector(
        supertypeInjector, touristListFragmentPresenterProvider, bussinessDetailViewPresenterProvider);
  }
}
