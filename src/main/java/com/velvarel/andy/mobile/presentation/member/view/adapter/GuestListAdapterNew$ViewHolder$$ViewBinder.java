/*
 * Connects a GuestListAdapterNew row's views to its ViewHolder. bind looks up the title text, the
 * name text and the remove button by id, stores them in the holder's fields and routes
 * remove-button clicks to removeContact; unbind clears those fields again.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class GuestListAdapterNew$ViewHolder$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.member.view.adapter.GuestListAdapterNew.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the row layout lacks this id, and
    // castView fails if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.tv_name_title, "field 'nameTitle'");
    target.nameTitle = finder.castView(view, R.id.tv_name_title, "field 'nameTitle'");
    view = finder.findRequiredView(source, R.id.tv_contact_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_contact_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.ib_contact_remove, "field 'ibRemove' and method 'removeContact'");
    target.ibRemove = finder.castView(view, R.id.ib_contact_remove, "field 'ibRemove'");
    // Here view still holds the remove button, so the listener is attached to it;
    // DebouncingOnClickListener filters out rapid repeat taps.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.removeContact();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.nameTitle = null;
    target.name = null;
    target.ibRemove = null;
  }
}
