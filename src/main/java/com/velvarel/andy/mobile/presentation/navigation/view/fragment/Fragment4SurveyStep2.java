/*
 * Shows survey step two: four service check boxes for flight, hotel, car and passport, each tagged
 * with the row layout that holds its detail form. When a service is checked, or its checked row is
 * tapped, updateExpandState closes the form recorded in expandIndex and inflates the new one into
 * that row, so at most one form is open at a time. The inner view holders write each edit straight
 * into the SurveyDataModel taken from SurveyActivity. saveData requires at least one service to be
 * chosen and writes the car route. enableCheck stays false while bindData restores saved choices,
 * so those restorations open no form.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.navigation.model.SurveyDataModel;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.SurveyActivity;
import com.velvarel.andy.mobile.presentation.utils.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fragment4SurveyStep2 extends BaseFragment {
    /**
     * Each row is the container that the add and remove helpers append detail forms to and take
     * them from; they reach it through the matching check box's tag.
     */
    @Bind(R.id.ll_service_1)
    LinearLayout llService1;
    @Bind(R.id.ll_service_2)
    LinearLayout llService2;
    @Bind(R.id.ll_service_3)
    LinearLayout llService3;
    @Bind(R.id.ll_service_4)
    LinearLayout llService4;

    /**
     * The check boxes are ordered flight, hotel, car, passport. Their change handlers copy the
     * state into the model's boolean flags.
     */
    @Bind(R.id.cb_service_1)
    CheckBox cbService1;
    @Bind(R.id.cb_service_2)
    CheckBox cbService2;
    @Bind(R.id.cb_service_3)
    CheckBox cbService3;
    @Bind(R.id.cb_service_4)
    CheckBox cbService4;

    /**
     * Holds the open form: 1 flight, 2 hotel, 3 car, 4 passport, and 0 (the int default) for none.
     */
    int expandIndex;
    SurveyDataModel surveyDataModel;
    /**
     * Set to false while bindData sets check states from the model, so the resulting change
     * callbacks return early instead of opening forms.
     */
    boolean enableCheck = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_step_2_v2, container, false);
        // Binding must come before initViews, which reads the bound check boxes and rows.
        ButterKnife.bind(this, view);
        initViews();
        // Moves today forward by 1000*60*60*24 = 86,400,000 ms, one day, so the default hotel and
        // flight dates show tomorrow. The int product fits before it is added to the long time.
        today.setTime(System.currentTimeMillis()+1000*60*60*24);
        // The cast requires the host activity to be a SurveyActivity; the model it returns is
        // shared with the activity rather than copied here.
        surveyDataModel = ((SurveyActivity) getActivity()).getSurveyDataModel();
        // Must run after surveyDataModel is assigned, since bindData reads the model's flags.
        bindData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * place tag for layout
     */
    public void initViews() {
        // The tag links each check box to its row, so the add and remove helpers need only the
        // check box to find the container.
        cbService1.setTag(llService1);
        cbService2.setTag(llService2);
        cbService3.setTag(llService3);
        cbService4.setTag(llService4);
    }

    /**
     * Checks the boxes whose flags are set in the model. The passport row is kept only when
     * routeIndex is 1. For example, with routeIndex 2 llService4 is set to GONE and cbService4 is
     * left unchecked.
     */
    public void bindData() {
        enableCheck = false;
        if (surveyDataModel.isBoolFlight()) {
            cbService1.setChecked(true);
        }
        if (surveyDataModel.isBoolHotel()) {
            cbService2.setChecked(true);
        }
        if (surveyDataModel.isBoolCar()) {
            cbService3.setChecked(true);
        }
        if (surveyDataModel.getRouteIndex() == 1) {
            if (surveyDataModel.isBoolPassport()) {
                cbService4.setChecked(true);
            }
        } else {
            llService4.setVisibility(View.GONE);
        }
        enableCheck = true;
    }


    /**
     * Builds the car rows for a route. Each array_car_route entry is expected to hold a "-" so
     * that split yields a start and an end. Routes 0, 2 and 3 add one row, stored in
     * carInfoViewHolder1. Routes 1 and 4 also add a second row from carRoutes[1], stored in
     * carInfoViewHolder2 and left unchecked. For example, route 4 appends carRoutes[3] and then
     * carRoutes[1]. Any other index adds no row.
     */
    private void initCarInfoByRouteIndex(int pRouteIndex) {
        String[] carRoutes = getActivity().getResources().getStringArray(R.array.array_car_route);
        CarInfoViewHolder carInfoViewHolder;
        if (pRouteIndex == 0) {
            String[] placeRoute = carRoutes[0].split("-");
            carInfoViewHolder = selectCar(cbService3);
            carInfoViewHolder1 = carInfoViewHolder;
            carInfoViewHolder.tvPlaceStart.setText(placeRoute[0]);
            carInfoViewHolder.tvPlaceEnd.setText(placeRoute[1]);
        } else if (pRouteIndex == 1) {
            String[] placeRoute = carRoutes[2].split("-");
            carInfoViewHolder = selectCar(cbService3);
            carInfoViewHolder1 = carInfoViewHolder;
            carInfoViewHolder.tvPlaceStart.setText(placeRoute[0]);
            carInfoViewHolder.tvPlaceEnd.setText(placeRoute[1]);

            // The second row is appended after the first, so it becomes the row's last child. The
            // removal code depends on this order.
            placeRoute = carRoutes[1].split("-");
            carInfoViewHolder = selectCar(cbService3);
            carInfoViewHolder2 = carInfoViewHolder;
            carInfoViewHolder.cbCheck.setChecked(false);//回程默认不选
            carInfoViewHolder.tvPlaceStart.setText(placeRoute[0]);
            carInfoViewHolder.tvPlaceEnd.setText(placeRoute[1]);
        } else if (pRouteIndex == 2) {
            String[] placeRoute = carRoutes[1].split("-");
            carInfoViewHolder = selectCar(cbService3);
            carInfoViewHolder1 = carInfoViewHolder;
            carInfoViewHolder.tvPlaceStart.setText(placeRoute[0]);
            carInfoViewHolder.tvPlaceEnd.setText(placeRoute[1]);
        } else if (pRouteIndex == 3) {
            String[] placeRoute = carRoutes[1].split("-");
            carInfoViewHolder = selectCar(cbService3);
            carInfoViewHolder1 = carInfoViewHolder;
            carInfoViewHolder.tvPlaceStart.setText(placeRoute[0]);
            carInfoViewHolder.tvPlaceEnd.setText(placeRoute[1]);
        } else if (pRouteIndex == 4) {
            String[] placeRoute = carRoutes[3].split("-");
            carInfoViewHolder = selectCar(cbService3);
            carInfoViewHolder1 = carInfoViewHolder;
            carInfoViewHolder.tvPlaceStart.setText(placeRoute[0]);
            carInfoViewHolder.tvPlaceEnd.setText(placeRoute[1]);

            placeRoute = carRoutes[1].split("-");
            carInfoViewHolder = selectCar(cbService3);
            carInfoViewHolder2 = carInfoViewHolder;
            carInfoViewHolder.cbCheck.setChecked(false);//回程默认不选
            carInfoViewHolder.tvPlaceStart.setText(placeRoute[0]);
            carInfoViewHolder.tvPlaceEnd.setText(placeRoute[1]);
        }

    }

    /**
     * Maps the route index to the flight destination city string. Indexes 2 and 4 both give
     * Shenzhen, and any index outside 0 to 4 returns null.
     */
    private String getTargetCityByRoute(int pRouteIndex) {
        String targetCity = null;
        switch (pRouteIndex) {
            case 0:
                targetCity = getContext().getString(R.string.city_macau);
                break;
            case 1:
                targetCity = getContext().getString(R.string.city_zhuhai);
                break;
            case 2:
                targetCity = getContext().getString(R.string.city_shenzhen);
                break;
            case 3:
                targetCity = getContext().getString(R.string.city_hongkong);
                break;
            case 4:
                targetCity = getContext().getString(R.string.city_shenzhen);
                break;
        }
        return targetCity;

    }

    @Override
    protected String getPageName() {
        return "Survey2Page";
    }

    /**
     * Returns false and shows a toast when no service box is checked. Otherwise it writes the car
     * route, but only while car rows exist, and returns true. For example, outbound "A-B" checked
     * with return "C-D" unchecked gives "A-B", both checked give "A-B, C-D", and neither checked
     * stores null.
     */
    public boolean saveData() {
        boolean result = false;
        if (!cbService1.isChecked() && !cbService2.isChecked() && !cbService3.isChecked() && !cbService4.isChecked()) {
            Toast.makeText(getActivity(), getActivity().getString(R.string.message_survey_step_2_must), Toast.LENGTH_SHORT).show();
        } else {
            if (carInfoViewHolder1 != null && carInfoViewHolder2 != null) {//当 去程、回程 存在
                String routeIn = getCarRouteString(carInfoViewHolder1);
                String routeOut = getCarRouteString(carInfoViewHolder2);
                // The ", " separator is added only when both parts are present, so a single route
                // never ends in a dangling comma.
                if (!TextUtils.isEmpty(routeIn) && !TextUtils.isEmpty(routeOut)) {
                    routeIn += ", ";
                }
                if (TextUtils.isEmpty(routeIn)) {
                    surveyDataModel.setCarRoute(routeOut);
                } else if (TextUtils.isEmpty(routeOut)) {
                    surveyDataModel.setCarRoute(routeIn);
                } else {
                    surveyDataModel.setCarRoute(routeIn + routeOut);
                }
            } else if (carInfoViewHolder1 != null) {//仅存在去程
                String routes = getCarRouteString(carInfoViewHolder1);
                surveyDataModel.setCarRoute(routes);
            }

            result = true;
        }
        return result;
    }

    /**
     * Returns "start-end" from the row's two labels when its check box is ticked, otherwise null.
     * Callers test the result with TextUtils.isEmpty.
     */
    private String getCarRouteString(CarInfoViewHolder pCarInfoViewHolder) {
        String routes = null;
        if (pCarInfoViewHolder.cbCheck.isChecked()) {
            routes = pCarInfoViewHolder.tvPlaceStart.getText().toString() + "-" + pCarInfoViewHolder.tvPlaceEnd.getText().toString();
        }
        return routes;
    }

    /**
     * The loading, retry and error hooks from BaseFragment do nothing on this screen.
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

    /**
     * A row tap opens that row's form only when its box is already checked; tapping an unchecked
     * row does nothing.
     */
    @OnClick(R.id.ll_service_1)
    void onClickService1() {
        if (cbService1.isChecked()) {
            updateExpandState(1);
        }
    }

    @OnClick(R.id.ll_service_2)
    void onClickService2() {
        if (cbService2.isChecked()) {
            updateExpandState(2);
        }
    }

    @OnClick(R.id.ll_service_3)
    void onClickService3() {
        if (cbService3.isChecked()) {
            updateExpandState(3);
        }
    }

    @OnClick(R.id.ll_service_4)
    void onClickService4() {
        if (cbService4.isChecked()) {
            updateExpandState(4);
        }
    }

    /**
     * Does nothing when the requested form is already open, so repeated taps don't stack duplicate
     * forms. Closing must come first because closePreExpandView reads the old expandIndex, which
     * is updated last.
     */
    void updateExpandState(int needExpandId) {
        if (expandIndex != needExpandId) {
            closePreExpandView();
            openExpandView(needExpandId);
            expandIndex = needExpandId;
        }
    }

    /**
     * Each case removes the last child of the matching row. For the car form, saveData runs first
     * so the checked car routes reach the model before the rows are discarded. One row is then
     * removed for each non-null holder.
     */
    private void closePreExpandView() {
        switch (expandIndex) {
            case 1:
                unselectFlight(cbService1);
                break;
            case 2:
                unselectHotel(cbService2);
                break;
            case 3:
                saveData();
                if (carInfoViewHolder2 != null) {
                    unselectCarInfo(cbService3);
                    carInfoViewHolder2 = null;
                }
                if (carInfoViewHolder1 != null) {
                    unselectCarInfo(cbService3);
                    carInfoViewHolder1 = null;
                }
                break;
            case 4:
                unselectPasscodeView(cbService4);
                break;
            default:
                break;
        }
    }

    /**
     * The car form is built from the model's routeIndex. An id outside 1 to 4 opens nothing.
     */
    private void openExpandView(int needExpandId) {
        switch (needExpandId) {
            case 1:
                selectFlight(cbService1);
                break;
            case 2:
                selectHotel(cbService2);
                break;
            case 3:
                initCarInfoByRouteIndex(surveyDataModel.getRouteIndex());
                break;
            case 4:
                selectPasscodeView(cbService4);
                break;
        }
    }

    /**
     * Unchecking clears the passport flag and closes the form only if it is the open one. Checking
     * sets the flag and opens this form, closing any other form.
     */
    @OnCheckedChanged(R.id.cb_service_4)
    public void onClickPasscode(boolean checked) {
        if (!enableCheck) {
            return;
        }
        if (!checked) {
            surveyDataModel.setBoolPassport(false);
            if (expandIndex == 4) {
                unselectPasscodeView(cbService4);
                expandIndex = 0;
            }
        } else {
            surveyDataModel.setBoolPassport(true);
            updateExpandState(4);
        }
    }

    public void unselectPasscodeView(CheckBox checkedCTV) {

        removePasscodeView(checkedCTV);
    }

    /**
     * A passport count of -1 means none has been set yet, so the form starts from the guest count
     * instead.
     */
    public void selectPasscodeView(CheckBox checkedCTV) {

        if (surveyDataModel.getPassportNum() != -1) {
            addPasscodeView(checkedCTV, surveyDataModel.getPassportNum());
        } else {
            addPasscodeView(checkedCTV, surveyDataModel.getGuestNum());
        }
    }

    /**
     * The form is inflated against the row only for its layout parameters (attachToRoot is false)
     * and then appended as the row's last child, where removePasscodeView looks for it. The holder
     * is kept in the view's tag.
     */
    View addPasscodeView(CheckBox checkedCTV, int numGuest) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout llCopyContainer = (LinearLayout) checkedCTV.getTag();
        View view = inflater.inflate(R.layout.layout_form_passcode_num, llCopyContainer, false);
        PasscodeViewHolder viewHolder = new PasscodeViewHolder(view);
        viewHolder.etGuestNum.setText(numGuest + "");
        viewHolder.numGuest = numGuest;
        view.setTag(viewHolder);

        LinearLayout ll = ((LinearLayout) checkedCTV.getTag());
        ll.addView(view, ll.getChildCount());

        return view;
    }

    /**
     * Returns the removed form's guest count, or -1 without removing anything when the row's last
     * child has no tag.
     */
    int removePasscodeView(CheckBox checkedCTV) {
        int numGuest = -1;
        LinearLayout ll = ((LinearLayout) checkedCTV.getTag());
        View view = ll.getChildAt(ll.getChildCount() - 1);
        PasscodeViewHolder viewHolder = (PasscodeViewHolder) view.getTag();
        if (viewHolder != null) {
            numGuest = viewHolder.numGuest;
            ll.removeView(view);
        }

        return numGuest;
    }

    /**
     * Unchecking clears the car flag and, if the car form is open, removes its rows. Checking sets
     * the flag and opens the car form through initCarInfoByRouteIndex.
     */
    @OnCheckedChanged(R.id.cb_service_3)
    public void onClickCar(boolean checked) {
        if (!enableCheck) {
            return;
        }
        if (!checked) {
            surveyDataModel.setBoolCar(false);
            if (expandIndex == 3) {
                // The return row goes first because each removal takes the row's last child, and
                // the return row was appended after the outbound one.
                if (carInfoViewHolder2 != null) {
                    unselectCarInfo(cbService3);
                    carInfoViewHolder2 = null;
                }
                if (carInfoViewHolder1 != null) {
                    unselectCarInfo(cbService3);
                    carInfoViewHolder1 = null;
                }
                expandIndex = 0;
            }
        } else {
            surveyDataModel.setBoolCar(true);
            updateExpandState(3);
        }
    }

    private void unselectCarInfo(CheckBox checkedCTV) {
        removeCarInfoView(checkedCTV);
    }

    private CarInfoViewHolder selectCar(CheckBox checkedCTV) {
        return addCarInfoView(checkedCTV);
    }

    /**
     * Appends a blank car row at the end of the car container and returns its holder, so the
     * caller can fill in the labels and keep a reference.
     */
    CarInfoViewHolder addCarInfoView(CheckBox checkedCTV) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout llCopyContainer = (LinearLayout) checkedCTV.getTag();
        View view = inflater.inflate(R.layout.layout_form_car_info, llCopyContainer, false);
        CarInfoViewHolder viewHolder = new CarInfoViewHolder(view);
        view.setTag(viewHolder);

        LinearLayout ll = ((LinearLayout) checkedCTV.getTag());
        ll.addView(view, ll.getChildCount());

        return viewHolder;
    }

    /**
     * carInfoViewHolder1 is the first or only car row, and carInfoViewHolder2 is the second row
     * for routes 1 and 4. Both are null while the car form is closed, and saveData uses them to
     * decide which route string to build.
     */
    CarInfoViewHolder carInfoViewHolder1;
    CarInfoViewHolder carInfoViewHolder2;

    /**
     * Removes the row's last child and returns its start and end labels as a two-element array.
     */
    String[] removeCarInfoView(CheckBox checkedCTV) {
        LinearLayout ll = ((LinearLayout) checkedCTV.getTag());
        View view = ll.getChildAt(ll.getChildCount() - 1);
        CarInfoViewHolder viewHolder = (CarInfoViewHolder) view.getTag();
        String[] result = new String[2];
        result[0] = viewHolder.tvPlaceStart.getText().toString();
        result[1] = viewHolder.tvPlaceEnd.getText().toString();
        ll.removeView(view);

        return result;
    }

    /**
     * Unchecking clears the hotel flag and closes the hotel form if it is open. Checking sets the
     * flag and opens the hotel form.
     */
    @OnCheckedChanged(R.id.cb_service_2)
    public void onClickHotel(boolean checked) {
        if (!enableCheck) {
            return;
        }
        if (!checked) {
            surveyDataModel.setBoolHotel(false);
            if (expandIndex == 2) {
                unselectHotel(cbService2);
                expandIndex = 0;
            }
        } else {
            surveyDataModel.setBoolHotel(true);
            updateExpandState(2);
        }
    }

    /**
     * today is shared by the hotel and flight forms as the default date, and onCreateView sets it
     * one day ahead. sdf formats it as yyyy-MM-dd.
     */
    Date today = new Date();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    private void unselectHotel(CheckBox checkedCTV) {
        removeHotelInfoView(checkedCTV);
    }

    private void selectHotel(CheckBox checkedCTV) {
        addHotelInfoView(checkedCTV);
    }

    /**
     * Fills the spinners first and then selects the saved values. If no check-in date is saved, it
     * shows today and writes it to the model. If restoring throws a NullPointerException, the
     * finally block still tags and appends the form, so the row always gains its form.
     */
    View addHotelInfoView(CheckBox checkedCTV) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout llCopyContainer = (LinearLayout) checkedCTV.getTag();
        View view = inflater.inflate(R.layout.layout_form_hotel_info, llCopyContainer, false);
        HotelInfoViewHolder viewHolder = new HotelInfoViewHolder(view);
        // This must run before initSpinner, which reads viewHolder.intentHotels. With no hotels in
        // the model, the spinner gets a single placeholder entry.
        viewHolder.setIntentHotels(surveyDataModel.getIntentHotels());
        initSpinner(viewHolder.spRoomTypes, viewHolder.roomTypes);
        initSpinner(viewHolder.spIntentHotels, viewHolder.intentHotels);
        // The spinner is filled from the same resource array that the holder stores as daysIn, so
        // a selected position indexes the matching value.
        initSpinner(viewHolder.spDaysIn, getResources().getStringArray(R.array.array_days_in));
        try {
            AndroidUtils.setSpinnerItemSelectedByValue(viewHolder.spRoomTypes, surveyDataModel.getHotelRoomType());
            AndroidUtils.setSpinnerItemSelectedByValue(viewHolder.spIntentHotels, surveyDataModel.getHotelIntent());
            AndroidUtils.setSpinnerItemSelectedByValue(viewHolder.spDaysIn, String.valueOf(surveyDataModel.getHotelDaysIn()));
            if (TextUtils.isEmpty(surveyDataModel.getHotelDateIn())) {
                viewHolder.etInDate.setText(sdf.format(today));
                surveyDataModel.setHotelDateIn(viewHolder.etInDate.getText().toString());
            } else {
                viewHolder.etInDate.setText(surveyDataModel.getHotelDateIn());
            }
        } catch (NullPointerException e) {

        } finally {
            view.setTag(viewHolder);
            LinearLayout ll = ((LinearLayout) checkedCTV.getTag());
            ll.addView(view, ll.getChildCount());
        }
        return view;
    }

    /**
     * Wraps each string in a one-entry map under "key", shown in text1 of the white item layout,
     * with a separate popup layout for the dropdown. Positions therefore match array indexes,
     * which the holders' listeners rely on.
     */
    private void initSpinner(Spinner spinner, String[] stringArray) {
        List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        Map<String, String> map;
        for (String hotel : stringArray) {
            map = new HashMap<String, String>();
            map.put("key", hotel);
            data.add(map);
        }
        SimpleAdapter adapter = new SimpleAdapter(getContext(), data,
                R.layout.layout_spinner_item_white, new String[]{"key"},
                new int[]{R.id.text1});
        adapter.setDropDownViewResource(R.layout.layout_spinner_item_popup);
        spinner.setAdapter(adapter);
    }

    /**
     * Reads the selections by spinner position and returns {room type, check-in date, intended
     * hotel, days}, then removes the form.
     */
    String[] removeHotelInfoView(CheckBox checkedCTV) {
        LinearLayout ll = ((LinearLayout) checkedCTV.getTag());
        View view = ll.getChildAt(ll.getChildCount() - 1);
        HotelInfoViewHolder viewHolder = (HotelInfoViewHolder) view.getTag();
        String[] result = new String[4];
        result[0] = viewHolder.roomTypes[viewHolder.spRoomTypes.getSelectedItemPosition()];
        result[1] = viewHolder.etInDate.getText().toString();
        result[2] = viewHolder.intentHotels[viewHolder.spIntentHotels.getSelectedItemPosition()];
        result[3] = viewHolder.daysIn[viewHolder.spDaysIn.getSelectedItemPosition()];
        ll.removeView(view);

        return result;
    }

    /**
     * Unchecking clears the flight flag and closes the flight form if it is open. Checking sets
     * the flag and opens the flight form.
     */
    @OnCheckedChanged(R.id.cb_service_1)
    public void onClickFlight(boolean checked) {
        if (!enableCheck) {
            return;
        }
        if (!checked) {
            surveyDataModel.setBoolFlight(false);
            if (expandIndex == 1) {
                unselectFlight(cbService1);
                expandIndex = 0;
            }
        } else {
            surveyDataModel.setBoolFlight(true);
            updateExpandState(1);
        }
    }

    private void unselectFlight(CheckBox checkedCTV) {
        removeFlightInfoView(checkedCTV);
    }

    private void selectFlight(CheckBox checkedCTV) {
        addFlightInfoView(checkedCTV);
    }

    /**
     * The from-city defaults to the model's current city when none is saved. The to-city is always
     * recomputed from the route. The date defaults to today. The cabin spinner is set to the saved
     * cabin.
     */
    View addFlightInfoView(CheckBox checkedCTV) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout llCopyContainer = (LinearLayout) checkedCTV.getTag();
        View view = inflater.inflate(R.layout.layout_form_flight_info, llCopyContainer, false);
        FlightInfoViewHolder viewHolder = new FlightInfoViewHolder(view);
        initSpinner(viewHolder.spFlightSeats, viewHolder.flightSeats);
        try {
            if (TextUtils.isEmpty(surveyDataModel.getFlightCityFrom())) {
                viewHolder.etFlightFromCity.setText(surveyDataModel.getCurrentCity());
                surveyDataModel.setFlightCityFrom(viewHolder.etFlightFromCity.getText().toString());
            } else {
                viewHolder.etFlightFromCity.setText(surveyDataModel.getFlightCityFrom());
            }
            // The destination is rewritten every time the form opens, so the model's to-city
            // follows the route even if an earlier value was stored.
            viewHolder.etFlightToCity.setText(getTargetCityByRoute(surveyDataModel.getRouteIndex()));
            surveyDataModel.setFlightCityTo(viewHolder.etFlightToCity.getText().toString());
            if (TextUtils.isEmpty(surveyDataModel.getFlightDateIn())) {
                viewHolder.etFlightDate.setText(sdf.format(today));
                surveyDataModel.setFlightDateIn(viewHolder.etFlightDate.getText().toString());
            } else {
                viewHolder.etFlightDate.setText(surveyDataModel.getFlightDateIn());
            }
            AndroidUtils.setSpinnerItemSelectedByValue(viewHolder.spFlightSeats, surveyDataModel.getFlightCabin());
        } catch (NullPointerException e) {

        } finally {
            view.setTag(viewHolder);
            LinearLayout ll = ((LinearLayout) checkedCTV.getTag());
            ll.addView(view, ll.getChildCount());
        }
        return view;
    }

    /**
     * Returns {from city, date, cabin, to city}, with the cabin read by spinner position, then
     * removes the form.
     */
    String[] removeFlightInfoView(CheckBox checkedCTV) {
        LinearLayout ll = ((LinearLayout) checkedCTV.getTag());
        View view = ll.getChildAt(ll.getChildCount() - 1);
        FlightInfoViewHolder viewHolder = (FlightInfoViewHolder) view.getTag();
        String[] result = new String[4];
        result[0] = viewHolder.etFlightFromCity.getText().toString();
        result[1] = viewHolder.etFlightDate.getText().toString();
        result[2] = viewHolder.flightSeats[viewHolder.spFlightSeats.getSelectedItemPosition()];
        result[3] = viewHolder.etFlightToCity.getText().toString();
        ll.removeView(view);

        return result;
    }

    /**
     * Holds one flight form. Watchers on the from-city and date fields and the cabin listener copy
     * each change into the model as it happens.
     */
    class FlightInfoViewHolder {
        @Bind(R.id.et_flight_from_city)
        EditText etFlightFromCity;
        @Bind(R.id.et_flight_to_city)
        EditText etFlightToCity;
        @Bind(R.id.et_flight_date)
        EditText etFlightDate;
        @Bind(R.id.sp_flight_seate)
        Spinner spFlightSeats;

        String[] flightSeats;

        public FlightInfoViewHolder(View view) {
            ButterKnife.bind(this, view);
            etFlightFromCity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    surveyDataModel.setFlightCityFrom(s.toString());
                }
            });
            etFlightDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    surveyDataModel.setFlightDateIn(s.toString());
                }
            });
            spFlightSeats.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    surveyDataModel.setFlightCabin(flightSeats[position]);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // The cabin listener reads flightSeats only when a selection is reported, which
            // follows initSpinner setting an adapter, by which time the array is loaded.
            flightSeats = getActivity().getResources().getStringArray(R.array.array_flight_cabins);
        }

        /**
         * The hosting SurveyActivity handles the city choice and is given the field to fill; the
         * text watcher then stores the value.
         */
        @OnClick(R.id.et_flight_from_city)
        void pickCity() {
            ((SurveyActivity) getActivity()).pickCity(etFlightFromCity);
        }

        /**
         * The picked date is written into etFlightDate, and its text watcher stores it as the
         * flight date.
         */
        @OnClick(R.id.et_flight_date)
        void pickDate() {
            DialogUtils.pickSingleDate(getActivity(), etFlightDate);
        }
    }

    /**
     * Holds one car-route row. Its check box decides whether getCarRouteString includes the row.
     */
    class CarInfoViewHolder {
        @Bind(R.id.tv_car_place_start)
        TextView tvPlaceStart;
        @Bind(R.id.tv_car_place_end)
        TextView tvPlaceEnd;
        @Bind(R.id.cb_check)
        CheckBox cbCheck;

        public CarInfoViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one hotel form. The watcher and spinner listeners write the check-in date, room type,
     * stay length and intended hotel into the model, indexing the arrays by position.
     */
    class HotelInfoViewHolder {
        @Bind(R.id.sp_room_types)
        Spinner spRoomTypes;
        @Bind(R.id.et_in_date)
        EditText etInDate;
        @Bind(R.id.sp_days_in)
        Spinner spDaysIn;
        @Bind(R.id.sp_intent_hotels)
        Spinner spIntentHotels;

        String[] intentHotels;
        String[] roomTypes;
        String[] daysIn;

        public HotelInfoViewHolder(View view) {
            ButterKnife.bind(this, view);
            etInDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    surveyDataModel.setHotelDateIn(s.toString());
                }
            });
            spRoomTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    surveyDataModel.setHotelRoomType(roomTypes[position]);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            spDaysIn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Parses the selected stay length, so array_days_in entries must be integer
                    // strings.
                    surveyDataModel.setHotelDaysIn(Integer.valueOf(daysIn[position]));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // With nothing selected, the stay length falls back to the first entry.
                    surveyDataModel.setHotelDaysIn(Integer.valueOf(daysIn[0]));
                }
            });
            spIntentHotels.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    surveyDataModel.setHotelIntent(intentHotels[position]);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // With nothing selected, the intended hotel falls back to the first entry,
                    // which is the placeholder when setIntentHotels received null.
                    surveyDataModel.setHotelIntent(intentHotels[0]);
                }
            });
            roomTypes = getActivity().getResources().getStringArray(R.array.array_room_types);
            daysIn = getActivity().getResources().getStringArray(R.array.array_days_in);
        }

        /**
         * A null list is replaced with a single "not selected" entry, so the spinner and its
         * listener always have at least one item.
         */
        public void setIntentHotels(String[] intentHotels) {
            this.intentHotels = (intentHotels == null ? new String[]{getString(R.string.text_not_selected)} : intentHotels);
        }

        @OnClick(R.id.et_in_date)
        void pickDate() {
            DialogUtils.pickSingleDate(getActivity(), etInDate);
        }
    }

    /**
     * Holds the passport-count form. numGuest mirrors the displayed count, and each button press
     * writes the new value to the model's passport count.
     */
    class PasscodeViewHolder {
        @Bind(R.id.et_guest_num)
        TextView etGuestNum;
        int numGuest;

        public PasscodeViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * The count stops at 1; for example, 2 goes to 1, and further taps leave it at 1 without
         * updating the model.
         */
        @OnClick(R.id.btn_guest_num_down)
        void onGuestsNumDown() {
            if (numGuest > 1) {
                numGuest--;
                etGuestNum.setText(numGuest + "");
                surveyDataModel.setPassportNum(numGuest);
            }
        }

        @OnClick(R.id.btn_guest_num_up)
        void onGuestsNumUp() {
            // No upper bound is applied; each tap adds one and stores it.
            numGuest++;
            etGuestNum.setText(numGuest + "");
            surveyDataModel.setPassportNum(numGuest);
        }
    }
}
