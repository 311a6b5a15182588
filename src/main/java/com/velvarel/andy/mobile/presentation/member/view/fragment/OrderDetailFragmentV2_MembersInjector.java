/*
 * Dagger members injector that sets fields on an OrderDetailFragmentV2 built elsewhere. The
 * presenter comes from a get() on each injectMembers call, so two fragments share one only when
 * the provider is bound to return the same instance; create is a static wrapper around the
 * constructor.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.presenter.OrderDetailPresenterV2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills OrderDetailFragmentV2's injected presenter. BaseFragment's members are injected first,
 * through the supertype injector passed in.
 */
public final class OrderDetailFragmentV2_MembersInjector implements MembersInjector<OrderDetailFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<OrderDetailPresenterV2> presenterProvider;

  public OrderDetailFragmentV2_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<OrderDetailPresenterV2> presenterProvider) {
    // Only evaluated when assertions are enabled at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderDetailFragmentV2 instance) {
    if (instance == null) {
      // A null fragment stops here, before any injector or provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<OrderDetailFragmentV2> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<OrderDetailPresenterV2> presenterProvider) {
    return new OrderDetailFragmentV2_MembersInjector(supertypeInjector, presenterProvider);
  }
}
