/*
 * Dagger Factory for OrderDetailPresenter. Each get call takes a fresh value from each of the
 * three providers, constructs the presenter, then lets the members injector fill its injectable
 * members before returning it. The order is required, since members injection needs a built
 * instance and the constructor needs the use cases and the mapper.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.member.mapper.OrderModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> membersInjector;
  /**
   * The two UseCase providers are distinguished only by position: get passes the first as the
   * detail use case and the second as the payment use case, so swapping them would cross the two.
   */
  private final Provider<UseCase> getOrderDetailUseCaseProvider;
  private final Provider<UseCase> getOrderPaymentUseCaseProvider;
  private final Provider<OrderModelDataMapper> hotelModelDataMapperProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> membersInjector, 
      Provider<UseCase> getOrderDetailUseCaseProvider, 
      Provider<UseCase> getOrderPaymentUseCaseProvider, 
      Provider<OrderModelDataMapper> hotelModelDataMapperProvider) {  
    // Each null check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getOrderDetailUseCaseProvider != null;
    this.getOrderDetailUseCaseProvider = getOrderDetailUseCaseProvider;
    assert getOrderPaymentUseCaseProvider != null;
    this.getOrderPaymentUseCaseProvider = getOrderPaymentUseCaseProvider;
    assert hotelModelDataMapperProvider != null;
    this.hotelModelDataMapperProvider = hotelModelDataMapperProvider;
  }

  @Override
  public OrderDetailPresenter get() {  
    OrderDetailPresenter instance = new OrderDetailPresenter(getOrderDetailUseCaseProvider.get(), getOrderPaymentUseCaseProvider.get(), hotelModelDataMapperProvider.get());
    // Runs after construction so injection works on a fully built presenter before it is handed
    // out.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as calling the constructor with the same four arguments, but returned as the Factory
   * interface.
   */
  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> membersInjector, 
      Provider<UseCase> getOrderDetailUseCaseProvider, 
      Provider<UseCase> getOrderPaymentUseCaseProvider, 
      Provider<OrderModelDataMapper> hotelModelDataMapperProvider) {  
    return new OrderDetailPresenter_Factory(membersInjector, getOrderDetailUseCaseProvider, getOrderPaymentUseCaseProvider, hotelModelDataMapperProvider);
  }
}
