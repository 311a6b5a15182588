/*
 * Checked exception with the four usual constructors, each handing its message and cause unchanged
 * to Exception; callers must catch or declare it.
 */
package com.velvarel.andy.mobile.data.exception;

/**
 * Thrown when no logged-in user can be found.
 */
public class UserNotFoundException extends Exception {

    public UserNotFoundException() {
        super();
    }

    public UserNotFoundException(final String message) {
        super(message);
    }

    public UserNotFoundException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public UserNotFoundException(final Throwable cause) {
        super(cause);
    }
}
