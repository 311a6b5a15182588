/*
 * Connects a ProductDetailViewHolder4Tourist to its views. bind looks up each required view by
 * resource id in the source, casts it into the matching target field, and attaches debounced click
 * listeners that forward taps to the holder's showMoreOrNot and onShowMoreClick. unbind clears the
 * same fourteen fields. The quoted strings only name the field or method for lookup error
 * messages.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class ProductDetailViewHolder4Tourist$$ViewBinder<T extends ProductDetailViewHolder4Tourist> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup, so each click listener has to be attached right
   * after its own lookup, before view is reassigned. Every lookup is required, so the inflated
   * layout must contain all of these ids. show_more gets a click listener but no field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewflow, "field 'mViewFlow'");
    target.mViewFlow = finder.castView(view, R.id.viewflow, "field 'mViewFlow'");
    view = finder.findRequiredView(source, R.id.rl_indicator, "field 'rlIndicator'");
    target.rlIndicator = finder.castView(view, R.id.rl_indicator, "field 'rlIndicator'");
    view = finder.findRequiredView(source, R.id.viewflow_indicator, "field 'mFlowIndicator'");
    target.mFlowIndicator = finder.castView(view, R.id.viewflow_indicator, "field 'mFlowIndicator'");
    view = finder.findRequiredView(source, R.id.cv_introduce, "field 'cvIntroduce' and method 'showMoreOrNot'");
    target.cvIntroduce = finder.castView(view, R.id.cv_introduce, "field 'cvIntroduce'");
    // cv_introduce is both stored in cvIntroduce and made clickable. doClick passes the tap to the
    // holder's showMoreOrNot.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showMoreOrNot();
      }
    });
    view = finder.findRequiredView(source, R.id.details_title, "field 'title'");
    target.title = finder.castView(view, R.id.details_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_introduction, "field 'detail'");
    target.detail = finder.castView(view, R.id.tv_introduction, "field 'detail'");
    view = finder.findRequiredView(source, R.id.spread, "field 'mImageSpread'");
    target.mImageSpread = finder.castView(view, R.id.spread, "field 'mImageSpread'");
    view = finder.findRequiredView(source, R.id.shrink_up, "field 'mImageShrinkUp'");
    target.mImageShrinkUp = finder.castView(view, R.id.shrink_up, "field 'mImageShrinkUp'");
    view = finder.findRequiredView(source, R.id.cv_discount, "field 'cvDiscount'");
    target.cvDiscount = finder.castView(view, R.id.cv_discount, "field 'cvDiscount'");
    view = finder.findRequiredView(source, R.id.tv_discount, "field 'discount'");
    target.discount = finder.castView(view, R.id.tv_discount, "field 'discount'");
    view = finder.findRequiredView(source, R.id.cv_other_info, "field 'cvOtherInfo'");
    target.cvOtherInfo = finder.castView(view, R.id.cv_other_info, "field 'cvOtherInfo'");
    view = finder.findRequiredView(source, R.id.details_other_info, "field 'otherInfo'");
    target.otherInfo = finder.castView(view, R.id.details_other_info, "field 'otherInfo'");
    view = finder.findRequiredView(source, R.id.cv_hotel_transportation, "field 'cvTransportation'");
    target.cvTransportation = finder.castView(view, R.id.cv_hotel_transportation, "field 'cvTransportation'");
    view = finder.findRequiredView(source, R.id.tv_transportation, "field 'transportation'");
    target.transportation = finder.castView(view, R.id.tv_transportation, "field 'transportation'");
    // show_more is looked up only to receive a listener, which calls onShowMoreClick on the
    // holder.
    view = finder.findRequiredView(source, R.id.show_more, "method 'onShowMoreClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onShowMoreClick();
      }
    });
  }

  /**
   * Only the fields are nulled. The listeners set in bind stay on their views and still hold a
   * reference to target.
   */
  @Override public void unbind(T target) {
    target.mViewFlow = null;
    target.rlIndicator = null;
    target.mFlowIndicator = null;
    target.cvIntroduce = null;
    target.title = null;
    target.detail = null;
    target.mImageSpread = null;
    target.mImageShrinkUp = null;
    target.cvDiscount = null;
    target.discount = null;
    target.cvOtherInfo = null;
    target.otherInfo = null;
    target.cvTransportation = null;
    target.transportation = null;
  }
}
