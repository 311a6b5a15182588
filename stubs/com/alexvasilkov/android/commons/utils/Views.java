/*
 * Stand-in for the AndroidCommons library's Views helper (com.alexvasilkov:android-commons, not
 * served here): only the typed findViewById shortcuts the app calls.
 */
package com.alexvasilkov.android.commons.utils;

import android.app.Activity;
import android.view.View;

/**
 * Typed view lookups: the result is cast to whatever type the caller assigns it to.
 */
public final class Views {

    private Views() {
    }

    /**
     * Finds the view with the given id inside view, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }

    /**
     * Finds the view with the given id in the activity's content, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }
}
