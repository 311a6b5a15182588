package com.velvarel.andy.mobile.presentation.navigation.presenter;

import javax.inject.Inject;

/**
 * Presenter of the booking and order activities. It only drives the toolbar through
 * ActivityPresenter; the hosted fragments have presenters of their own.
 */
public class BookActivityPresenter extends ActivityPresenter {

    @Inject
    public BookActivityPresenter() {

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
