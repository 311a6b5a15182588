package com.velvarel.andy.mobile.presentation.navigation.view;

import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;

/**
 * Interface representing a View in a model view presenter(MVP) pattern.
 */
public interface BookHotelFragmentView extends LoadDataView {

    /**
     * These are the status codes for updateOperationState: 0 means OK and 1 means an error.
     */
    int STATE_OK = 0;
    int STATE_ERROR = 1;

    /** update user profile */
    void renderContact(UserProfileModel profile);

    void updateOperationState(int state, String content);

    void updateOrderState(String content);
}
