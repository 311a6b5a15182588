/*
 * Base for product detail holders: it keeps the activity, and subclasses fill their views through
 * bindView and release them through destroyView.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.holder;

import android.app.Activity;
import android.widget.FrameLayout;

import com.velvarel.andy.mobile.presentation.common.model.ProductModel;

public abstract class ProductDetailViewHolder {
  Activity activity;

  /**
   * The container is not stored; subclasses use it directly.
   */
  public ProductDetailViewHolder(Activity activity, FrameLayout viewGroup){
    this.activity = activity;
  }

  public abstract void bindView(ProductModel productModel);

  public abstract void destroyView();
}
