/*
 * Connects a contact row holder's five text views (name, sex, adult or child, phone and mail) to
 * the inflated user item layout, and hooks the remove button to the holder's removeContact.
 * Lookups go through Butter Knife's finder, which throws and names the field or method when an id
 * is missing.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class UserListAdapter$ViewHolder$$ViewBinder<T extends UserListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_contact_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_contact_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv_contact_sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.tv_contact_sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.tv_contact_adult, "field 'adult'");
    target.adult = finder.castView(view, R.id.tv_contact_adult, "field 'adult'");
    view = finder.findRequiredView(source, R.id.tv_contact_tel, "field 'tel'");
    target.tel = finder.castView(view, R.id.tv_contact_tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.tv_contact_mail, "field 'mail'");
    target.mail = finder.castView(view, R.id.tv_contact_mail, "field 'mail'");
    // The remove button is not stored in a field. It only gets a debouncing click listener, which
    // suppresses rapid repeat taps before forwarding to removeContact.
    view = finder.findRequiredView(source, R.id.ib_contact_remove, "method 'removeContact'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.removeContact();
        }
      });
  }

  /**
   * Only the five view fields are cleared; the click listener stays attached to the remove
   * button's view.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.sex = null;
    target.adult = null;
    target.tel = null;
    target.mail = null;
  }
}
