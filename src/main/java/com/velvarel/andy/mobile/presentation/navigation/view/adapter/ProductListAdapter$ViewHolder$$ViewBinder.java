/*
 * Wires a ProductListAdapter row holder to its views: bind finds each of the eight required views
 * by id and casts it to the field's type, and unbind clears the same fields. The row layout must
 * hold all eight ids, tv_load_more included, since footer and product rows share one layout.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;

public class ProductListAdapter$ViewHolder$$ViewBinder<T extends ProductListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_content, "field 'imgContent'");
    target.imgContent = finder.castView(view, R.id.img_content, "field 'imgContent'");
    view = finder.findRequiredView(source, R.id.text_recommend, "field 'textRecommend'");
    target.textRecommend = finder.castView(view, R.id.text_recommend, "field 'textRecommend'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_location, "field 'textLocation'");
    target.textLocation = finder.castView(view, R.id.text_location, "field 'textLocation'");
    // The text_valuation view fills the textPrice field, which shows the formatted minimum price.
    view = finder.findRequiredView(source, R.id.text_valuation, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_valuation, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'textIntroduce'");
    target.textIntroduce = finder.castView(view, R.id.tv_introduce, "field 'textIntroduce'");
    // loadMore is the footer text, which the adapter hides on product rows.
    view = finder.findRequiredView(source, R.id.tv_load_more, "field 'loadMore'");
    target.loadMore = finder.castView(view, R.id.tv_load_more, "field 'loadMore'");
  }

  /**
   * Every field is nulled so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.imgContent = null;
    target.textRecommend = null;
    target.textName = null;
    target.textLocation = null;
    target.textPrice = null;
    target.ratingBar = null;
    target.textIntroduce = null;
    target.loadMore = null;
  }
}
