/*
 * Attaches a ProductDetailViewHolder4Business to its inflated layout. bind looks up each view by
 * resource id inside source and casts it into the matching field of the target. It also sets
 * debounced click listeners that call the holder's showMoreOrNot and onShowMoreClick. unbind
 * clears the same fourteen fields that bind fills.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class ProductDetailViewHolder4Business$$ViewBinder<T extends ProductDetailViewHolder4Business> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted description when an id is absent from source, so
     * every listed view must exist in the layout. castView then converts the found view to the
     * target field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewflow, "field 'mViewFlow'");
        target.mViewFlow = finder.castView(view, R.id.viewflow, "field 'mViewFlow'");
        view = finder.findRequiredView(source, R.id.rl_indicator, "field 'rlIndicator'");
        target.rlIndicator = finder.castView(view, R.id.rl_indicator, "field 'rlIndicator'");
        view = finder.findRequiredView(source, R.id.viewflow_indicator, "field 'mFlowIndicator'");
        target.mFlowIndicator = finder.castView(view, R.id.viewflow_indicator, "field 'mFlowIndicator'");
        // cv_introduce is both a stored field and a click target, so one lookup serves both the
        // field assignment and the listener below.
        view = finder.findRequiredView(source, R.id.cv_introduce, "field 'cvIntroduce' and method 'showMoreOrNot'");
        target.cvIntroduce = finder.castView(view, R.id.cv_introduce, "field 'cvIntroduce'");
        // The debouncing listener drops a tap that comes right after a handled one, so a quick
        // double tap does not start two expand or collapse runs.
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
        // show_more is only a click target and is not kept in a field, so unbind has nothing to
        // clear for it. Both listeners end in the holder's same expand or collapse routine.
        view = finder.findRequiredView(source, R.id.show_more, "method 'onShowMoreClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onShowMoreClick();
            }
        });
    }

    /**
     * unbind sets only the view fields to null. The click listeners stay attached to their views.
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
