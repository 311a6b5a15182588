/*
 * Dagger Factory that builds BookHotelFragmentPresenterV2 from six UseCase providers, one for each
 * constructor argument. The constructor stores the providers, and each get() asks every provider
 * for a value and passes the values in the constructor's order, so each call returns a new
 * presenter.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookHotelFragmentPresenterV2_Factory implements Factory<BookHotelFragmentPresenterV2> {
  /**
   * Providers are stored instead of their values, so each get() resolves its use cases at the time
   * it is called.
   */
  private final Provider<UseCase> getHotelQuotaUseCaseProvider;

  private final Provider<UseCase> getCurrentUserUseCaseProvider;

  private final Provider<UseCase> getCheckCellphoneUseCaseProvider;

  private final Provider<UseCase> registerMemberUseCaseProvider;

  private final Provider<UseCase> batchInsertContactsUseCaseProvider;

  private final Provider<UseCase> createNewOrderUseCaseProvider;

  public BookHotelFragmentPresenterV2_Factory(
      Provider<UseCase> getHotelQuotaUseCaseProvider,
      Provider<UseCase> getCurrentUserUseCaseProvider,
      Provider<UseCase> getCheckCellphoneUseCaseProvider,
      Provider<UseCase> registerMemberUseCaseProvider,
      Provider<UseCase> batchInsertContactsUseCaseProvider,
      Provider<UseCase> createNewOrderUseCaseProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // is stored and fails later in get().
    assert getHotelQuotaUseCaseProvider != null;
    this.getHotelQuotaUseCaseProvider = getHotelQuotaUseCaseProvider;
    assert getCurrentUserUseCaseProvider != null;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    assert getCheckCellphoneUseCaseProvider != null;
    this.getCheckCellphoneUseCaseProvider = getCheckCellphoneUseCaseProvider;
    assert registerMemberUseCaseProvider != null;
    this.registerMemberUseCaseProvider = registerMemberUseCaseProvider;
    assert batchInsertContactsUseCaseProvider != null;
    this.batchInsertContactsUseCaseProvider = batchInsertContactsUseCaseProvider;
    assert createNewOrderUseCaseProvider != null;
    this.createNewOrderUseCaseProvider = createNewOrderUseCaseProvider;
  }

  @Override
  public BookHotelFragmentPresenterV2 get() {
    // Argument order must match the presenter's constructor: quota, current user, cellphone check,
    // registration, batch insert, order creation. All six share the UseCase type, so a swap would
    // still compile.
    return new BookHotelFragmentPresenterV2(
        getHotelQuotaUseCaseProvider.get(),
        getCurrentUserUseCaseProvider.get(),
        getCheckCellphoneUseCaseProvider.get(),
        registerMemberUseCaseProvider.get(),
        batchInsertContactsUseCaseProvider.get(),
        createNewOrderUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the same six providers; it has the same effect as calling the
   * constructor.
   */
  public static Factory<BookHotelFragmentPresenterV2> create(
      Provider<UseCase> getHotelQuotaUseCaseProvider,
      Provider<UseCase> getCurrentUserUseCaseProvider,
      Provider<UseCase> getCheckCellphoneUseCaseProvider,
      Provider<UseCase> registerMemberUseCaseProvider,
      Provider<UseCase> batchInsertContactsUseCaseProvider,
      Provider<UseCase> createNewOrderUseCaseProvider) {
    return new BookHotelFragmentPresenterV2_Factory(
        getHotelQuotaUseCaseProvider, getCurrentUserUseCaseProvider, getCheckCellphoneUseCaseProvider, registerMemberUseCaseProvider, batchInsertContactsUseCaseProvider, createNewOrderUseCaseProvider);
  }
}
