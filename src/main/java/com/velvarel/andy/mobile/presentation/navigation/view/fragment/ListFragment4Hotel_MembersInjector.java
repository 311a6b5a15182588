/*
 * Fills the injected fields of ListFragment4Hotel through a Dagger MembersInjector. The
 * UnfoldableListFragment injector handles the inherited fields first. Then the list, hotel detail
 * and room-type presenter fields each take a value from their own Provider.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import com.velvarel.andy.mobile.presentation.navigation.presenter.HotelDetailV2ViewPresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.HotelRoomTypePresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Hotel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFragment4Hotel_MembersInjector
    implements MembersInjector<ListFragment4Hotel> {
  /**
   * This injector fills the fields that ListFragment4Hotel inherits from UnfoldableListFragment.
   */
  private final MembersInjector<UnfoldableListFragment> supertypeInjector;
  private final Provider<ListFragmentPresenter4Hotel> listFragmentPresenter4HotelProvider;
  private final Provider<HotelDetailV2ViewPresenter> hotelDetailViewPresenterProvider;
  private final Provider<HotelRoomTypePresenter> roomTypePresenterProvider;

  public ListFragment4Hotel_MembersInjector(
      MembersInjector<UnfoldableListFragment> supertypeInjector,
      Provider<ListFragmentPresenter4Hotel> listFragmentPresenter4HotelProvider,
      Provider<HotelDetailV2ViewPresenter> hotelDetailViewPresenterProvider,
      Provider<HotelRoomTypePresenter> roomTypePresenterProvider) {
    // These asserts only run with Java assertions enabled; otherwise a null provider surfaces on
    // the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert listFragmentPresenter4HotelProvider != null;
    this.listFragmentPresenter4HotelProvider = listFragmentPresenter4HotelProvider;
    assert hotelDetailViewPresenterProvider != null;
    this.hotelDetailViewPresenterProvider = hotelDetailViewPresenterProvider;
    assert roomTypePresenterProvider != null;
    this.roomTypePresenterProvider = roomTypePresenterProvider;
  }

  @Override
  public void injectMembers(ListFragment4Hotel instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before this class's own three.
    supertypeInjector.injectMembers(instance);
    // Providers are asked on every call, so whether presenter instances are shared between
    // fragments depends on how the providers are scoped.
    instance.listFragmentPresenter4Hotel = listFragmentPresenter4HotelProvider.get();
    instance.hotelDetailViewPresenter = hotelDetailViewPresenterProvider.get();
    instance.roomTypePresenter = roomTypePresenterProvider.get();
  }

  /**
   * This static factory just forwards its arguments to the constructor.
   */
  public static MembersInjector<ListFragment4Hotel> create(
      MembersInjector<UnfoldableListFragment> supertypeInjector,
      Provider<ListFragmentPresenter4Hotel> listFragmentPresenter4HotelProvider,
      Provider<HotelDetailV2ViewPresenter> hotelDetailViewPresenterProvider,
      Provider<HotelRoomTypePresenter> roomTypePresenterProvider) {
    return new ListFragment4Hotel_MembersInjector(
        supertypeInjector,
        listFragmentPresenter4HotelProvider,
        hotelDetailViewPresenterProvider,
        roomTypePresenterProvider);
  }
}
