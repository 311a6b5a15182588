/*
 * Dagger factory for OrderListFragmentPresenter. get() takes one value from each of the four
 * providers, passes them to the presenter's constructor, then runs the members injector on the new
 * instance before returning it, so a new presenter is built on each call unless a scope around
 * this factory caches it.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.member.mapper.OrderModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListFragmentPresenter_Factory implements Factory<OrderListFragmentPresenter> {
  /**
   * Run on each new instance after construction, to fill members injected outside the constructor.
   */
  private final MembersInjector<OrderListFragmentPresenter> membersInjector;
  private final Provider<UseCase> getCurrentUserUseCaseProvider;
  private final Provider<UseCase> getOrderListUseCaseProvider;
  private final Provider<UseCase> getOrderPaymentUseCaseProvider;
  private final Provider<OrderModelDataMapper> hotelModelDataMapperProvider;

  /**
   * The null checks are Java assertions and run only when assertions are enabled; otherwise a null
   * provider is stored and fails at the first get().
   */
  public OrderListFragmentPresenter_Factory(MembersInjector<OrderListFragmentPresenter> membersInjector, Provider<UseCase> getCurrentUserUseCaseProvider, Provider<UseCase> getOrderListUseCaseProvider, Provider<UseCase> getOrderPaymentUseCaseProvider, Provider<OrderModelDataMapper> hotelModelDataMapperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getCurrentUserUseCaseProvider != null;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    assert getOrderListUseCaseProvider != null;
    this.getOrderListUseCaseProvider = getOrderListUseCaseProvider;
    assert getOrderPaymentUseCaseProvider != null;
    this.getOrderPaymentUseCaseProvider = getOrderPaymentUseCaseProvider;
    assert hotelModelDataMapperProvider != null;
    this.hotelModelDataMapperProvider = hotelModelDataMapperProvider;
  }

  @Override
  public OrderListFragmentPresenter get() {
    // Arguments follow the constructor's order: current user, order list, order payment, mapper.
    // The first three are all Provider<UseCase>, so swapping two would still compile but pass the
    // wrong use case.
    OrderListFragmentPresenter instance = new OrderListFragmentPresenter(getCurrentUserUseCaseProvider.get(), getOrderListUseCaseProvider.get(), getOrderPaymentUseCaseProvider.get(), hotelModelDataMapperProvider.get());
    // Injection comes after the constructor, so it can overwrite fields the constructor set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<OrderListFragmentPresenter> create(MembersInjector<OrderListFragmentPresenter> membersInjector, Provider<UseCase> getCurrentUserUseCaseProvider, Provider<UseCase> getOrderListUseCaseProvider, Provider<UseCase> getOrderPaymentUseCaseProvider, Provider<OrderModelDataMapper> hotelModelDataMapperProvider) {
    return new OrderListFragmentPresenter_Factory(membersInjector, getCurrentUserUseCaseProvider, getOrderListUseCaseProvider, getOrderPaymentUseCaseProvider, hotelModelDataMapperProvider);
  }
}
