package com.velvarel.andy.mobile.data.net;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size helpers, in pixels, read from the context's display metrics.
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
