/*
 * Copies the views of a car order detail layout into the package-private fields of a
 * CarOrderDetailViewHolder, and later clears them. ButterKnife.bind, called from the holder's
 * constructor, finds this class by the holder's class name plus the $$ViewBinder suffix. It then
 * runs bind with the passed view as the source. After unbind the holder's view fields are null, so
 * bindView must not run until bind has run again.
 */
package com.velvarel.andy.mobile.presentation.member.view.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class CarOrderDetailViewHolder$$ViewBinder<T extends CarOrderDetailViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps. findRequiredView looks up the id under source and throws,
   * quoting the field description string, when no such view exists; castView then casts the view
   * to the field's declared type. The lookups are independent of one another, but one missing id
   * throws and leaves the fields after it unassigned.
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
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tvCarName'");
    target.tvCarName = finder.castView(view, R.id.tv_order_name, "field 'tvCarName'");
    view = finder.findRequiredView(source, R.id.tv_order_place_start, "field 'tvPlaceStart'");
    target.tvPlaceStart = finder.castView(view, R.id.tv_order_place_start, "field 'tvPlaceStart'");
    // The end place, flight number and duration table rows are bound as well as their text views,
    // so the holder can hide a whole row rather than only its text.
    view = finder.findRequiredView(source, R.id.tr_place_end, "field 'trPlaceEnd'");
    target.trPlaceEnd = finder.castView(view, R.id.tr_place_end, "field 'trPlaceEnd'");
    view = finder.findRequiredView(source, R.id.tv_order_place_end, "field 'tvPlaceEnd'");
    target.tvPlaceEnd = finder.castView(view, R.id.tv_order_place_end, "field 'tvPlaceEnd'");
    view = finder.findRequiredView(source, R.id.tv_order_time_start, "field 'tvTimeStart'");
    target.tvTimeStart = finder.castView(view, R.id.tv_order_time_start, "field 'tvTimeStart'");
    view = finder.findRequiredView(source, R.id.tr_flight_no, "field 'trFlightNo'");
    target.trFlightNo = finder.castView(view, R.id.tr_flight_no, "field 'trFlightNo'");
    view = finder.findRequiredView(source, R.id.tv_order_flight_no, "field 'tvFlightNo'");
    target.tvFlightNo = finder.castView(view, R.id.tv_order_flight_no, "field 'tvFlightNo'");
    view = finder.findRequiredView(source, R.id.tr_duration, "field 'trDuration'");
    target.trDuration = finder.castView(view, R.id.tr_duration, "field 'trDuration'");
    view = finder.findRequiredView(source, R.id.tv_order_using_hours, "field 'tvUsingHours'");
    target.tvUsingHours = finder.castView(view, R.id.tv_order_using_hours, "field 'tvUsingHours'");
    view = finder.findRequiredView(source, R.id.tv_order_car_num, "field 'tvCarNum'");
    target.tvCarNum = finder.castView(view, R.id.tv_order_car_num, "field 'tvCarNum'");
    view = finder.findRequiredView(source, R.id.tv_order_guests_num, "field 'tvGuestsNum'");
    target.tvGuestsNum = finder.castView(view, R.id.tv_order_guests_num, "field 'tvGuestsNum'");
    view = finder.findRequiredView(source, R.id.lv_users, "field 'lvUsers'");
    target.lvUsers = finder.castView(view, R.id.lv_users, "field 'lvUsers'");
    // castView assigns the cpb_pay view to a Button field, so that view must be a Button or a
    // subclass of it, or the cast fails.
    view = finder.findRequiredView(source, R.id.cpb_pay, "field 'btnPay'");
    target.btnPay = finder.castView(view, R.id.cpb_pay, "field 'btnPay'");
  }

  /**
   * Sets every bound view field back to null, so the holder no longer keeps the views, or the
   * context they hold, reachable. It does not touch the holder's activity or order fields.
   */
  @Override public void unbind(T target) {
    target.rgSteps = null;
    target.tvOrderId = null;
    target.tvOrderStatus = null;
    target.tvOrderPrice = null;
    target.tvCarName = null;
    target.tvPlaceStart = null;
    target.trPlaceEnd = null;
    target.tvPlaceEnd = null;
    target.tvTimeStart = null;
    target.trFlightNo = null;
    target.tvFlightNo = null;
    target.trDuration = null;
    target.tvUsingHours = null;
    target.tvCarNum = null;
    target.tvGuestsNum = null;
    target.lvUsers = null;
    target.btnPay = null;
  }
}
