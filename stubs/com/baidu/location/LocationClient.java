/*
 * Stand-in for the Baidu location SDK's LocationClient (not served here): the location device is
 * replaced by a fixed position read from the system property "baidu.location" as
 * "latitude,longitude,city" (default "22.198745,113.543873,Macau"). Fixes reach the registered
 * listeners on the main thread: once per start, or every scan span while started when the option
 * asks for 1000 ms or more.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final String PROPERTY_LOCATION = "baidu.location";
    private static final String DEFAULT_LOCATION = "22.198745,113.543873,Macau";
    /**
     * Accuracy radius, in metres, given with every fix.
     */
    private static final float RADIUS = 30f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliverFix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = readLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * The first fix arrives after this call has returned.
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(deliverFix);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliverFix);
    }

    /**
     * Parses the property; a malformed value falls back to the default position. A value without
     * a city gives a fix whose city is null.
     */
    private static BDLocation readLocation() {
        String value = System.getProperty(PROPERTY_LOCATION, DEFAULT_LOCATION);
        String[] parts = value.split(",", 3);
        try {
            return new BDLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                    RADIUS, parts.length > 2 ? parts[2].trim() : null);
        } catch (RuntimeException e) {
            parts = DEFAULT_LOCATION.split(",", 3);
            return new BDLocation(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), RADIUS, parts[2]);
        }
    }
}
