package com.velvarel.andy.mobile.presentation.common.exception;

import android.content.Context;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.data.exception.LoginFailedException;
import com.velvarel.andy.mobile.data.exception.NetworkConnectionException;

/**
 * Factory used to create error messages from an Exception as a condition.
 */
public class ErrorMessageFactory {

    /**
     * Only holds static helpers, so instances are never needed.
     */
    private ErrorMessageFactory() {
        //empty
    }

    /**
     * Creates a String representing an error message.
     *
     * @param context Context needed to retrieve string resources.
     * @param exception An exception used as a condition to retrieve the correct error message.
     * @return {@link String} an error message.
     */
    public static String create(Context context, Exception exception) {
        // exception must be non-null. For types not matched below, the raw exception message is
        // returned, and it may be null.
        String message = exception.getMessage();

        // instanceof also matches subclasses, so they get these localized messages too.
        if (exception instanceof NetworkConnectionException) {
            message = context.getString(R.string.exception_message_no_connection);
        } else if (exception instanceof LoginFailedException) {
            message = context.getString(R.string.exception_message_login_failed);
        }

        return message;
    }
}
