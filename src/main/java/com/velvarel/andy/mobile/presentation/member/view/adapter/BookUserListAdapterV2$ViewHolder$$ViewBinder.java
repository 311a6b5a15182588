/*
 * ButterKnife view binder for the V2 contact row holder. `bind` looks up five required views in
 * the row by id, which fails if any one is missing. It casts each view to its field's type and
 * stores it on the holder. The remove button also gets a debouncing click listener that calls
 * `removeContact`. `unbind` clears all five fields again.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class BookUserListAdapterV2$ViewHolder$$ViewBinder<T extends BookUserListAdapterV2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_book_contact_name, "field 'name'");
    target.name = finder.castView(view, R.id.et_book_contact_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.et_book_contact_mail, "field 'mail'");
    target.mail = finder.castView(view, R.id.et_book_contact_mail, "field 'mail'");
    view = finder.findRequiredView(source, R.id.sp_country_code, "field 'telPrefix'");
    target.telPrefix = finder.castView(view, R.id.sp_country_code, "field 'telPrefix'");
    view = finder.findRequiredView(source, R.id.et_book_contact_phone, "field 'tel'");
    target.tel = finder.castView(view, R.id.et_book_contact_phone, "field 'tel'");
    // The same view serves as the `ibRemove` field and as the click target, so the description
    // text names both the field and the method.
    view = finder.findRequiredView(source, R.id.ib_contact_remove, "field 'ibRemove' and method 'removeContact'");
    target.ibRemove = finder.castView(view, R.id.ib_contact_remove, "field 'ibRemove'");
    // A debouncing listener, so rapid repeated taps do not run `removeContact` repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.removeContact();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener set in `bind` stays on the view.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.mail = null;
    target.telPrefix = null;
    target.tel = null;
    target.ibRemove = null;
  }
}
