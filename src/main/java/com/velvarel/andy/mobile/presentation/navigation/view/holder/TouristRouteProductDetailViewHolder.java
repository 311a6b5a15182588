/*
 * Inflates layout_hotel_detail into the given container and binds it with ButterKnife. bindView
 * and destroyView leave the views untouched, so the inflated layout is shown exactly as declared,
 * whatever product is passed.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.holder;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;

public class TouristRouteProductDetailViewHolder extends ProductDetailViewHolder {

    public TouristRouteProductDetailViewHolder(Activity mContext, FrameLayout viewGroup) {
        super(mContext, viewGroup);
        View mLoadingLayout = View.inflate(mContext, R.layout.layout_hotel_detail, viewGroup);
        ButterKnife.bind(this, mLoadingLayout);
    }

    @Override
    public void bindView(ProductModel product) {
    }

    @Override
    public void destroyView() {

    }
}
