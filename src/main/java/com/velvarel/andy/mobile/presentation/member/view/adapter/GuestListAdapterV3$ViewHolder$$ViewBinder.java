/*
 * Connects a GuestListAdapterV3 row's views to its ViewHolder. bind finds the title, the first-
 * and last-name texts and the remove button by id, casts each to its field's type and routes
 * remove-button clicks to removeContact; unbind nulls the four fields.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class GuestListAdapterV3$ViewHolder$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.member.view.adapter.GuestListAdapterV3.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name_title, "field 'nameTitle'");
    target.nameTitle = finder.<TextView>castView(view, R.id.tv_name_title, "field 'nameTitle'");
    // The name views only need to be TextViews here; castView fails with the given description if
    // the view at this id is not one.
    view = finder.findRequiredView(source, R.id.tv_contact_name_first, "field 'nameFirst'");
    target.nameFirst = finder.<TextView>castView(view, R.id.tv_contact_name_first, "field 'nameFirst'");
    view = finder.findRequiredView(source, R.id.tv_contact_name_last, "field 'nameLast'");
    target.nameLast = finder.<TextView>castView(view, R.id.tv_contact_name_last, "field 'nameLast'");
    view = finder.findRequiredView(source, R.id.ib_contact_remove, "field 'ibRemove' and method 'removeContact'");
    target.ibRemove = finder.<ImageButton>castView(view, R.id.ib_contact_remove, "field 'ibRemove'");
    // Set on the remove button, the last view found; rapid repeat taps are filtered out.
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
    target.nameFirst = null;
    target.nameLast = null;
    target.ibRemove = null;
  }
}
