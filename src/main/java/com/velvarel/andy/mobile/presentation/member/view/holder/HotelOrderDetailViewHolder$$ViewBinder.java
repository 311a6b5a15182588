/*
 * Copies the views of a hotel order detail layout into the fields of a HotelOrderDetailViewHolder,
 * and later clears them. bind runs from the ButterKnife.bind call in the holder's constructor,
 * with the passed view as the source, and unbind nulls the same fields again.
 */
package com.velvarel.andy.mobile.presentation.member.view.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class HotelOrderDetailViewHolder$$ViewBinder<T extends HotelOrderDetailViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found with findRequiredView, which throws with the quoted field description if
   * the id is absent, and then cast with castView to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_steps, "field 'rgSteps'");
    target.rgSteps = finder.castView(view, R.id.rg_steps, "field 'rgSteps'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_order_id, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_hotel_name, "field 'tvHotelName'");
    target.tvHotelName = finder.castView(view, R.id.tv_order_hotel_name, "field 'tvHotelName'");
    // The arrival and departure dates reuse the tv_order_place_start and tv_order_place_end ids,
    // so the hotel layout must define views under those ids even though they hold dates here.
    view = finder.findRequiredView(source, R.id.tv_order_place_start, "field 'tvDateArrive'");
    target.tvDateArrive = finder.castView(view, R.id.tv_order_place_start, "field 'tvDateArrive'");
    view = finder.findRequiredView(source, R.id.tv_order_place_end, "field 'tvDateLeave'");
    target.tvDateLeave = finder.castView(view, R.id.tv_order_place_end, "field 'tvDateLeave'");
    view = finder.findRequiredView(source, R.id.tv_hotel_room, "field 'tvHotelRoom'");
    target.tvHotelRoom = finder.castView(view, R.id.tv_hotel_room, "field 'tvHotelRoom'");
    view = finder.findRequiredView(source, R.id.tv_order_day_num, "field 'tvDayNum'");
    target.tvDayNum = finder.castView(view, R.id.tv_order_day_num, "field 'tvDayNum'");
    // Two separate lists are bound: lv_guests receives the guest list and lv_users the single
    // contact.
    view = finder.findRequiredView(source, R.id.lv_guests, "field 'lvGuests'");
    target.lvGuests = finder.castView(view, R.id.lv_guests, "field 'lvGuests'");
    view = finder.findRequiredView(source, R.id.lv_users, "field 'lvUsers'");
    target.lvUsers = finder.castView(view, R.id.lv_users, "field 'lvUsers'");
    view = finder.findRequiredView(source, R.id.tv_adult_num, "field 'tvNumAdult'");
    target.tvNumAdult = finder.castView(view, R.id.tv_adult_num, "field 'tvNumAdult'");
    view = finder.findRequiredView(source, R.id.tv_children_num, "field 'tvNumChildren'");
    target.tvNumChildren = finder.castView(view, R.id.tv_children_num, "field 'tvNumChildren'");
    view = finder.findRequiredView(source, R.id.cpb_pay, "field 'btnPay'");
    target.btnPay = finder.castView(view, R.id.cpb_pay, "field 'btnPay'");
  }

  /**
   * Nulls every view field set in bind, so the holder stops keeping the views reachable. The
   * activity and order fields stay as they are.
   */
  @Override public void unbind(T target) {
    target.rgSteps = null;
    target.tvOrderId = null;
    target.tvOrderStatus = null;
    target.tvOrderPrice = null;
    target.tvHotelName = null;
    target.tvDateArrive = null;
    target.tvDateLeave = null;
    target.tvHotelRoom = null;
    target.tvDayNum = null;
    target.lvGuests = null;
    target.lvUsers = null;
    target.tvNumAdult = null;
    target.tvNumChildren = null;
    target.btnPay = null;
  }
}
