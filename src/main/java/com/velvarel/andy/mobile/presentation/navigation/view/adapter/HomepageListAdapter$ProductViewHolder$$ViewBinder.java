/*
 * Wires the views inside one product card to a ProductViewHolder: bind resolves the image, label,
 * name and background views by id, casts each to its widget type and assigns the holder's fields,
 * and unbind nulls them again. The adapter's bindProductView runs this through ButterKnife.bind on
 * each card it fills.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;

public class HomepageListAdapter$ProductViewHolder$$ViewBinder<T extends HomepageListAdapter.ProductViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // If a required id is missing, the finder throws, and the quoted field name is what its
        // error message reports.
        View view = (View) finder.findRequiredView(source, R.id.img_content, "field 'imgContent'");
        target.imgContent = (SimpleDraweeView) finder.castView(view, R.id.img_content, "field 'imgContent'");
        View view2 = (View) finder.findRequiredView(source, R.id.text_recommend, "field 'textRecommend'");
        target.textRecommend = (TextView) finder.castView(view2, R.id.text_recommend, "field 'textRecommend'");
        View view3 = (View) finder.findRequiredView(source, R.id.text_name, "field 'textName'");
        target.textName = (TextView) finder.castView(view3, R.id.text_name, "field 'textName'");
        View view4 = (View) finder.findRequiredView(source, R.id.rl_background, "field 'rlBackground'");
        target.rlBackground = (RelativeLayout) finder.castView(view4, R.id.rl_background, "field 'rlBackground'");
    }

    @Override
    public void unbind(T target) {
        target.imgContent = null;
        target.textRecommend = null;
        target.textName = null;
        target.rlBackground = null;
    }
}
