package com.velvarel.andy.mobile.presentation.member.view;

import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

/**
 * View of the quick sign-up fragment: SMS code first, then the registration itself.
 */
public interface FragmentView4RegisterFast extends LoadDataView {

    void showSendingCodeDialog();

    void dismissSendingCodeDialog();

    void showRegisteringDialog();

    void dismissRegisteringDialog();

    void getVerifyCodeDone(boolean result, String msg);

    void submitRegisterInfoDone(boolean result, String msg);
}
