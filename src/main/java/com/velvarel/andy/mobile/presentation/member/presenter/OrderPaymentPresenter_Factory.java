/*
 * Dagger Factory that creates an OrderPaymentPresenter by calling get on its single UseCase
 * provider each time its own get is called, so every presenter receives whatever instance that
 * provider returns.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPaymentPresenter_Factory implements Factory<OrderPaymentPresenter> {
  private final Provider<UseCase> getOrderPaymentUseCaseProvider;

  public OrderPaymentPresenter_Factory(Provider<UseCase> getOrderPaymentUseCaseProvider) {  
    // Checked only when Java assertions are enabled.
    assert getOrderPaymentUseCaseProvider != null;
    this.getOrderPaymentUseCaseProvider = getOrderPaymentUseCaseProvider;
  }

  @Override
  public OrderPaymentPresenter get() {  
    return new OrderPaymentPresenter(
        getOrderPaymentUseCaseProvider.get());
  }

  public static Factory<OrderPaymentPresenter> create(Provider<UseCase> getOrderPaymentUseCaseProvider) {  
    return new OrderPaymentPresenter_Factory(getOrderPaymentUseCaseProvider);
  }
}
