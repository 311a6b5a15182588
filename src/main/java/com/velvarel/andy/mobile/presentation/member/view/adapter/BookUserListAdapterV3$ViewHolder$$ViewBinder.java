/*
 * ButterKnife view binder for the V3 contact row holder. `bind` finds four required views by id,
 * which fails when one is missing. It casts each to its field's type and stores it. It also
 * attaches a debouncing click listener on the remove button that calls `removeContact`. `unbind`
 * sets the four fields back to null.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class BookUserListAdapterV3$ViewHolder$$ViewBinder<T extends BookUserListAdapterV3.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_book_contact_name, "field 'name'");
    target.name = finder.castView(view, R.id.et_book_contact_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.et_book_contact_mail, "field 'mail'");
    target.mail = finder.castView(view, R.id.et_book_contact_mail, "field 'mail'");
    view = finder.findRequiredView(source, R.id.et_book_contact_phone, "field 'tel'");
    target.tel = finder.castView(view, R.id.et_book_contact_phone, "field 'tel'");
    view = finder.findRequiredView(source, R.id.ib_contact_remove, "field 'ibRemove' and method 'removeContact'");
    target.ibRemove = finder.castView(view, R.id.ib_contact_remove, "field 'ibRemove'");
    // Debounced, so a burst of taps triggers `removeContact` once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.removeContact();
      }
    });
  }

  /**
   * Only the holder's references are cleared; the click listener stays on the button view.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.mail = null;
    target.tel = null;
    target.ibRemove = null;
  }
}
