/*
 * Connects the password-reset fragment's fields to the views of its inflated layout and releases
 * them again. bind looks up each of the six views by id, casts it to the field's declared type and
 * stores it on the target. It then routes clicks on the submit button to the fragment's submit
 * method, and unbind clears the same six fields.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

// Generated code from Butter Knife. Do not modify!
public class Fragment4PasswordResetV2$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4PasswordResetV2> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from source, so a
   * layout missing any of these views stops binding there rather than leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_member_id, "field 'etMemberId'");
    target.etMemberId = finder.castView(view, R.id.et_member_id, "field 'etMemberId'");
    view = finder.findRequiredView(source, R.id.et_password_old, "field 'etPasswordOld'");
    target.etPasswordOld = finder.castView(view, R.id.et_password_old, "field 'etPasswordOld'");
    view = finder.findRequiredView(source, R.id.tb_password_old_peep, "field 'tbPasswordOldPeep'");
    target.tbPasswordOldPeep = finder.castView(view, R.id.tb_password_old_peep, "field 'tbPasswordOldPeep'");
    view = finder.findRequiredView(source, R.id.et_password_new_1, "field 'etPasswordNew1'");
    target.etPasswordNew1 = finder.castView(view, R.id.et_password_new_1, "field 'etPasswordNew1'");
    view = finder.findRequiredView(source, R.id.tb_password_peep, "field 'tbPasswordPeep'");
    target.tbPasswordPeep = finder.castView(view, R.id.tb_password_peep, "field 'tbPasswordPeep'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.submit();
      }
    });
  }

  /**
   * Nulling the fields lets the fragment outlive its views without holding on to them; any use of
   * these fields after unbind meets null.
   */
  @Override public void unbind(T target) {
    target.etMemberId = null;
    target.etPasswordOld = null;
    target.tbPasswordOldPeep = null;
    target.etPasswordNew1 = null;
    target.tbPasswordPeep = null;
    target.btnSubmit = null;
  }
}
