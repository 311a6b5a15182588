package com.velvarel.andy.mobile.presentation.member.presenter;

import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ActivityPresenter;

import javax.inject.Inject;

/**
 * Presenter of the member profile activity (profile and contacts); it only drives the toolbar
 * through ActivityPresenter.
 */
@PerActivity
public class ActivityPresenter4MemberProfile extends ActivityPresenter {

    @Inject
    public ActivityPresenter4MemberProfile() {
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
