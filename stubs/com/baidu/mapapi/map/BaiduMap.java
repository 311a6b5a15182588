/*
 * Stand-in for the Baidu map SDK's BaiduMap (not served here): the state behind a MapView. It
 * renders nothing (no markers, no device position); it keeps the map state and the settings, and
 * reports state changes to its listener as a finished move would.
 */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

/**
 * Obtained from {@link MapView#getMap()}. Calls are made on the main thread.
 */
public class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    /**
     * Zoom level of a new map, before anything zooms it.
     */
    private static final float DEFAULT_ZOOM = 12f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus mapStatus = new MapStatus(null, DEFAULT_ZOOM);
    private OnMapStatusChangeListener onMapStatusChangeListener;

    BaiduMap() {
    }

    /**
     * Removes every marker.
     */
    public void clear() {
    }

    public void addOverlay(MarkerOptions options) {
    }

    /**
     * Applies the update at once. The listener hears the start, the change and the finish of the
     * move afterwards on the main thread, as after a real animation.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.applyTo(mapStatus);
        final MapStatus status = mapStatus;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onMapStatusChangeListener != null) {
                    onMapStatusChangeListener.onMapStatusChangeStart(status);
                    onMapStatusChangeListener.onMapStatusChange(status);
                    onMapStatusChangeListener.onMapStatusChangeFinish(status);
                }
            }
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.onMapStatusChangeListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
    }

    /**
     * Stops pending listener calls once the map view is destroyed.
     */
    void destroy() {
        handler.removeCallbacksAndMessages(null);
        onMapStatusChangeListener = null;
    }
}
