package com.velvarel.andy.mobile.presentation.member.view;

import com.velvarel.andy.mobile.presentation.common.model.OrderModel;

import java.util.List;

/**
 * View of the (first) order list; page 1 replaces the list, later pages are appended.
 */
public interface OrderListFragmentView extends OrderPaymentView {

    void renderListView(List<OrderModel> orderModels);

    void appendListView(List<OrderModel> orderModels);
}
