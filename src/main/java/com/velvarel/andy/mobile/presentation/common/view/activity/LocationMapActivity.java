/*
 * Shows a Baidu map in one of two modes taken from an intent extra: marking a given coordinate, or
 * choosing start and end addresses under a fixed center pin. In pick mode, typed addresses are
 * geocoded into coordinates and settled map centers are reverse-geocoded. Each request first
 * stores its field in addressType, and the shared result callbacks route on whatever value was
 * stored last. Reverse results build nearby-place lists that are offered in dialogs, while a
 * location client reporting every second feeds the my-location layer and the locate button. The
 * confirm button sends both address texts to a booking action and closes this screen.
 */
package com.velvarel.andy.mobile.presentation.common.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ActivityPresenter;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.BookFragment4Car;

import java.util.List;

/**
 * 地圖頁面
 *  MODE_VIEW_MAP     : 在地圖上標出指定位置
 *  MODE_PICK_ADDRESS : 移動地圖中心圖釘，decode 上車地址 / 目的地址，並列出附近地址供選取
 */
public class LocationMapActivity extends BaseActivity implements OnGetGeoCoderResultListener {

    private static final String TAG = LocationMapActivity.class.getSimpleName();
    public static final String KEY_POS_LATLNG = LatLng.class.getSimpleName();
    public static final String MAP_MODE = "map_mode";
    public static final String KEY_POS_ADDRESS = "pos_address";
    public static final String KEY_POS_TITLE = "pos_text";
    public static final String KEY_ADDRESS_TYPE = "address_type";
    public static final String STRING_NULL = "";
    /**
     * Values of the MAP_MODE extra, read in onCreate and again in initMap and the location
     * listener.
     */
    public static int MODE_VIEW_MAP = 1 ,MODE_PICK_ADDRESS = 2;
    /**
     * Address field codes: initAddressType holds the caller's field and addressType the field of
     * the latest request. ADDRESS_NONE means no starting field was given.
     */
    public static int ADDRESS_NONE = 0 ,ADDRESS_START = 1 ,ADDRESS_END = 2;
    public static final String NEXT_LINE = "\n";

    MapView mMapView;
    @Bind(R.id.iv_center_pin) ImageView ivCenterPin;
    @Bind(R.id.cv_panel_address) CardView cvPanelAddress;
    @Bind(R.id.et_address_start) EditText etAddressStart;
    @Bind(R.id.et_address_end) EditText etAddressEnd;
    @Override public ActivityPresenter getActivityPresenter() {return null; }

    BaiduMap mBaiduMap;
    BitmapDescriptor mCurrentMarker;
    /**
     * Latest location fix; it stays null until the first callback, and until then locateToMyself
     * does nothing.
     */
    BDLocation curLocation;
    LocationClient mLocClient;
    int addressType;
    public MyLocationListener myListener = new MyLocationListener();
    public MyMapStatusChangeListener touchListener = new MyMapStatusChangeListener();
    String currentCity ,targetAddress ,targetTitle;
    int mapMode ,initAddressType;
    /**
     * lastCenterLatlng is the map center that last triggered a reverse geocode and is null before
     * the first one.
     */
    LatLng lastCenterLatlng ,targetPos;
    /**
     * Nearby-place entries built by getFormatAddress, one per place returned by a reverse geocode;
     * each array is replaced by the next result for its field.
     */
    SpannableString[] addressesStartNearby, addressesTargetNearby;
    GeoCoder mSearch;
    /**
     * One-shot flag shared by the location listener and both dialog callbacks; whichever clears it
     * first does the single automatic recenter.
     */
    boolean isFirstTime = true;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_map);
        ButterKnife.bind(this);

        // getExtras() must not be null. Mode and target must be read before initMap, which
        // branches on mapMode and uses targetPos.
        mapMode = getIntent().getExtras().getInt(MAP_MODE);
        targetTitle = getIntent().getExtras().getString(KEY_POS_TITLE);
        if (mapMode == MODE_VIEW_MAP) {
            // View mode needs a LatLng parcelable under KEY_POS_LATLNG, and it hides the pin and
            // address panel because nothing is picked.
            targetPos = getIntent().getExtras().getParcelable(KEY_POS_LATLNG);
            ivCenterPin.setVisibility(View.GONE);
            cvPanelAddress.setVisibility(View.GONE);
        } else if (mapMode == MODE_PICK_ADDRESS) {
            targetAddress = getIntent().getExtras().getString(KEY_POS_ADDRESS);
            initAddressType = getIntent().getExtras().getInt(KEY_ADDRESS_TYPE);
            Log.i(TAG, "[onCreate] initAddressType = " + initAddressType);
            initAddressEditText();
        }

        // init UI
        setIsFabEnable(false);
        initDraftingImageView();
        initToolBar();
        setAppTitle(targetTitle);
        setMaterialMenuIcon(MaterialMenuDrawable.IconState.ARROW);
        initMap();
    }

    @Override public void onMaterialMenuArrowPressed() {
        onBackPressed();
    }

    @Override public void onMaterialMenuBurgerPressed() {
    }

    @Override public void onMaterialMenuXPressed() {
    }

    @Override public void onMaterialMenuCheckPressed() {
    }

    /**
     * Needs mapMode and its extras set first. The GeoCoder and its listener must exist before
     * decodeAddress2Latng, which calls mSearch without a null check.
     */
    private void initMap() {
        // init
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();

        if (mapMode == MODE_VIEW_MAP) {
            Log.i(TAG, "[initMap] targetPos = " + targetPos);
            markAddressOnMap(targetPos);
        }
        if (mapMode == MODE_PICK_ADDRESS) {
            mBaiduMap.setOnMapStatusChangeListener(touchListener);
            mSearch = GeoCoder.newInstance();
            mSearch.setOnGetGeoCodeResultListener(this);
            // An initial address is geocoded into the start field only for ADDRESS_START; any
            // other type, ADDRESS_NONE included, goes to the end field.
            if (!TextUtils.isEmpty(targetAddress)){
                if (initAddressType == ADDRESS_START) {
                    decodeAddress2Latng(ADDRESS_START, targetAddress);
                } else {
                    decodeAddress2Latng(ADDRESS_END, targetAddress);
                }
            }
        }

        MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMyLocationConfigeration(
                new MyLocationConfiguration(mCurrentMode, true, mCurrentMarker)
        );

        // 定位初始化
        mLocClient = new LocationClient(getApplicationContext());
        // The listener is registered before start() so no fix is missed; a 1000 ms scan span asks
        // for a fix every second instead of one only.
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);                // 打开gps
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    private void markAddressOnMap(LatLng latlng) {
        // Removes earlier overlays so only one marker shows; the camera then animates to center on
        // it.
        mBaiduMap.clear();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latlng);
        mBaiduMap.addOverlay(new MarkerOptions()
                .position(latlng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_address)));
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }

    private void initAddressEditText() {
    }

    /**
     * 將地圖中心移到當前位置
     */
    @OnClick(R.id.iv_locate_myself) void locateToMyself(){
        Log.i(TAG, "[locateToMyself] enter");
        // Does nothing before the first fix, or after onDestroy has nulled mMapView.
        if (curLocation != null && mMapView != null ) {
            LatLng myPos = new LatLng(curLocation.getLatitude(), curLocation.getLongitude());
            Log.i(TAG, "[locateToMyself] myPos = " + myPos.toString());
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(myPos);
            mBaiduMap.animateMapStatus(u);
        }
    }

    @OnClick(R.id.ib_search_start_nearby)
    void addressStartNearby(){
        // The dialog appears only when the last reverse geocode was for the start field and
        // produced places; otherwise the tap just recenters on the user.
        if (addressesStartNearby != null && addressType == ADDRESS_START) {
            new MaterialDialog.Builder(this)
                    .title(R.string.title_dialog_address_start_nearby)
                    .items(addressesStartNearby)
                    .itemsCallback((dialog, view, which, text) -> {
                        etAddressStart.setText(text);
                        // Only the first pick made on the field the screen was opened for
                        // recenters the map on the user.
                        if (initAddressType == ADDRESS_START && isFirstTime) {
                            isFirstTime = false;
                            locateToMyself();
                        }
                    }).show();
        } else {
            locateToMyself();
        }
    }

    /**
     * Mirror of addressStartNearby for the end field; it is reached only from a reverse-geocode
     * result, because no view is bound to it.
     */
    void addressTargetNearby(){
        if (addressesTargetNearby != null && addressType == ADDRESS_END) {
            new MaterialDialog.Builder(this)
                    .title(R.string.title_dialog_address_end_nearby)
                    .items(addressesTargetNearby)
                    .itemsCallback((dialog, view, which, text) -> {
                        etAddressEnd.setText(text);
                        if (initAddressType == ADDRESS_END && isFirstTime) {
                            isFirstTime = false;
                            locateToMyself();
                        }
                    }).show();
        } else {
            locateToMyself();
        }
    }

    @OnClick(R.id.ib_search_target_nearby)
    void searchTargetAddress(){
        // 把輸入的目的地址 decode 成 latlng
        if (!TextUtils.isEmpty(etAddressEnd.getText().toString())) {
            // The result arrives in onGetGeoCodeResult, which reverse-geocodes the found point to
            // list places near the typed destination.
            decodeAddress2Latng(ADDRESS_END, etAddressEnd.getText().toString());
        }
    }

    /** 開始預約頁面
     * 將 editText 內容 pass 過去
     */
    @OnClick(R.id.btn_go_to_there) void setCallback(){
        // Both texts are passed even when empty, and finish() runs so that going back from the
        // booking screen skips this map.
        Bundle b = new Bundle();
        b.putString(BookFragment4Car.ADDRESS_START, etAddressStart.getText().toString());
        b.putString(BookFragment4Car.ADDRESS_END, etAddressEnd.getText().toString());
        Intent i = new Intent();
        i.setAction("com.velvarel.andy.mobile.ACTION_BOOK");
        i.putExtra("mode", 2);
        i.putExtras(b);

        startActivity(i);
        finish();
    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    @Override public void showRetry() {

    }

    @Override public void hideRetry() {

    }

    @Override public void showError(String message) {

    }

    @Override public Context getContext() {
        return null;
    }

    /** Address => LatLng */
    @Override public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // The found point is reverse-geocoded into the field chosen by the request's addressType,
        // to fetch its nearby POIs.
        if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // 查 上車地址

            if (addressType == ADDRESS_START) {
                decodeLatng2Address(ADDRESS_START, geoCodeResult.getLocation());
            } else {
                // 查 目的地址
                decodeLatng2Address(ADDRESS_END, geoCodeResult.getLocation());
            }
            return;
        }
        // Any failure, including a null result, shows a toast unless the activity is closing.
        if (!isFinishing()) {
            Toast.makeText(this, "抱歉，未能找到结果, 请尝试另一关键词！", Toast.LENGTH_LONG).show();
        }
    }

    /** LatLng => Address */
    @Override public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

        Log.i(TAG, "[onGetReverseGeoCodeResult] addressType = " + addressType);
        // Results that arrive while finishing are ignored. Only the start field gets the formatted
        // address text and updates currentCity, which later geocodes use as their city.
        if (!isFinishing() && reverseGeoCodeResult != null
                && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            if (addressType == ADDRESS_START) {
                etAddressStart.setText(reverseGeoCodeResult.getAddress());
                currentCity = reverseGeoCodeResult.getAddressDetail().city;
            }
            List<PoiInfo> list = reverseGeoCodeResult.getPoiList();
            // An empty or missing place list leaves the previous array in place and opens no
            // dialog.
            if (list != null && list.size() > 0) {
                if (addressType == ADDRESS_START) {
                    addressesStartNearby = new SpannableString[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        addressesStartNearby[i] = getFormatAddress(this, list.get(i));
                    }
                    addressStartNearby();
                } else {
                    addressesTargetNearby = new SpannableString[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        addressesTargetNearby[i] = getFormatAddress(this, list.get(i));
                    }
                    addressTargetNearby();
                }
            }
        }
    }

    /**
     * addressType must be set before the request because the result callback routes on it. If
     * currentCity is still empty, the city_macau string resource is used as the search city.
     */
    public void decodeAddress2Latng(int type, String address){
        addressType = type;
        Log.i(TAG, "[decodeAddress2Latng] addressType = " + addressType);
        mSearch.geocode(new GeoCodeOption()
                .city(TextUtils.isEmpty(currentCity) ? getString(R.string.city_macau) : currentCity)
                .address(address));
        Log.i(TAG, "[decodeAddress2Latng] currentCity = " + currentCity);
    }

    /**
     * Sets the field that onGetReverseGeoCodeResult will fill; a later call before the result
     * arrives redirects it.
     */
    public void decodeLatng2Address(int type, LatLng latLng){
        addressType = type;
        Log.i(TAG, "[decodeLatng2Address] addressType = " + addressType);
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(latLng));
    }

    /**
     * Great-circle distance in meters by the spherical law of cosines on a 6371 km radius. For
     * example, two points 0.001° of latitude apart give 0.001·π/180·6371 ≈ 0.1112 km, so about 111
     * m.
     */
    public double getDistance(LatLng start, LatLng end){
        double EARTH_RADIUS = 6371.0;
        double radLat1 = start.latitude * (Math.PI / 180);
        double radLat2 = end.latitude * (Math.PI / 180);
        double radLng1 = start.longitude * (Math.PI / 180);
        double radLng2 = end.longitude * (Math.PI / 180);
        double distance = Math.acos(
                Math.sin(radLat1) * Math.sin(radLat2) + Math.cos(radLat1) * Math.cos(radLat2)
                        * Math.cos(radLng2 - radLng1)
        ) * EARTH_RADIUS;
        return distance * 1000;
    }

    public class MyLocationListener implements BDLocationListener {
        @Override public void onReceiveLocation(BDLocation location) {
            if (location == null || mMapView == null) {
                return;
            }
            // Each fix replaces curLocation and the my-location dot; the fixed direction of 100 is
            // passed on every update.
            curLocation = location;

            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            mBaiduMap.setMyLocationData(locData);

            if (mapMode == MODE_PICK_ADDRESS) {
                // When pick mode opens without an initial field, the first fix recenters the map
                // once; the flag keeps later fixes from moving it.
                if (initAddressType == ADDRESS_NONE && isFirstTime){
                    isFirstTime = false;
                    locateToMyself();
                }
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {

        }
    }

    public class MyMapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener{
        @Override public void onMapStatusChangeStart(MapStatus mapStatus) {}
        @Override public void onMapStatusChange(MapStatus mapStatus) {}

        @Override public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // The first settle always triggers, and later ones only when the center moved over 100
            // m. A 0.001° latitude shift (about 111 m) passes, while small drags are skipped.
            if (lastCenterLatlng == null || getDistance(lastCenterLatlng, mapStatus.target) > 100) {
                playPinJumpAnimation(ivCenterPin, () -> {
                    if (initAddressType == ADDRESS_START) {
                        // Settled centers fill the end field when the screen opened on the start
                        // field, and the start field otherwise.
                        decodeLatng2Address(ADDRESS_END, mapStatus.target);
                    } else {
                        decodeLatng2Address(ADDRESS_START, mapStatus.target);
                    }
                });// Call To Decode / nearbyAddr
                // The center is stored at once, before the animation finishes, so a settle during
                // the jump is measured from this point.
                lastCenterLatlng = mapStatus.target;
            }
        }
    }

    /**
     * Lifts the view by half its measured height over 300 ms with deceleration, then drops it back
     * with acceleration, and runs task only after the drop ends. On builds below Jelly Bean
     * neither step runs.
     */
    private void playPinJumpAnimation(final View view, Runnable task) {

        Runnable endAction = () -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.animate()
                        .y(view.getY() + view.getMeasuredHeight() * 0.5f)
                        .setDuration(300)
                        .setInterpolator(new AccelerateInterpolator())
                        .withEndAction(task)
                        .start();
            }
        }; // animation endAction

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.animate()
                    .y(view.getY() - view.getMeasuredHeight() * 0.5f)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator())
                    .withEndAction(endAction)
                    .start();
        }
    }

    @Override protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override protected void onDestroy() {
        // Location updates stop before the listener is removed. mSearch is null-checked because
        // only pick mode creates it, and mMapView is nulled so late location callbacks return
        // early.
        mLocClient.stop();
        mLocClient.unRegisterLocationListener(myListener);
        mBaiduMap.setMyLocationEnabled(false);
        if (mSearch != null) {
            mSearch.destroy();
        }
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    /**
     * Builds name + "\n" + address, with the name at 16sp orange and the address at 12sp gray,
     * skipping the newline between them. For example, name "Park" (4) and address "1 Rd" give 9
     * chars, with a title span [0,4) and an address span [5,9).
     */
    private SpannableString getFormatAddress(Context context, PoiInfo poiInfo){
        String addText = poiInfo.name + NEXT_LINE + poiInfo.address;

        SpannableString spannableString = new SpannableString(addText);
        /** 調整文字大小 */
        spannableString.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 16)), 0 , poiInfo.name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context,12)), poiInfo.name.length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        /** 顯示文字顏色 */
        int colorTitle = AndroidUtils.getColor(context, android.R.color.holo_orange_dark); // 橙色
        int colorLatLng = AndroidUtils.getColor(context, android.R.color.darker_gray);  // 深灰色
        spannableString.setSpan(new ForegroundColorSpan(colorTitle), 0 , poiInfo.name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorLatLng), poiInfo.name.length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
