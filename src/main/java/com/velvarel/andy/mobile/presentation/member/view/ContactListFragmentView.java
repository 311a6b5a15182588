package com.velvarel.andy.mobile.presentation.member.view;

import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

import java.util.List;

/**
 * View of a member's contact list (also used for the favourites list).
 */
public interface ContactListFragmentView extends LoadDataView {

    /**
     * Shows the loaded contacts in place of the current rows.
     */
    void renderListView(List<ContactModel> contacts);

    void onRefresh(List<ContactModel> contacts);
}
