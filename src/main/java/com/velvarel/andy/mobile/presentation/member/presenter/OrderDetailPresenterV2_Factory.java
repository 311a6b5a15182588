/*
 * Dagger Factory that builds a new OrderDetailPresenterV2 on each get call, using the use case its
 * provider returns at that moment.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenterV2_Factory implements Factory<OrderDetailPresenterV2> {
  private final Provider<UseCase> getOrderDetailUseCaseProvider;

  public OrderDetailPresenterV2_Factory(
      Provider<UseCase> getOrderDetailUseCaseProvider) {  
    // This null check runs only when Java assertions are enabled.
    assert getOrderDetailUseCaseProvider != null;
    this.getOrderDetailUseCaseProvider = getOrderDetailUseCaseProvider;
  }

  @Override
  public OrderDetailPresenterV2 get() {  
    // No members injection follows, so only the constructor argument is supplied.
    OrderDetailPresenterV2 instance = new OrderDetailPresenterV2(getOrderDetailUseCaseProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor, but returned as the Factory interface.
   */
  public static Factory<OrderDetailPresenterV2> create(
      Provider<UseCase> getOrderDetailUseCaseProvider) {  
    return new OrderDetailPresenterV2_Factory(getOrderDetailUseCaseProvider);
  }
}
