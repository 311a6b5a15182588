package com.velvarel.andy.mobile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.velvarel.andy.mobile";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "m360Store";
    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "2.0";
    public static final boolean YOYO_DEBUG = false;
    public static final String TEST_HOST = null;
}
