/*
 * Shows the installed app version and takes one button through a check, download and install
 * cycle. After injection, the presenter is asked for the local version. Each click calls
 * checkVersion, which uses two flags to choose between asking the presenter for the server
 * version, starting the download service, or opening the package installer. The presenter answers
 * through renderServerVersion, which sets those flags and the button texts. A local broadcast
 * receiver then feeds download progress into the button until it switches the fragment into
 * install mode. The flags, apk URI and path are mutable state shared by all these callbacks.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dd.CircularProgressButton;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.service.DownloadApkService;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.navigation.presenter.Presenter4AboutApp;
import com.velvarel.andy.mobile.presentation.navigation.view.FragmentView4AboutApp;

import javax.inject.Inject;

public class Fragment4AboutApp extends BaseFragment implements FragmentView4AboutApp {

    private static final String TAG = Fragment4AboutApp.class.getSimpleName();

    @Bind(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @Bind(R.id.tv_version_notice)
    TextView tvVersionNotice;
    @Bind(R.id.btn_check)
    CircularProgressButton btnCheck;

    /**
     * Set by the server check. When true, the next click starts a download instead of a fresh
     * check.
     */
    boolean isNeedUpdated = false;

    /**
     * Kept from the last server check. When no update is needed, a non-null value is treated as an
     * already-downloaded file.
     */
    Uri apkUri = null;

    /**
     * Local file path of the package to install. It is set either from apkUri or from the download
     * broadcast.
     */
    String apkPath = null;

    /**
     * Checked before isNeedUpdated in checkVersion, so once it is true every click installs rather
     * than downloads.
     */
    boolean isDownload = false;

    @Inject
    Presenter4AboutApp presenter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before the presenter calls below, because the field is null until
        // then. Views are already bound, since onCreateView runs before onActivityCreated.
        getComponent(UserComponent.class).inject(this);
        presenter.setView(this);
        presenter.getLocalVersion();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_app, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Picks one of three actions, in this order: a downloaded file installs, a pending update
     * downloads, otherwise a new server check runs. For example, after a check sets isNeedUpdated,
     * a click starts the download. Once the broadcast reports 100, isDownload is true and the next
     * click installs.
     */
    @OnClick(R.id.btn_check)
    void checkVersion() {
        if (isDownload) {
            // installApk
            Intent installAPKIntent = new Intent(Intent.ACTION_VIEW);
            installAPKIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Builds a file URI from the stored path with the package-archive MIME type, which the
            // system installer handles.
            installAPKIntent.setDataAndType(Uri.parse("file://" + apkPath),
                    "application/vnd.android.package-archive");
            getActivity().startActivity(installAPKIntent);
        } else if (isNeedUpdated) {
            // Puts the button into an indeterminate mid-progress state. MsgReceiver switches it to
            // determinate when a progress value of 1 arrives.
            btnCheck.setIndeterminateProgressMode(true);
            btnCheck.setProgress(50);
            goToDownload(apkUri);
        } else {
            presenter.getLatestVersion();
        }
    }

    /**
     * Passes the download URI to DownloadApkService as the intent's data. The intent is built from
     * the application context.
     */
    private void goToDownload(Uri data) {
        Intent intent = new Intent(getActivity().getApplicationContext(), DownloadApkService.class);
        intent.setData(data);
        getActivity().startService(intent);
    }

    /**
     * Created only when an update is found. Being non-null is what makes onDestroy unregister it.
     */
    private MsgReceiver msgReceiver;

    @Override
    public void renderServerVersion(boolean needUpdate, String appServerVersion, Uri apkUri) {
        isNeedUpdated = needUpdate;
        btnCheck.setProgress(100);
        this.apkUri = apkUri;
        if (needUpdate) {
            btnCheck.setIdleText(getString(R.string.update_version));
            btnCheck.setCompleteText(getString(R.string.update_version_success));
            btnCheck.setErrorText(getString(R.string.message_update_version_failed));
            tvVersionNotice.setText(appServerVersion);
            btnCheck.setProgress(0);
            msgReceiver = new MsgReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.velvarel.andy.mobile.RECEIVER_APK_DOWNLOAD");
            // Only the app's own download service can reach it, not other apps' broadcasts.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(msgReceiver, intentFilter);
        } else if (apkUri != null) {
            tvVersionNotice.setText(appServerVersion);
            btnCheck.setIdleText(getString(R.string.install_now));
            btnCheck.setCompleteText(getString(R.string.install_success));
            btnCheck.setErrorText(getString(R.string.install_failed));
            btnCheck.setProgress(0);
            isDownload = true;
            // Only the path part of the URI is kept, because checkVersion rebuilds a file URI from
            // it.
            this.apkPath = apkUri.getPath();
        } else {
            tvVersionNotice.setText(getString(R.string.current_new));
            btnCheck.setProgress(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // msgReceiver is null unless an update was found, in which case there is nothing to
        // unregister.
        if (msgReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(msgReceiver);
        }
    }

    @Override
    public void renderLocalVersion(String appLocalVersion) {
        // The local version is inserted as the format argument of the current_version string.
        tvCurrentVersion.setText(getString(R.string.current_version, appLocalVersion));
    }

    @Override
    public void showLoading() {
        // The same indeterminate, 50-progress state that checkVersion sets before a download.
        btnCheck.setIndeterminateProgressMode(true);
        btnCheck.setProgress(50);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        // The message is not displayed; only the button's progress changes, to -1.
        btnCheck.setProgress(-1);
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so the result is null while the fragment is detached.
        return getActivity();
    }

    @Override
    protected String getPageName() {
        return "AboutAppPage";
    }

    /**
     * A non-static inner class, so it can update the fragment's flags and button directly.
     */
    public class MsgReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing progress extra reads as 0 and falls to the else branch, which sets the
            // button to 0.
            int progress = intent.getIntExtra("progress", 0);
            Log.i(TAG, "[onReceive] progress = " + progress);
            // A value of 100 or more means the download is done: the fragment switches to install
            // mode using the path carried by the broadcast. For example, a progress of 37 only
            // moves the bar, while 100 sets isDownload so the next click installs.
            if (progress >= 100) {
                isDownload = true;
                apkPath = intent.getStringExtra("apk_path");
                Log.i(TAG, "[onReceive] apkPath = " + apkPath);
                btnCheck.setIdleText(getString(R.string.install_now));
                btnCheck.setCompleteText(getString(R.string.install_success));
                btnCheck.setErrorText(getString(R.string.install_failed));
                btnCheck.setProgress(0);
            } else {
                // Only a value of exactly 1 ends the spinner started in checkVersion, after which
                // later values show as a determinate bar.
                if (progress == 1) {
                    btnCheck.setIndeterminateProgressMode(false);
                }
                btnCheck.setProgress(progress);
            }
        }
    }
}
