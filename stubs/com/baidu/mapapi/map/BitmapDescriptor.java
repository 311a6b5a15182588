/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor (not served here): names the picture of a
 * marker by its drawable resource id.
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
