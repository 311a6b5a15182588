/*
 * Dagger factory for HotelRoomTypePresenter. It keeps one use case provider, and each get() builds
 * a new presenter from a use case pulled from it. create is the static way to make the factory.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelRoomTypePresenter_Factory implements Factory<HotelRoomTypePresenter> {
    private final Provider<UseCase> getHotelRoomsUseCaseProvider;

    public HotelRoomTypePresenter_Factory(Provider<UseCase> getHotelRoomsUseCaseProvider) {
        // Checked only when Java assertions are enabled.
        assert getHotelRoomsUseCaseProvider != null;
        this.getHotelRoomsUseCaseProvider = getHotelRoomsUseCaseProvider;
    }

    @Override
    public HotelRoomTypePresenter get() {
        return new HotelRoomTypePresenter(getHotelRoomsUseCaseProvider.get());
    }

    public static Factory<HotelRoomTypePresenter> create(Provider<UseCase> getHotelRoomsUseCaseProvider) {
        return new HotelRoomTypePresenter_Factory(getHotelRoomsUseCaseProvider);
    }
}
