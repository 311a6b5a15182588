/*
 * Adds to the drawer contract a user profile rendered from a User and an account section given as
 * drawer list items.
 */
package com.velvarel.andy.mobile.presentation.navigation.view;

import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.presentation.common.model.DrawerListItemModel;

import java.util.List;

/**
 * View of the right drawer fragment.
 *
 */
public interface RightDrawerFragmentView extends DrawerFragmentView {

    void renderUserProfile(User user);

    void renderUserAccount(List<DrawerListItemModel> list);
}
