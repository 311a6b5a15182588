/*
 * Inflates the hotel detail layout into the given container, binds its views, and fills them from
 * a HotelModel: an auto-flowing picture banner, a bold-labelled introduction, a room-type list and
 * a facility grid. bindView must run before bookHotel, because bookHotel parcels the model that
 * bindView stores. The room and facility steps return early on a null or empty list, and the room
 * step rewrites missing prices on the model itself.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.holder;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alexvasilkov.android.commons.texts.SpannableBuilder;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.common.view.bannerview.CircleFlowIndicator;
import com.velvarel.andy.mobile.presentation.common.view.bannerview.ViewFlow;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.HotelFacility;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.BannerViewFlowAdapter;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.FacilityGridAdapter;
import com.velvarel.andy.mobile.presentation.utils.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TouristSpotProductDetailViewHolder extends ProductDetailViewHolder {

    private static final String TAG = TouristSpotProductDetailViewHolder.class.getSimpleName();

    /**
     * Static, so one value is shared by every instance of this holder; it starts at the value of
     * SHRINK_UP_STATE.
     */
    private static int mState = 1;

    private static final int SHOW_CONTENT_NONE_STATE = 0;
    private static final int SHRINK_UP_STATE = 1;
    private static final int SPREAD_STATE = 2;

    private static final int VIDEO_CONTENT_DESC_MAX_LINE = 3;
    @Bind(R.id.viewflow) ViewFlow mViewFlow;
    @Bind(R.id.viewflow_indicator) CircleFlowIndicator mFlowIndicator;
    @Bind(R.id.details_title) TextView title;
    @Bind(R.id.tv_introduction) TextView detail;
    @Bind(R.id.gv_hotel_services) GridView hotelServices;
    @Bind(R.id.lv_hotel_room_type) ListView roomTypes;

    BaseActivity activity;

    /**
     * Set by bindView and read by bookHotel; it stays null until bindView has run.
     */
    HotelModel hotelModel;
    public TouristSpotProductDetailViewHolder(BaseActivity activity, FrameLayout viewGroup) {
        super(activity, viewGroup);
        this.activity = activity;
        // With a non-null root, View.inflate attaches the layout to viewGroup and returns
        // viewGroup, so ButterKnife searches the whole container for the bound IDs.
        View view = View.inflate(activity, R.layout.layout_hotel_detail, viewGroup);
        ButterKnife.bind(this,view);
    }

    public void bindView(ProductModel product) {
        // The cast throws ClassCastException for any ProductModel that is not a HotelModel, before
        // anything is rendered.
        hotelModel = (HotelModel) product;
        renderBanner(hotelModel);
        renderIntroduce(hotelModel);
        renderRoomTypes(hotelModel);
        renderHotelFacilities(hotelModel);
    }

    public void destroyView() {

    }

    private void renderBanner(HotelModel product) {
        mViewFlow.setAdapter(new BannerViewFlowAdapter(activity, product.getBannerPic(), true));
        mViewFlow.setmSideBuffer(product.getBannerPic().size());
        mViewFlow.setFlowIndicator(mFlowIndicator);
        mViewFlow.setTimeSpan(4500);
        // Starts on position picture count times 1000, e.g. 5 pictures give 5000, a multiple of
        // the count far from position 0; with no pictures it is 0.
        mViewFlow.setSelection(product.getBannerPic().size() * 1000);
        mViewFlow.startAutoFlowTimer();
    }
    private void renderIntroduce(HotelModel product) {
        title.setText(product.getName());
        // Builds three lines, each a bold label and colon followed by the plain value and a
        // newline; createStyle through apply turns bold on for text appended after it, and
        // clearStyle turns it off before the value.
        SpannableBuilder builder =
                new SpannableBuilder(activity)
                        .createStyle()
                        .setFont(Typeface.DEFAULT_BOLD)
                        .apply()
                        .append(R.string.text_salesPoints)
                        .append(": ")
                        .clearStyle()
                        .append(product.getSalesPromotion())
                        .append("\n")
                        .createStyle()
                        .setFont(Typeface.DEFAULT_BOLD)
                        .apply()
                        .append(R.string.text_location)
                        .append(": ")
                        .clearStyle()
                        .append(product.getAddress())
                        .append("\n")
                        .createStyle()
                        .setFont(Typeface.DEFAULT_BOLD)
                        .apply()
                        .append(R.string.text_introduce)
                        .append(": ")
                        .clearStyle()
                        .append(product.getDescription())
                        .append("\n");
        detail.setText(builder.build());
    }

    private void renderRoomTypes(HotelModel product) {
        List<RoomType> roomTypesList = product.getRoomTypes();
        // Returning here leaves the list with whatever adapter it had before, so rebinding to a
        // hotel without rooms keeps the previous hotel's rows.
        if (roomTypesList == null || roomTypesList.size() == 0) {
            return;
        }

        Log.i(TAG, "[renderRoomTypes] roomTypes.size() = " + roomTypesList.size());

        List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        for (RoomType roomType : roomTypesList) {
            Map<String, String> room = new HashMap<String, String>();
            room.put("room_type", roomType.getLayout());

            // A missing price or the literal text "null" is replaced. This changes the shared
            // RoomType, so the placeholder text is also what bookHotel parcels.
            if (roomType.getPrice() == null || roomType.getPrice().equals("null")) {
                roomType.setPrice(activity.getString(R.string.room_price_null));
            } else {
                roomType.setPrice(roomType.getPrice());
            }
            // The price, or its placeholder, is formatted into the per-night template string; the
            // key names must match the from array below.
            room.put("room_price",
                    String.format(activity.getResources().getString(R.string.hotel_price_per_night),
                                    roomType.getPrice()));
            data.add(room);
        }

        // The from and to arrays pair by index: room_price fills tv_room_price and room_type fills
        // tv_room_type in each row of layout_hotel_room_type.
        SimpleAdapter roomTypeAdapter = new SimpleAdapter(activity, data,
                                                    R.layout.layout_hotel_room_type,
                                                    new String[]{"room_price", "room_type"},
                                                    new int[]{
                                                            R.id.tv_room_price,
                                                            R.id.tv_room_type});
        roomTypes.setAdapter(roomTypeAdapter);

        ListUtil.setListViewHeightBasedOnChildren(roomTypes);
    }

    private void renderHotelFacilities(HotelModel product) {
        List<HotelFacility> facilities = product.getHotelFacilities();
        // As with room types, an empty list leaves the grid's earlier adapter in place.
        if (facilities == null || facilities.size() == 0) {
            return;
        }

        Log.i(TAG, "[renderHotelFacilities] hotelFacilities.size() = " + facilities.size());

        FacilityGridAdapter facilityAdapter = new FacilityGridAdapter(activity, facilities);
        hotelServices.setAdapter(facilityAdapter);

        ListUtil.setGridViewHeightBasedOnChildren(hotelServices);
    }

    @OnClick(R.id.btn_book)
    public void bookHotel() {
        Bundle bundle = new Bundle();
        // The key is the class's simple name, HotelModel, so the booking screen must read the
        // model under that same key.
        bundle.putParcelable(HotelModel.class.getSimpleName(), hotelModel);
        activity.getNavigator().jumpToActivity(activity, "com.velvarel.andy.mobile.ACTION_BOOK", 10001, bundle);
    }
}
