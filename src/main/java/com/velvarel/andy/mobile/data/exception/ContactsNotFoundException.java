/*
 * A checked exception carrying an optional message and cause, with each constructor passing them
 * unchanged to Exception.
 */
package com.velvarel.andy.mobile.data.exception;

public class ContactsNotFoundException extends Exception {

    public ContactsNotFoundException() {
    }

    public ContactsNotFoundException(String detailMessage) {
        super(detailMessage);
    }

    public ContactsNotFoundException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public ContactsNotFoundException(Throwable throwable) {
        super(throwable);
    }
}
