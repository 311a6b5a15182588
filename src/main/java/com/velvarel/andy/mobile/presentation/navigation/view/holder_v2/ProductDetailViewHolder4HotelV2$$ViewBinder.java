/*
 * Connects a ProductDetailViewHolder4HotelV2 to its inflated layout through ButterKnife. bind
 * finds each view by resource id in the source, casts it into the matching field of the target,
 * and attaches debounced click listeners that forward to the target's handler methods. unbind
 * clears the same view fields so the holder no longer holds the views, but the listeners stay on
 * the views. bind must run before any of the holder's render or click methods touch these fields.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.holder_v2;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

/**
 * Typed on T extends the holder, so one binder serves the holder and any subclass; it writes the
 * fields directly, which is why they must be visible in this package.
 */
public class ProductDetailViewHolder4HotelV2$$ViewBinder<T extends ProductDetailViewHolder4HotelV2> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids makes bind fail at
   * that lookup instead of leaving a null field. The quoted description names the field or method
   * for that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each castView call converts it to the declared type of
    // the field it is stored into.
    View view;
    view = finder.findRequiredView(source, R.id.viewflow, "field 'mViewFlow'");
    target.mViewFlow = finder.castView(view, R.id.viewflow, "field 'mViewFlow'");
    view = finder.findRequiredView(source, R.id.rl_indicator, "field 'rlIndicator'");
    target.rlIndicator = finder.castView(view, R.id.rl_indicator, "field 'rlIndicator'");
    view = finder.findRequiredView(source, R.id.viewflow_indicator, "field 'mFlowIndicator'");
    target.mFlowIndicator = finder.castView(view, R.id.viewflow_indicator, "field 'mFlowIndicator'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'title'");
    target.title = finder.castView(view, R.id.tv_name, "field 'title'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    // cv_introduce is stored and also made clickable: a tap calls showMoreOrNot, which toggles the
    // introduction between collapsed and full length. DebouncingOnClickListener suppresses rapid
    // repeat clicks, so a quick double tap triggers the handler once.
    view = finder.findRequiredView(source, R.id.cv_introduce, "field 'cvIntroduce' and method 'showMoreOrNot'");
    target.cvIntroduce = finder.castView(view, R.id.cv_introduce, "field 'cvIntroduce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.showMoreOrNot();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_promotion, "field 'promotion'");
    target.promotion = finder.castView(view, R.id.tv_promotion, "field 'promotion'");
    view = finder.findRequiredView(source, R.id.tv_introduction, "field 'introduction'");
    target.introduction = finder.castView(view, R.id.tv_introduction, "field 'introduction'");
    view = finder.findRequiredView(source, R.id.spread, "field 'mImageSpread'");
    target.mImageSpread = finder.castView(view, R.id.spread, "field 'mImageSpread'");
    view = finder.findRequiredView(source, R.id.shrink_up, "field 'mImageShrinkUp'");
    target.mImageShrinkUp = finder.castView(view, R.id.shrink_up, "field 'mImageShrinkUp'");
    view = finder.findRequiredView(source, R.id.cv_hotel_service, "field 'cvHotelService'");
    target.cvHotelService = finder.castView(view, R.id.cv_hotel_service, "field 'cvHotelService'");
    view = finder.findRequiredView(source, R.id.gv_hotel_services, "field 'hotelServices'");
    target.hotelServices = finder.castView(view, R.id.gv_hotel_services, "field 'hotelServices'");
    view = finder.findRequiredView(source, R.id.cv_room_type, "field 'cvRoomType'");
    target.cvRoomType = finder.castView(view, R.id.cv_room_type, "field 'cvRoomType'");
    // Both date buttons are kept as fields as well as click targets, because the holder reads and
    // rewrites their text; that text drives the room-status query and the dates passed when
    // booking.
    view = finder.findRequiredView(source, R.id.btn_pick_date_start, "field 'btnDateArrive' and method 'pickDateStart'");
    target.btnDateArrive = finder.castView(view, R.id.btn_pick_date_start, "field 'btnDateArrive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.pickDateStart();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pick_date_end, "field 'btnDateLeave' and method 'pickDateEnd'");
    target.btnDateLeave = finder.castView(view, R.id.btn_pick_date_end, "field 'btnDateLeave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.pickDateEnd();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_hotel_room_type, "field 'roomTypes'");
    target.roomTypes = finder.castView(view, R.id.lv_hotel_room_type, "field 'roomTypes'");
    view = finder.findRequiredView(source, R.id.ll_hotel_room_no_available, "field 'llHotelRoomNotAvailable'");
    target.llHotelRoomNotAvailable = finder.castView(view, R.id.ll_hotel_room_no_available, "field 'llHotelRoomNotAvailable'");
    view = finder.findRequiredView(source, R.id.cv_hotel_transportation, "field 'cvTransportation'");
    target.cvTransportation = finder.castView(view, R.id.cv_hotel_transportation, "field 'cvTransportation'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'address'");
    target.address = finder.castView(view, R.id.tv_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.tv_transportation, "field 'transportation'");
    target.transportation = finder.castView(view, R.id.tv_transportation, "field 'transportation'");
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
    // The click goes to the mask image over the map, not to the MapView, because
    // renderTransportation turns off all map gestures; a tap on the mask opens the full map
    // screen.
    view = finder.findRequiredView(source, R.id.mapView_mask, "field 'ivMapView' and method 'seeMapDetail'");
    target.ivMapView = finder.castView(view, R.id.mapView_mask, "field 'ivMapView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.seeMapDetail();
      }
    });
    // This view and the next two are only click targets, so no field is assigned for them and
    // unbind has nothing to clear.
    view = finder.findRequiredView(source, R.id.tv_yoyo_car_service, "method 'useYoyoCarService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.useYoyoCarService();
      }
    });
    view = finder.findRequiredView(source, R.id.show_more, "method 'onShowMoreClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onShowMoreClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_dial_yoyo_hotline, "method 'dialYoyoHotline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.dialYoyoHotline();
      }
    });
  }

  /**
   * Nulls every field bind assigned, in the same order; the click listeners stay on the views and
   * still capture the target.
   */
  @Override public void unbind(T target) {
    target.mViewFlow = null;
    target.rlIndicator = null;
    target.mFlowIndicator = null;
    target.title = null;
    target.ratingBar = null;
    target.cvIntroduce = null;
    target.promotion = null;
    target.introduction = null;
    target.mImageSpread = null;
    target.mImageShrinkUp = null;
    target.cvHotelService = null;
    target.hotelServices = null;
    target.cvRoomType = null;
    target.btnDateArrive = null;
    target.btnDateLeave = null;
    target.roomTypes = null;
    target.llHotelRoomNotAvailable = null;
    target.cvTransportation = null;
    target.address = null;
    target.transportation = null;
    target.mapView = null;
    target.ivMapView = null;
  }
}
