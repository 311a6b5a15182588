/*
 * Dagger factory for ListFragmentPresenter4Car. It holds the car list use case provider, and each
 * get() creates a new presenter with a use case pulled from it. create builds the factory.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFragmentPresenter4Car_Factory implements Factory<ListFragmentPresenter4Car> {
    private final Provider<UseCase> getCarListUseCaseProvider;

    public ListFragmentPresenter4Car_Factory(Provider<UseCase> getCarListUseCaseProvider) {
        // Checked only when Java assertions are enabled.
        assert getCarListUseCaseProvider != null;
        this.getCarListUseCaseProvider = getCarListUseCaseProvider;
    }

    @Override
    public ListFragmentPresenter4Car get() {
        return new ListFragmentPresenter4Car(getCarListUseCaseProvider.get());
    }

    public static Factory<ListFragmentPresenter4Car> create(Provider<UseCase> getCarListUseCaseProvider) {
        return new ListFragmentPresenter4Car_Factory(getCarListUseCaseProvider);
    }
}
