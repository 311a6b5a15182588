/*
 * Lets the user fill in and submit a car booking for the CarModel passed in the fragment
 * arguments. The car mode chooses which input rows are shown, and a spinner in the flight mode
 * shows or hides the flight number row. Stepper buttons keep hours, cars and guests within limits,
 * and changes to hours or cars ask the presenter for a new price, which comes back through
 * renderChargingDetail and is stored for submission. Contacts, addresses and the pick time arrive
 * through listener callbacks from the host activity, dialogs and other screens, and all of these
 * write into one shared users list. book checks the inputs in a fixed order, builds the order
 * model and hands it to the presenter, whose callbacks drive the button state and the navigation
 * after the order is created.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alexvasilkov.android.commons.utils.Views;
import com.dd.CircularProgressButton;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.domain.model.CarChargingPrice;
import com.velvarel.andy.mobile.presentation.common.AndroidApplication;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.model.CarInfoModel;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.common.view.activity.LocationMapActivity;
import com.velvarel.andy.mobile.presentation.common.view.custom.WheelTimePicker;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.model.CarOrderModel;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.member.view.activity.MemberProfileActivity;
import com.velvarel.andy.mobile.presentation.member.view.adapter.BookUserListAdapterV3;
import com.velvarel.andy.mobile.presentation.member.view.fragment.IContactEditorListener;
import com.velvarel.andy.mobile.presentation.navigation.model.CarModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.CarCharging;
import com.velvarel.andy.mobile.presentation.navigation.presenter.FragmentPresenter4BookCar;
import com.velvarel.andy.mobile.presentation.navigation.view.BookCarFragmentView;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.BookActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.PriceChargingAdapter;
import com.velvarel.andy.mobile.presentation.utils.ListUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class BookFragment4Car extends BaseFragment implements BookCarFragmentView,
        IContactEditorListener, ContactPickerListener, WheelTimePicker.OnTimeSelectedListener,
        AddressPickerListener {
    private static final String TAG = BookFragment4Car.class.getSimpleName();

    /**
     * Public keys with no reader here; the address picker hands back plain strings through
     * onAddressesPicked instead.
     */
    public static String ADDRESS_START = "address_start";
    public static String ADDRESS_END = "address_end";
    /**
     * initMode skips any address that contains this text, so both a literal "null" and any address
     * holding that word are left out of the fields.
     */
    private static String ADDRESS_NULL = "null";

    @Bind(R.id.layout_room_info)
    CardView cvRoomType;
    @Bind(R.id.tv_name)
    TextView tvName;

    @Bind(R.id.ll_car_service_type)
    LinearLayout llCarServiceType;
    @Bind(R.id.sp_car_service_type)
    Spinner spCarServiceType;

    @Bind(R.id.ll_car_place_start)
    LinearLayout llCarPlaceStart;
    @Bind(R.id.et_place_start)
    EditText etPlaceStart;
    @Bind(R.id.ll_car_place_end)
    LinearLayout llCarPlaceEnd;
    @Bind(R.id.et_place_end)
    EditText etPlaceEnd;
    @Bind(R.id.ll_car_flight_no)
    LinearLayout llCarFlightNo;
    @Bind(R.id.et_flight_no)
    EditText etFlightNo;

    @Bind(R.id.ll_car_use_time)
    LinearLayout llCarUseTime;
    @Bind(R.id.tv_time)
    TextView tvUseTime;
    @Bind(R.id.ll_car_use_hours)
    LinearLayout llCarUseHours;
    @Bind(R.id.et_hours_num)
    TextView etHoursNum;

    @Bind(R.id.ll_car_use_num)
    LinearLayout llCarUseNum;
    @Bind(R.id.et_cars_num)
    TextView etCarsNum;
    @Bind(R.id.ll_car_guests_num)
    LinearLayout llCarGuestsNum;
    @Bind(R.id.et_guest_num)
    TextView etGuestNum;

    @Bind(R.id.layout_price)
    CardView cvServicePrice;
    @Bind(R.id.lv_price_charging)
    ListView lvPriceCharging;

    @Bind(R.id.layout_user)
    CardView cvUser;
    @Bind(R.id.lv_user)
    ListView lvUser;
    @Bind(R.id.tv_user_add)
    TextView tvUserAdd;

    @Bind(R.id.et_book_note)
    EditText etNote;

    @Bind(R.id.tv_car_description)
    TextView tvCarDescription;

    @Bind(R.id.tv_total_fee)
    TextView tvTotalFee;
    @Bind(R.id.cb_i_agree)
    CheckBox cbIAgreeAbove;
    @Bind(R.id.cpb_confrim_intent)
    CircularProgressButton cpbBook;

    private MaterialDialog dialogTimerPicker;

    private BaseActivity activity;

    @Inject
    FragmentPresenter4BookCar presenter;
    private CarModel carModel;

    /**
     * Hour count for the hourly mode, changed in 0.5 steps between 1 and MAX_HOUR. It is sent to
     * the presenter on each change and read back from the text view at booking time.
     */
    private double numHours = 1;
    private static double HALF_HOUR = 0.5;
    private static double MAX_HOUR = 4;
    @OnClick(R.id.btn_hours_num_down)
    void onHoursNumDown(){
        // HALF_HOUR*2 is 1.0, so the count can only drop while it is above one hour; 1.5 goes to
        // 1.0, and at 1.0 the minimum toast appears.
        if (numHours > HALF_HOUR*2) {
            numHours -= HALF_HOUR;
            // Concatenating a double gives text such as "1.5" or "2.0", which book later reads
            // back with Double.parseDouble.
            etHoursNum.setText(numHours + "");
            onChange();
        } else {
            showToastMessage(this.getString(R.string.hours_min_num_per_car));
        }
    }

    @OnClick(R.id.btn_hours_num_up)
    void onHoursNumUp(){
        // The count climbs from 3.5 to 4.0, and at 4.0 the maximum toast appears.
        if (numHours < MAX_HOUR) {
            numHours += HALF_HOUR;
            etHoursNum.setText(numHours + "");
            onChange();
        } else {
            showToastMessage(this.getString(R.string.hours_max_num_per_car));
        }
    }

    /**
     * Cars per order, from 1 to 4. It also sets the allowed guest range, which is numCars to
     * numCars times ADULT_MAX_NUM_PER_CAR.
     */
    private int numCars = 1;
    @OnClick(R.id.btn_car_num_down)
    void onCarsNumDown(){
        if (numCars > 1) {
            numCars--;
            etCarsNum.setText(numCars + "");
            // Removing a car can push the guest count over the new limit, so it is clamped: 3 cars
            // and 12 guests becomes 2 cars and 10 guests.
            if (numGuests > numCars * ADULT_MAX_NUM_PER_CAR) {
                numGuests = numCars * ADULT_MAX_NUM_PER_CAR;
                etGuestNum.setText(numGuests + "");
            }
            onChange();
        } else {
            showToastMessage(this.getString(R.string.car_min_num_per_order));
        }
    }

    @OnClick(R.id.btn_car_num_up)
    void onCarsNumUp(){
        final int CAR_MAX_NUM = 4;
        if (numCars < CAR_MAX_NUM) {
            numCars++;
            etCarsNum.setText(numCars + "");
            // Keeps at least one guest per car: going from 1 car with 1 guest to 2 cars lifts the
            // guests to 2.
            if (numGuests < numCars) {
                numGuests = numCars;
                etGuestNum.setText(numGuests + "");
            }
            onChange();
        } else {
            showToastMessage(this.getString(R.string.car_max_num_per_order, CAR_MAX_NUM));
        }

    }

    /**
     * Per-car adult limit, shared by the guest up-stepper and the clamp in onCarsNumDown.
     */
    private static int ADULT_MAX_NUM_PER_CAR = 5;
    private int numGuests = 1;
    @OnClick(R.id.btn_guest_num_down)
    void onGuestsNumDown(){
        // The floor is the car count, and this step shows no toast at the floor. Guest changes do
        // not call onChange, because the price request carries only cars and hours.
        if (numGuests > numCars) {
            numGuests--;
            etGuestNum.setText(numGuests + "");
        }
    }

    @OnClick(R.id.btn_guest_num_up)
    void onGuestsNumUp(){
        // Ceiling is 5 guests per car, e.g. 10 with 2 cars; the toast shows the per-car limit.
        if (numGuests <  ADULT_MAX_NUM_PER_CAR * numCars) {
            numGuests++;
            etGuestNum.setText(numGuests + "");
        } else {
            showToastMessage(this.getString(R.string.car_max_adult_per_car, ADULT_MAX_NUM_PER_CAR));
        }
    }

    private BookUserListAdapterV3 userListAdapter;
    /**
     * The single contact list shared by the adapter and every contact callback. Callbacks clear
     * and refill this same instance rather than replacing it, because the adapter was built around
     * it.
     */
    private List<ContactModel> users = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The CarModel is read under its simple class name; the view setup and the price and order
        // calls use carModel directly, so the arguments must carry it.
        if (getArguments() != null) {
            carModel = getArguments().getParcelable(CarModel.class.getSimpleName());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before setView, because presenter is an injected field and is still
        // null until this call.
        getComponent(UserComponent.class).inject(this);
        // The host is cast to BookActivity here and on the next lines, so this fragment only works
        // inside that activity. It registers itself as the contact and address picker listener.
        activity = (BookActivity)getActivity();
        ((BookActivity) getActivity()).setContactPickerListener(this);
        ((BookActivity) getActivity()).setAddressPickerListener(this);
        presenter.setView(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound before initMode, initDatePicker and initUser because those methods use
        // the bound fields.
        View view = inflater.inflate(R.layout.fragment_book_car, container, false);
        ButterKnife.bind(this, view);
        initMode(carModel);
        initDatePicker();
        initUser(users);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, and renderContact then fills an empty contact list with the
        // profile's own contact.
        presenter.getCurrentUser();
    }

    private void initMode(CarModel carModel) {
        // Mode 1 is the hourly layout, 2 the flight layout, and 3 and 4 share the half or whole
        // day layout. Any other value keeps the layout's own visibilities.
        switch (carModel.getCarMode()){
            case 1:
                initCarModePerHour();
                break;
            case 2:
                initCarModePerFlight();
                break;
            case 3:
            case 4:
                initCarModePerHalfOrDay();
                break;
            default:
                break;
        }
        tvName.setText(carModel.getName());
        initPriceCharging(carModel.getCarChargings());
        tvCarDescription.setText(carModel.getDescription());
        // A start or end address is copied in only when it is non-empty and does not contain the
        // "null" marker.
        if (!TextUtils.isEmpty(carModel.getStartAddress()) && !carModel.getStartAddress().contains(ADDRESS_NULL)) {
            etPlaceStart.setText(carModel.getStartAddress());
        }
        if (!TextUtils.isEmpty(carModel.getEndAddress()) && !carModel.getEndAddress().contains(ADDRESS_NULL)) {
            etPlaceEnd.setText(carModel.getEndAddress());
        }
    }

    private void initCarModePerHour() {
        llCarServiceType.setVisibility(View.GONE);
        llCarPlaceStart.setVisibility(View.VISIBLE);
        llCarPlaceEnd.setVisibility(View.VISIBLE);
        llCarFlightNo.setVisibility(View.GONE);
        llCarUseTime.setVisibility(View.VISIBLE);
        llCarUseHours.setVisibility(View.VISIBLE);
        llCarUseNum.setVisibility(View.VISIBLE);
        llCarGuestsNum.setVisibility(View.VISIBLE);
    }

    private void initCarModePerFlight() {
        llCarServiceType.setVisibility(View.VISIBLE);
        llCarPlaceStart.setVisibility(View.VISIBLE);
        llCarPlaceEnd.setVisibility(View.VISIBLE);
        llCarFlightNo.setVisibility(View.VISIBLE);
        llCarUseTime.setVisibility(View.VISIBLE);
        llCarUseHours.setVisibility(View.GONE);
        llCarUseNum.setVisibility(View.VISIBLE);
        llCarGuestsNum.setVisibility(View.VISIBLE);
        initSpinner(spCarServiceType, getActivity().getResources().getStringArray(R.array.array_car_service_type));
        spCarServiceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 keeps the flight row, fills the start from the car's start address
                // and clears the end; position 1 does the opposite. Any other position hides the
                // flight row, and book also skips the flight number when position 2 is selected.
                if(position == 0){
                    llCarFlightNo.setVisibility(View.VISIBLE);
                    etPlaceStart.setText(TextUtils.isEmpty(carModel.getStartAddress()) ? "" : carModel.getStartAddress());
                    etPlaceEnd.setText("");
                }else if(position == 1){
                    // Flight number row stays shown for this choice; only the filled address moves
                    // to the end field.
                    llCarFlightNo.setVisibility(View.VISIBLE);
                    etPlaceEnd.setText(TextUtils.isEmpty(carModel.getEndAddress()) ? "" : carModel.getEndAddress());
                    etPlaceStart.setText("");
                }else{
                    // Flight number hidden, and the address fields are left as they were.
                    llCarFlightNo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initSpinner(Spinner spinner, String[] stringArray) {
        List<Map<String, String>> data = new ArrayList<>();
        // Each string becomes a one-entry map under "key", which the SimpleAdapter maps onto
        // R.id.text1 in the item layout.
        for (String hotel : stringArray) {
            Map<String, String> map = new HashMap<>();
            map.put("key", hotel);
            data.add(map);
        }
        SimpleAdapter adapter = new SimpleAdapter(getContext(), data,
                R.layout.layout_spinner_item_black,
                new String[] {"key"}, new int[] {R.id.text1});
        adapter.setDropDownViewResource(R.layout.layout_spinner_item_popup);
        spinner.setAdapter(adapter);
    }

    private void initCarModePerHalfOrDay() {
        llCarServiceType.setVisibility(View.GONE);
        llCarPlaceStart.setVisibility(View.VISIBLE);
        llCarPlaceEnd.setVisibility(View.GONE);
        llCarFlightNo.setVisibility(View.GONE);
        llCarUseTime.setVisibility(View.VISIBLE);
        llCarUseHours.setVisibility(View.GONE);
        llCarUseNum.setVisibility(View.VISIBLE);
        llCarGuestsNum.setVisibility(View.VISIBLE);
    }


    private void initPriceCharging(List<CarCharging> carChargings) {
        PriceChargingAdapter priceChargingAdapter =
                new PriceChargingAdapter(getActivity(), carChargings);
        lvPriceCharging.setAdapter(priceChargingAdapter);
        // Called after the adapter is set, so the resize works from the rows just supplied.
        ListUtil.setListViewHeightBasedOnChildren(lvPriceCharging);
    }

    @OnClick(R.id.iv_view_map)
    void pickAddress() {
        // When both fields are empty or "null", the map opens with ADDRESS_NONE and a null
        // address.
        int addressType = LocationMapActivity.ADDRESS_NONE;
        String address = null;
        // prefer the end address, fall back to the start address
        if(!TextUtils.isEmpty(etPlaceEnd.getText().toString()) &&
                !TextUtils.equals(etPlaceEnd.getText().toString(), "null")) {
            addressType =LocationMapActivity.ADDRESS_END;
            address = etPlaceEnd.getText().toString();
        }else if (!TextUtils.isEmpty(etPlaceStart.getText().toString())
                && !TextUtils.equals(etPlaceStart.getText().toString(),"null")){
            address = etPlaceStart.getText().toString();
            addressType = LocationMapActivity.ADDRESS_START;
        }
        navigateToMap(addressType, address);
    }

    /**
     * The map screen gets the pick mode, which field the address belongs to, the address itself
     * and the car name as label. It is started with request code -1.
     */
    private void navigateToMap(int addressType, String address) {
        Bundle bundle =new Bundle();
        bundle.putInt("map_mode", LocationMapActivity.MODE_PICK_ADDRESS);
        bundle.putInt("address_type", addressType);
        bundle.putString("pos_address", address);
        bundle.putString("pos_text", carModel.getName());
        activity.getNavigator().jumpToActivity(activity, "com.velvarel.andy.mobile.ACTION_VIEW_MAP", -1,bundle);
    }

    @Override
    public void onAddressesPicked(String placeStart, String placeEnd) {
        etPlaceStart.setText(formatAddress(placeStart));
        etPlaceEnd.setText(formatAddress(placeEnd));
    }

    /**
     * For input containing a newline it returns the second line followed by the first, e.g. "x\ny"
     * gives "yx", and it drops any later lines. Otherwise it returns null, which makes setText
     * show empty text.
     */
    private String formatAddress(String input) {
        String output = null;
        if(!TextUtils.isEmpty(input) && input.contains("\n")){
            String[] strs = input.split("\n");
            output = strs[1] + strs[0];
        }
        return output;
    }

    private void initDatePicker() {
        // Starts empty on purpose: book treats empty time text as no time chosen.
        tvUseTime.setText("");
    }

    @OnClick(R.id.tv_time)
    void pickTime() {
        // The dialog is kept in a field so onTimeSelected and onCancel can dismiss it; those
        // callbacks assume pickTime has already run.
        dialogTimerPicker = new MaterialDialog.Builder(getActivity())
                .customView(R.layout.dialog_time_picker, true)
                .show();
        // The custom view exists only after show(), so the picker is looked up after the dialog is
        // built.
        WheelTimePicker timePicker = (WheelTimePicker) dialogTimerPicker.getCustomView().findViewById(R.id.timepicker);
        timePicker.setOnTimeSelectedListener(this);
        timePicker.setGapHour(2);
        timePicker.setMsgRes(R.string.message_book_car_min_time);
        timePicker.setDate(new Date().getTime());
    }

    @Override
    public void onTimeSelected(String time) {
        // The picker's text is shown as is; book later turns its year, month and day markers into
        // a dash date.
        tvUseTime.setText(time);
        dialogTimerPicker.dismiss();
    }

    @Override
    public void onCancel() {
        dialogTimerPicker.dismiss();
    }

    private void initUser(List<ContactModel> user) {
        userListAdapter =
                new BookUserListAdapterV3(this.getContext(), lvUser, user);
        userListAdapter.setListener(this);
        lvUser.setAdapter(userListAdapter);
        // Any notifyDataSetChanged on the adapter refreshes the add-contact state through this
        // observer.
        userListAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateUserCount();
            }
        });
    }

    @OnClick(R.id.layout_user)
    void addUser() {
        // Mode 1 is passed as mode_pick to the member profile screen. The picked contacts come
        // back through onContactsPicked, not through an activity result.
        jumpToPickContacts(1);
    }

    private void jumpToPickContacts(int mode) {
        Bundle bundle = new Bundle();
        bundle.putInt("mode_pick", mode);
        Intent intent = new Intent();
        // fragment_id 1301 is sent as a plain extra beside the mode bundle; the receiving activity
        // reads both.
        intent.putExtra("fragment_id", 1301);
        intent.putExtras(bundle);
        intent.setClass(getActivity(), MemberProfileActivity.class);
        getActivity().startActivity(intent);
    }

    private void updateUser(List<ContactModel> user) {
        // The adapter gets the same list instance again, and then the list height is recalculated
        // to fit the new rows.
        userListAdapter.setUser(user);
        userListAdapter.notifyDataSetChanged();
        ListUtil.setListViewHeightBasedOnChildren(lvUser);
        // notifyDataSetChanged already triggers updateUserCount through the observer, so this call
        // runs it a second time with the same result.
        updateUserCount();

    }

    private void updateUserCount() {
        // Only one contact is allowed through the card: with one or more, the card stops taking
        // clicks and the add label is hidden but keeps its space. An empty list turns both back
        // on.
        if (users.size() >= 1) {
            cvUser.setClickable(false);
            tvUserAdd.setVisibility(View.INVISIBLE);
        } else {
            cvUser.setClickable(true);
            tvUserAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // A value between 0 and 100 with indeterminate mode on shows the spinning state, and
        // clicks are blocked until a later state call.
        cpbBook.setClickable(false);
        cpbBook.setIndeterminateProgressMode(true);
        cpbBook.setProgress(50);
    }

    @Override
    public void hideLoading() {
        // 100 puts the button in its complete state; 0 in showRetry and elsewhere returns it to
        // idle so the user can submit again.
        cpbBook.setProgress(100);
        cpbBook.setClickable(true);
    }

    @Override
    public void showRetry() {
        cpbBook.setProgress(0);
        cpbBook.setClickable(true);
    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // Returns the activity, so this becomes null once the fragment is detached;
        // delayToOrderDetail relies on that to stop.
        return getActivity();
    }

    /**
     * The timer fires at 0, 1000 and 2000 ms, and the count goes 3 to 2 to 1 to 0, so navigation
     * to the order screen happens on the third tick, about two seconds after scheduling.
     */
    private void delayToOrderDetail(String orderId) {
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            int count = 3;

            @Override
            public void run() {
                // If the fragment has lost its activity, the timer is cancelled and no navigation
                // takes place.
                if (getContext() != null) {
                    getActivity().runOnUiThread(() -> {
                        // The count is only changed on the UI thread, so the ticks read and update
                        // it one at a time.
                        if (--count == 0) {
                            cancel();
                            timer.cancel();
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", orderId);
                            if(getActivity() instanceof  BaseActivity)
                                ((BaseActivity) getActivity()).getNavigator().
                                        jumpToActivity((AppCompatActivity) getActivity(),
                                                "com.velvarel.andy.mobile.ACTION_ORDER", 10006, bundle);
                        }
                    });
                } else {
                    timer.cancel();
                }
            }
        };
        // No delay before the first tick and a one-second period between ticks.
        timer.schedule(task, 0, 1000);
    }

    @Override
    public void reLogin() {
        // The button is reset first, so it is usable again whichever dialog choice is made.
        cpbBook.setProgress(0);
        cpbBook.setClickable(true);
        new AlertDialogWrapper.Builder(getActivity())
                .setTitle(R.string.title_ask_for_login)
                .setMessage(R.string.message_ask_for_login)
                .setPositiveButton(R.string.action_login, (dialog, which) -> {
                    // If a stored user exists, its name, password and phone go to the login
                    // screen, opened with request code 2; otherwise the bundle is empty.
                    User user = ((AndroidApplication) getActivity().getApplication()).getUser_2();
                    Bundle bundle = new Bundle();
                    if (user != null) {
                        bundle.putString("member_username", user.getUser_name());
                        bundle.putString("member_password", user.getPassword());
                        bundle.putString("member_country_code", user.getContact().getPrefix());
                        bundle.putString("member_cellphone", user.getContact().getPhone());
                    }
                    ((BaseActivity) getActivity()).getNavigator().
                            jumpToActivity((BaseActivity)getActivity(), 
                                    "com.velvarel.andy.mobile.ACTION_LOGIN",
                                    2, bundle);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.action_skip, (dialog, which) -> {
                    // Skipping asks the presenter to go on without login and puts the button back
                    // in its loading state.
                    presenter.skipLogin();
                    dialog.dismiss();
                    showLoading();
                })
                .show();
    }

    @Override
    public void renderContact(UserProfileModel userProfileModel) {
        // A null profile changes nothing. Otherwise an empty list gets the single profile contact;
        // a contact person picked or edited stays.
        if (userProfileModel != null) {
            if (users.isEmpty()) {
                users.add(new ContactModel(userProfileModel.getName(), userProfileModel.getTelPrefix(),
                        userProfileModel.getTel(),userProfileModel.getMail() ));
                updateUser(users);
            }
            if (userProfileModel.getMemberType() > 1) {

            }
        }
    }

    @Override
    protected String getPageName() {
        return "BookHotelPage";
    }

    @Override
    public void onContactsPicked(int modePick, List<ContactModel> contacts) {
        if (contacts != null) {
            users.clear();
            users.addAll(contacts);
            updateUser(users);
        }
    }

    @Override
    public void onChange() {
        // Price depends only on the car id, the car count and the hour count; the reply arrives in
        // renderChargingDetail.
        presenter.getCarCharging(carModel.getId(), numCars, numHours);
    }

    @Override
    public void dismissCharging() {

    }

    /**
     * Set only by renderChargingDetail; book refuses to submit while it is empty or equals the
     * no-price text.
     */
    private String totalFee;

    @Override
    public void renderChargingDetail(CarChargingPrice carChargingPrice) {
        // Kept as the raw price string so the same value is shown and later sent as the order
        // price.
        totalFee = carChargingPrice.getTotalPrice();
        tvTotalFee.setText(this.getString(R.string.text_total_fee, carChargingPrice.getTotalPrice()));
    }

    /**
     * Checks run in order: time, addresses, contact, rule agreement, price. The first failing
     * check shows its toast and stops the submit.
     */
    @OnClick(R.id.cpb_confrim_intent)
    void book() {
        CarOrderModel carOrderModel = new CarOrderModel();
        List<CarInfoModel> carInfoModelList = new ArrayList<>();
        CarInfoModel carInfoModel = new CarInfoModel();
        carInfoModel.setCarId(carModel.getId() + "");
        carInfoModel.setCarName(carModel.getName());
        // Car count is parsed from the text view, which the steppers keep in step with numCars.
        carInfoModel.setCarNum(Integer.parseInt(etCarsNum.getText().toString()));
        String time = tvUseTime.getText().toString();
        if(TextUtils.isEmpty(time)){
            showToastMessage(getString(R.string.message_time_illegal));
        }else{
            // With year, month and day markers Y, M and D, text such as "aYbMcD" becomes "a-b-c".
            time = time.replace(getString(R.string.calendar_year), "-")
                    .replace(getString(R.string.calendar_month), "-")
                    .replace(getString(R.string.calendar_day), "");
            carInfoModel.setStartTime(time);

            // Hours are sent only for mode 1, matching the only layout that shows the hours row.
            if(carModel.getCarMode() == 1)
                carInfoModel.setCarHours(Double.parseDouble(etHoursNum.getText().toString()));

            // One address is enough; both fields are sent, and the empty one goes as an empty
            // string.
            if(TextUtils.isEmpty(etPlaceStart.getText().toString()) && TextUtils.isEmpty(etPlaceEnd.getText().toString())){
                showToastMessage(getString(R.string.message_address_illegal));
            }else {
                carInfoModel.setStartPlace(etPlaceStart.getText().toString());
                carInfoModel.setEndPlace(etPlaceEnd.getText().toString());

                /**set car mode**/
                if (carModel.getCarMode() == 1) {
                    // Modes 1 and 2 map to types 1 and 2, and every other mode, including 3 and 4,
                    // is sent as type 3.
                    carInfoModel.setType(1);
                } else if (carModel.getCarMode() == 2) {
                    carInfoModel.setType(2);
                    // Position 2 is the choice that hides the flight row, so no flight number is
                    // sent for it.
                    if (spCarServiceType.getSelectedItemPosition() != 2) {
                        carInfoModel.setFlightNo(etFlightNo.getText().toString());
                    }

                } else {
                    carInfoModel.setType(3);
                }

                carInfoModel.setGuestsNum(Integer.parseInt(etGuestNum.getText().toString()));
                carInfoModelList.add(carInfoModel);
                carOrderModel.setCarInfoModels(carInfoModelList);

                // checkContact passes if any entry is complete, but only the first entry is sent
                // as the order contact.
                if (checkContact(users)) {
                    carOrderModel.setContact(users.get(0));
                    carOrderModel.setNote(etNote.getText().toString());
                    // The checkbox can be set by hand or by the rule dialog's buttons.
                    if (!cbIAgreeAbove.isChecked()) {
                        showToastMessage(getString(R.string.message_package_rule_no_read));
                    } else {
                        // A price must have arrived from the presenter; before any onChange reply,
                        // totalFee is null and this fails.
                        if (checkPrice(totalFee)) {
                            carOrderModel.setOrderPrice(totalFee);
                            presenter.createNewOrder(carOrderModel);
                        } else {
                            showToastMessage(getString(R.string.message_room_invalid));
                        }
                    }
                } else {
                    showToastMessage(getString(R.string.message_contact_illegal));
                }
            }
        }
    }

    @Override
    public void updateOperationState(int state, String message) {
        // State 1 means the order failed and the button is reset for another try; state 0 shows
        // the complete state. Other values change nothing.
        if (state == 1) {
            showToastMessage("Created order failed: " + message);
            cpbBook.setProgress(0);
            cpbBook.setClickable(true);
        } else if (state == 0) {
            cpbBook.setProgress(100);
        }
    }

    @Override
    public void updateOrderState(String orderId) {
        // Online, the user sees the order id and is moved to the order details after the timer
        // delay.
        if (((AndroidApplication) getActivity().getApplication()).isOnline()) {
            showToastMessage(getString(R.string.create_order_done_online, orderId));
            delayToOrderDetail(orderId);
        } else {
            // Offline, the user goes to login with any stored credentials and this activity is
            // finished, so the booking screen is not kept behind it.
            showToastMessage(getString(R.string.create_order_done_offline));
            User user = ((AndroidApplication) getActivity().getApplication()).getUser_2();
            Bundle bundle = new Bundle();
            if (user != null) {
                bundle.putString("member_username", user.getUser_name());
                bundle.putString("member_password", user.getPassword());
                bundle.putString("member_country_code", user.getContact().getPrefix());
                bundle.putString("member_cellphone", user.getContact().getPhone());
            }
            ((BaseActivity) getActivity()).getNavigator().
                    jumpToActivity((BaseActivity)getActivity(),
                            "com.velvarel.andy.mobile.ACTION_LOGIN",
                            2, bundle);
            getActivity().finish();
        }
    }

    /**
     * Returns true if at least one non-null entry has both a name and a phone; an empty or null
     * list returns false.
     */
    private boolean checkContact(List<ContactModel> contactModelList) {
        boolean result = false;
        if (contactModelList != null && contactModelList.size() > 0) {
            for (ContactModel contactModel : contactModelList) {
                if (contactModel != null) {
                    if (!TextUtils.isEmpty(contactModel.getName()) && !TextUtils.isEmpty(contactModel.getTel())) {
                        result = true;
                    }
                }
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean checkPrice(String totalFee) {
        // The total counts as valid only when it is non-empty and differs from the resource text
        // that means no price.
        return !TextUtils.isEmpty(totalFee) && !TextUtils.equals(totalFee, BookFragment4Car.this.getString(R.string.order_price_null));
    }

    @OnClick(R.id.tv_check_rule)
    void showPackageRuleDialog(){
        // The view is inflated without a parent because the dialog attaches it; the web view is
        // filled after show() from a local asset page.
        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_html_webview,
                null, false);
            new AlertDialogWrapper.Builder(getActivity())
                    .setTitle(R.string.title_car_rule)
                    .setView(view)
                    .setPositiveButton(R.string.action_agree, (dialog, which) -> {
                        // Agree ticks the checkbox and disagree clears it, so closing the dialog
                        // with a button always replaces the earlier choice.
                        cbIAgreeAbove.setChecked(true);
                        dialog.dismiss();
                    })
                    .setNegativeButton(R.string.action_disagree, (dialog, which) -> {
                        cbIAgreeAbove.setChecked(false);
                        dialog.dismiss();
                    })
                    .show();
        ((WebView)Views.find(view, R.id.webview)).loadUrl("file:///android_asset/html_car_rule.html");
    }

    @Override
    public void onContactCreated(String tag, ContactModel contact) {
        // A created contact replaces the whole list, so the order keeps one contact.
        users.clear();
        users.add(contact);
        updateUser(users);
        // After clear and add the list always holds one entry, so the add label ends up disabled.
        if (users.size() >= 1) {
            setUserAdd(false);
        } else {
            setUserAdd(true);
        }
    }

    private void setUserAdd(boolean isEnable) {
        tvUserAdd.setClickable(isEnable);
        tvUserAdd.setEnabled(isEnable);
    }

    @Override
    public void onContactDeleted(String tag, ContactModel contact) {
        // The list is emptied, and the observer and updateUserCount make the card clickable and
        // the add label visible again.
        users.clear();
        updateUser(users);
    }

    @Override
    public void onContactUpdated(String tag,
                                 ContactModel contact) {
        // An edited contact replaces the list in the same way as a created one.
        users.clear();
        users.add(contact);
        updateUser(users);
    }

    @Override
    public void onDismiss() {

    }
}
