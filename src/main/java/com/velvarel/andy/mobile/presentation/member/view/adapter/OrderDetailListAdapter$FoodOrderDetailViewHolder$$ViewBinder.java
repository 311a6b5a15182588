/*
 * Binds the shop telephone, note, shop address and opening hours views of a food order detail into
 * a FoodOrderDetailViewHolder, and clears them on unbind. The holder's constructor reaches this
 * code through ButterKnife.bind, so the fields exist when its own bind runs.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class OrderDetailListAdapter$FoodOrderDetailViewHolder$$ViewBinder<T extends OrderDetailListAdapter.FoodOrderDetailViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each row container and its text view are bound as separate fields, in pairs such as
        // llShopAddress and tvShopAddress. Every id is required in the inflated layout, or
        // findRequiredView fails.
        view = finder.findRequiredView(source, R.id.tv_shop_tel, "field 'tvShopTel'");
        target.tvShopTel = finder.castView(view, R.id.tv_shop_tel, "field 'tvShopTel'");
        view = finder.findRequiredView(source, R.id.tv_order_note, "field 'tvNote'");
        target.tvNote = finder.castView(view, R.id.tv_order_note, "field 'tvNote'");
        view = finder.findRequiredView(source, R.id.ll_shop_address, "field 'llShopAddress'");
        target.llShopAddress = finder.castView(view, R.id.ll_shop_address, "field 'llShopAddress'");
        view = finder.findRequiredView(source, R.id.tv_order_shop_address, "field 'tvShopAddress'");
        target.tvShopAddress = finder.castView(view, R.id.tv_order_shop_address, "field 'tvShopAddress'");
        view = finder.findRequiredView(source, R.id.ll_shop_open, "field 'llShopOpen'");
        target.llShopOpen = finder.castView(view, R.id.ll_shop_open, "field 'llShopOpen'");
        view = finder.findRequiredView(source, R.id.tv_order_shop_open, "field 'tvShopOpen'");
        target.tvShopOpen = finder.castView(view, R.id.tv_order_shop_open, "field 'tvShopOpen'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder keeps no reference to the inflated views.
        target.tvShopTel = null;
        target.tvNote = null;
        target.llShopAddress = null;
        target.tvShopAddress = null;
        target.llShopOpen = null;
        target.tvShopOpen = null;
    }
}
