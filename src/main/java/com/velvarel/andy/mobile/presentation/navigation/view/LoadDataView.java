package com.velvarel.andy.mobile.presentation.navigation.view;

import android.content.Context;

/**
 * This is the base contract for views that load data: loading, retry and error states, a Context,
 * and a forced re-login hook.
 */
public interface LoadDataView {

    /**
     * Show a view with a progress bar indicating a loading process.
     */
    void showLoading();

    /**
     * Hide a loading view.
     */
    void hideLoading();

    /**
     * Show a retry view in case of an error when retrieving data.
     */
    void showRetry();

    /**
     * Hide a retry view.
     */
    void hideRetry();

    /**
     * Show an error message
     *
     * @param message A string representing an error.
     */
    void showError(String message);

    /**
     * Get a {@link Context}.
     */
    Context getContext();

    /**
     * force user to re-login
     */
    void reLogin();
}
