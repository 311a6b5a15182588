/*
 * Stand-in for the ByakuGallery library's GalleryViewPager (com.diegocarloslima:byakugallery, not
 * served here): a plain ViewPager that pages through the gallery's images.
 */
package com.diegocarloslima.byakugallery.lib;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Pages are swiped as in any ViewPager; the pages' own zoom does not take part in the paging.
 */
public class GalleryViewPager extends ViewPager {

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
