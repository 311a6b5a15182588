/*
 * Stand-in for the Baidu map SDK's GeoCoder (not served here): the geocoding server is replaced
 * by a small table of the cities the app serves. An address is placed at the centre of its city;
 * a position is described by its nearest city and its coordinates, with that city as its one point
 * of interest.
 * Answers reach the listener on the main thread, after the call has returned.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Made with {@link #newInstance()}; set the listener before asking.
 */
public class GeoCoder {

    /**
     * City names, in the app's language, and their centres.
     */
    private static final String[] CITY_NAMES = {"Macau", "Hong Kong", "Shenzhen", "Zhuhai", "Guangzhou"};
    private static final double[][] CITY_CENTRES = {
            {22.198745, 113.543873},
            {22.319303, 114.169361},
            {22.543096, 114.057865},
            {22.270978, 113.576726},
            {23.129110, 113.264385}
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * Lets go of the listener: answers still on their way are dropped.
     */
    public void destroy() {
        listener = null;
    }

    /**
     * Answers with the centre of the option's city, matched without regard to case; an unknown
     * or missing city gives RESULT_NOT_FOUND.
     */
    public void geocode(GeoCodeOption option) {
        LatLng location = null;
        for (int i = 0; i < CITY_NAMES.length; i++) {
            if (option.city != null && CITY_NAMES[i].equalsIgnoreCase(option.city.trim())) {
                location = new LatLng(CITY_CENTRES[i][0], CITY_CENTRES[i][1]);
                break;
            }
        }
        final GeoCodeResult result = new GeoCodeResult(location);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
    }

    /**
     * Answers with the nearest city of the table and an address made of that city and the
     * coordinates, e.g. "Macau (22.198745, 113.543873)". The one nearby place is the city, at
     * address "(22.198745, 113.543873)".
     */
    public void reverseGeoCode(ReverseGeoCodeOption option) {
        LatLng location = option.location;
        int nearest = 0;
        double nearestDistance = Double.MAX_VALUE;
        for (int i = 0; i < CITY_CENTRES.length; i++) {
            double dLat = CITY_CENTRES[i][0] - location.latitude;
            double dLng = CITY_CENTRES[i][1] - location.longitude;
            double distance = dLat * dLat + dLng * dLng;
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = i;
            }
        }
        String city = CITY_NAMES[nearest];
        String address = String.format(Locale.US, "%s (%.6f, %.6f)", city, location.latitude,
                location.longitude);
        PoiInfo poi = new PoiInfo();
        poi.name = city;
        poi.address = address.substring(city.length() + 1);
        ArrayList<PoiInfo> pois = new ArrayList<>();
        pois.add(poi);
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(address, city, pois);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
    }
}
