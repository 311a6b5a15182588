package com.velvarel.andy.mobile.presentation.member.view;

import com.velvarel.andy.mobile.presentation.member.model.OrderDetailModel;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

/**
 * View of a package order's detail.
 */
public interface OrderDetailFragmentViewV2 extends LoadDataView {

    void renderDetailView(OrderDetailModel orderDetailModel);
}
