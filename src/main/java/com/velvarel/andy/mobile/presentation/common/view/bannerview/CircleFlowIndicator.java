/*
 * Turns ViewFlow switch callbacks into a row of dots. setViewFlow gives the dot count through the
 * flow's side buffer, and onSwitched stores the adapter position. onMeasure sizes the row from the
 * count, and onDraw fills the dot at the position modulo the count.
 */
package com.velvarel.andy.mobile.presentation.common.view.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a {@link ViewFlow}, one per picture, with the dot of the shown picture
 * filled. The number of dots is the flow's side buffer, which the banners set to their picture
 * count; adapter positions beyond it wrap around.
 */
public class CircleFlowIndicator extends View implements FlowIndicator {

    private static final int RADIUS_DP = 3;
    private static final int SPACING_DP = 6;

    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private ViewFlow viewFlow;
    private int currentPosition;

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and turned into pixels with the screen density; at a density of 2
        // the radius is 6 px, the spacing 12 px and the outline 2 px wide.
        float density = context.getResources().getDisplayMetrics().density;
        radius = RADIUS_DP * density;
        spacing = SPACING_DP * density;
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(0xFFFFFFFF);
        inactivePaint.setStyle(Paint.Style.STROKE);
        inactivePaint.setStrokeWidth(density);
        inactivePaint.setColor(0xFFFFFFFF);
    }

    @Override
    public void setViewFlow(ViewFlow view) {
        this.viewFlow = view;
        // The dot count may have changed with the new flow, so the row is measured again as well
        // as redrawn.
        requestLayout();
        invalidate();
    }

    /**
     * The dots follow whole page switches, not the scrolling in between.
     */
    @Override
    public void onScrolled(int h, int v, int oldh, int oldv) {
    }

    @Override
    public void onSwitched(View view, int position) {
        currentPosition = position;
        invalidate();
    }

    private int getCount() {
        return viewFlow != null ? viewFlow.getSideBuffer() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // With 3 dots at density 2 this gives 3 * 12 + 2 * 12 = 60 px plus padding; with no flow
        // the count is 0 and only the padding remains.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius
                + Math.max(0, count - 1) * spacing);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count <= 0) {
            return;
        }
        // Adapter positions past the count wrap, so position 7 with 3 dots fills dot 1; the early
        // return above keeps this from dividing by zero.
        int active = currentPosition % count;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + radius + i * (2 * radius + spacing);
            canvas.drawCircle(cx, cy, radius, i == active ? activePaint : inactivePaint);
        }
    }
}
