/*
 * Detail view holder that inflates the hotel detail layout into the container that the parent
 * constructor receives.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.holder;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;

public class BusinessProductDetailViewHolder extends ProductDetailViewHolder {

  public BusinessProductDetailViewHolder(Activity mContext, FrameLayout viewGroup) {
    super(mContext, viewGroup);
    
    // With a non-null root, View.inflate attaches the layout and returns the root itself, so
    // binding searches the whole container.
    View mLoadingLayout = View.inflate(mContext, R.layout.layout_hotel_detail, viewGroup);
    ButterKnife.bind(this, mLoadingLayout);
  }

  @Override public void bindView(ProductModel productModel) {
    
  }

  @Override public void destroyView() {

  }
}
