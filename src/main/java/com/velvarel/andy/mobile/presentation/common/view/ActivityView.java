/*
 * Declares what an activity-level view adds to LoadDataView: handlers for the burger, check, arrow
 * and X menu icons being pressed, icon switching, toolbar setup, the title and floating action
 * button visibility.
 */
package com.velvarel.andy.mobile.presentation.common.view;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

public interface ActivityView extends LoadDataView {

    // Material Menu
    void onMaterialMenuBurgerPressed();
    void onMaterialMenuCheckPressed();
    void onMaterialMenuArrowPressed();
    void onMaterialMenuXPressed();
    void setMaterialMenuIcon(MaterialMenuDrawable.IconState iconState);

    // Toolbar
    void initToolBar();
    void initDraftingImageView();
    void setAppTitle(String title);

    void setFloatingActionButtonVisiable(boolean b);

}
