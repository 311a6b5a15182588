package com.velvarel.andy.mobile.presentation.member.view;

import com.velvarel.andy.mobile.presentation.member.model.BenefitModel;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

/**
 * View of the order payment page: member benefits and the outcome of a payment.
 */
public interface OrderPaymentFragmentView extends LoadDataView {

    void renderBenefitView(BenefitModel benefitModel);

    void releaseBenefitDone(Boolean result);

    void onSuccess(String tradeNo, String message);

    void onFailed(String tradeNo, String message);

    void onCanceled(String tradeNo, String message);
}
