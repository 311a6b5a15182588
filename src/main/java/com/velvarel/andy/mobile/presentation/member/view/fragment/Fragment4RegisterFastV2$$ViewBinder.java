/*
 * Connects the register fragment's annotated fields and click handlers to the views of an inflated
 * layout. bind looks up each view id in source through the finder, casts it to the field's type
 * and stores it on the fragment. For four ids it also installs a click listener that calls a
 * fragment method, and unbind later clears the same thirteen fields. bind must run after the
 * layout is inflated, since every lookup is required and fails if an id is absent.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class Fragment4RegisterFastV2$$ViewBinder<T extends Fragment4RegisterFastV2> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description string that only feeds the error message raised when the id
   * is missing from source or the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cv_user_info1, "field 'cvUserInfo1'");
    target.cvUserInfo1 = finder.castView(view, R.id.cv_user_info1, "field 'cvUserInfo1'");
    view = finder.findRequiredView(source, R.id.sp_register_user_tel_prefix, "field 'spTelPrefix'");
    target.spTelPrefix = finder.castView(view, R.id.sp_register_user_tel_prefix, "field 'spTelPrefix'");
    view = finder.findRequiredView(source, R.id.et_register_user_phone, "field 'etUserPhone'");
    target.etUserPhone = finder.castView(view, R.id.et_register_user_phone, "field 'etUserPhone'");
    view = finder.findRequiredView(source, R.id.et_register_cell_code, "field 'etVerifyCode'");
    target.etVerifyCode = finder.castView(view, R.id.et_register_cell_code, "field 'etVerifyCode'");
    view = finder.findRequiredView(source, R.id.btn_send_sms_code, "field 'btnVerifyCode' and method 'getVerifyCode'");
    target.btnVerifyCode = finder.castView(view, R.id.btn_send_sms_code, "field 'btnVerifyCode'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap asks for only one verification code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    // The local view is reused for the listener, so the handler is set on the same button just
    // stored in btnStepNext before view is reassigned.
    view = finder.findRequiredView(source, R.id.btn_step_next, "field 'btnStepNext' and method 'showNext'");
    target.btnStepNext = finder.castView(view, R.id.btn_step_next, "field 'btnStepNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showNext();
      }
    });
    view = finder.findRequiredView(source, R.id.et_register_user_name, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_register_user_name, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.sp_register_user_sex, "field 'spUserSex'");
    target.spUserSex = finder.castView(view, R.id.sp_register_user_sex, "field 'spUserSex'");
    view = finder.findRequiredView(source, R.id.et_register_user_mail, "field 'etUserMail'");
    target.etUserMail = finder.castView(view, R.id.et_register_user_mail, "field 'etUserMail'");
    view = finder.findRequiredView(source, R.id.btn_submit_user_info, "field 'btnSubmit' and method 'submitInviterInfo'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit_user_info, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitInviterInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.cv_user_info2, "field 'cvUserInfo2'");
    target.cvUserInfo2 = finder.castView(view, R.id.cv_user_info2, "field 'cvUserInfo2'");
    view = finder.findRequiredView(source, R.id.cb_i_agree, "field 'cbIAgreeAbove'");
    target.cbIAgreeAbove = finder.castView(view, R.id.cb_i_agree, "field 'cbIAgreeAbove'");
    view = finder.findRequiredView(source, R.id.layout_register_rule, "field 'cvRegisterRule'");
    target.cvRegisterRule = finder.castView(view, R.id.layout_register_rule, "field 'cvRegisterRule'");
    // This id has no field on the fragment; only the listener is attached, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.tv_check_rule, "method 'showPackageRuleDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showPackageRuleDialog();
      }
    });
  }

  /**
   * Nulls the fields so the fragment stops referring to destroyed views; the click listeners stay
   * on the views themselves and are not removed here.
   */
  @Override public void unbind(T target) {
    target.cvUserInfo1 = null;
    target.spTelPrefix = null;
    target.etUserPhone = null;
    target.etVerifyCode = null;
    target.btnVerifyCode = null;
    target.btnStepNext = null;
    target.etUserName = null;
    target.spUserSex = null;
    target.etUserMail = null;
    target.btnSubmit = null;
    target.cvUserInfo2 = null;
    target.cbIAgreeAbove = null;
    target.cvRegisterRule = null;
  }
}
