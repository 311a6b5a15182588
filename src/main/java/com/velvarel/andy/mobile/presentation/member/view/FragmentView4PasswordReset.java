package com.velvarel.andy.mobile.presentation.member.view;

import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

/**
 * View of the change-password fragment.
 */
public interface FragmentView4PasswordReset extends LoadDataView {

    void showResetDialog();

    void dismissResetDialog();

    void resetPasswordDone(boolean result, String msg);
}
