/*
 * Stand-in for the Baidu map SDK's MapStatusUpdateFactory (not served here): makes the map state
 * changes the app animates to.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    /**
     * Centres the map on latLng, keeping the zoom.
     */
    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(latLng, null);
    }

    /**
     * Sets the zoom level, keeping the centre.
     */
    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, zoom);
    }
}
