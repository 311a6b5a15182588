/*
 * Wires a PriceChargingAdapter row holder to its views: bind looks up each required view by id and
 * casts it to the holder field's type, and unbind sets the same four fields back to null.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class PriceChargingAdapter$ViewHolder$$ViewBinder<T extends PriceChargingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the row
    // layout.
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tvChargeRange'");
    target.tvChargeRange = finder.castView(view, R.id.tv_label, "field 'tvChargeRange'");
    view = finder.findRequiredView(source, R.id.tv_car_price_normal, "field 'tvUnitPriceNormal'");
    target.tvUnitPriceNormal = finder.castView(view, R.id.tv_car_price_normal, "field 'tvUnitPriceNormal'");
    view = finder.findRequiredView(source, R.id.tv_car_price_vip, "field 'tvUnitPriceVip'");
    target.tvUnitPriceVip = finder.castView(view, R.id.tv_car_price_vip, "field 'tvUnitPriceVip'");
    // vLine is a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  @Override public void unbind(T target) {
    target.tvChargeRange = null;
    target.tvUnitPriceNormal = null;
    target.tvUnitPriceVip = null;
    target.vLine = null;
  }
}
