/*
 * Adds to the drawer contract a logo image given as a Uri and an app-info section given as drawer
 * list items.
 */
package com.velvarel.andy.mobile.presentation.navigation.view;

import android.net.Uri;

import com.velvarel.andy.mobile.presentation.common.model.DrawerListItemModel;

import java.util.List;

/**
 * View of the left drawer fragment.
 *
 */
public interface LeftDrawerFragmentView extends DrawerFragmentView {

    void renderYoyoLogo(Uri uri);

    void renderAppInfo(List<DrawerListItemModel> list);
}
