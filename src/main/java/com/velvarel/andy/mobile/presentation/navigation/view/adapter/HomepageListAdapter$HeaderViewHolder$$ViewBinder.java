/*
 * Wires a header row to its holder: bind finds tv_header in the source, casts it to TextView and
 * stores it as the holder's header.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class HomepageListAdapter$HeaderViewHolder$$ViewBinder<T extends HomepageListAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.tv_header, "field 'header'");
        target.header = (TextView) finder.castView(view, R.id.tv_header, "field 'header'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the field drops the holder's link to the row's view.
        target.header = null;
    }
}
