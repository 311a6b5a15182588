package com.velvarel.andy.mobile.presentation.member.view;

import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

/**
 * View of the member profile fragment.
 */
public interface FragmentView4MyProfile extends LoadDataView {

    void renderUserProfile(UserProfileModel userProfile);

    /**
     * Outcome of a profile update: true when the server accepted it.
     */
    void updateProfile(boolean result);
}
