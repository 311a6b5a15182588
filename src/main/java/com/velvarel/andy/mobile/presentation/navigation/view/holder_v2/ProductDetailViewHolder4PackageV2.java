/*
 * Shows the detail page of a hotel package inside a given frame. It inflates a layout, binds its
 * views, and fills sections for the banner, introduction, room rows, car service, facilities and
 * map location from a HotelPackageModel. The first bindView only records the prices and renders
 * the banner; each later call hands off to a timer that runs every render step on the UI thread.
 * Clicks open the image, map and booking actions through the activity's navigator, and booking
 * reads its dates back from the two date buttons. The introduction expands and collapses through a
 * worker thread that posts line counts to a main-looper handler. That thread shares mState and
 * maxLines with the pre-draw measurement.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.holder_v2;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.CarInfoModel;
import com.velvarel.andy.mobile.presentation.common.model.PictureModel;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.common.view.activity.LocationMapActivity;
import com.velvarel.andy.mobile.presentation.common.view.bannerview.IndexFlowIndicator;
import com.velvarel.andy.mobile.presentation.common.view.bannerview.ViewFlow;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelPackageModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.HotelFacility;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.BannerViewFlowAdapter;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.FacilityGridAdapter;
import com.velvarel.andy.mobile.presentation.navigation.view.holder.ProductDetailViewHolder;
import com.velvarel.andy.mobile.presentation.utils.DialogUtils;
import com.velvarel.andy.mobile.presentation.utils.ListUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The holder is its own banner click listener, so renderBanner hands this to each new adapter.
 */
public class ProductDetailViewHolder4PackageV2 extends ProductDetailViewHolder implements
        BannerViewFlowAdapter.OnBannerClickListener {

    private static final String TAG = ProductDetailViewHolder4PackageV2.class.getSimpleName();

    /**
     * The fewest lines the introduction steps down to when collapsing, and the count an expand
     * starts from.
     */
    private static final int MAX = 3;

    @Bind(R.id.viewflow)
    ViewFlow mViewFlow;

    @Bind(R.id.rl_indicator)
    RelativeLayout rlIndicator;
    @Bind(R.id.viewflow_indicator)
    IndexFlowIndicator indexFlowIndicator;

    @Bind(R.id.tv_name)
    TextView title;
    @Bind(R.id.ratingBar)
    RatingBar ratingBar;

    @Bind(R.id.cv_introduce)
    CardView cvIntroduce;
    @Bind(R.id.tv_promotion)
    TextView promotion;
    @Bind(R.id.tv_introduction)
    TextView introduction;

    /**
     * 展开显示内容详情的箭头icon
     */
    @Bind(R.id.spread)
    ImageView mImageSpread;
    /**
     * 收起显示内容详情的箭头icon
     */
    @Bind(R.id.shrink_up)
    ImageView mImageShrinkUp;

    @Bind(R.id.cv_room_type)
    CardView cvRoomType;
    @Bind(R.id.tv_package_total_price)
    TextView tvPackagePrice;
    @Bind(R.id.lv_hotel_room_type)
    ListView roomTypes;

    @Bind(R.id.cv_hotel_service)
    CardView cvHotelService;
    @Bind(R.id.gv_hotel_services)
    GridView hotelServices;

    @Bind(R.id.cv_car_service)
    CardView cvCarService;
    @Bind(R.id.tv_car_info)
    TextView tvCarInfo;

    @Bind(R.id.cv_hotel_transportation)
    CardView cvTransportation;
    @Bind(R.id.tv_address)
    TextView address;
    @Bind(R.id.tv_transportation)
    TextView transportation;
    @Bind(R.id.mapView)
    MapView mapView;

    /**
     * True until the first bindView, which uses it to choose between rendering only the banner and
     * running the delayed full render.
     */
    boolean isFirstLoad = true;
    HotelPackageModel hotelPackageModel;

    String dateArrive, dateLeave;
    /**
     * Set from the model through an (int) cast on the first bind and kept for later binds.
     * basePrice feeds the package price label.
     */
    int basePrice, unitPrice;

    /**
     * Selects which date the date-set listener writes: 0 for arrival, any other value for
     * departure.
     */
    int timeFlag;

    @Bind(R.id.btn_pick_date_start)
    Button btnDateStart;
    @Bind(R.id.btn_pick_date_end)
    Button btnDateEnd;

    private static final int VIDEO_CONTENT_DESC_MAX_LINE = 3;
    private static final int SHOW_CONTENT_NONE_STATE = 0;
    /**
     * Codes 1 and 2 also serve as handler message codes that tell the arrow icons which way to
     * show. The handler reads any other code as a line count.
     */
    private static final int SHRINK_UP_STATE = 1;
    private static final int SPREAD_STATE = 2;
    //百度地图控件
    BaiduMap mBaiduMap = null;
    /**
     * Starts collapsed. Only the animation thread flips it, after its last step.
     */
    private int mState = SHRINK_UP_STATE;
    /**
     * Full line count of the introduction, read once before it is clamped. The expand animation
     * counts up to it.
     */
    private int maxLines;
    private boolean isMeasured = false;

    /**
     * The last animation thread. While it is alive, further expand or collapse clicks return at
     * once.
     */
    private Thread thread;
    /**
     * Milliseconds between animation steps, so expanding by four lines takes about 80 ms.
     */
    private static final int TIME = 20;

    BaseActivity activity;

    /**
     * View.inflate with a parent attaches the layout to viewGroup and returns viewGroup, so
     * binding searches the whole frame. The activity is kept for strings, navigation and posting
     * work to the UI thread.
     */
    public ProductDetailViewHolder4PackageV2(BaseActivity activity, FrameLayout viewGroup) {
        super(activity, viewGroup);
        this.activity = activity;
        View mLoadingLayout = View.inflate(activity,
                R.layout.layout_detail_package_v2, viewGroup);
        ButterKnife.bind(this, mLoadingLayout);
    }

    /**
     * Builds a two-price label from the formatted string. Text up to and including the first colon
     * is 12sp black; from there up to and including the first space is 16sp red; the rest is 12sp
     * gray with a strike line. For text such as P:120 200, middle1 is 2, middle2 is 6 and end is
     * 9, so 120 is large and red and 200 is struck through. The text needs a colon before a space,
     * or the middle span would end before it starts.
     */
    public static SpannableString getCashPrice(Context context, int oldPrice, int newPrice) {
        StringBuilder builder = new StringBuilder();
        builder.append(context.getString(R.string.text_package_price, newPrice, oldPrice));

        int start = 0;
        int middle1 = builder.indexOf(":") + 1, middle2 = builder.indexOf(" ") + 1;
        int end = builder.length();

        SpannableString string = new SpannableString(builder);
        string.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 12)), start, middle1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 16)), middle1, middle2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 12)), middle2, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new StrikethroughSpan(), middle2, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int textBlack = AndroidUtils.getColor(context, android.R.color.black);
        int textOrange = AndroidUtils.getColor(context, android.R.color.holo_red_light);
        int textGray = AndroidUtils.getColor(context, android.R.color.darker_gray);
        string.setSpan(new ForegroundColorSpan(textBlack), start, middle1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(textOrange), middle1, middle2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(textGray), middle2, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return string;
    }

    /**
     * Single-price variant: text up to and including the first colon is 12sp black, and the rest
     * is 16sp red. Without a colon, middle is 0 and the whole text is large and red.
     */
    public static SpannableString getOldCashPrice(Context context, int newPrice) {
        StringBuilder builder = new StringBuilder();
        builder.append(context.getString(R.string.text_package_price3, newPrice));

        int start = 0;
        int middle = builder.indexOf(":") + 1;
        int end = builder.length();

        SpannableString string = new SpannableString(builder);
        string.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 12)), start, middle, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 16)), middle, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int textBlack = AndroidUtils.getColor(context, android.R.color.black);
        int textOrange = AndroidUtils.getColor(context, android.R.color.holo_red_light);
        string.setSpan(new ForegroundColorSpan(textBlack), start, middle, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(textOrange), middle, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    /**
     * The product must be a HotelPackageModel, or the cast throws. The first call stores the
     * prices and draws only the banner. Every later call runs the full render through delayToLoad,
     * which reads the model stored here.
     */
    @Override
    public void bindView(ProductModel product) {
        hotelPackageModel = (HotelPackageModel) product;

        if (isFirstLoad) {
            basePrice = (int) hotelPackageModel.getBasePrice();
            unitPrice = (int) hotelPackageModel.getUnitPrice();
            isFirstLoad = false;

            renderBanner(hotelPackageModel);
        } else {
            delayToLoad();
        }
    }

    /**
     * Forwards the host's destroy to the map view, pairing with the onResume calls made in
     * renderTransportation.
     */
    @Override
    public void destroyView() {
        mapView.onDestroy();
    }

    private void delayToLoad() {
        // A Timer runs its task on a background thread, so each render is posted back to the UI
        // thread. With no delay and a 500 ms period, the first tick comes at once.
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            int count = 0;

            @Override
            public void run() {
                // The first tick cancels the timer, so a late second tick can't render again.
                timer.cancel();
                // With no activity, nothing is posted and the timer still ends, so the render is
                // skipped for this bind.
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On every delayed render, the date buttons reset to tomorrow and the
                            // day after before the sections are refilled.
                            initDatePicker();
                            renderBanner(hotelPackageModel);
                            renderIntroduce(hotelPackageModel);
                            renderRoomTypes(hotelPackageModel);
                            renderCarInfo(hotelPackageModel);
                            renderHotelFacilities(hotelPackageModel);
                            renderTransportation(hotelPackageModel);
                            // cancel() resolves to the enclosing TimerTask.
                            cancel();
                        }
                    });
                }
            }
        };
        timer.schedule(task, 0, 500);
    }

    /**
     * Fills the banner, title and rating, then sizes the banner to 16:9 of its current width.
     */
    final void renderBanner(HotelPackageModel product) {
        // bindView clears isFirstLoad before it first calls this method. So, from the callers
        // shown, the old auto-flow timer is stopped on every render before the new adapter starts
        // one.
        if (!isFirstLoad) {
            mViewFlow.stopAutoFlowTimer();
        }

        BannerViewFlowAdapter bannerAdapter = new BannerViewFlowAdapter(activity,
                product.getBannerPic(), true);
        bannerAdapter.setListener(this);
        mViewFlow.setAdapter(bannerAdapter);
        indexFlowIndicator.setRealScrollSize(product.getBannerPic().size());
        mViewFlow.setmSideBuffer(product.getBannerPic().size());
        mViewFlow.setFlowIndicator(indexFlowIndicator);
        // Auto-flow period in milliseconds. Selection resets to the first picture before the timer
        // restarts.
        mViewFlow.setTimeSpan(4500);
        mViewFlow.setSelection(0);

        mViewFlow.startAutoFlowTimer();

        title.setText(product.getName());
        ratingBar.setRating(product.getRatedStar());

        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) mViewFlow.getLayoutParams();
        // Integer math: a width of 1080 px gives 9720 / 16 = 607 px. If the flow has not been laid
        // out yet, its width is 0 and the height also becomes 0.
        linearParams.height = mViewFlow.getWidth() * 9 / 16;
        mViewFlow.setLayoutParams(linearParams);
        rlIndicator.requestLayout();
    }

    /**
     * Hands the pictures and the clicked position to the image-detail action. The list must be an
     * ArrayList, as the cast for the bundle requires. The -1 request code goes to the navigator
     * unchanged.
     */
    @Override
    public void onBannerClicked(int position, List<PictureModel> picUris) {
        Log.i(TAG, "[onBannerClicked] images = " + picUris);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(PictureModel.class.getSimpleName(), (ArrayList<? extends Parcelable>) picUris);
        bundle.putInt("position", position);
        activity.getNavigator().jumpToActivity(activity, "com.velvarel.andy.mobile.ACTION_IMAGE_DETAIL", -1, bundle);
    }

    final void renderIntroduce(HotelPackageModel product) {
        // The card is shown on every render, even when the promotion or description is empty.
        cvIntroduce.setVisibility(View.VISIBLE);
        promotion.setText(product.getSalesPromotion());
        introduction.setText(product.getDescription());

        // Reads the full line count on the first pre-draw, once the text is laid out, then clamps
        // to 3 lines. Returning true lets the frame draw. The listener removes itself. Because
        // of isMeasured, a later render keeps the first count.
        ViewTreeObserver viewTreeObserver = introduction.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                introduction.getViewTreeObserver().removeOnPreDrawListener(this);
                if (!isMeasured) {
                    maxLines = introduction.getLineCount();
                    introduction.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                    isMeasured = true;
                    Log.i(TAG, "[renderIntroduce] maxLines = " + maxLines);
                    mState = SHRINK_UP_STATE;
                }
                return true;
            }
        });
    }

    final void renderTransportation(HotelPackageModel product) {
        cvTransportation.setVisibility(View.VISIBLE);
        address.setText(product.getAddress());

        // TextUtils.isEmpty treats null the same as empty text, so either one hides the
        // transportation line.
        if (!TextUtils.isEmpty(product.getTransportation())) {
            transportation.setText(product.getTransportation());
        } else {
            transportation.setVisibility(View.GONE);
        }

        // The map view is resumed each time this section renders, before its map is set up.
        mapView.onResume();
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        mBaiduMap = mapView.getMap();
        // Clearing first removes markers from a previous render, so repeated binds leave a single
        // marker.
        mBaiduMap.clear();
        MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(15);
        mBaiduMap.animateMapStatus(u);
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        // With gestures off, the small map stays static; taps are handled by seeMapDetail through
        // the mask view.
        uiSettings.setAllGesturesEnabled(false);
        // Without a location, the map keeps zoom 15 at its existing center and gets no marker.
        if (product.getLatLng() != null) {
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(product.getLatLng());
            mBaiduMap.addOverlay(new MarkerOptions().position(product.getLatLng())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_address)));
            mBaiduMap.animateMapStatus(mapStatusUpdate);
        }
    }

    /**
     * Sends the stored model's location and address to the map action. It reads hotelPackageModel,
     * so it depends on bindView having run.
     */
    @OnClick(R.id.mapView_mask)
    void seeMapDetail() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(LocationMapActivity.KEY_POS_LATLNG, hotelPackageModel.getLatLng());
        bundle.putString("pos_text", hotelPackageModel.getAddress());
        activity.getNavigator().jumpToActivity(activity, "com.velvarel.andy.mobile.ACTION_VIEW_MAP", -1, bundle);
    }

    /**
     * Builds the package contents list from the first room type only. The rows are the room layout
     * with an empty price, a car-rule row only when car info exists, and a card-rule row every
     * time. That gives 3 rows with car info and 2 without. Nothing is shown when there are no room
     * types, and the price label uses basePrice from the first bind.
     */
    final void renderRoomTypes(HotelPackageModel product) {
        List<RoomType> roomTypes = product.getRoomTypes();
        if (roomTypes == null || roomTypes.size() == 0) {
            return;
        }

        tvPackagePrice.setText(getOldCashPrice(activity, basePrice));
        Log.i(TAG, "[renderRoomTypes] roomTypes.size() = " + roomTypes.size());
        List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        Map map1 = new HashMap<String, String>();
        map1.put("room_type", roomTypes.get(0).getLayout());
        map1.put("room_price", "");
        data.add(map1);

        if (hotelPackageModel.getCarInfoModels() != null && hotelPackageModel.getCarInfoModels().size() > 0) {
            Map map2 = new HashMap<String, String>();
            CarInfoModel model = hotelPackageModel.getCarInfoModels().get(0);
            map2.put("room_type", activity.getResources().getString(R.string.text_car_rule));
            map2.put("room_price", "赠送");
            data.add(map2);
        }

        Map map3 = new HashMap<String, String>();
        map3.put("room_type", activity.getResources().getString(R.string.text_yoyo_card_rule));
        map3.put("room_price", "赠送");
        data.add(map3);

        cvRoomType.setVisibility(View.VISIBLE);
        // The from and to arrays pair by index: room_price fills tv_room_price, and room_type
        // fills tv_room_type.
        SimpleAdapter adapter = new SimpleAdapter(activity, data, R.layout.layout_hotel_room_type,
                new String[]{"room_price", "room_type"},
                new int[]{R.id.tv_room_price, R.id.tv_room_type});
        this.roomTypes.setAdapter(adapter);
        ListUtil.setListViewHeightBasedOnChildren(this.roomTypes);
    }

    /**
     * Reveals the car card only when at least one car entry exists. Its text view is not filled
     * here.
     */
    final void renderCarInfo(HotelPackageModel hotelPackageModel) {
        if (hotelPackageModel.getCarInfoModels() == null || hotelPackageModel.getCarInfoModels().size() <= 0) {
            return;
        }
        CarInfoModel model = hotelPackageModel.getCarInfoModels().get(0);
        cvCarService.setVisibility(View.VISIBLE);
    }

    /**
     * With no facilities, the card keeps whatever visibility the layout gives it.
     */
    final void renderHotelFacilities(HotelPackageModel product) {
        List<HotelFacility> hotelFacilities = product.getHotelFacilities();
        if (hotelFacilities == null || hotelFacilities.size() == 0) {
            return;
        }
        Log.i(TAG, "[renderHotelFacilities] hotelFacilities.size() = " + hotelFacilities.size());
        cvHotelService.setVisibility(View.VISIBLE);
        hotelServices.setAdapter(new FacilityGridAdapter(activity, hotelFacilities));
        ListUtil.setGridViewHeightBasedOnChildren(hotelServices);
    }

    /**
     * Leaves the current screen with onBackPressed, then asks the navigator for fragment 102 under
     * the activity's presenter.
     */
    @OnClick(R.id.tv_yoyo_car_service)
    void useYoyoCarService() {
        activity.onBackPressed();
        activity.getNavigator().navigateToFragment(activity, activity.getActivityPresenter(), 102, null);
    }

    @OnClick(R.id.show_more)
    public void onShowMoreClick() {
        showMoreOrNotInAnim();
    }

    @OnClick(R.id.cv_introduce)
    public void showMoreOrNot() {
        showMoreOrNotInAnim();
    }

    /**
     * Animates the introduction between 3 lines and its measured count by stepping setMaxLines.
     * The worker thread only sleeps and sends messages; every view change happens in handleMessage
     * on the main looper. With maxLines 6 and the text collapsed, it sends 4, 5, 6 and 7 at 20 ms
     * intervals, then SPREAD_STATE. When expanded, it counts down from 6 toward 3 in the same way,
     * then sends SHRINK_UP_STATE.
     */
    private void showMoreOrNotInAnim() {
        if (thread != null && thread.isAlive())
            return;
        android.os.Handler handler = new android.os.Handler(activity.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Codes 1 and 2 switch the arrow icons. Any other code is a line count for the
                // introduction.
                if (msg.what == SHRINK_UP_STATE) {
                    mImageShrinkUp.setVisibility(View.GONE);
                    mImageSpread.setVisibility(View.VISIBLE);
                } else if (msg.what == SPREAD_STATE) {
                    mImageShrinkUp.setVisibility(View.VISIBLE);
                    mImageSpread.setVisibility(View.GONE);
                } else {
                    Log.i(TAG, "[handleMessage] lines = " + msg.what);
                    introduction.setMaxLines(msg.what);
                    introduction.requestLayout();
                }
            }
        };
        if (thread != null)
            handler.removeCallbacks(thread);
        thread = new Thread() {
            public void run() {
                int count = mState == SHRINK_UP_STATE ? MAX : maxLines;
                while (true) {
                    if (mState == SHRINK_UP_STATE) {
                        // The comparison sees the old count, while the message carries the count
                        // after it has moved.
                        if (count++ > maxLines) {
                            break;
                        }
                    } else {
                        if (count-- < MAX) {
                            break;
                        }
                    }
                    Message message = handler.obtainMessage();
                    message.what = count;
                    handler.sendMessage(message);
                    // An interruption is only logged, and the loop goes on to the next step.
                    try {
                        Thread.sleep(TIME);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // The state flips only after the last step. A click during a run is ignored.
                mState = mState == SPREAD_STATE ? SHRINK_UP_STATE : SPREAD_STATE;

                Message message = handler.obtainMessage();
                message.what = mState;
                handler.sendMessage(message);
                super.run();
            }
        };
        thread.start();
    }

    /**
     * Takes each date as the text after the first colon on its button, so the labels must hold a
     * colon before the date. Booking needs arrival strictly before departure and at least one room
     * type. The first room type is given the hotel name and id, then sent with the dates and
     * package id. 10002 is the request code passed to the navigator.
     */
    @OnClick(R.id.btn_book)
    public void bookHotel() {
        dateArrive = btnDateStart.getText().toString().split(":")[1];
        dateLeave = btnDateEnd.getText().toString().split(":")[1];
        Log.i(TAG, "[bookHotel] dateArrive = " + dateArrive + ", dateLeave = " + dateLeave);
        if (!checkDate(dateArrive, dateLeave)) {
            Toast.makeText(activity, R.string.message_date_illegal, Toast.LENGTH_SHORT).show();
            return;
        }

        if (hotelPackageModel.getRoomTypes() == null || hotelPackageModel.getRoomTypes().size() == 0) {
            return;
        }
        RoomType roomType = hotelPackageModel.getRoomTypes().get(0);
        roomType.setHotelName(hotelPackageModel.getName());
        roomType.setHotelId("" + hotelPackageModel.getId());

        Bundle bundle = new Bundle();
        bundle.putString("date_arrive", dateArrive);
        bundle.putString("date_leave", dateLeave);
        bundle.putString("package_id", "" + hotelPackageModel.getId());
        bundle.putParcelable(RoomType.class.getSimpleName(), roomType);
        activity.getNavigator().jumpToActivity(activity, "com.velvarel.andy.mobile.ACTION_BOOK", 10002, bundle);
    }

    /**
     * Parses both dates as yyyy-MM-dd in the default time zone. Any parse error is logged and
     * returns false. The same day for both dates also returns false, because before is strict.
     */
    private boolean checkDate(String arrive, String leave) {
        boolean isTimeLegal = false;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dateArrive = df.parse(arrive);
            Date dateLeave = df.parse(leave);
            isTimeLegal = dateArrive.before(dateLeave);
        } catch (ParseException e) {
            Log.i(TAG, "[checkDate] e = " + e.getMessage());
        }
        return isTimeLegal;
    }

    /**
     * Both date buttons open the same picker call with both buttons, whichever one is tapped.
     */
    @OnClick(R.id.btn_pick_date_start)
    public void pickDateStart() {
        DialogUtils.pickDate(activity, btnDateStart, btnDateEnd);
    }

    @OnClick(R.id.btn_pick_date_end)
    public void pickDateEnd() {
        DialogUtils.pickDate(activity, btnDateStart, btnDateEnd);
    }

    /**
     * Sets arrival to tomorrow and departure to the day after by adding 86,400,000 and 172,800,000
     * ms to now. Both products fit in an int, so they do not overflow. The dates are formatted in
     * the default time zone and written through the label strings.
     */
    final void initDatePicker() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateArrive = sdf.format(new Date(date.getTime() + 24 * 3600 * 1000));
        dateLeave = sdf.format(new Date(date.getTime() + 48 * 3600 * 1000));

        btnDateStart.setText(activity.getString(R.string.text_package_date_arrive, dateArrive));
        btnDateEnd.setText(activity.getString(R.string.text_package_date_leave, dateLeave));
    }

    /**
     * The last date picked through mDateSetListener, with the month already shifted to 1-based.
     */
    int mYear;
    int mMonth;
    int mDay;

    /**
     * Formats a picked date as yyyy-MM-dd. monthOfYear is 0-based, so 2 becomes month 3, written
     * 03; a day below 10 gains a leading zero, so 5 becomes 05. timeFlag picks which field and
     * button receive the result.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;

            String mm;
            String dd;

            if (monthOfYear < 9) {
                mMonth = monthOfYear + 1;
                mm = "0" + mMonth;
            } else {
                mMonth = monthOfYear + 1;
                mm = String.valueOf(mMonth);
            }

            if (dayOfMonth <= 9) {
                mDay = dayOfMonth;
                dd = "0" + mDay;
            } else {
                mDay = dayOfMonth;
                dd = String.valueOf(mDay);
            }

            mDay = dayOfMonth;

            if (timeFlag == 0) {
                dateArrive = String.valueOf(mYear) + "-" + mm + "-" + dd;
                btnDateStart.setText(activity.getString(R.string.text_package_date_arrive, dateArrive));
            } else {
                dateLeave = String.valueOf(mYear) + "-" + mm + "-" + dd;
                btnDateEnd.setText(activity.getString(R.string.text_package_date_leave, dateLeave));
            }
        }
    };
}
