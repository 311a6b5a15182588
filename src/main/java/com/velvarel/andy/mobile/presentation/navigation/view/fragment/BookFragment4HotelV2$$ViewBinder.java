/*
 * Connects the fragment's layout to its fields and click handlers through ButterKnife. bind looks
 * up each view by id in source and casts it into the matching field of target. It then attaches
 * debounced click listeners that call the target's handler methods. unbind clears the same
 * seventeen fields so the fragment no longer holds the view tree, while the listeners stay on the
 * views. Each description string is the text ButterKnife puts in its error when a view is absent
 * or has the wrong type.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.view.View;

import com.velvarel.andy.mobile.R;

public class BookFragment4HotelV2$$ViewBinder<T extends com.velvarel.andy.mobile.presentation.navigation.view.fragment.BookFragment4HotelV2> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Runs when the fragment calls ButterKnife.bind(this, view) in onCreateView. Every lookup is
   * required, so a layout without one of these ids makes binding throw at once instead of leaving
   * a null field to fail later.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference serves every lookup, and it is reassigned before each use.
    View view;
    view = finder.findRequiredView(source, R.id.layout_room_info, "field 'cvRoomType'");
    // castView takes the field's declared type, such as CardView here or TextView below, so a
    // layout view of another class throws at this point.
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
    // This view is both a field and a click target, so the description names both for the error
    // message.
    view = finder.findRequiredView(source, R.id.layout_user, "field 'cvUsers' and method 'addUser'");
    target.cvUsers = finder.castView(view, R.id.layout_user, "field 'cvUsers'");
    // target is final so the anonymous listeners can capture it. The debounced listener drops
    // further clicks that arrive before ButterKnife re-enables clicking on the main thread.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.addUser();
        }
      });
    view = finder.findRequiredView(source, R.id.lv_contacts, "field 'lvGuests'");
    target.lvGuests = finder.castView(view, R.id.lv_contacts, "field 'lvGuests'");
    view = finder.findRequiredView(source, R.id.tv_guest_add, "field 'tvGuestAdd'");
    target.tvGuestAdd = finder.castView(view, R.id.tv_guest_add, "field 'tvGuestAdd'");
    view = finder.findRequiredView(source, R.id.layout_contact, "field 'cvContact' and method 'addGuest'");
    target.cvContact = finder.castView(view, R.id.layout_contact, "field 'cvContact'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.addGuest();
        }
      });
    view = finder.findRequiredView(source, R.id.lv_user, "field 'lvUser'");
    target.lvUser = finder.castView(view, R.id.lv_user, "field 'lvUser'");
    view = finder.findRequiredView(source, R.id.tv_user_add, "field 'tvUserAdd'");
    target.tvUserAdd = finder.castView(view, R.id.tv_user_add, "field 'tvUserAdd'");
    view = finder.findRequiredView(source, R.id.et_book_note, "field 'etNote'");
    target.etNote = finder.castView(view, R.id.et_book_note, "field 'etNote'");
    view = finder.findRequiredView(source, R.id.tv_total_fee, "field 'tvTotalFee'");
    target.tvTotalFee = finder.castView(view, R.id.tv_total_fee, "field 'tvTotalFee'");
    // The progress button is kept as a field so the fragment can drive its progress states, and it
    // also fires book. The fragment makes it unclickable in showLoading, which blocks a second
    // submit while a request runs.
    view = finder.findRequiredView(source, R.id.cpb_confrim_intent, "field 'cpbBook' and method 'book'");
    target.cpbBook = finder.castView(view, R.id.cpb_confrim_intent, "field 'cpbBook'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.book();
        }
      });
    // The six stepper buttons and the fee-detail label have no fields, only click handlers, so
    // unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.btn_room_num_down, "method 'onRoomNumDown'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRoomNumDown();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_room_num_up, "method 'onRoomNumUp'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRoomNumUp();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_adult_num_down, "method 'onAdultNumDown'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAdultNumDown();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_adult_num_up, "method 'onAdultNumUp'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAdultNumUp();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_children_num_down, "method 'onChildrenNumDown'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onChildrenNumDown();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_children_num_up, "method 'onChildrenNumUp'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onChildrenNumUp();
        }
      });
    // Tapping the fee label opens the per-day breakdown, but only after the fragment has received
    // price details.
    view = finder.findRequiredView(source, R.id.tv_detail_fee, "method 'showTotalFeeDetail'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showTotalFeeDetail();
        }
      });
  }

  /**
   * Only the field references are nulled. Listeners set in bind stay on the views and keep
   * referencing target for as long as those views live.
   */
  @Override public void unbind(T target) {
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
    target.tvTotalFee = null;
    target.cpbBook = null;
  }
}
