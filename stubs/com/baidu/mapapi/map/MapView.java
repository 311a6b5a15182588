/*
 * Stand-in for the Baidu map SDK's MapView (not served here): a plain View (no map tiles are
 * drawn) that owns a BaiduMap and records its lifecycle calls and which controls are shown.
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
    private boolean resumed;
    private boolean destroyed;
    private boolean scaleControlShown = true;
    private boolean zoomControlsShown = true;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return baiduMap;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        destroyed = true;
        baiduMap.destroy();
    }

    public void showScaleControl(boolean show) {
        this.scaleControlShown = show;
    }

    public void showZoomControls(boolean show) {
        this.zoomControlsShown = show;
    }
}
