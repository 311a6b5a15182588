/*
 * Dagger Factory that builds an OrderPaymentPresenterV2 from four UseCase providers, held in the
 * order alipay, unionpay, member benefit and release member benefit. get asks every provider for
 * an instance on each call and passes them to the constructor by position, so this order must
 * match the constructor's parameter order and its Named qualifiers.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPaymentPresenterV2_Factory implements Factory<OrderPaymentPresenterV2> {
  private final Provider<UseCase> getAlipayUseCaseProvider;

  private final Provider<UseCase> getUnionpayUseCaseProvider;

  private final Provider<UseCase> getMemberBenefitUseCaseProvider;

  private final Provider<UseCase> getReleaseMemberBenefitUseCaseProvider;

  public OrderPaymentPresenterV2_Factory(
      Provider<UseCase> getAlipayUseCaseProvider,
      Provider<UseCase> getUnionpayUseCaseProvider,
      Provider<UseCase> getMemberBenefitUseCaseProvider,
      Provider<UseCase> getReleaseMemberBenefitUseCaseProvider) {  
    // These null checks run only when Java assertions are enabled, as with the -ea flag.
    assert getAlipayUseCaseProvider != null;
    this.getAlipayUseCaseProvider = getAlipayUseCaseProvider;
    assert getUnionpayUseCaseProvider != null;
    this.getUnionpayUseCaseProvider = getUnionpayUseCaseProvider;
    assert getMemberBenefitUseCaseProvider != null;
    this.getMemberBenefitUseCaseProvider = getMemberBenefitUseCaseProvider;
    assert getReleaseMemberBenefitUseCaseProvider != null;
    this.getReleaseMemberBenefitUseCaseProvider = getReleaseMemberBenefitUseCaseProvider;
  }

  @Override
  public OrderPaymentPresenterV2 get() {  
    // Each get call invokes every provider again, so whether presenters share use case instances
    // depends on the providers' scopes.
    return new OrderPaymentPresenterV2(
        getAlipayUseCaseProvider.get(), getUnionpayUseCaseProvider.get(), getMemberBenefitUseCaseProvider.get(), getReleaseMemberBenefitUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with these four providers.
   */
  public static Factory<OrderPaymentPresenterV2> create(
      Provider<UseCase> getAlipayUseCaseProvider,
      Provider<UseCase> getUnionpayUseCaseProvider,
      Provider<UseCase> getMemberBenefitUseCaseProvider,
      Provider<UseCase> getReleaseMemberBenefitUseCaseProvider) {  
    return new OrderPaymentPresenterV2_Factory(getAlipayUseCaseProvider, getUnionpayUseCaseProvider, getMemberBenefitUseCaseProvider, getReleaseMemberBenefitUseCaseProvider);
  }
}
