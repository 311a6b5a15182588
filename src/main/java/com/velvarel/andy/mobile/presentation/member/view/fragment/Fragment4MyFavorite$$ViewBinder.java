/*
 * Binds the fragment's ultimateRecyclerView field to the view with id ultimate_recycler_view when
 * bind runs, and sets that field back to null in unbind.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.CustomUltimateRecyclerview;
import com.velvarel.andy.mobile.R;

public class Fragment4MyFavorite$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4MyFavorite> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is what the finder reports if the required view is absent from
        // the source.
        view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
        target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.ultimateRecyclerView = null;
    }

}
