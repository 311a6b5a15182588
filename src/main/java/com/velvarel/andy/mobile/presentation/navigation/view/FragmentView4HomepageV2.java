/*
 * Homepage view that takes image URIs and a WebClickItem for its banner, notice and hot-activity
 * areas, plus a comment count passed as text.
 */
package com.velvarel.andy.mobile.presentation.navigation.view;

import android.net.Uri;

import com.velvarel.andy.mobile.domain.model.WebClickItem;

/**
 * View of the homepage fragment.
 *
 */
public interface FragmentView4HomepageV2 extends LoadDataView {

    void renderHotActivity(Uri uri, WebClickItem web, boolean force);

    void renderCommentsNum(String num);

    /**
     * Render homepage view
     */
    void renderHomepage(Uri banner, Uri notice, WebClickItem webClickItem) ;
}
