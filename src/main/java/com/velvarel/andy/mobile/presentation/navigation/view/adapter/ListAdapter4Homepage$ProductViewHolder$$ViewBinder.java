/*
 * Wires ProductViewHolder to a product card. bind resolves img_content, text_recommend, text_name
 * and rl_background under the source, casts each view to its field type and assigns it, and unbind
 * drops all four references. Each view is looked up as required, so a missing ID fails bind with
 * the matching field description.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;

public class ListAdapter4Homepage$ProductViewHolder$$ViewBinder<T extends ListAdapter4Homepage.ProductViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_content, "field 'imgContent'");
    target.imgContent = finder.<SimpleDraweeView>castView(view, R.id.img_content, "field 'imgContent'");
    view = finder.findRequiredView(source, R.id.text_recommend, "field 'textRecommend'");
    target.textRecommend = finder.<TextView>castView(view, R.id.text_recommend, "field 'textRecommend'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.<TextView>castView(view, R.id.text_name, "field 'textName'");
    // rl_background is cast to RelativeLayout, so the view with that ID must be a RelativeLayout
    // for the cast to succeed.
    view = finder.findRequiredView(source, R.id.rl_background, "field 'rlBackground'");
    target.rlBackground = finder.<RelativeLayout>castView(view, R.id.rl_background, "field 'rlBackground'");
  }

  @Override
  public void unbind(T target) {
    target.imgContent = null;
    target.textRecommend = null;
    target.textName = null;
    target.rlBackground = null;
  }
}
