package com.velvarel.andy.mobile.presentation.navigation.view;

import android.net.Uri;

/**
 * View of the about-app fragment.
 *
 */
public interface FragmentView4AboutApp extends LoadDataView {

    /**
     * Render about local app view
     */
    void renderLocalVersion(String version);

    /**
     * Render about server app view
     * @param forceUpdate forced upgrade or not
     * @param version version on server
     * @param uri url of server
     */
    void renderServerVersion(boolean forceUpdate, String version, Uri uri);
}
