package com.velvarel.andy.mobile.presentation.navigation.presenter;

import javax.inject.Inject;

/**
 * Presenter of the web page activity. The page itself is loaded by the activity's WebView, so this
 * only drives the toolbar through ActivityPresenter.
 */
public class WebActivityPresenter extends ActivityPresenter {

    @Inject
    public WebActivityPresenter() {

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
