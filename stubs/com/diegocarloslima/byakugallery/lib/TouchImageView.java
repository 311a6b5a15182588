/*
 * Stand-in for the ByakuGallery library's TouchImageView (com.diegocarloslima:byakugallery, not
 * served here): an ImageView showing the whole picture, fitted and centred, that records the
 * largest zoom the page allows.
 */
package com.diegocarloslima.byakugallery.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture is fitted to the view; the zoom limit is kept but no pinch zoom is offered.
 */
public class TouchImageView extends ImageView {

    private float maxScale = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * Largest zoom factor relative to the fitted picture.
     */
    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }
}
