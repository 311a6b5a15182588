package com.velvarel.andy.mobile.presentation.member.view;

import com.velvarel.andy.mobile.presentation.common.model.OrderModel;

/**
 * View of the (first) order detail page; it can pay the order it shows.
 */
public interface OrderDetailFragmentView extends OrderPaymentView {

    void renderDetailView(OrderModel orderModel);
}
