/*
 * Binds the views of the car booking fragment and wires their click handlers. bind runs once per
 * inflated view tree and sets fields on the target; unbind later clears those same fields. Each
 * lookup goes through findRequiredView, so a layout that lacks any listed id fails right away
 * instead of leaving a null field. Each click handler is a DebouncingOnClickListener that forwards
 * to a package-private method of the fragment, so both the fields and those methods must keep at
 * least package access.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dd.CircularProgressButton;
import com.velvarel.andy.mobile.R;

/**
 * The type bound lets the binder write straight into the fragment's package-private fields and
 * call its click methods without reflection.
 */
public class BookFragment4Car$$ViewBinder<T extends BookFragment4Car> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for every lookup, so each setOnClickListener below attaches to
    // whichever view was found just before it.
    View view;
    // The third argument is only the description used in the error message if the id is missing.
    // castView then casts the found view to the field's declared type, so a layout id whose widget
    // type differs from the field fails here.
    view = finder.findRequiredView(source, R.id.layout_room_info, "field 'cvRoomType'");
    target.cvRoomType = finder.castView(view, R.id.layout_room_info, "field 'cvRoomType'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_car_service_type, "field 'llCarServiceType'");
    target.llCarServiceType = finder.castView(view, R.id.ll_car_service_type, "field 'llCarServiceType'");
    view = finder.findRequiredView(source, R.id.sp_car_service_type, "field 'spCarServiceType'");
    target.spCarServiceType = finder.castView(view, R.id.sp_car_service_type, "field 'spCarServiceType'");
    view = finder.findRequiredView(source, R.id.ll_car_place_start, "field 'llCarPlaceStart'");
    target.llCarPlaceStart = finder.castView(view, R.id.ll_car_place_start, "field 'llCarPlaceStart'");
    view = finder.findRequiredView(source, R.id.et_place_start, "field 'etPlaceStart'");
    target.etPlaceStart = finder.castView(view, R.id.et_place_start, "field 'etPlaceStart'");
    view = finder.findRequiredView(source, R.id.ll_car_place_end, "field 'llCarPlaceEnd'");
    target.llCarPlaceEnd = finder.castView(view, R.id.ll_car_place_end, "field 'llCarPlaceEnd'");
    view = finder.findRequiredView(source, R.id.et_place_end, "field 'etPlaceEnd'");
    target.etPlaceEnd = finder.castView(view, R.id.et_place_end, "field 'etPlaceEnd'");
    view = finder.findRequiredView(source, R.id.ll_car_flight_no, "field 'llCarFlightNo'");
    target.llCarFlightNo = finder.castView(view, R.id.ll_car_flight_no, "field 'llCarFlightNo'");
    view = finder.findRequiredView(source, R.id.et_flight_no, "field 'etFlightNo'");
    target.etFlightNo = finder.castView(view, R.id.et_flight_no, "field 'etFlightNo'");
    view = finder.findRequiredView(source, R.id.ll_car_use_time, "field 'llCarUseTime'");
    target.llCarUseTime = finder.castView(view, R.id.ll_car_use_time, "field 'llCarUseTime'");
    // One lookup serves two bindings here: the view is stored in tvUseTime and also gets the click
    // handler that opens the time picker.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvUseTime' and method 'pickTime'");
    target.tvUseTime = finder.castView(view, R.id.tv_time, "field 'tvUseTime'");
    // Debouncing drops a repeat click that arrives before the previous one has been handled, so a
    // quick double tap opens one picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickTime();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_car_use_hours, "field 'llCarUseHours'");
    target.llCarUseHours = finder.castView(view, R.id.ll_car_use_hours, "field 'llCarUseHours'");
    view = finder.findRequiredView(source, R.id.et_hours_num, "field 'etHoursNum'");
    target.etHoursNum = finder.castView(view, R.id.et_hours_num, "field 'etHoursNum'");
    view = finder.findRequiredView(source, R.id.ll_car_use_num, "field 'llCarUseNum'");
    target.llCarUseNum = finder.castView(view, R.id.ll_car_use_num, "field 'llCarUseNum'");
    view = finder.findRequiredView(source, R.id.et_cars_num, "field 'etCarsNum'");
    target.etCarsNum = finder.castView(view, R.id.et_cars_num, "field 'etCarsNum'");
    view = finder.findRequiredView(source, R.id.ll_car_guests_num, "field 'llCarGuestsNum'");
    target.llCarGuestsNum = finder.castView(view, R.id.ll_car_guests_num, "field 'llCarGuestsNum'");
    view = finder.findRequiredView(source, R.id.et_guest_num, "field 'etGuestNum'");
    target.etGuestNum = finder.castView(view, R.id.et_guest_num, "field 'etGuestNum'");
    // The price card and its list are only stored here; price rows are filled later by the
    // fragment, not by a click.
    view = finder.findRequiredView(source, R.id.layout_price, "field 'cvServicePrice'");
    target.cvServicePrice = finder.castView(view, R.id.layout_price, "field 'cvServicePrice'");
    view = finder.findRequiredView(source, R.id.lv_price_charging, "field 'lvPriceCharging'");
    target.lvPriceCharging = finder.castView(view, R.id.lv_price_charging, "field 'lvPriceCharging'");
    // The whole user card is the click target for adding a contact. The fragment later makes this
    // card unclickable once a contact exists, so this listener stays attached but stops firing.
    view = finder.findRequiredView(source, R.id.layout_user, "field 'cvUser' and method 'addUser'");
    target.cvUser = finder.castView(view, R.id.layout_user, "field 'cvUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addUser();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_user, "field 'lvUser'");
    target.lvUser = finder.castView(view, R.id.lv_user, "field 'lvUser'");
    view = finder.findRequiredView(source, R.id.tv_user_add, "field 'tvUserAdd'");
    target.tvUserAdd = finder.castView(view, R.id.tv_user_add, "field 'tvUserAdd'");
    view = finder.findRequiredView(source, R.id.et_book_note, "field 'etNote'");
    target.etNote = finder.castView(view, R.id.et_book_note, "field 'etNote'");
    view = finder.findRequiredView(source, R.id.tv_car_description, "field 'tvCarDescription'");
    target.tvCarDescription = finder.castView(view, R.id.tv_car_description, "field 'tvCarDescription'");
    view = finder.findRequiredView(source, R.id.tv_total_fee, "field 'tvTotalFee'");
    target.tvTotalFee = finder.castView(view, R.id.tv_total_fee, "field 'tvTotalFee'");
    // Only the field is bound for the checkbox; whether it is ticked is read at booking time and
    // set by the rule dialog, not by a listener here.
    view = finder.findRequiredView(source, R.id.cb_i_agree, "field 'cbIAgreeAbove'");
    target.cbIAgreeAbove = finder.castView(view, R.id.cb_i_agree, "field 'cbIAgreeAbove'");
    // The book button is both a field, used to show progress states, and the trigger for placing
    // the order. Debouncing limits how often a fast double tap can start a second order attempt.
    view = finder.findRequiredView(source, R.id.cpb_confrim_intent, "field 'cpbBook' and method 'book'");
    target.cpbBook = finder.castView(view, R.id.cpb_confrim_intent, "field 'cpbBook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.book();
      }
    });
    // The six stepper buttons from here on are never stored in fields; only their clicks matter,
    // so each is looked up just to attach a listener.
    view = finder.findRequiredView(source, R.id.btn_hours_num_down, "method 'onHoursNumDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHoursNumDown();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_hours_num_up, "method 'onHoursNumUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHoursNumUp();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_car_num_down, "method 'onCarsNumDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarsNumDown();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_car_num_up, "method 'onCarsNumUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarsNumUp();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_guest_num_down, "method 'onGuestsNumDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuestsNumDown();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_guest_num_up, "method 'onGuestsNumUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuestsNumUp();
      }
    });
    // The map icon has no field either; its click starts address picking from the current start
    // and end texts.
    view = finder.findRequiredView(source, R.id.iv_view_map, "method 'pickAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickAddress();
      }
    });
    // The rule link opens the dialog whose agree and disagree buttons set the checkbox.
    view = finder.findRequiredView(source, R.id.tv_check_rule, "method 'showPackageRuleDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPackageRuleDialog();
      }
    });
  }

  /**
   * Clears exactly the fields that bind assigned, so the fragment holds no references to views
   * from a destroyed layout.
   */
  @Override
  public void unbind(T target) {
    // Only fields are nulled; the views keep the click listeners set in bind, and those listeners
    // still capture the target.
    target.cvRoomType = null;
    target.tvName = null;
    target.llCarServiceType = null;
    target.spCarServiceType = null;
    target.llCarPlaceStart = null;
    target.etPlaceStart = null;
    target.llCarPlaceEnd = null;
    target.etPlaceEnd = null;
    target.llCarFlightNo = null;
    target.etFlightNo = null;
    target.llCarUseTime = null;
    target.tvUseTime = null;
    target.llCarUseHours = null;
    target.etHoursNum = null;
    target.llCarUseNum = null;
    target.etCarsNum = null;
    target.llCarGuestsNum = null;
    target.etGuestNum = null;
    target.cvServicePrice = null;
    target.lvPriceCharging = null;
    target.cvUser = null;
    target.lvUser = null;
    target.tvUserAdd = null;
    target.etNote = null;
    target.tvCarDescription = null;
    target.tvTotalFee = null;
    target.cbIAgreeAbove = null;
    target.cpbBook = null;
  }
}
