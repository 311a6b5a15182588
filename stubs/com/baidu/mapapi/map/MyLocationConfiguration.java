/*
 * Stand-in for the Baidu map SDK's MyLocationConfiguration (not served here): how the map shows
 * the device's own position: the follow mode, whether the direction is drawn and the marker.
 */
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {

    public enum LocationMode {
        /**
         * The position is drawn and the map does not follow it.
         */
        NORMAL
    }

    final LocationMode locationMode;
    final boolean enableDirection;
    /**
     * Null draws the default dot.
     */
    final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
