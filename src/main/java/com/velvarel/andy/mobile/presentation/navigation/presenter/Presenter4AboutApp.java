package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.net.Uri;
import android.util.Log;

import com.velvarel.andy.mobile.BuildConfig;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.AppVersion;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.navigation.view.FragmentView4AboutApp;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the about-app page: shows the installed version and asks the server for the latest
 * one, whose APK address the page downloads when it is newer.
 */
@PerActivity
public class Presenter4AboutApp implements Presenter {
    private static final String TAG = Presenter4AboutApp.class.getSimpleName();

    private FragmentView4AboutApp view;

    UseCase checkAppVersionUseCase;

    @Inject
    public Presenter4AboutApp(@Named("latestVersion") UseCase checkAppVersionUseCase) {
        this.checkAppVersionUseCase = checkAppVersionUseCase;
    }

    public void setView(FragmentView4AboutApp view) {
        this.view = view;
    }

    /**
     * The installed version is the build's version name, e.g. "2.0".
     */
    public void getLocalVersion() {
        view.renderLocalVersion(BuildConfig.VERSION_NAME);
    }

    public void getLatestVersion() {
        view.showLoading();
        checkAppVersionUseCase.execute(new AppVersionSubscriber());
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

    private final class AppVersionSubscriber extends DefaultSubscriber<AppVersion> {

        @Override public void onCompleted() {
            Log.i(TAG, "[AppVersionSubscriber]onCompleted");

            view.hideLoading();
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG, "[AppVersionSubscriber]onError " + e);

            view.showError(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        /**
         * Only a server version code above the installed one counts as an update; the page then
         * shows the update message and downloads from the given address.
         */
        @Override public void onNext(AppVersion appVersion) {
            Log.i(TAG, "[AppVersionSubscriber]onNext appVersion = " + appVersion);

            if (appVersion != null && appVersion.getVersionCode() > BuildConfig.VERSION_CODE) {
                view.renderServerVersion(true, appVersion.getUpdateMessage(), Uri.parse(appVersion.getUrl()));
            } else {
                view.renderServerVersion(false, null, null);
            }
        }
    }
}
