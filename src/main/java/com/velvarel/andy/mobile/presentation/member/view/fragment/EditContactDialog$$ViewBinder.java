/*
 * Connects an EditContactDialog's view fields and click handlers to its inflated layout, and later
 * clears those fields. bind looks up each required view in source by resource id, casts it into
 * the matching field of target, and attaches click listeners that call the dialog's import, edit,
 * action and cancel handlers. unbind sets the same fields back to null. bind must run after the
 * layout is inflated and before any field is read, since every field is null until then.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

/**
 * Typed on T so the same binder also serves subclasses of EditContactDialog. It writes the
 * dialog's package-private fields directly, which needs this class to share the dialog's package.
 */
public class EditContactDialog$$ViewBinder<T extends EditContactDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from source, and the quoted text names the field or
   * method in that error. So a layout that lacks any of these ids fails here at bind time, not
   * later with a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached right after its
    // own lookup, before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.ll_import_contacts, "field 'llImportContacts' and method 'importContact'");
    target.llImportContacts = finder.castView(view, R.id.ll_import_contacts, "field 'llImportContacts'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until a posted
    // re-enable runs on the main thread. So a quick double tap on the import row calls
    // importContact once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.importContact();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_contact_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_contact_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_contact_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_contact_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'");
    target.etFirstName = finder.castView(view, R.id.et_first_name, "field 'etFirstName'");
    view = finder.findRequiredView(source, R.id.et_last_name, "field 'etLastName'");
    target.etLastName = finder.castView(view, R.id.et_last_name, "field 'etLastName'");
    view = finder.findRequiredView(source, R.id.rg_contact_sex, "field 'rgSex'");
    target.rgSex = finder.castView(view, R.id.rg_contact_sex, "field 'rgSex'");
    view = finder.findRequiredView(source, R.id.rb_sex_male, "field 'rbMale'");
    target.rbMale = finder.castView(view, R.id.rb_sex_male, "field 'rbMale'");
    view = finder.findRequiredView(source, R.id.rb_sex_female, "field 'rbFemale'");
    target.rbFemale = finder.castView(view, R.id.rb_sex_female, "field 'rbFemale'");
    view = finder.findRequiredView(source, R.id.rb_sex_secret, "field 'rbSecret'");
    target.rbSecret = finder.castView(view, R.id.rb_sex_secret, "field 'rbSecret'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tv_tel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.tv_tel_prefix, "field 'tvTelPrefix'");
    target.tvTelPrefix = finder.castView(view, R.id.tv_tel_prefix, "field 'tvTelPrefix'");
    view = finder.findRequiredView(source, R.id.sp_country_code, "field 'spCountryCode'");
    target.spCountryCode = finder.castView(view, R.id.sp_country_code, "field 'spCountryCode'");
    view = finder.findRequiredView(source, R.id.et_contact_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.et_contact_tel, "field 'etTel'");
    view = finder.findRequiredView(source, R.id.tv_mail, "field 'tvMail'");
    target.tvMail = finder.castView(view, R.id.tv_mail, "field 'tvMail'");
    view = finder.findRequiredView(source, R.id.et_contact_mail, "field 'etMail'");
    target.etMail = finder.castView(view, R.id.et_contact_mail, "field 'etMail'");
    view = finder.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType'");
    target.tvCardType = finder.castView(view, R.id.tv_card_type, "field 'tvCardType'");
    view = finder.findRequiredView(source, R.id.sp_card_type, "field 'spCardType'");
    target.spCardType = finder.castView(view, R.id.sp_card_type, "field 'spCardType'");
    view = finder.findRequiredView(source, R.id.et_card_no, "field 'etCardNo'");
    target.etCardNo = finder.castView(view, R.id.et_card_no, "field 'etCardNo'");
    view = finder.findRequiredView(source, R.id.et_card_expire, "field 'etCardExpire'");
    target.etCardExpire = finder.castView(view, R.id.et_card_expire, "field 'etCardExpire'");
    view = finder.findRequiredView(source, R.id.cb_is_child, "field 'dbChild'");
    target.dbChild = finder.castView(view, R.id.cb_is_child, "field 'dbChild'");
    view = finder.findRequiredView(source, R.id.cb_is_default, "field 'dbIsDefault'");
    target.dbIsDefault = finder.castView(view, R.id.cb_is_default, "field 'dbIsDefault'");
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'editContact'");
    target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editContact();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onActionDone'");
    target.btnAction = finder.castView(view, R.id.btn_action, "field 'btnAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionDone();
      }
    });
    // The cancel button gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'dismissDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissDialog();
      }
    });
  }

  /**
   * Nulls the 23 view fields set in bind, so the dialog stops referencing the old view tree. The
   * click listeners stay attached to the views themselves and are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.llImportContacts = null;
    target.tvTitle = null;
    target.etName = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.rgSex = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rbSecret = null;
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
    target.dbChild = null;
    target.dbIsDefault = null;
    target.btnEdit = null;
    target.btnAction = null;
  }
}
