/*
 * Runs a three-step survey screen whose steps are fragments shown by the navigator, with the
 * current screen tracked in fragmentId. The previous and next buttons move between the steps.
 * Before moving on, they ask the step 2 and step 3 fragments to save and check their input, and on
 * the last step they build an OneStandSurveyParam from the shared SurveyDataModel and hand it to
 * the presenter. The presenter calls back with the hotel list, the login state and the submit
 * result. A location listener writes the current city into the same model.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dd.CircularProgressButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.domain.model.HotelMap;
import com.velvarel.andy.mobile.domain.model.items.OneStandFlightParam;
import com.velvarel.andy.mobile.domain.model.items.OneStandHotelParam;
import com.velvarel.andy.mobile.domain.model.items.OneStandSurveyParam;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.common.view.fragment.CityPickerFragment;
import com.velvarel.andy.mobile.presentation.member.mapper.ProfileModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.navigation.model.SurveyDataModel;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ActivityPresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.SurveyActivityPresenter;
import com.velvarel.andy.mobile.presentation.navigation.view.SurveyActivityView;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4SurveyStep1;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4SurveyStep2;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4SurveyStep3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SurveyActivity extends BaseActivity implements SurveyActivityView,
    CityPickerFragment.CityPickListener {

  private static final String TAG = SurveyActivity.class.getSimpleName();

  /**
   * Injected in onCreate through UserComponent, and it must be set before setView and init are
   * called there.
   */
  @Inject SurveyActivityPresenter surveyActivityPresenter;

  @Bind(R.id.iv_header_img) SimpleDraweeView sdvHeader;
  @Bind(R.id.btn_prev_step) Button btnPrevStep;
  @Bind(R.id.btn_next_step) CircularProgressButton btnNextStep;
  @Bind(R.id.fl_container_full) FrameLayout flContainerFull;

  /**
   * Values 10021, 10022 and 10023 are survey steps 1 to 3, as set by the showSurveyStep methods,
   * and 1801 marks the city picker; the button handlers and the options menu branch on it.
   */
  int fragmentId;
  Fragment4SurveyStep1 fragment4SurveyStep1;
  Fragment4SurveyStep2 fragment4SurveyStep2;
  Fragment4SurveyStep3 fragment4SurveyStep3;
  CityPickerFragment cityPickerFragment;

  /**
   * Shared survey state; updateLoginState and the location listener write to it, getSurveyParam
   * reads it, and getSurveyDataModel exposes it to other callers.
   */
  SurveyDataModel surveyDataModel = new SurveyDataModel();
  UserProfileModel userProfileModel;
  /**
   * Hotel names for the hotel choice, with a "not selected" entry at index 0.
   */
  String[] hotels;
  String selectedCity;
  TextView tvCity;
  /**
   * Maps each hotel name back to its id, so that getSurveyParam can turn the chosen name into a
   * hotel id.
   */
  Map<String, Integer> hotelsHashMap = new HashMap<>();

  public LocationClient mLocationClient = null;
  public MyLocationListenner myListener = new MyLocationListenner();

  /**
   * Casts the base activity's component to the requested type; Class.cast throws
   * ClassCastException if the component is of another type.
   */
  protected <C> C getComponent(Class<C> componentType) {
    return componentType.cast(this.getComponent());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_one_stand);
    ButterKnife.bind(this);
    // Injection has to come before the presenter calls that follow, which would otherwise use a
    // null field.
    this.getComponent(UserComponent.class).inject(this);
    this.surveyActivityPresenter.setView(this);
    this.surveyActivityPresenter.init();
    // The list arrives later through oneStandHotelList.
    this.surveyActivityPresenter.getOneStandHotelList();

    this.showSurveyStep1();
    sdvHeader.setImageURI(Uri.parse("res://com.mzba.yoyotrip/2131165189"));
    // Step 1 has no previous step, so the button is hidden; INVISIBLE keeps its space in the
    // layout.
    btnPrevStep.setVisibility(View.INVISIBLE);

    // Location fixes go to myListener, which stores the city in surveyDataModel; the client is
    // stopped in onDestroy.
    mLocationClient = new LocationClient(this);
    mLocationClient.registerLocationListener(myListener);
    setLocationOption();
    mLocationClient.start();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, including the first one; the result comes back through
    // updateLoginState.
    this.surveyActivityPresenter.checkLoginState();
  }

  public SurveyDataModel getSurveyDataModel() {
    return this.surveyDataModel;
  }

  @Override
  public void updateLoginState(User user) {
    // If the mapper gives null, the model's contact fields are left as they were.
    userProfileModel = ProfileModelDataMapper.transform(user);
    if (userProfileModel != null) {
      this.surveyDataModel.setContactName(userProfileModel.getName());
      this.surveyDataModel.setContactTelPrefix(userProfileModel.getTelPrefix());
      this.surveyDataModel.setContactTel(userProfileModel.getTel());
      this.surveyDataModel.setContactEmail(userProfileModel.getMail());
      this.surveyDataModel.setContactMemberId(userProfileModel.getMemberId());
      // Step 3 is refreshed only if it has already been created.
      if (this.fragment4SurveyStep3 != null) {
        this.fragment4SurveyStep3.bindData();
      }
    }
  }

  @OnClick(R.id.btn_prev_step)
  void toPrevStep() {
    // Going from step 2 to step 1 hides the button again, and going from step 3 to step 2 turns
    // the next button's label back from OK to Next. For any other fragmentId, such as step 1 or
    // the picker, nothing happens.
    if (fragmentId == 10022) {
      btnPrevStep.setVisibility(View.INVISIBLE);
      fragmentId = 10021;
      getFragmentManager().popBackStack();
    } else if (fragmentId == 10023) {
      btnNextStep.setIdleText(this.getString(R.string.text_next_step));
      fragmentId = 10022;
      getFragmentManager().popBackStack();
    }
  }

  @OnClick(R.id.btn_next_step)
  void toNextStep() {
    // Step 1 moves on without any check, while steps 2 and 3 move on only when their fragment's
    // saveData returns true. On step 3 the button starts showing progress and the survey is sent;
    // submitSurveyDone sets the final state later.
    if (fragmentId == 10021) {
      btnPrevStep.setVisibility(View.VISIBLE);
      this.showSurveyStep2();
    } else if (fragmentId == 10022) {
      boolean isInputValid = fragment4SurveyStep2.saveData();
      if (isInputValid) {
        this.showSurveyStep3();
        btnNextStep.setIdleText(this.getString(R.string.text_ok));
      }
    } else if (fragmentId == 10023) {
      boolean isInputValid = fragment4SurveyStep3.saveData();
      if (isInputValid) {
        btnNextStep.setIndeterminateProgressMode(true);
        // Shows progress while the request runs; submitSurveyDone later sets 100 for success or -1
        // for failure.
        btnNextStep.setProgress(50);
        this.surveyActivityPresenter.submitOneStandSurvey(this.getSurveyParam());
      }
    }
  }

  /**
   * Shows CityPickerFragment over the whole screen and keeps textView so that closeCityPicker can
   * write the chosen city into it. Setting fragmentId to 1801 makes onCreateOptionsMenu add the
   * select action when invalidateOptionsMenu rebuilds the menu.
   */
  public void pickCity(TextView textView) {
    this.tvCity = textView;
    fragmentId = 1801;
    Bundle args = new Bundle();
    args.putString("lastCity", surveyDataModel.getCurrentCity());
    this.cityPickerFragment = new CityPickerFragment();
    this.cityPickerFragment.setArguments(args);
    this.cityPickerFragment.setListener(this);
    this.flContainerFull.setVisibility(View.VISIBLE);
    this.navigator.addFragment(this, R.id.fl_container_full, cityPickerFragment,
        CityPickerFragment.class.getSimpleName(), false);
    this.invalidateOptionsMenu();

    // The title shows the departure city if one is set, and otherwise the located current city.
    this.setAppTitle(
        this.getString(R.string.format_city_name,
            (!TextUtils.isEmpty(this.surveyDataModel.getFlightCityFrom()) ? this.surveyDataModel
                .getFlightCityFrom() : this.surveyDataModel.getCurrentCity())));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    if (fragmentId == 1801) {
      getMenuInflater().inflate(R.menu.menu_select, menu);
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Choosing the action closes the picker, which writes the picked city into the text view and
    // sets fragmentId back to step 2.
    if (item.getItemId() == R.id.action_select) {
      if (cityPickerFragment != null) {
        this.closeCityPicker();
      }
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void submitSurveyDone(String tradeNo, String message) {
    // An empty trade number means failure: the button shows its error state and the given message
    // is shown as a toast. Otherwise the button shows success and the activity finishes. No toast
    // is shown while the activity is finishing.
    if (TextUtils.isEmpty(tradeNo))  {
      btnNextStep.setProgress(-1);
      if (!this.isFinishing()) {
        Toast.makeText(SurveyActivity.this, message, Toast.LENGTH_SHORT).show();
      }
    } else {
      btnNextStep.setProgress(100);
      if (!this.isFinishing()) {
        Toast.makeText(SurveyActivity.this, getString(R.string.format_survey_submit_done),
            Toast.LENGTH_LONG).show();
      }
      this.finish();
    }
  }

  @Override
  public void oneStandHotelList(List<HotelMap> hotelMapList) {
    // A null or empty list leaves the earlier hotel data untouched. Example: hotels A with id 5
    // and B with id 9 give hotels = [not selected, A, B] and the map {A=5, B=9}.
    if (hotelMapList != null && hotelMapList.size() != 0) {
      hotelsHashMap.clear();
      hotels = new String[hotelMapList.size() + 1];
      hotels[0] = getString(R.string.text_not_selected);
      for (int i = 0; i < hotelMapList.size(); i++) {
        hotelsHashMap.put(hotelMapList.get(i).getName(), hotelMapList.get(i).getId());
        hotels[i + 1] = hotelMapList.get(i).getName();
      }
      surveyDataModel.setIntentHotels(hotels);
    }
  }

  @NonNull
  private OneStandSurveyParam getSurveyParam() {
    OneStandSurveyParam surveyParam = new OneStandSurveyParam();
    // The route line uses the departure city if one is set, and otherwise the current city.
    surveyParam
        .setPassLine(this.getRouteLine(surveyDataModel.getRouteIndex(), !TextUtils
            .isEmpty(this.surveyDataModel.getFlightCityFrom()) ? this.surveyDataModel
                .getFlightCityFrom() : this.surveyDataModel.getCurrentCity()));
    surveyParam.setPeopleNum(String.valueOf(surveyDataModel.getGuestNum()));
    if (surveyDataModel.isBoolFlight()) {
      OneStandFlightParam flightParam = new OneStandFlightParam();
      flightParam.setDepartureCity(surveyDataModel.getFlightCityFrom());
      flightParam.setRideDate(surveyDataModel.getFlightDateIn());
      flightParam.setSpace(surveyDataModel.getFlightCabin());
      flightParam.setReachCity(surveyDataModel.getFlightCityTo());
      surveyParam.setPlane(flightParam);
    }
    if (surveyDataModel.isBoolHotel()) {
      OneStandHotelParam hotelParam = new OneStandHotelParam();
      hotelParam.setRoom(surveyDataModel.getHotelRoomType());
      hotelParam.setCheckInDate(surveyDataModel.getHotelDateIn());
      hotelParam
          .setHotelId(!TextUtils.isEmpty(this.surveyDataModel.getHotelIntent()) ? hotelsHashMap.get(this.surveyDataModel.getHotelIntent()) : Integer.valueOf(0));
      hotelParam.setDays(surveyDataModel.getHotelDaysIn());
      surveyParam.setHotel(hotelParam);
    }
    if (surveyDataModel.isBoolCar()) {
      surveyParam.setCarMsg(surveyDataModel.getCarRoute());
    }
    if (surveyDataModel.isBoolPassport()) {
      surveyParam.setPassNumber(String.valueOf(surveyDataModel.getPassportNum()));
    }
    surveyParam.setContacts(surveyDataModel.getContactName());
    surveyParam.setPhoneArea(surveyDataModel.getContactTelPrefix());
    surveyParam.setPhone(surveyDataModel.getContactTel());
    surveyParam.setEmail(surveyDataModel.getContactEmail());
    surveyParam.setRemark(surveyDataModel.getNote());
    surveyParam.setMembershipNumber(surveyDataModel.getContactMemberId());
    return surveyParam;
  }

  private void showSurveyStep1() {
    // The start screen comes from the intent extra fragment_id and defaults to step 1 (10021), so
    // the activity can open directly on step 2 or step 3. The returned fragment is stored in the
    // field that matches its type, and any other type is cast to Fragment4SurveyStep1.
    fragmentId = getIntent().getIntExtra("fragment_id", 10021);
    Object fragment = this.navigator.navigateToFragment(this, this.surveyActivityPresenter,
        fragmentId, null);
    if (fragment instanceof Fragment4SurveyStep2) {
      fragment4SurveyStep2 = (Fragment4SurveyStep2) fragment;
    } else if (fragment instanceof Fragment4SurveyStep3) {
      fragment4SurveyStep3 = (Fragment4SurveyStep3) fragment;
    } else {
      fragment4SurveyStep1 = (Fragment4SurveyStep1) fragment;
    }
  }

  private void showSurveyStep2() {
    fragmentId = 10022;
    fragment4SurveyStep2 =
        (Fragment4SurveyStep2) this.navigator.navigateToFragment(this, this.surveyActivityPresenter,
            fragmentId, null);
  }

  private void showSurveyStep3() {
    fragmentId = 10023;
    fragment4SurveyStep3 =
        (Fragment4SurveyStep3) this.navigator.navigateToFragment(this, this.surveyActivityPresenter,
            fragmentId, null);
  }

  /**
   * Maps the route index to one of five format strings filled in with the city. Any index outside
   * 0 to 4 uses the third format, so index 7 gives the same line as index 2.
   */
  private String getRouteLine(int index, String city) {
    String routeLine = "";
    switch (index) {
      case 0:
        routeLine = this.getString(R.string.fromat_route_line_1, city);
        break;
      case 1:
        routeLine = this.getString(R.string.fromat_route_line_2, city);
        break;
      case 2:
        routeLine = this.getString(R.string.fromat_route_line_3, city);
        break;
      case 3:
        routeLine = this.getString(R.string.fromat_route_line_4, city);
        break;
      case 4:
        routeLine = this.getString(R.string.fromat_route_line_5, city);
        break;
      default:
        routeLine = this.getString(R.string.fromat_route_line_3, city);
        break;
    }
    return routeLine;
  }

  private void setLocationOption() {
    // Sets the location options before mLocationClient.start() is called in onCreate.
    LocationClientOption option = new LocationClientOption();
    option.setOpenGps(true);// 打开gps
    option.setServiceName("com.baidu.location.service_v2.9");
    option.setAddrType("all");
    option.setPriority(LocationClientOption.NetWorkFirst);
    option.setPriority(LocationClientOption.GpsFirst);
    option.disableCache(true);
    mLocationClient.setLocOption(option);
  }

  @Override
  public void onCityPicked(String cityName) {
    // Only records the pick and shows it in the title; the text view is updated when the picker
    // closes.
    this.selectedCity = cityName;
    this.setAppTitle(this.getString(R.string.format_city_name, cityName));
  }

  private void closeCityPicker() {
    // Writes the pick into the saved text view, hides the overlay and removes the picker. It then
    // sets fragmentId to step 2, whichever step opened the picker, and rebuilds the menu so the
    // select action goes away.
    if (tvCity != null) {
      tvCity.setText(this.selectedCity);
    }
    flContainerFull.setVisibility(View.GONE);
    getFragmentManager().popBackStack();

    this.cityPickerFragment = null;
    fragmentId = 10022;
    this.setAppTitle(this.getString(R.string.item_one_stand));
    this.invalidateOptionsMenu();
  }

  @Override
  public void onMaterialMenuArrowPressed() {
    // When the picker is open the arrow closes it; otherwise it acts as back.
    if (cityPickerFragment != null) {
      this.closeCityPicker();
    } else {
      onBackPressed();
    }
  }

  @Override
  public void onMaterialMenuBurgerPressed() {

  }

  @Override
  public void onMaterialMenuXPressed() {

  }

  @Override
  public void onMaterialMenuCheckPressed() {

  }

  @Override
  public ActivityPresenter getActivityPresenter() {
    return this.surveyActivityPresenter;
  }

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
    return this;
  }

  @Override
  public void updateToolBar(int title, int subtitle, int logo) {

  }

  @Override
  public void onDestroy() {
    // Stops the location updates started in onCreate.
    mLocationClient.stop();
    super.onDestroy();
  }

  //定位SDK监听函数
  public class MyLocationListenner implements BDLocationListener {

    @Override public void onReceiveLocation(BDLocation location) {
      // Each fix overwrites the current city; the value is stored as received, without checks.
      surveyDataModel.setCurrentCity(location.getCity());
    }
  }

}
