/*
 * Dagger factory for ListFragmentPresenter4Food. It stores providers for the food list use case
 * and the BusinessModelDataMapper. Each get() builds a new presenter from one value of each, in
 * that argument order.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.navigation.mapper.BusinessModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFragmentPresenter4Food_Factory implements Factory<ListFragmentPresenter4Food> {
    private final Provider<UseCase> getFoodListUseCaseProvider;
    private final Provider<BusinessModelDataMapper> businessModelDataMapperProvider;

    public ListFragmentPresenter4Food_Factory(Provider<UseCase> getFoodListUseCaseProvider, Provider<BusinessModelDataMapper> businessModelDataMapperProvider) {
        // Null checks run only when Java assertions are enabled. Otherwise a null provider
        // surfaces as a NullPointerException in get().
        assert getFoodListUseCaseProvider != null;
        this.getFoodListUseCaseProvider = getFoodListUseCaseProvider;
        assert businessModelDataMapperProvider != null;
        this.businessModelDataMapperProvider = businessModelDataMapperProvider;
    }

    @Override
    public ListFragmentPresenter4Food get() {
        return new ListFragmentPresenter4Food(getFoodListUseCaseProvider.get(), businessModelDataMapperProvider.get());
    }

    /**
     * Static way to build the factory from the two providers.
     */
    public static Factory<ListFragmentPresenter4Food> create(Provider<UseCase> getFoodListUseCaseProvider, Provider<BusinessModelDataMapper> businessModelDataMapperProvider) {
        return new ListFragmentPresenter4Food_Factory(getFoodListUseCaseProvider, businessModelDataMapperProvider);
    }
}
