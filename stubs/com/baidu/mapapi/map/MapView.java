/*
 * Stand-in for the Baidu map SDK's MapView (not served here): a plain View (no map tiles are
 * drawn) that owns a BaiduMap; the controls it would show are not drawn either.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The hosting screen forwards its onResume, onPause and onDestroy.
 */
public class MapView extends View {

    private final BaiduMap baiduMap = new BaiduMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return baiduMap;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        baiduMap.destroy();
    }

    public void showScaleControl(boolean show) {
    }

    public void showZoomControls(boolean show) {
    }
}
