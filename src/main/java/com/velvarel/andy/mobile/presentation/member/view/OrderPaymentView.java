package com.velvarel.andy.mobile.presentation.member.view;

import com.velvarel.andy.mobile.presentation.common.model.OrderModel;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

/**
 * View that is told when an order's payment has been recorded.
 */
public interface OrderPaymentView extends LoadDataView {

    void updateOrderPaymentState(boolean isPaid, OrderModel orderModel);
}
