/*
 * Connects the booking fragment's view fields and click handlers to views found by resource id in
 * a bound source, and clears those fields again on unbind. bind looks up each id with
 * findRequiredView and casts the view into the matching target field. For the clickable ids it
 * also attaches a DebouncingOnClickListener that calls the fragment's handler method. unbind nulls
 * exactly the fields that bind assigned, so the fragment keeps no view references once it is
 * unbound.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

/**
 * T is bounded by the fragment type so the package-private fields and handler methods can be
 * assigned and called directly, without reflection.
 */
public class BookFragment4PackageV2$$ViewBinder<T extends BookFragment4PackageV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup, so each listener is attached to the view found
    // just before it, not to a later one.
    View view;
    // A required lookup fails with the description string in its message when the layout lacks
    // this id, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.layout_room_info, "field 'cvRoomType'");
    target.cvRoomType = finder.castView(view, R.id.layout_room_info, "field 'cvRoomType'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_room_type, "field 'tvRoomType'");
    target.tvRoomType = finder.castView(view, R.id.tv_room_type, "field 'tvRoomType'");
    view = finder.findRequiredView(source, R.id.et_date_arrive, "field 'etArriveTime'");
    target.etArriveTime = finder.castView(view, R.id.et_date_arrive, "field 'etArriveTime'");
    view = finder.findRequiredView(source, R.id.et_date_leave, "field 'etLeaveTime'");
    target.etLeaveTime = finder.castView(view, R.id.et_date_leave, "field 'etLeaveTime'");
    view = finder.findRequiredView(source, R.id.et_room_num, "field 'etRoomNum'");
    target.etRoomNum = finder.castView(view, R.id.et_room_num, "field 'etRoomNum'");
    view = finder.findRequiredView(source, R.id.et_adult_num, "field 'etAdultNum'");
    target.etAdultNum = finder.castView(view, R.id.et_adult_num, "field 'etAdultNum'");
    view = finder.findRequiredView(source, R.id.et_children_num, "field 'etChildrenNum'");
    target.etChildrenNum = finder.castView(view, R.id.et_children_num, "field 'etChildrenNum'");
    // This id serves as both a field and a click target, so the description names both for the
    // missing-view message.
    view = finder.findRequiredView(source, R.id.layout_user, "field 'cvUsers' and method 'addUser'");
    target.cvUsers = finder.castView(view, R.id.layout_user, "field 'cvUsers'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls addUser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addUser();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_contacts, "field 'lvGuests'");
    target.lvGuests = finder.castView(view, R.id.lv_contacts, "field 'lvGuests'");
    view = finder.findRequiredView(source, R.id.tv_guest_add, "field 'tvGuestAdd'");
    target.tvGuestAdd = finder.castView(view, R.id.tv_guest_add, "field 'tvGuestAdd'");
    view = finder.findRequiredView(source, R.id.layout_contact, "field 'cvContact' and method 'addGuest'");
    target.cvContact = finder.castView(view, R.id.layout_contact, "field 'cvContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addGuest();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_user, "field 'lvUser'");
    target.lvUser = finder.castView(view, R.id.lv_user, "field 'lvUser'");
    view = finder.findRequiredView(source, R.id.tv_user_add, "field 'tvUserAdd'");
    target.tvUserAdd = finder.castView(view, R.id.tv_user_add, "field 'tvUserAdd'");
    view = finder.findRequiredView(source, R.id.et_book_note, "field 'etNote'");
    target.etNote = finder.castView(view, R.id.et_book_note, "field 'etNote'");
    view = finder.findRequiredView(source, R.id.cb_i_agree, "field 'cbIAgreeAbove'");
    target.cbIAgreeAbove = finder.castView(view, R.id.cb_i_agree, "field 'cbIAgreeAbove'");
    view = finder.findRequiredView(source, R.id.tv_total_fee, "field 'tvTotalFee'");
    target.tvTotalFee = finder.castView(view, R.id.tv_total_fee, "field 'tvTotalFee'");
    // Debouncing matters most on this button, because book builds an order and passes it to the
    // presenter.
    view = finder.findRequiredView(source, R.id.cpb_confrim_intent, "field 'cpbBook' and method 'book'");
    target.cpbBook = finder.castView(view, R.id.cpb_confrim_intent, "field 'cpbBook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.book();
      }
    });
    // The stepper buttons are bound for clicks only and have no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.btn_room_num_down, "method 'onRoomNumDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRoomNumDown();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_room_num_up, "method 'onRoomNumUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRoomNumUp();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_adult_num_down, "method 'onAdultNumDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdultNumDown();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_adult_num_up, "method 'onAdultNumUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdultNumUp();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_children_num_down, "method 'onChildrenNumDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChildrenNumDown();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_children_num_up, "method 'onChildrenNumUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChildrenNumUp();
      }
    });
    // The rule link opens the package-rule dialog, which is the only place outside the checkbox
    // itself that sets the agreement.
    view = finder.findRequiredView(source, R.id.tv_check_rule, "method 'showPackageRuleDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPackageRuleDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail_fee, "method 'showTotalFeeDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showTotalFeeDetail();
      }
    });
  }

  /**
   * Only the 18 view fields are nulled; the click listeners stay on their views, and any fragment
   * code that reads a field after this point gets null.
   */
  @Override
  public void unbind(T target) {
    target.cvRoomType = null;
    target.tvName = null;
    target.tvRoomType = null;
    target.etArriveTime = null;
    target.etLeaveTime = null;
    target.etRoomNum = null;
    target.etAdultNum = null;
    target.etChildrenNum = null;
    target.cvUsers = null;
    target.lvGuests = null;
    target.tvGuestAdd = null;
    target.cvContact = null;
    target.lvUser = null;
    target.tvUserAdd = null;
    target.etNote = null;
    target.cbIAgreeAbove = null;
    target.tvTotalFee = null;
    target.cpbBook = null;
  }
}
