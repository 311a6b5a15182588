/*
 * Stand-in for the Baidu map SDK's SDKInitializer (not served here): the SDK needs no key check
 * or native libraries here, so initialising does nothing.
 */
package com.baidu.mapapi;

import android.content.Context;

/**
 * Must be called once, from the Application, before any map view is created.
 */
public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
