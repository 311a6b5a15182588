/*
 * Connects Fragment4MyContacts to its inflated layout for ButterKnife: bind looks up the required
 * ultimate_recycler_view and stores it in the fragment's ultimateRecyclerView field, and unbind
 * sets that field back to null.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.CustomUltimateRecyclerview;
import com.velvarel.andy.mobile.R;

public class Fragment4MyContacts$$ViewBinder<T extends Fragment4MyContacts> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Because the view is required, a layout without it fails here, and the message names the
    // field.
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.ultimateRecyclerView = null;
  }
}
