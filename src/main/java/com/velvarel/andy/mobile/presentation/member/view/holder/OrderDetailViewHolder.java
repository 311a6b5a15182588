/*
 * Contract for holders that show one OrderModel in an order detail view.
 */
package com.velvarel.andy.mobile.presentation.member.view.holder;

import com.velvarel.andy.mobile.presentation.common.model.OrderModel;

public interface OrderDetailViewHolder {

    void bindView(OrderModel orderModel);

}
