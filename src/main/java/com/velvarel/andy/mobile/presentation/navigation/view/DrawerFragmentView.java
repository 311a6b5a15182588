/*
 * Loading-aware view for drawers, which render their items either as one flat list or as title
 * entries with nested lists of child items.
 */
package com.velvarel.andy.mobile.presentation.navigation.view;

import com.velvarel.andy.mobile.presentation.common.model.DrawerListItemModel;

import java.util.List;

/**
 * View of a drawer fragment.
 *
 */
public interface DrawerFragmentView extends LoadDataView {

    void renderLinearList(List<DrawerListItemModel> list);

    void renderExpandableList(List<DrawerListItemModel> titleList,
                              List<List<DrawerListItemModel>> contentList);
}
