package com.velvarel.andy.mobile.presentation.member.view;

import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

/**
 * View of the login fragment (password login and SMS-code login).
 */
public interface LoginFragmentView extends LoadDataView {

    void renderUserLoginPanel(UserProfileModel userProfile);

    /**
     * Negative codes are failures, 0 is a request in flight and a positive code is success.
     */
    void updateLoginState(int loginCode);

    /**
     * A first login must change its password: the member id is handed on to that page.
     */
    void resetPassword(String memberId);

    void getVerifyCodeDone(boolean isSuccess, String errorMsg);
}
