/*
 * Stand-in for the Baidu map SDK's UiSettings (not served here): records whether the map reacts
 * to gestures.
 */
package com.baidu.mapapi.map;

public final class UiSettings {

    boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        this.allGesturesEnabled = enabled;
    }
}
