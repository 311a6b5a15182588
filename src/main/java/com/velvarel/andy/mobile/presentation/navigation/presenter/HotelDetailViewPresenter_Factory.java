/*
 * Builds HotelDetailViewPresenter instances for Dagger. The constructor stores two providers, and
 * each get() call pulls a use case and a HotelModelDataMapper from them and passes both to a new
 * presenter.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.navigation.mapper.HotelModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelDetailViewPresenter_Factory implements Factory<HotelDetailViewPresenter> {
    private final Provider<UseCase> getHotelDetailUseCaseProvider;
    private final Provider<HotelModelDataMapper> hotelModelDataMapperProvider;

    public HotelDetailViewPresenter_Factory(Provider<UseCase> getHotelDetailUseCaseProvider,
                                        Provider<HotelModelDataMapper> hotelModelDataMapperProvider) {
        // These asserts reject null providers only when Java assertions are enabled. Otherwise a
        // null is stored and fails with a NullPointerException on the first get().
        assert getHotelDetailUseCaseProvider != null;
        this.getHotelDetailUseCaseProvider = getHotelDetailUseCaseProvider;
        assert hotelModelDataMapperProvider != null;
        this.hotelModelDataMapperProvider = hotelModelDataMapperProvider;
    }

    @Override
    public HotelDetailViewPresenter get() {
        return new HotelDetailViewPresenter(getHotelDetailUseCaseProvider.get(), hotelModelDataMapperProvider.get());
    }

    /**
     * Static entry point that wraps the two providers in a new factory.
     */
    public static Factory<HotelDetailViewPresenter> create(Provider<UseCase> getHotelDetailUseCaseProvider, Provider<HotelModelDataMapper> hotelModelDataMapperProvider) {
        return new HotelDetailViewPresenter_Factory(getHotelDetailUseCaseProvider, hotelModelDataMapperProvider);
    }
}
