/*
 * Wires a card row to its holder: bind finds item_left and item_right in the source, casts each to
 * CardView and stores them as leftView and rightView, which the adapter's getView fills with one
 * or two products.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class HomepageListAdapter$ItemViewHolder$$ViewBinder<T extends HomepageListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.item_left, "field 'leftView'");
        target.leftView = (CardView) finder.castView(view, R.id.item_left, "field 'leftView'");
        View view2 = (View) finder.findRequiredView(source, R.id.item_right, "field 'rightView'");
        target.rightView = (CardView) finder.castView(view2, R.id.item_right, "field 'rightView'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears both card references.
        target.leftView = null;
        target.rightView = null;
    }
}
