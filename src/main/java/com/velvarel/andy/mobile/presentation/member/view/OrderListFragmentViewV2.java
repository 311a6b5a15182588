package com.velvarel.andy.mobile.presentation.member.view;

import com.velvarel.andy.mobile.domain.model.OrderBrief;

import java.util.List;

/**
 * View of the package order list; page 1 replaces the list, later pages are appended.
 */
public interface OrderListFragmentViewV2 extends OrderPaymentView {

    void renderListView(List<OrderBrief> orderBriefs);

    void appendListView(List<OrderBrief> orderBriefs);
}
