/*
 * Renders a hotel's detail page inside a frame: a banner carousel with name and rating, a
 * collapsible introduction, room types with arrival and leave dates, a facility grid, and the
 * address with a map marker. The constructor inflates the layout and binds the views. bindView
 * turns any product into a HotelModelV2; the first call renders only the banner, and later calls
 * render every section through a timer hop back to the UI thread. Setting the arrival button's
 * text asks the presenter for room status, and the answer returns through renderHotelRooms.
 * setHotelRoomTypePresenter must be called before the arrival text is first set, because the
 * watcher dereferences the presenter.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.holder_v2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.velvarel.andy.mobile.presentation.common.model.PictureModel;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.common.view.activity.LocationMapActivity;
import com.velvarel.andy.mobile.presentation.common.view.bannerview.IndexFlowIndicator;
import com.velvarel.andy.mobile.presentation.common.view.bannerview.ViewFlow;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelModel;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelModelV2;
import com.velvarel.andy.mobile.presentation.navigation.model.items.HotelFacility;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;
import com.velvarel.andy.mobile.presentation.navigation.presenter.HotelRoomTypePresenter;
import com.velvarel.andy.mobile.presentation.navigation.view.RoomTypeView;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.BannerViewFlowAdapter;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.FacilityGridAdapter;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.RoomTypeAdapterV2;
import com.velvarel.andy.mobile.presentation.navigation.view.holder.ProductDetailViewHolder;
import com.velvarel.andy.mobile.presentation.utils.CallServiceCenterUtil;
import com.velvarel.andy.mobile.presentation.utils.DialogUtils;
import com.velvarel.andy.mobile.presentation.utils.ListUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as three callbacks: the room adapter's book listener through onBook, the presenter's
 * RoomTypeView through renderHotelRooms and the loading and error hooks, and the banner click
 * listener.
 */
public class ProductDetailViewHolder4HotelV2 extends ProductDetailViewHolder implements RoomTypeAdapterV2.RoomBookListener, RoomTypeView, BannerViewFlowAdapter.OnBannerClickListener {
    private final static String TAG = ProductDetailViewHolder4HotelV2.class.getSimpleName();
    @Bind(R.id.viewflow)
    ViewFlow mViewFlow;
    @Bind(R.id.rl_indicator)
    RelativeLayout rlIndicator;
    @Bind(R.id.viewflow_indicator)
    IndexFlowIndicator mFlowIndicator;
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
    @Bind(R.id.spread)
    ImageView mImageSpread;
    @Bind(R.id.shrink_up)
    ImageView mImageShrinkUp;
    /**
     * mState holds one of these two negative codes. The animation handler treats any other message
     * value as a line count, so the codes must stay negative to never clash with a real count. MAX
     * is the collapsed height in lines where the animation starts or stops.
     */
    private static final int SHRINK_UP_STATE = -1;
    private static final int SPREAD_STATE = -2;
    private static final int MAX = 3;
    /**
     * maxLines is the full line count of the introduction; it and mState stay 0 until the first
     * pre-draw after renderIntroduce.
     */
    private int mState;
    private int maxLines;
    @Bind(R.id.cv_hotel_service)
    CardView cvHotelService;
    @Bind(R.id.gv_hotel_services)
    GridView hotelServices;
    @Bind(R.id.cv_room_type)
    CardView cvRoomType;
    @Bind(R.id.btn_pick_date_start)
    Button btnDateArrive;
    @Bind(R.id.btn_pick_date_end)
    Button btnDateLeave;
    @Bind(R.id.lv_hotel_room_type)
    ListView roomTypes;
    @Bind(R.id.cv_hotel_transportation)
    CardView cvTransportation;
    @Bind(R.id.tv_address)
    TextView address;
    @Bind(R.id.tv_transportation)
    TextView transportation;

    @Bind(R.id.mapView)
    MapView mapView;
    @Bind(R.id.mapView_mask)
    ImageView ivMapView;

    /**
     * Taken from mapView on each renderTransportation; it is null until then.
     */
    BaiduMap mBaiduMap = null;

    @Bind(R.id.ll_hotel_room_no_available)
    LinearLayout llHotelRoomNotAvailable;

    HotelModelV2 hotelModel;
    HotelRoomTypePresenter roomTypePresenter;
    BannerViewFlowAdapter bannerAdapter;
    BaseActivity activity;

    /**
     * Makes the first bindView render only the banner; each later call renders every section.
     */
    boolean isFirstLoad = true;

    /**
     * Pause in milliseconds between one-line animation steps. For example, expanding from 3 to 10
     * lines posts the counts 4 through 11, which is 8 steps, or about 160 ms.
     */
    private static final int TIME = 20;
    /**
     * Only the first pre-draw records maxLines and sets the collapsed state; this flag makes later
     * renders skip both.
     */
    private boolean isMeasured = false;
    /**
     * The running animation worker, kept so that a tap made while it is alive is ignored.
     */
    private Thread thread;

    /**
     * Also registers this holder as the presenter's view, so room-status results come back into
     * renderHotelRooms.
     */
    public void setHotelRoomTypePresenter(HotelRoomTypePresenter presenter) {
        roomTypePresenter = presenter;
        roomTypePresenter.setView(this);
    }

    public ProductDetailViewHolder4HotelV2(BaseActivity activity, FrameLayout viewGroup) {
        super(activity, viewGroup);
        this.activity = activity;

        // With viewGroup as root, the layout is attached to it and viewGroup itself is returned;
        // the views are then bound from it.
        View mLoadingLayout = View.inflate(activity, R.layout.layout_detail_hotel_v2, viewGroup);
        ButterKnife.bind(this, mLoadingLayout);
        // Resumes the map as soon as it is bound; destroyView later calls onDestroy on it.
        if(mapView!=null){
            mapView.onResume();
        }
        btnDateArrive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires every time the arrival text is set, including initDatePicker's default and
                // a picked date. It passes the text from its fourth character on as the date, and
                // it needs roomTypePresenter and hotelModel to be already set.
                roomTypePresenter.getHotelRoomsStatus(hotelModel.getId(), s.toString().substring(3));
            }
        });
        // Changing the leave date triggers no query; only the arrival date reaches the presenter.
        btnDateLeave.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void bindView(ProductModel product) {
        // A product that is not a HotelModelV2 is copied into a new one that carries only id,
        // name, banner pictures and star rating. The star-rating cast requires such a product to
        // be a HotelModel.
        if (product instanceof HotelModelV2) {
            hotelModel = (HotelModelV2) product;
        } else {
            hotelModel = new HotelModelV2(product.getId());
            hotelModel.setName(product.getName());
            hotelModel.setBannerPic(product.getBannerPic());
            hotelModel.setRatedStar(((HotelModel)product).getRatedStar());
        }
        // The first call renders the banner synchronously; every later call re-renders all
        // sections through delayToLoad.
        if (isFirstLoad){
            isFirstLoad = false;
            renderBanner(hotelModel);
        } else {

            delayToLoad();
        }

    }
    /**
     * Releases the map that the constructor and renderTransportation resume.
     */
    @Override
    public void destroyView(){
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * Renders all sections once on the UI thread, off the Timer's background thread; the first
     * tick cancels the timer, so a late second tick can't render them again.
     */
    private void delayToLoad(){
        final Timer timer = new Timer();
        TimerTask task = new TimerTask(){
            int count = 0;
            @Override
            public void run() {
                timer.cancel();
                // If activity is null nothing renders, and since the timer is already cancelled
                // there is no second attempt.
                if (activity!=null) {
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            renderBanner(hotelModel);
                            renderIntroduce(hotelModel);
                            renderRoomTypes(hotelModel);
                            renderHotelFacilities(hotelModel);
                            renderTransportation(hotelModel);

                            // This is the enclosing TimerTask's cancel(), since Runnable has none.
                            cancel();
                        }
                    });
                }
            }

        };
        // No initial delay and a 500 ms period; the first run cancels the timer.
        timer.schedule(task, 0, 500);
    }

    /**
     * Fills the carousel with the banner pictures, sizes its side buffer and indicator to the real
     * picture count, starts at position 0 and auto-scrolls every 4.5 s.
     */
    void renderBanner(HotelModelV2 product) {
        bannerAdapter = new BannerViewFlowAdapter(activity, product.getBannerPic(), true);
        mFlowIndicator.setRealScrollSize(product.getBannerPic().size());
        mViewFlow.setAdapter(bannerAdapter);
        bannerAdapter.setListener(this);
        mViewFlow.setmSideBuffer(product.getBannerPic().size()); // 实际图片张数
        mViewFlow.setFlowIndicator(mFlowIndicator);
        mViewFlow.setTimeSpan(4500L);
        mViewFlow.setSelection(0); // 设置初始位置
        mViewFlow.startAutoFlowTimer(); // 启动自动播放
        title.setText(product.getName());
        ratingBar.setRating(product.getRatedStar());

        // The cast requires mViewFlow's parent to be a FrameLayout. The height is 9/16 of the
        // current width in integer math; for example, a 1080 px wide carousel gets 9720 / 16 = 607
        // px.
        FrameLayout.LayoutParams linearParams =(FrameLayout.LayoutParams) mViewFlow.getLayoutParams();
        linearParams.height = mViewFlow.getWidth()*9/16;
        mViewFlow.setLayoutParams(linearParams);
        rlIndicator.requestLayout();
    }

    @Override
    public void onBannerClicked(int position, List<PictureModel> picUris) {
        Log.i(TAG, "[onBannerClicked] images = " + picUris);
        Bundle args = new Bundle();
        args.putParcelableArrayList(PictureModel.class.getSimpleName(), (ArrayList<? extends Parcelable>) picUris);
        args.putInt("position", position);
        activity.getNavigator().jumpToActivity(activity, "com.velvarel.andy.mobile.ACTION_IMAGE_DETAIL", -1, args);
    }

    /**
     * Sets the full text, then on the next pre-draw saves the full line count and clips the view
     * to 3 lines, so the count is taken before the text is ever drawn collapsed. The listener
     * removes itself on its first call.
     */
    void renderIntroduce(HotelModelV2 product) {
        cvIntroduce.setVisibility(View.VISIBLE);
        promotion.setText(product.getSalesPromotion());
        introduction.setText(product.getDescription());
        ViewTreeObserver vto2 = introduction.getViewTreeObserver();
        vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                introduction.getViewTreeObserver().removeOnPreDrawListener(this);
                if (!isMeasured){
                    maxLines = introduction.getLineCount();
                    introduction.setMaxLines(3);
                    isMeasured =true;
                    mState=SHRINK_UP_STATE;
                }
                return true;
            }
        });
    }

    void renderTransportation(HotelModelV2 product) {
        cvTransportation.setVisibility(View.VISIBLE);
        address.setText(product.getAddress());
        // TextUtils.isEmpty covers both null and empty text; in either case the transportation
        // line is hidden.
        if (!TextUtils.isEmpty(product.getTransportation())) {
            transportation.setText(product.getTransportation());
        } else {
            transportation.setVisibility(View.GONE);
        }
        // Makes the map a static preview: scale and zoom controls hidden, all gestures off, zoom
        // level 15. Clearing old overlays first keeps a single marker after a re-render. The
        // marker and the centering happen only when the hotel has coordinates.
        if (mapView != null) {
            mapView.onResume();
            mapView.showScaleControl(false);
            mapView.showZoomControls(false);
            mBaiduMap = mapView.getMap();
            mBaiduMap.clear();//清除先前标记物
            MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15.0f);//比例尺等级
            mBaiduMap.animateMapStatus(msu);//更新地图状态到比例尺
            UiSettings mUiSettings = mBaiduMap.getUiSettings();
            mUiSettings.setAllGesturesEnabled(false);
            if (product.getLatLng() != null) {
                MapStatusUpdate update2 = MapStatusUpdateFactory.newLatLng(product.getLatLng());//标记点 初始化
                mBaiduMap.addOverlay(new MarkerOptions().position(product.getLatLng())
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_address)));//标记物
                mBaiduMap.animateMapStatus(update2);//更新地图状态到指定的标记物

            }

        }
    }

    @OnClick(R.id.mapView_mask)
    void seeMapDetail(){
        Bundle args = new Bundle();
        args.putInt("map_mode", LocationMapActivity.MODE_VIEW_MAP);
        args.putParcelable(LocationMapActivity.KEY_POS_LATLNG, hotelModel.getLatLng());
        args.putString("pos_text", hotelModel.getAddress());
        activity.getNavigator().jumpToActivity(activity, "com.velvarel.andy.mobile.ACTION_VIEW_MAP", -1, args);
    }

    @OnClick(R.id.tv_yoyo_car_service)
    void useYoyoCarService() {
        activity.onBackPressed();
        activity.getNavigator().navigateToFragment(activity, activity.getActivityPresenter(), 102, null);
    }

    void renderRoomTypes(HotelModelV2 product) {
        // The default dates are set before the empty check, so even a hotel with no room types
        // fires the arrival watcher and asks the presenter for room status.
        initDatePicker();
        List<RoomType> roomTypes = product.getRoomTypes();
        if (roomTypes == null || roomTypes.size() == 0) {
            return;
        }
        renderHotelRooms(roomTypes);
    }

    /**
     * The card stays hidden when the list is null or empty; otherwise the grid's height is set
     * from its children so it shows at full height.
     */
    void renderHotelFacilities(HotelModelV2 product) {
        List<HotelFacility> hotelFacilities = product.getHotelFacilities();
        if (hotelFacilities == null || hotelFacilities.size() == 0) {
            return;
        }
        Log.i(TAG, "[renderHotelFacilities] hotelFacilities.size() = " + hotelFacilities.size());
        cvHotelService.setVisibility(View.VISIBLE);
        hotelServices.setAdapter(new FacilityGridAdapter(activity, hotelFacilities));
        ListUtil.setGridViewHeightBasedOnChildren(hotelServices);
    }

    private void initDatePicker() {
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // One day is 24*60*60*1000 = 86,400,000 ms, and two days is 172,800,000, which still fits
        // in an int. Arrival defaults to tomorrow and leave to the day after.
        String dateArrive = sdf.format(new Date(today.getTime() + 24 * 60 * 60 * 1000));
        String dateLeave = sdf.format(new Date(today.getTime() + 24* 60 * 60 * 1000 * 2));
        btnDateArrive.setText(DialogUtils.getFormatDate(activity, R.string.text_package_date_arrive, dateArrive));
        btnDateLeave.setText(DialogUtils.getFormatDate(activity, R.string.text_package_date_leave, dateLeave));
    }

    /**
     * Both date buttons call pickDate with both buttons, so which one was tapped is not passed on.
     */
    @OnClick(R.id.btn_pick_date_start)
    public void pickDateStart() {
        DialogUtils.pickDate(activity, btnDateArrive, btnDateLeave);
    }

    @OnClick(R.id.btn_pick_date_end)
    public void pickDateEnd() {
        DialogUtils.pickDate(activity, btnDateArrive, btnDateLeave);
    }

    /**
     * The "show more" control and a tap on the introduction card share the same toggle.
     */
    @OnClick(R.id.show_more)
    public void onShowMoreClick() {
        showMoreOrNotInAnim();
    }

    @OnClick(R.id.cv_introduce)
    public void showMoreOrNot() {
        showMoreOrNotInAnim();
    }

    @OnClick(R.id.btn_dial_yoyo_hotline)
    public void dialYoyoHotline() {
        CallServiceCenterUtil.call(activity);
    }

    public void contactYoyoWechat() {
    }

    /**
     * Animates the introduction between 3 lines and its full line count, one line every TIME ms. A
     * worker thread posts each count to a Handler on the main looper, which applies it. The worker
     * then flips mState and posts the new state so the handler swaps the spread and shrink icons.
     */
    private void showMoreOrNotInAnim() {
        Handler mHandler = new Handler(activity.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Runs on the main thread, because the Handler uses the activity's main looper, so
                // changing views is allowed here.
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
        // A tap made while the previous worker is still running is ignored, so two workers never
        // step the line count at the same time.
        if (thread != null) {
            if (thread.isAlive()) {
                return;
            }
            mHandler.removeCallbacks(thread);
        }
        thread = new Thread() {
            @Override
            public void run() {
                // When collapsed, count climbs from MAX until it passes maxLines; when expanded,
                // it falls from maxLines to MAX. For example, with maxLines 5, collapsed posts 4,
                // 5, 6 and expanded posts 4, 3.
                int count = mState == SHRINK_UP_STATE ? MAX : maxLines;
                while (mState == SHRINK_UP_STATE ? count <= maxLines : count > MAX) {
                    if (mState == SHRINK_UP_STATE) {
                        ++count;
                    } else --count;
                    Message message = mHandler.obtainMessage();
                    message.what = count;
                    mHandler.sendMessage(message);
                    try {
                        Thread.sleep(TIME);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // The posted state makes the shrink-up icon show after expanding and the spread
                // icon show after collapsing.
                if (mState == SPREAD_STATE) {
                    mState = SHRINK_UP_STATE;
                } else {
                    mState = SPREAD_STATE;
                }
                Message message = mHandler.obtainMessage();
                message.what = mState;
                mHandler.sendMessage(message);
                super.run();
            }
        };
        thread.start();
    }

    void bookYoyoCar() {
        activity.onBackPressed();
        activity.getNavigator().navigateToFragment(activity, activity.getActivityPresenter(), 102, null);
    }

    /**
     * Opens booking with the whole hotel model and request code 10001; onBook uses the same action
     * and code with a room type instead.
     */
    public void bookHotel() {

        Bundle bundle = new Bundle();
        bundle.putParcelable(HotelModelV2.class.getSimpleName(), hotelModel);
        activity.getNavigator().jumpToActivity(activity, "com.velvarel.andy.mobile.ACTION_BOOK", 10001, bundle);
    }

    @Override
    public void onBook(RoomType roomType) {
        // Stamps the hotel name and id, as a string, onto the chosen room, then passes each date
        // text from its third character on as date_arrive and date_leave.
        roomType.setHotelName(hotelModel.getName());
        roomType.setHotelId(hotelModel.getId() + "");
        Bundle bundle = new Bundle();
        bundle.putParcelable(RoomType.class.getSimpleName(), roomType);
        bundle.putString("date_arrive", btnDateArrive.getText().toString().substring(2));
        bundle.putString("date_leave", btnDateLeave.getText().toString().substring(2));
        activity.getNavigator().jumpToActivity(activity, "com.velvarel.andy.mobile.ACTION_BOOK", 10001, bundle);
    }

    @Override
    public void renderHotelRooms(List<RoomType> roomTypes) {
        Log.i(TAG, "[renderRoomTypes] roomTypes.size() = " + roomTypes.size());
        for (RoomType roomType : roomTypes) {
            // A missing price, or the literal text "null", is replaced by the hotel valuation.
            if(roomType.getPrice()==null || roomType.getPrice().equals("null")){
                roomType.setPrice(hotelModel.getValuation());
            }
        }
        cvRoomType.setVisibility(View.VISIBLE);
        RoomTypeAdapterV2 adapterV2 = new RoomTypeAdapterV2(activity, roomTypes, hotelModel.getValuation());
        adapterV2.setBookListener(this);
        this.roomTypes.setAdapter(adapterV2);
        // Sets the list height from its children so that every room shows at full height.
        ListUtil.setListViewHeightBasedOnChildren(this.roomTypes);
        if (roomTypes.size() == 0) {
            llHotelRoomNotAvailable.setVisibility(View.VISIBLE);
        } else {
            llHotelRoomNotAvailable.setVisibility(View.GONE);
        }
    }

    /**
     * The presenter's loading, retry and error callbacks change nothing on this page.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void reLogin() {

    }

}
