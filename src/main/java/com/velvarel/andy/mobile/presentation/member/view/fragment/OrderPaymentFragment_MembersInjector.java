/*
 * Fills an OrderPaymentFragment for Dagger with two presenters. injectMembers rejects null, runs
 * the BaseFragment injector, then sets orderPaymentPresenter and orderDetailPresenter from their
 * providers in that order. The detail presenter type is the one OrderDetailFragmentV2 also
 * injects; whether both fragments receive the same instance depends on how the provider is scoped.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.presenter.OrderDetailPresenterV2;
import com.velvarel.andy.mobile.presentation.member.presenter.OrderPaymentPresenterV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPaymentFragment_MembersInjector implements MembersInjector<OrderPaymentFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<OrderPaymentPresenterV2> orderPaymentPresenterProvider;
  private final Provider<OrderDetailPresenterV2> orderDetailPresenterProvider;

  public OrderPaymentFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<OrderPaymentPresenterV2> orderPaymentPresenterProvider,
      Provider<OrderDetailPresenterV2> orderDetailPresenterProvider) {  
    // Asserts apply only with assertions enabled; without them a null argument fails later, on the
    // first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert orderPaymentPresenterProvider != null;
    this.orderPaymentPresenterProvider = orderPaymentPresenterProvider;
    assert orderDetailPresenterProvider != null;
    this.orderDetailPresenterProvider = orderDetailPresenterProvider;
  }

  @Override
  public void injectMembers(OrderPaymentFragment instance) {  
    // A null instance fails at once with a NullPointerException, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.orderPaymentPresenter = orderPaymentPresenterProvider.get();
    instance.orderDetailPresenter = orderDetailPresenterProvider.get();
  }

  public static MembersInjector<OrderPaymentFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<OrderPaymentPresenterV2> orderPaymentPresenterProvider,
      Provider<OrderDetailPresenterV2> orderDetailPresenterProvider) {  
      return new OrderPaymentFragment_MembersInjector(
          supertypeInjector, orderPaymentPresenterProvider, orderDetailPresenterProvider);
  }
}
