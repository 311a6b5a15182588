/*
 * Stand-in for the Material Menu library's MaterialMenuDrawable (com.balysv:material-menu, not
 * served here): a toolbar navigation icon drawn as a burger, an arrow, an X or a check, in one
 * colour and stroke. The state changes at once, without the library's morphing animation.
 */
package com.balysv.materialmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A 24dp square icon with a 2dp padding around its strokes.
 */
public class MaterialMenuDrawable extends Drawable {

    public enum IconState {
        BURGER, ARROW, X, CHECK
    }

    /**
     * Only THIN is defined in this stub, while the library's Stroke also offers other widths, such
     * as REGULAR and EXTRA_THIN.
     */
    public enum Stroke {
        /**
         * Two dp wide lines.
         */
        THIN(2);

        final int strokeWidthDp;

        Stroke(int strokeWidthDp) {
            this.strokeWidthDp = strokeWidthDp;
        }
    }

    private static final int SIZE_DP = 24;
    private static final int PADDING_DP = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private final float padding;
    private IconState iconState = IconState.BURGER;

    public MaterialMenuDrawable(Context context, int color, Stroke stroke) {
        float density = context.getResources().getDisplayMetrics().density;
        size = (int) (SIZE_DP * density);
        padding = PADDING_DP * density;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke.strokeWidthDp * density);
    }

    public IconState getIconState() {
        return iconState;
    }

    public void setIconState(IconState iconState) {
        this.iconState = iconState;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float left = b.left + padding;
        float right = b.right - padding;
        float top = b.top + padding;
        float bottom = b.bottom - padding;
        float midX = b.exactCenterX();
        float midY = b.exactCenterY();
        switch (iconState) {
            case BURGER:
                canvas.drawLine(left, top + padding / 2, right, top + padding / 2, paint);
                canvas.drawLine(left, midY, right, midY, paint);
                canvas.drawLine(left, bottom - padding / 2, right, bottom - padding / 2, paint);
                break;
            case ARROW:
                canvas.drawLine(left, midY, right, midY, paint);
                canvas.drawLine(left, midY, midX, top, paint);
                canvas.drawLine(left, midY, midX, bottom, paint);
                break;
            case X:
                canvas.drawLine(left, top, right, bottom, paint);
                canvas.drawLine(left, bottom, right, top, paint);
                break;
            case CHECK:
                canvas.drawLine(left, midY, midX - padding / 2, bottom - padding / 2, paint);
                canvas.drawLine(midX - padding / 2, bottom - padding / 2, right, top + padding / 2, paint);
                break;
            default:
                break;
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
