/*
 * Callback for a tap on a product row, giving the tapped view, its position and the product.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.view.View;

import com.velvarel.andy.mobile.presentation.common.model.ProductModel;

public interface ProductEventListener {
    void onProductClick(View view, int position, ProductModel model);
}
