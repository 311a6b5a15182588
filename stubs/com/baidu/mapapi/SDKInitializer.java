/*
 * Stand-in for the Baidu map SDK's SDKInitializer (not served here): the SDK needs no key check
 * or native libraries here, so initialising only records the application context.
 */
package com.baidu.mapapi;

import android.content.Context;

/**
 * Must be called once, from the Application, before any map view is created.
 */
public class SDKInitializer {

    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
