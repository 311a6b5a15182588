package com.velvarel.andy.mobile.presentation.member.presenter;

import com.velvarel.andy.mobile.presentation.navigation.presenter.ActivityPresenter;

import javax.inject.Inject;

/**
 * Presenter of the about-app activity; it only drives the toolbar through ActivityPresenter.
 */
public class ActivityPresenter4About extends ActivityPresenter {

    @Inject
    public ActivityPresenter4About() {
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
