/*
 * Stand-in for the Baidu map SDK's MapStatus (not served here): where a map is centred and how
 * far it is zoomed.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * An immutable map state; target is null until the map has been centred somewhere.
 */
public final class MapStatus {

    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
