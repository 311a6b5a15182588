package com.velvarel.andy.mobile.presentation.common;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric picks this instead of the manifest's AndroidApplication ("Test" + its name, same
 * package). Fresco calls SoLoader.init(), which fails on the JVM; test mode makes it a no-op.
 */
public class TestAndroidApplication extends AndroidApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
