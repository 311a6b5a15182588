/*
 * Static helpers for Android screens: colour lookup across API levels, spinner selection by text,
 * sp and pixel conversion, a language check, segments for a loading drawing, a per-version
 * first-launch flag and a blocking HTTP status check. The stored version code in default shared
 * preferences is the only shared state, read and written only by isFirstLaunch.
 */
package com.velvarel.andy.mobile.presentation.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AndroidUtils {

    private static final String PACKAGE_NAME = "";

    /**
     * Preference key under which isFirstLaunch keeps the highest versionCode it has seen.
     */
    private static final String VERSION_KEY = "versionCode";

    /**
     * From API 23 this uses Context.getColor, which resolves against the context's theme; older
     * releases fall back to Resources.getColor.
     */
    public static int getColor(Context context, int id) {
        final int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.M) {
            return context.getColor(id);
        } else {
            return context.getResources().getColor(id);
        }
    }

    /**
     * Selects the first adapter item whose toString contains value as a substring, so "10" picks
     * an item "2010" if that comes first; a null or empty value, or no match, leaves the selection
     * unchanged.
     */
    public static void setSpinnerItemSelectedByValue(Spinner spinner, String value) {
        if (!TextUtils.isEmpty(value)) {
            SpinnerAdapter apsAdapter = spinner.getAdapter();
            int k = apsAdapter.getCount();
            for (int i = 0; i < k; i++) {
                if (apsAdapter.getItem(i).toString().contains(value)) {
                    spinner.setSelection(i, true);
                    break;
                }
            }
        }
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: with scaledDensity 2.0, 7.3 sp
     * gives 14.6 + 0.5 = 15.1, so 15 px.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Subtracts 0.5 and then truncates: with scaledDensity 2.0, 28 px gives 27.5 / 2 = 13.75, so
     * 13 sp.
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) ((pxValue - 0.5f) / fontScale);
    }

    /**
     * Reads the primary locale through the deprecated Configuration.locale field and matches any
     * language code ending in "zh".
     */
    public static boolean isZh(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return locale.getLanguage().endsWith("zh");
    }

    /**
     * Returns 24 segments as {startX, startY, endX, endY}, pairing startPoints and endPoints by
     * index, so both lists must keep the same length. Halving uses integer division (53 becomes
     * 26) and the minimum comes from start points only: minX 0, minY 13 / 2 = 6, so the pair
     * (0,30)-(30,30) becomes {0, 9, 15, 9}.
     */
    public static ArrayList<float[]> getLoadingPointList() {
        List<Point> startPoints = new ArrayList<Point>();

        startPoints.add(new Point(0, 30));
        startPoints.add(new Point(30, 30));
        startPoints.add(new Point(25, 53));
        startPoints.add(new Point(15, 15));
        startPoints.add(new Point(35, 30));

        startPoints.add(new Point(35, 30));
        startPoints.add(new Point(62, 30));
        startPoints.add(new Point(35, 57));
        startPoints.add(new Point(80, 20));
        startPoints.add(new Point(73, 30));

        startPoints.add(new Point(90, 13));
        startPoints.add(new Point(75, 37));
        startPoints.add(new Point(90, 30));
        startPoints.add(new Point(75, 50));
        startPoints.add(new Point(90, 40));
        startPoints.add(new Point(75, 60));
        startPoints.add(new Point(105, 15));
        startPoints.add(new Point(117, 17));
        startPoints.add(new Point(123, 53));

        startPoints.add(new Point(135, 30));
        startPoints.add(new Point(135, 30));
        startPoints.add(new Point(185, 30));
        startPoints.add(new Point(140, 45));
        startPoints.add(new Point(160, 13));


        List<Point> endPoints = new ArrayList<Point>();

        endPoints.add(new Point(30, 30));
        endPoints.add(new Point(30, 60));
        endPoints.add(new Point(30, 60));
        endPoints.add(new Point(10, 60));
        endPoints.add(new Point(35, 57));

        endPoints.add(new Point(62, 30));
        endPoints.add(new Point(62, 57));
        endPoints.add(new Point(62, 57));
        endPoints.add(new Point(100, 20));
        endPoints.add(new Point(120, 30));

        endPoints.add(new Point(90, 30));
        endPoints.add(new Point(100, 37));
        endPoints.add(new Point(75, 50));
        endPoints.add(new Point(105, 48));
        endPoints.add(new Point(90, 70));
        endPoints.add(new Point(105, 58));
        endPoints.add(new Point(120, 70));
        endPoints.add(new Point(123, 25));
        endPoints.add(new Point(105, 67));

        endPoints.add(new Point(140, 45));
        endPoints.add(new Point(185, 30));
        endPoints.add(new Point(180, 45));
        endPoints.add(new Point(180, 45));
        endPoints.add(new Point(160, 70));

        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        ArrayList<float[]> list = new ArrayList<float[]>();
        // Halve the coordinates and shift them so the smallest start point sits at the origin
        for (int i = 0; i < startPoints.size(); i++) {
            minX = Math.min((startPoints.get(i).x / 2), minX);
            minY = Math.min((startPoints.get(i).y / 2), minY);
        }
        for (int i = 0; i < endPoints.size(); i++) {
            float[] splitArray = new float[]{startPoints.get(i).x / 2 - minX, startPoints.get(i).y / 2 - minY, endPoints.get(i).x / 2 - minX, endPoints.get(i).y / 2 - minY};
            list.add(splitArray);

        }
        return list;
    }

    /**
     * Returns true once per new versionCode: a missing key reads as 0 on a fresh install, and an
     * upgrade finds a lower stored code. commit writes synchronously, so a second call in the same
     * version returns false, as does a missing package.
     */
    public static boolean isFirstLaunch(Context context) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        int currentVersionCode = packageInfo.versionCode;
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int lastVersionCode = prefs.getInt(VERSION_KEY, 0);
        if (currentVersionCode > lastVersionCode) {
            prefs.edit().putInt(VERSION_KEY, currentVersionCode).commit();
            return true;
        }
        return false;
    }


    /**
     * getResponseCode sends the request, so this blocks; on the main thread Android's
     * NetworkOnMainThreadException falls into the Throwable catch and yields false. Only status
     * 200 counts: a malformed URL, a non-HTTP scheme whose cast fails, or any other status returns
     * false.
     */
    public static boolean checkURL(String csvURL) {
        HttpURLConnection con = null;
        URL aURL;
        try {
            aURL = new URL(csvURL);
            con = (HttpURLConnection) aURL.openConnection();
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            return false;
        } catch (Throwable e) {
            return false;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }
}
