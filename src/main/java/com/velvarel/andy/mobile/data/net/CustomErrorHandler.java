/*
 * Turns every Retrofit failure into a plain Exception whose message is a user-facing text picked
 * by the failure kind, mostly a localized string resource. RestAdapterService installs it on its
 * shared builder, so both of its RestApi clients report failures this way.
 */
package com.velvarel.andy.mobile.data.net;

import android.content.Context;
import android.util.Log;

import com.velvarel.andy.mobile.R;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

/**
 * 異常處理
 */
public class CustomErrorHandler implements ErrorHandler {
    private final Context ctx;
    private static final String TAG = CustomErrorHandler.class.getSimpleName();

    public CustomErrorHandler(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public Throwable handleError(RetrofitError cause) {
        String errorDescription = null;
        Log.i(TAG, "[handleError] cause: " + cause.toString());
        switch (cause.getKind()) {
            case NETWORK:
                errorDescription = ctx.getString(R.string.error_network);
                break;
            case HTTP:
                // For HTTP failures the status code is formatted into the string resource, so a
                // 404 response puts 404 into that message.
                errorDescription = ctx.getString(R.string.error_network_http_error, cause.getResponse().getStatus());
                break;
            case CONVERSION:
                // Keeps only the text after the last colon: the message "a: b: c" gives " c", with
                // its leading space, and a message without any colon is kept whole.
                String[] str = cause.getLocalizedMessage().split(":");
                errorDescription = str[str.length - 1];
                break;
            case UNEXPECTED:
                errorDescription = ctx.getString(R.string.error_unknown);
                break;
        }
        Log.i(TAG, "[handleError] errorDescription: " + errorDescription);
        return new Exception(errorDescription);
    }
}
