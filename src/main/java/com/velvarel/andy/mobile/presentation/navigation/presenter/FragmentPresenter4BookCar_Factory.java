/*
 * Builds FragmentPresenter4BookCar for Dagger from five UseCase providers, one for each
 * constructor parameter and in the same order. Each get() call asks every provider for a value and
 * constructs a new presenter, so whether use case instances are shared between presenters depends
 * on how those providers are bound. The static create method wraps the constructor and returns the
 * result typed as Factory.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentPresenter4BookCar_Factory implements Factory<FragmentPresenter4BookCar> {

  private final Provider<UseCase> getCurrentUserUseCaseProvider;

  private final Provider<UseCase> getCarChargingUseCaseProvider;

  private final Provider<UseCase> getCheckCellphoneUseCaseProvider;

  private final Provider<UseCase> registerMemberUseCaseProvider;

  private final Provider<UseCase> createNewOrderUseCaseProvider;

  public FragmentPresenter4BookCar_Factory(
      Provider<UseCase> getCurrentUserUseCaseProvider,
      Provider<UseCase> getCarChargingUseCaseProvider,
      Provider<UseCase> getCheckCellphoneUseCaseProvider,
      Provider<UseCase> registerMemberUseCaseProvider,
      Provider<UseCase> createNewOrderUseCaseProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider fails later, in get().
    assert getCurrentUserUseCaseProvider != null;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    assert getCarChargingUseCaseProvider != null;
    this.getCarChargingUseCaseProvider = getCarChargingUseCaseProvider;
    assert getCheckCellphoneUseCaseProvider != null;
    this.getCheckCellphoneUseCaseProvider = getCheckCellphoneUseCaseProvider;
    assert registerMemberUseCaseProvider != null;
    this.registerMemberUseCaseProvider = registerMemberUseCaseProvider;
    assert createNewOrderUseCaseProvider != null;
    this.createNewOrderUseCaseProvider = createNewOrderUseCaseProvider;
  }

  @Override
  public FragmentPresenter4BookCar get() {
    // Argument order must match the presenter constructor's @Named parameters: current user,
    // charging price, cellphone check, register member, create package order.
    return new FragmentPresenter4BookCar(
        getCurrentUserUseCaseProvider.get(),
        getCarChargingUseCaseProvider.get(),
        getCheckCellphoneUseCaseProvider.get(),
        registerMemberUseCaseProvider.get(),
        createNewOrderUseCaseProvider.get());
  }

  public static Factory<FragmentPresenter4BookCar> create(
      Provider<UseCase> getCurrentUserUseCaseProvider,
      Provider<UseCase> getCarChargingUseCaseProvider,
      Provider<UseCase> getCheckCellphoneUseCaseProvider,
      Provider<UseCase> registerMemberUseCaseProvider,
      Provider<UseCase> createNewOrderUseCaseProvider) {
    return new FragmentPresenter4BookCar_Factory(
        getCurrentUserUseCaseProvider,
        getCarChargingUseCaseProvider,
        getCheckCellphoneUseCaseProvider,
        registerMemberUseCaseProvider,
        createNewOrderUseCaseProvider);
  }
}
