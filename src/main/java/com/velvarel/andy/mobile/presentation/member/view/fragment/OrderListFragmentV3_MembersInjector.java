/*
 * Fills an OrderListFragmentV3 for Dagger: injectMembers runs the BaseFragment injector first and
 * then sets orderListFragmentPresenter from its provider. create is the static factory that pairs
 * the two collaborators.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.presenter.OrderListFragmentPresenterV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragmentV3_MembersInjector implements MembersInjector<OrderListFragmentV3> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<OrderListFragmentPresenterV2> orderListFragmentPresenterProvider;

  public OrderListFragmentV3_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<OrderListFragmentPresenterV2> orderListFragmentPresenterProvider) {  
    // These asserts run only when Java assertions are enabled, so otherwise a null argument
    // surfaces at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert orderListFragmentPresenterProvider != null;
    this.orderListFragmentPresenterProvider = orderListFragmentPresenterProvider;
  }

  @Override
  public void injectMembers(OrderListFragmentV3 instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is filled before the presenter, so BaseFragment's members are in place when
    // this class's field is set. Each call takes a fresh get() from the provider, which may or may
    // not return a shared instance.
    supertypeInjector.injectMembers(instance);
    instance.orderListFragmentPresenter = orderListFragmentPresenterProvider.get();
  }

  public static MembersInjector<OrderListFragmentV3> create(MembersInjector<BaseFragment> supertypeInjector, Provider<OrderListFragmentPresenterV2> orderListFragmentPresenterProvider) {  
      return new OrderListFragmentV3_MembersInjector(supertypeInjector, orderListFragmentPresenterProvider);
  }
}
