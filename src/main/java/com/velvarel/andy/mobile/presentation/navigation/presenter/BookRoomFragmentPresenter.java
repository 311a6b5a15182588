/*
 * Presenter for a room booking fragment that only holds the use case bound as "checkRoom"; its
 * lifecycle methods are empty.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;

import javax.inject.Inject;
import javax.inject.Named;

public class BookRoomFragmentPresenter implements Presenter {
    UseCase checkRoomUseCase;

    @Inject
    public BookRoomFragmentPresenter(@Named("checkRoom") UseCase checkRoomUseCase) {
        this.checkRoomUseCase = checkRoomUseCase;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }
}
