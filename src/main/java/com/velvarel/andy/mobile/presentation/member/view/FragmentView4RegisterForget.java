package com.velvarel.andy.mobile.presentation.member.view;

import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

/**
 * View of the forgotten-password fragment: SMS code first, then the new password.
 */
public interface FragmentView4RegisterForget extends LoadDataView {

    void showSendingCodeDialog();

    void dismissSendingCodeDialog();

    void showResettingDialog();

    void dismissResettingDialog();

    /**
     * memberId is the member the code was sent for; null when sending failed.
     */
    void getVerifyCodeDone(boolean result, String msg, String memberId);

    void resetPasswordDone(boolean result, String msg);
}
