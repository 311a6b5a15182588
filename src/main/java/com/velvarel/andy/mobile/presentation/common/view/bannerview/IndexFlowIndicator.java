package com.velvarel.andy.mobile.presentation.common.view.bannerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Shows which picture of a {@link ViewFlow} banner is in view as "index/total", e.g. "2/5". The
 * total is the real picture count given by {@link #setRealScrollSize(int)}; adapter positions of
 * an endless banner wrap around it. Nothing is shown while the count is 0.
 */
public class IndexFlowIndicator extends TextView implements FlowIndicator {

    private int realScrollSize;
    private int currentPosition;

    public IndexFlowIndicator(Context context) {
        this(context, null);
    }

    public IndexFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setShadowLayer(2, 1, 1, Color.BLACK);
    }

    public void setRealScrollSize(int realScrollSize) {
        this.realScrollSize = realScrollSize;
        showIndex();
    }

    /**
     * The index needs nothing from the flow itself: the count comes from setRealScrollSize and
     * the position from onSwitched.
     */
    @Override
    public void setViewFlow(ViewFlow view) {
    }

    /**
     * The index follows whole page switches, not the scrolling in between.
     */
    @Override
    public void onScrolled(int h, int v, int oldh, int oldv) {
    }

    @Override
    public void onSwitched(View view, int position) {
        currentPosition = position;
        showIndex();
    }

    private void showIndex() {
        if (realScrollSize > 0) {
            setText((currentPosition % realScrollSize + 1) + "/" + realScrollSize);
        } else {
            setText("");
        }
    }
}
