package com.velvarel.andy.mobile.presentation.member.view;

import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

/**
 * View of the sign-up-with-referee fragment: the referee is checked first, then the member is
 * registered.
 */
public interface FragmentView4RegisterReferee extends LoadDataView {

    void showCheckingDialog();

    void dismissCheckingDialog();

    void showRegisteringDialog();

    void dismissRegisteringDialog();

    void checkRefereeDone(boolean result, String msg);

    void submitInviterInfoDone(boolean result, String msg);
}
