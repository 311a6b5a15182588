/*
 * Subscriber base whose onError asks the view to log in again when the error message contains
 * "token_error"; it does nothing for other errors and inherits every other callback from
 * DefaultSubscriber.
 */
package com.velvarel.andy.mobile.presentation.common.presenter;

import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

public class BaseDefaultSubscriber<T> extends DefaultSubscriber<T> {

    private static final String TAG = BaseDefaultSubscriber.class.getSimpleName();
    private LoadDataView loadDataView;

    public BaseDefaultSubscriber(LoadDataView loadDataView) {
        this.loadDataView = loadDataView;
    }

    @Override public void onError(Throwable e) {
        String message = e.getMessage();
        // The null check comes first, so an error without a message is ignored instead of failing
        // here.
        if (message != null && message.contains("token_error")) {
            loadDataView.reLogin();
        }
    }
}
