/*
 * Stand-in for the Baidu map SDK's MapStatusUpdate (not served here): a change to apply to a
 * map's state, a new centre or a new zoom level. Made by MapStatusUpdateFactory.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Either part may be missing; a missing part keeps the map's current value.
 */
public final class MapStatusUpdate {

    final LatLng target;
    final Float zoom;

    MapStatusUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus status) {
        return new MapStatus(target != null ? target : status.target,
                zoom != null ? zoom : status.zoom);
    }
}
