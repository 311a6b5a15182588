/*
 * Wires a product-detail holder to its inflated layout. bind looks up each view by resource id,
 * stores it in the holder's matching field, and attaches click listeners that call the holder's
 * handler methods; unbind clears those fields. Every lookup is required, so a layout that lacks
 * any of these ids fails during bind rather than on first use. The holder's fields and handler
 * methods must stay non-private, because they are assigned and called directly here.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.holder_v2;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvarel.andy.mobile.R;

public class ProductDetailViewHolder4PackageV2$$ViewBinder<T extends ProductDetailViewHolder4PackageV2> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per holder, after its layout is inflated. source is the root the caller passes in,
   * and each id below is searched under it through finder.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Where an id also gets a click handler, the listener
    // must be set before the next lookup overwrites this variable.
    View view;
    // findRequiredView throws when the id is absent under source, and the quoted text names the
    // field so the error shows what is missing. castView then casts to the field's declared type,
    // so a layout widget of another type also fails here.
    view = finder.findRequiredView(source, R.id.viewflow, "field 'mViewFlow'");
    target.mViewFlow = finder.castView(view, R.id.viewflow, "field 'mViewFlow'");
    view = finder.findRequiredView(source, R.id.rl_indicator, "field 'rlIndicator'");
    target.rlIndicator = finder.castView(view, R.id.rl_indicator, "field 'rlIndicator'");
    view = finder.findRequiredView(source, R.id.viewflow_indicator, "field 'indexFlowIndicator'");
    target.indexFlowIndicator = finder.castView(view, R.id.viewflow_indicator, "field 'indexFlowIndicator'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'title'");
    target.title = finder.castView(view, R.id.tv_name, "field 'title'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    // This id carries both a field and a click method, so the same view is stored first and then
    // given a listener.
    view = finder.findRequiredView(source, R.id.cv_introduce, "field 'cvIntroduce' and method 'showMoreOrNot'");
    target.cvIntroduce = finder.castView(view, R.id.cv_introduce, "field 'cvIntroduce'");
    // A debouncing listener drops a click that arrives before its posted re-enable has run, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.cv_room_type, "field 'cvRoomType'");
    target.cvRoomType = finder.castView(view, R.id.cv_room_type, "field 'cvRoomType'");
    view = finder.findRequiredView(source, R.id.tv_package_total_price, "field 'tvPackagePrice'");
    target.tvPackagePrice = finder.castView(view, R.id.tv_package_total_price, "field 'tvPackagePrice'");
    view = finder.findRequiredView(source, R.id.lv_hotel_room_type, "field 'roomTypes'");
    target.roomTypes = finder.castView(view, R.id.lv_hotel_room_type, "field 'roomTypes'");
    view = finder.findRequiredView(source, R.id.cv_hotel_service, "field 'cvHotelService'");
    target.cvHotelService = finder.castView(view, R.id.cv_hotel_service, "field 'cvHotelService'");
    view = finder.findRequiredView(source, R.id.gv_hotel_services, "field 'hotelServices'");
    target.hotelServices = finder.castView(view, R.id.gv_hotel_services, "field 'hotelServices'");
    view = finder.findRequiredView(source, R.id.cv_car_service, "field 'cvCarService'");
    target.cvCarService = finder.castView(view, R.id.cv_car_service, "field 'cvCarService'");
    view = finder.findRequiredView(source, R.id.tv_car_info, "field 'tvCarInfo'");
    target.tvCarInfo = finder.castView(view, R.id.tv_car_info, "field 'tvCarInfo'");
    view = finder.findRequiredView(source, R.id.cv_hotel_transportation, "field 'cvTransportation'");
    target.cvTransportation = finder.castView(view, R.id.cv_hotel_transportation, "field 'cvTransportation'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'address'");
    target.address = finder.castView(view, R.id.tv_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.tv_transportation, "field 'transportation'");
    target.transportation = finder.castView(view, R.id.tv_transportation, "field 'transportation'");
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
    // Each date button gets its own handler method, but the holder sends both to the same picker
    // call.
    view = finder.findRequiredView(source, R.id.btn_pick_date_start, "field 'btnDateStart' and method 'pickDateStart'");
    target.btnDateStart = finder.castView(view, R.id.btn_pick_date_start, "field 'btnDateStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickDateStart();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pick_date_end, "field 'btnDateEnd' and method 'pickDateEnd'");
    target.btnDateEnd = finder.castView(view, R.id.btn_pick_date_end, "field 'btnDateEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickDateEnd();
      }
    });
    // The map mask, car-service text, show-more and book views are bound only for clicks. No field
    // keeps them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.mapView_mask, "method 'seeMapDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeMapDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yoyo_car_service, "method 'useYoyoCarService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.useYoyoCarService();
      }
    });
    view = finder.findRequiredView(source, R.id.show_more, "method 'onShowMoreClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowMoreClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_book, "method 'bookHotel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookHotel();
      }
    });
  }

  /**
   * Nulls every field bound above so the holder stops holding view references. Listeners set in
   * bind stay on the views and still point at target.
   */
  @Override
  public void unbind(T target) {
    target.mViewFlow = null;
    target.rlIndicator = null;
    target.indexFlowIndicator = null;
    target.title = null;
    target.ratingBar = null;
    target.cvIntroduce = null;
    target.promotion = null;
    target.introduction = null;
    target.mImageSpread = null;
    target.mImageShrinkUp = null;
    target.cvRoomType = null;
    target.tvPackagePrice = null;
    target.roomTypes = null;
    target.cvHotelService = null;
    target.hotelServices = null;
    target.cvCarService = null;
    target.tvCarInfo = null;
    target.cvTransportation = null;
    target.address = null;
    target.transportation = null;
    target.mapView = null;
    target.btnDateStart = null;
    target.btnDateEnd = null;
  }
}
