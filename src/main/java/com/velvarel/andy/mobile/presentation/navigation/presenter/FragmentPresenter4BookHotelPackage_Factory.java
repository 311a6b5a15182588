/*
 * Builds FragmentPresenter4BookHotelPackage instances for Dagger. It keeps one provider per use
 * case, and on each get it pulls a use case from every provider and passes them to the presenter's
 * constructor. The argument order in get and in the constructor must match the presenter's
 * parameters, because all six share the UseCase type and a swap would still compile.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentPresenter4BookHotelPackage_Factory implements Factory<FragmentPresenter4BookHotelPackage> {
  private final Provider<UseCase> getHotelPackageQuotaUseCaseProvider;
  private final Provider<UseCase> getCurrentUserUseCaseProvider;
  private final Provider<UseCase> getCheckCellphoneUseCaseProvider;
  private final Provider<UseCase> registerMemberUseCaseProvider;
  private final Provider<UseCase> batchInsertContactsUseCaseProvider;
  private final Provider<UseCase> createNewOrderUseCaseProvider;

  public FragmentPresenter4BookHotelPackage_Factory(
      Provider<UseCase> getHotelPackageQuotaUseCaseProvider,
      Provider<UseCase> getCurrentUserUseCaseProvider,
      Provider<UseCase> getCheckCellphoneUseCaseProvider,
      Provider<UseCase> registerMemberUseCaseProvider,
      Provider<UseCase> batchInsertContactsUseCaseProvider,
      Provider<UseCase> createNewOrderUseCaseProvider) {
    // These null checks run only when Java assertions are enabled. Without assertions a null
    // provider is stored and fails later, in get.
    assert getHotelPackageQuotaUseCaseProvider != null;
    this.getHotelPackageQuotaUseCaseProvider = getHotelPackageQuotaUseCaseProvider;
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
  public FragmentPresenter4BookHotelPackage get() {
    return new FragmentPresenter4BookHotelPackage(
        getHotelPackageQuotaUseCaseProvider.get(),
        getCurrentUserUseCaseProvider.get(),
        getCheckCellphoneUseCaseProvider.get(),
        registerMemberUseCaseProvider.get(),
        batchInsertContactsUseCaseProvider.get(),
        createNewOrderUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as the
   * Factory interface.
   */
  public static Factory<FragmentPresenter4BookHotelPackage> create(
      Provider<UseCase> getHotelPackageQuotaUseCaseProvider,
      Provider<UseCase> getCurrentUserUseCaseProvider,
      Provider<UseCase> getCheckCellphoneUseCaseProvider,
      Provider<UseCase> registerMemberUseCaseProvider,
      Provider<UseCase> batchInsertContactsUseCaseProvider,
      Provider<UseCase> createNewOrderUseCaseProvider) {
    return new FragmentPresenter4BookHotelPackage_Factory(
        getHotelPackageQuotaUseCaseProvider,
        getCurrentUserUseCaseProvider,
        getCheckCellphoneUseCaseProvider,
        registerMemberUseCaseProvider,
        batchInsertContactsUseCaseProvider,
        createNewOrderUseCaseProvider);
  }
}
