/*
 * Binds each view field of Fragment4EditContact to a view looked up by resource id, and attaches
 * debounced click handlers that call importContact, pickDate and onActionDone. bind runs once on
 * the inflated root and fills every field before any handler can fire; unbind clears the same
 * eighteen fields. ButterKnife's findRequiredView throws when an id is absent from the layout, and
 * castView throws when the view is not of the field's type, so a layout change that drops or
 * retypes one of these views fails at bind time instead of leaving a null field.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

/**
 * The type bound on T lets the binder assign the fragment's package-private fields directly.
 */
public class Fragment4EditContact$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4EditContact> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view that the fragment passed to ButterKnife.bind. The quoted text in each
   * call names the field, and any method, so that a lookup failure says which one was affected.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_import_contacts, "field 'llImportContacts' and method 'importContact'");
    target.llImportContacts = (LinearLayout) finder.castView(view, R.id.ll_import_contacts, "field 'llImportContacts'");
    // A DebouncingOnClickListener ignores clicks that arrive straight after one it has just
    // handled, so a double tap on the import row starts only one contact pick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.importContact();
      }
    });
    view = finder.findRequiredView(source, R.id.et_contact_name, "field 'etName'");
    target.etName = (EditText) finder.castView(view, R.id.et_contact_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'");
    target.etFirstName = (EditText) finder.castView(view, R.id.et_first_name, "field 'etFirstName'");
    view = finder.findRequiredView(source, R.id.et_last_name, "field 'etLastName'");
    target.etLastName = (EditText) finder.castView(view, R.id.et_last_name, "field 'etLastName'");
    view = finder.findRequiredView(source, R.id.rg_contact_sex, "field 'rgSex'");
    target.rgSex = (RadioGroup) finder.castView(view, R.id.rg_contact_sex, "field 'rgSex'");
    view = finder.findRequiredView(source, R.id.rb_sex_male, "field 'rbMale'");
    target.rbMale = (RadioButton) finder.castView(view, R.id.rb_sex_male, "field 'rbMale'");
    view = finder.findRequiredView(source, R.id.rb_sex_female, "field 'rbFemale'");
    target.rbFemale = (RadioButton) finder.castView(view, R.id.rb_sex_female, "field 'rbFemale'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
    target.tvTel = (TextView) finder.castView(view, R.id.tv_tel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.tv_tel_prefix, "field 'tvTelPrefix'");
    target.tvTelPrefix = (TextView) finder.castView(view, R.id.tv_tel_prefix, "field 'tvTelPrefix'");
    view = finder.findRequiredView(source, R.id.sp_country_code, "field 'spCountryCode'");
    target.spCountryCode = (Spinner) finder.castView(view, R.id.sp_country_code, "field 'spCountryCode'");
    view = finder.findRequiredView(source, R.id.et_contact_tel, "field 'etTel'");
    target.etTel = (EditText) finder.castView(view, R.id.et_contact_tel, "field 'etTel'");
    view = finder.findRequiredView(source, R.id.tv_mail, "field 'tvMail'");
    target.tvMail = (TextView) finder.castView(view, R.id.tv_mail, "field 'tvMail'");
    view = finder.findRequiredView(source, R.id.et_contact_mail, "field 'etMail'");
    target.etMail = (EditText) finder.castView(view, R.id.et_contact_mail, "field 'etMail'");
    // The id is et_card_type, but the field is typed as TextView; the cast succeeds for any
    // TextView, including an EditText.
    view = finder.findRequiredView(source, R.id.et_card_type, "field 'tvCardType'");
    target.tvCardType = (TextView) finder.castView(view, R.id.et_card_type, "field 'tvCardType'");
    view = finder.findRequiredView(source, R.id.sp_card_type, "field 'spCardType'");
    target.spCardType = (Spinner) finder.castView(view, R.id.sp_card_type, "field 'spCardType'");
    view = finder.findRequiredView(source, R.id.et_card_no, "field 'etCardNo'");
    target.etCardNo = (EditText) finder.castView(view, R.id.et_card_no, "field 'etCardNo'");
    view = finder.findRequiredView(source, R.id.et_card_expire, "field 'etCardExpire' and method 'pickDate'");
    target.etCardExpire = (EditText) finder.castView(view, R.id.et_card_expire, "field 'etCardExpire'");
    // Clicks reach pickDate only while the field is clickable and enabled; the fragment's
    // read-only mode turns both off.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickDate();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onActionDone'");
    target.btnAction = (Button) finder.castView(view, R.id.btn_action, "field 'btnAction'");
    // In the fragment, onActionDone only acts in view mode, and the button is visible only in that
    // mode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onActionDone();
      }
    });
  }

  /**
   * Only the field references are cleared. The click listeners stay attached to the views, which
   * still refer to the target through the handlers.
   */
  @Override public void unbind(T target) {
    target.llImportContacts = null;
    target.etName = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.rgSex = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.tvTel = null;
    target.tvTelPrefix = null;
    target.spCountryCode = null;
    target.etTel = null;
    target.tvMail = null;
    target.etMail = null;
    target.tvCardType = null;
    target.spCardType = null;
    target.etCardNo = null;
    target.etCardExpire = null;
    target.btnAction = null;
  }
}
