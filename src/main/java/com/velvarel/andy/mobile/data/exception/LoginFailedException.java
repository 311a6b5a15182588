/*
 * Checked exception: its four constructors pass an optional message and cause unchanged to
 * Exception, so every caller must catch or declare it.
 */
package com.velvarel.andy.mobile.data.exception;

/**
 * Thrown when the server refuses a log-in.
 */
public class LoginFailedException extends Exception {

    public LoginFailedException() {
        super();
    }

    public LoginFailedException(final String message) {
        super(message);
    }

    public LoginFailedException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public LoginFailedException(final Throwable cause) {
        super(cause);
    }
}
