package com.velvarel.andy.mobile.presentation.member.presenter;

import com.velvarel.andy.mobile.presentation.navigation.presenter.ActivityPresenter;

import javax.inject.Inject;

/**
 * Presenter of the login activity; it only drives the toolbar through ActivityPresenter.
 */
public class LoginActivityPresenter extends ActivityPresenter {

    @Inject
    public LoginActivityPresenter() {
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
