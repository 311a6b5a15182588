/*
 * Shows a booking form for one hotel room type and submits the order through an injected
 * presenter. Arguments supply the room type and stay dates, steppers set the room, adult and
 * children counts, and pickers or a contact dialog fill the guest list and the single contact
 * person. A change in room count asks the presenter for quota, and the price it returns becomes
 * totalFee. book() validates the form and sends a HotelOrderModel, and presenter callbacks then
 * drive the progress button and the move to order detail or login.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dd.CircularProgressButton;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.domain.model.items.Quota;
import com.velvarel.andy.mobile.presentation.common.AndroidApplication;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.model.HotelOrderModel;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.member.view.activity.MemberProfileActivity;
import com.velvarel.andy.mobile.presentation.member.view.adapter.BookUserListAdapterV3;
import com.velvarel.andy.mobile.presentation.member.view.adapter.GuestListAdapterV3;
import com.velvarel.andy.mobile.presentation.member.view.fragment.EditContactDialog;
import com.velvarel.andy.mobile.presentation.member.view.fragment.IContactEditorListener;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;
import com.velvarel.andy.mobile.presentation.navigation.presenter.BookHotelFragmentPresenterV2;
import com.velvarel.andy.mobile.presentation.navigation.view.BookHotelFragmentViewV2;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.BookActivity;
import com.velvarel.andy.mobile.presentation.utils.ListUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class BookFragment4HotelV2 extends BaseFragment implements BookHotelFragmentViewV2, IContactEditorListener, ContactPickerListener {

    private static final String TAG = BookFragment4HotelV2.class.getSimpleName();

    /**
     * This one constant sets both caps. Adults are limited to numRoom times 2 and children to
     * numRoom times 4, so three rooms allow up to 6 adults and 12 children.
     */
    private static int ADULT_MAX_NUM_PER_ROOM = 2;// 每间房人员上限


    @Inject
    BookHotelFragmentPresenterV2 presenter;
    @Bind(R.id.cpb_confrim_intent)
    CircularProgressButton cpbBook;
    @Bind(R.id.layout_room_info)
    CardView cvRoomType;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_room_type)
    TextView tvRoomType;
    @Bind(R.id.et_date_arrive)
    TextView etArriveTime;
    @Bind(R.id.et_date_leave)
    TextView etLeaveTime;
    @Bind(R.id.et_room_num)
    TextView etRoomNum;
    @Bind(R.id.et_adult_num)
    TextView etAdultNum;
    @Bind(R.id.et_children_num)
    TextView etChildrenNum;
    @Bind(R.id.layout_user)
    CardView cvUsers;
    @Bind(R.id.lv_contacts)
    ListView lvGuests;
    @Bind(R.id.tv_guest_add)
    TextView tvGuestAdd;
    @Bind(R.id.layout_contact)
    CardView cvContact;
    @Bind(R.id.lv_user)
    ListView lvUser;
    @Bind(R.id.tv_user_add)
    TextView tvUserAdd;
    @Bind(R.id.et_book_note)
    EditText etNote;
    @Bind(R.id.tv_total_fee)
    TextView tvTotalFee;

    BookUserListAdapterV3 userListAdapter;
    GuestListAdapterV3 guestListAdapter;
    EditContactDialog dialog;

    /**
     * Filled from the arguments in onCreate. initBrand and onRoomNumChange dereference roomType
     * without a check, so the arguments must carry it.
     */
    RoomType roomType;
    String dateArrive;
    String dateLeave;
    /**
     * numRoom stays within 1 to 4, and adults never go below numRoom. The starting value of 2
     * adults is the cap for one room.
     */
    int numRoom = 1;
    int numAdult = 2;
    int numChildren = 0;
    /**
     * users holds the contact person, and book sends its first entry. contactModelList holds the
     * guests and is capped at four by the add controls.
     */
    List<ContactModel> users = new ArrayList<>();
    List<ContactModel> contactModelList = new ArrayList<>();
    /**
     * totalFee is the last non-empty price from renderQuotaMessage and must pass checkPrice before
     * an order is sent. detailFee stays null until renderPriceDetail receives quotas.
     */
    String totalFee;
    String[] detailFee;
    /**
     * Set to true from the profile in renderContact, and from then on the fee breakdown uses base
     * prices.
     */
    boolean isVip = false;

    @OnClick(R.id.btn_room_num_down)
    void onRoomNumDown(){
        if (numRoom>1){
            numRoom--;
            etRoomNum.setText(""+numRoom);
            // Each change in room count triggers a new quota and price check for the new count.
            onRoomNumChange();
        }else{
            showToastMessage(getString(R.string.room_min_num_per_order));
        }
    }
    @OnClick(R.id.btn_room_num_up)
    void onRoomNumUp(){
        // With the cap at 4, a fifth tap only shows the toast and sends no quota request.
        int ROOM_MAX_NUM = 4;
        if (numRoom < ROOM_MAX_NUM){
            numRoom++;
            etRoomNum.setText("" + numRoom);
            onRoomNumChange();
        }else{
            showToastMessage(getString(R.string.room_max_num_per_order));
        }
    }

    @OnClick(R.id.btn_adult_num_down)
    void onAdultNumDown(){
        // Keeps at least one adult per room. With 2 rooms the count stops at 2 and shows the
        // minimum message.
        if (numAdult > numRoom){
            numAdult--;
            etAdultNum.setText(""+numAdult);
        }else{
            showToastMessage(getString(R.string.adult_min_num_per_room));
        }
    }
    @OnClick(R.id.btn_adult_num_up)
    void onAdultNumUp(){
        // Example: with 2 rooms the limit is 2 × 2 = 4, so the fifth tap shows the maximum toast.
        if (numAdult < numRoom*ADULT_MAX_NUM_PER_ROOM){
            numAdult++;
            etAdultNum.setText(""+numAdult);
        }else{
            showToastMessage(getString(R.string.adult_max_num_per_room));
        }
    }

    @OnClick(R.id.btn_children_num_down)
    void onChildrenNumDown(){
        // At zero the tap does nothing and shows no message, unlike the other lower bounds.
        if (numChildren>0){
            numChildren--;
            etChildrenNum.setText("" + numChildren);
        }
    }

    @OnClick(R.id.btn_children_num_up)
    void onChildrenNumUp(){
        // Example: with 1 room the limit is 1 × 2 × 2 = 4 children.
        if (numChildren < numRoom*ADULT_MAX_NUM_PER_ROOM*2){
            numChildren++;
            etChildrenNum.setText("" + numChildren);
        }else{
            showToastMessage(getString(R.string.chidren_max_num_per_room));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The room type is read under its class's simple name as the key. Without arguments
        // roomType stays null and onCreateView fails in initBrand.
        if (getArguments() != null) {
            roomType = getArguments().getParcelable(RoomType.class.getSimpleName());
            dateArrive = getArguments().getString("date_arrive");
            dateLeave = getArguments().getString("date_leave");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is injected here, after onCreateView has run. Nothing during view creation
        // may use the presenter.
        getComponent(UserComponent.class).inject(this);
        ((BookActivity)getActivity()).setContactPickerListener(this);
        // From here on the presenter's callbacks (render, loading and order state methods) reach
        // this fragment.
        presenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The current user is requested on every resume. renderContact fills the contact person
        // only while users is empty, so a later resume does not replace a contact the user chose.
        presenter.getCurrentUser();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_hotel_v2, container, false);
        // Binding must come before the init calls, because all of them write into bound views.
        ButterKnife.bind(this, view);
        initBrand(roomType);
        initDatePicker();
        initContacts(contactModelList);
        initUser(users);
        return view;
    }

    private void initBrand(RoomType roomType) {

        // The room line reads as layout(breakfast text bed type), for example "<layout>(<breakfast
        // text> <bed type>)", with the breakfast text taken from a string resource chosen by
        // getHasBreakfast.
        tvName.setText(roomType.getHotelName());

        StringBuilder sb = new StringBuilder();
        sb.append(roomType.getLayout());
        sb.append("(");
        sb.append(roomType.getHasBreakfast() ? getActivity().getString(R.string.has_breakfest) : getActivity().getString(R.string.no_breakfest));
        sb.append(" ");
        sb.append(roomType.getBedType());
        sb.append(")");

        tvRoomType.setText(sb.toString());

    }

    private void initDatePicker() {
        // The argument date strings are shown unchanged. book reads the dates back from these text
        // views, while the quota check uses the stored fields.
        etArriveTime.setText(dateArrive);
        etLeaveTime.setText(dateLeave);
    }

    private void initContacts(List<ContactModel> contactModelList) {
        guestListAdapter = new GuestListAdapterV3(getContext(),lvGuests,contactModelList);
        lvGuests.setAdapter(guestListAdapter);

        // The list height is recomputed here and after every guest update, so it tracks the number
        // of rows.
        ListUtil.setListViewHeightBasedOnChildren(lvGuests);

        // Any notifyDataSetChanged on the guest adapter re-runs the guest-count check, which reads
        // the fragment's own contactModelList.
        guestListAdapter.registerDataSetObserver(new DataSetObserver() {

            @Override
            public void onChanged() {
                super.onChanged();
                updateContactsCount();
            }

        });
    }

    @OnClick(R.id.layout_contact)
    void addGuest(){
        // Mode 2 means guests and mode 1 means the contact person. onContactsPicked uses the same
        // codes.
        jumpToPickContacts(2);
    }

    private void initUser(List<ContactModel> user) {
        userListAdapter = new BookUserListAdapterV3(getContext(),lvUser,user);
        userListAdapter.setListener(this);
        lvUser.setAdapter(userListAdapter);
        userListAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateUserCount();
            }
        });
    }

    @OnClick(R.id.layout_user)
    void addUser(){
        jumpToPickContacts(1);
    }

    /**
     * Uses startActivity, not startActivityForResult, so no result comes back here. The fragment
     * receives picked contacts through onContactsPicked, the listener it registered with
     * BookActivity.
     */
    private void jumpToPickContacts(int mode) {

        Bundle bundle = new Bundle();
        bundle.putInt("mode_pick", mode);

        Intent intent = new Intent();
        intent.putExtra("fragment_id", 1301);
        intent.putExtras(bundle);
        intent.setClass(getActivity(), MemberProfileActivity.class);
        getActivity().startActivity(intent);

    }

    private void updateUser(List<ContactModel> user) {
        // The observer registered in initUser also fires on this notify, so the count check runs
        // here and again on the explicit call below.
        userListAdapter.setUser(user);
        userListAdapter.notifyDataSetChanged();
        ListUtil.setListViewHeightBasedOnChildren(lvUser);
        updateUserCount();
    }

    private void updateUserCount() {

        // Once a contact person exists, the card stops taking taps and the add label hides. With
        // an empty list both come back.
        if (users.size() >= 1){
            cvUsers.setClickable(false);
            tvUserAdd.setVisibility(View.INVISIBLE);
        }else{
            cvUsers.setClickable(true);
            tvUserAdd.setVisibility(View.VISIBLE);
        }

    }

    private void updateContacts(List<ContactModel> contactModelList) {

        if (contactModelList!=null){
            // The adult count follows the guest count. For example, three guests set numAdult and
            // its display to 3, replacing the stepper value.
            numAdult = contactModelList.size();
            etAdultNum.setText(""+contactModelList.size());
        }

        guestListAdapter.setContactModelList(contactModelList);
        guestListAdapter.notifyDataSetChanged();
        ListUtil.setListViewHeightBasedOnChildren(lvGuests);
        updateContactsCount();
    }

    private void updateContactsCount() {

        // At four or more guests the card stops opening the picker and the add label hides.
        if (contactModelList.size()>=4){
            cvContact.setClickable(false);
            tvGuestAdd.setVisibility(View.INVISIBLE);
        }else{
            cvContact.setClickable(true);
            tvGuestAdd.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showLoading() {
        // The button becomes unclickable while the request runs. hideLoading and showRetry each
        // make it clickable again, with progress 100 and 0 respectively.
        cpbBook.setClickable(false);
        cpbBook.setIndeterminateProgressMode(true);
        cpbBook.setProgress(50);
    }

    @Override
    public void hideLoading() {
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
        // Returns the activity, which is null once the fragment is detached. delayToOrderDetail
        // relies on this to stop its timer.
        return getActivity();
    }

    @Override
    protected String getPageName() {
        return "BookHotelPage";
    }

    @Override
    public void onContactsPicked(int modePick, List<ContactModel> contacts) {
        // A null list is ignored, and so is any mode other than 1 or 2.
        if (contacts != null){
            if (modePick==2){
                // Picked guests are appended without removing duplicates, so picking the same
                // person twice lists them twice.
                contactModelList.addAll(contacts);
                updateContacts(contactModelList);
            }else if (modePick ==1){
                // The contact person is replaced, not appended. If several are picked, all are
                // kept and book uses the first.
                users.clear();
                users.addAll(contacts);
                updateUser(users);
            }
        }
    }

    @Override
    public void onRoomNumChange() {
        // The quota check uses the dates from the arguments and the current room count.
        presenter.checkHotelPackageQuota(
                dateArrive,
                dateLeave,
                roomType.getHotelId(),
                roomType.getId(),
                numRoom
        );
    }

    @Override
    public void loadingQuota() {

    }

    @Override
    public void dismissQuota() {

    }

    @Override
    public void renderQuotaMessage(int status, String price, String message) {
        dismissQuota();
        // An empty price leaves the previous totalFee and label in place, so an earlier price can
        // still be submitted.
        if (!TextUtils.isEmpty(price)){
            totalFee = price;
            tvTotalFee.setText(getString(R.string.text_total_fee, price));
        }
        // Status 0 or 2 shows a toast, while 1 and -1 show the same dismiss-only dialog. Any other
        // status shows nothing.
        if (status==0 || status==2){
            showToastMessage(message);
        }else if (status == 1){
            new AlertDialogWrapper.Builder(getActivity())
                    .setTitle(R.string.message_book_package_notice)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .show();
        }else if (status == -1){
            new AlertDialogWrapper.Builder(getActivity())
                    .setTitle(R.string.message_book_package_notice)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void renderPriceDetail(List<Quota> quotas) {
        // A null or empty list keeps the previous breakdown. Otherwise the breakdown is rebuilt
        // with one line per quota.
        if(quotas!=null && quotas.size()>0){
            detailFee = new String[quotas.size()];
            for(int i=0;i<quotas.size();i++){
                Quota quota = quotas.get(i);
                // Each line holds the first ten characters of the effective date, which throw if
                // the date is shorter, the price chosen by isVip, and the current room count.
                detailFee[i] = getString(
                        R.string.format_detail_fee,
                        quota.getEffectivDate().substring(0, 10),
                        isVip ? quota.getBaseprice() : quota.getUnitprice(),
                        numRoom
                );
            }
        }
    }

    @OnClick(R.id.tv_detail_fee)
    void showTotalFeeDetail(){
        // Does nothing until renderPriceDetail has produced a breakdown.
        if (detailFee!=null){
            new MaterialDialog.Builder(getActivity())
                    .title(getString(R.string.format_total_fee, totalFee))
                    .items(detailFee)
                    .show();
        }
    }

    @OnClick(R.id.cpb_confrim_intent)
    void book() {
        // The checks run in order: dates, then guests, then contact, then price. The first one
        // that fails shows its own toast and nothing is sent. Example: arrival and departure on
        // the same day fail checkDate, because before() is strict.
        HotelOrderModel hotelOrder = new HotelOrderModel();
        List<RoomType> roomTypes = new ArrayList<>();
        // Sets the count on the shared roomType object itself, not on a copy made here.
        roomType.setNum(numRoom);
        roomTypes.add(roomType);
        hotelOrder.setBookedRooms(roomTypes);
        String arriveDate = etArriveTime.getText().toString();
        String leaveDate = etLeaveTime.getText().toString();
        if (checkDate(arriveDate,leaveDate)) {
            hotelOrder.setArrive(arriveDate);
            hotelOrder.setLeave(leaveDate);
            if (checkGuests(contactModelList,numRoom)) {
                hotelOrder.setGuests(contactModelList);
                hotelOrder.setAdultNum(numAdult);
                hotelOrder.setChildrenNum(numChildren);
                if (checkContact(users)) {
                    hotelOrder.setContact(users.get(0));
                    hotelOrder.setNote(etNote.getText().toString());
                    if (checkPrice(totalFee)){
                        hotelOrder.setOrderPrice(totalFee);
                        presenter.createNewOrder(hotelOrder);
                    }else{
                        showToastMessage(getString(R.string.message_room_invalid));
                    }
                } else {
                    showToastMessage(getString(R.string.message_contact_illegal));
                }
            }else {
                showToastMessage(getString(R.string.message_guests_illegal));
            }
        } else {
            showToastMessage(getString(R.string.message_date_illegal));
        }
    }


    @Override
    public void updateOperationState(int operationState, String errorMessage) {
        // State 1 shows the error and resets the button so the user can retry. State 0 shows
        // completion. Any other value changes nothing.
        if (operationState == 1){
            showToastMessage("Created order failed: " + errorMessage);
            cpbBook.setProgress(0);
            cpbBook.setClickable(true);
        }else if(operationState == 0){
            cpbBook.setProgress(100);
        }
    }

    @Override
    public void updateOrderState(String orderId) {
        // When online, the order id is shown and the form moves to order detail after a delay.
        // When offline, the form jumps to login with the stored member's details and closes this
        // activity.
        if (((AndroidApplication)getActivity().getApplication()).isOnline()){
            showToastMessage(getString(R.string.create_order_done_online,orderId));
            delayToOrderDetail(orderId);
        }else{
            showToastMessage(getString(R.string.create_order_done_offline));

            User user = ((AndroidApplication)getActivity().getApplication()).getUser_2();
            Bundle bundle = new Bundle();
            // With no stored user the login screen gets an empty bundle. With a stored user, its
            // contact is dereferenced for prefix and phone.
            if (user != null) {
                bundle.putString("member_username", user.getUser_name());
                bundle.putString("member_password", user.getPassword());
                bundle.putString("member_country_code", user.getContact().getPrefix());
                bundle.putString("member_cellphone", user.getContact().getPhone());
            }
            ((BaseActivity) getActivity()).getNavigator().jumpToActivity((BaseActivity) getActivity(), "com.velvarel.andy.mobile.ACTION_LOGIN", 2, bundle);

            getActivity().finish();
        }
    }


    /**
     * The task fires at 0, 1000 and 2000 ms and count drops 3, 2, 1, 0 on the UI thread.
     * Navigation therefore happens on the third tick, about 2 seconds after scheduling. A tick
     * while detached cancels the timer.
     */
    private void delayToOrderDetail(final String orderId) {
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            // count belongs to the task and is changed only inside the posted UI-thread runnable.
            int count = 3;
            @Override
            public void run() {
                if (getContext() !=null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            count--;
                            if (count==0){
                                // Both the task and its timer are cancelled, so no further ticks
                                // post navigation a second time.
                                cancel();
                                timer.cancel();
                                Bundle bundle = new Bundle();
                                bundle.putString("order_id", orderId);
                                ((BaseActivity)getActivity()).navigator.jumpToActivity((BaseActivity)getActivity(), "com.velvarel.andy.mobile.ACTION_ORDER", 10006, bundle);
                            }
                        }
                    });
                } else {
                    timer.cancel();
                }
            }
        };
        timer.schedule(task, 0, 1000);

    }

    @Override
    public void reLogin() {
        // The button is reset first so the form can be used again whichever choice the user makes.
        cpbBook.setProgress(0);
        cpbBook.setClickable(true);
        new AlertDialogWrapper.Builder(getActivity())
                .setTitle(R.string.title_ask_for_login)
                .setMessage(R.string.message_ask_for_login)
                .setPositiveButton(R.string.action_login, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        User user = ((AndroidApplication)getActivity().getApplication()).getUser_2();
                        Bundle bundle = new Bundle();
                        if (user != null) {
                            bundle.putString("member_username", user.getUser_name());
                            bundle.putString("member_password", user.getPassword());
                            bundle.putString("member_country_code", user.getContact().getPrefix());
                            bundle.putString("member_cellphone", user.getContact().getPhone());
                        }
                        ((BaseActivity) getActivity()).getNavigator().jumpToActivity((BaseActivity) getActivity(), "com.velvarel.andy.mobile.ACTION_LOGIN", 2, bundle);
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton(R.string.action_skip, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Skip hands control back to the presenter and puts the button back into
                        // its loading state.
                        presenter.skipLogin();
                        dialogInterface.dismiss();
                        showLoading();
                    }
                })
                .show();
    }

    @Override
    public void renderContact(UserProfileModel userProfileModel) {
        // A null profile leaves the current contact unchanged. The profile fills the contact
        // person only while none is chosen, so one picked or edited stays when the form resumes.
        // isVip is only ever set to true, never reset.
        if (userProfileModel!=null){
            if (users.isEmpty()) {
                users.add(new ContactModel(userProfileModel.getName(),userProfileModel.getTelPrefix(),userProfileModel.getTel(),userProfileModel.getMail()));
                updateUser(users);
            }
            // get the vip role of current user
            if (userProfileModel.getMemberType()>1){
                isVip = true;
            }
        }
    }

    /**
     * Needs at least one guest per room, and every guest must have a name. Example: 2 rooms with 1
     * guest fails, and so do 2 guests where one has no name. A null list fails.
     */
    private boolean checkGuests(List<ContactModel> contactModelList, int numRoom) {
        boolean result = true;

        if (contactModelList!=null && contactModelList.size()>=numRoom) {
            for (ContactModel contactModel : contactModelList) {
                if (TextUtils.isEmpty(contactModel.getName())){
                    result = false;
                }
            }
        }else{
            result = false;
        }

        return result;
    }

    /**
     * Passes if any non-null entry has both a name and a phone number. A null or empty list fails.
     */
    private boolean checkContact(List<ContactModel> contactModelList) {
        boolean result = false;
        if (contactModelList!=null && contactModelList.size()>0) {
            for (ContactModel contactModel : contactModelList) {
                if (contactModel != null) {
                    if (!TextUtils.isEmpty(contactModel.getName())) {
                        if (!TextUtils.isEmpty(contactModel.getTel())) {
                            result = true;
                        }
                    }
                }
            }
        }else{
            result = false;
        }
        return result;
    }

    /**
     * Both dates must parse as yyyy-MM-dd, and arrival must come strictly before departure. A
     * parse failure is logged and returns false.
     */
    private boolean checkDate(String arriveDate,String leaveDate) {
        boolean returnVal = false;
        Log.i(TAG,"[checkDate] arrive = "+arriveDate);
        Log.i(TAG,"[checkDate] leave = "+leaveDate);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date dateArrive = df.parse(arriveDate);
            Date dateLeave = df.parse(leaveDate);
            returnVal = dateArrive.before(dateLeave);
            Log.i(TAG,"[checkDate] dateArrive = "+dateArrive);
            Log.i(TAG,"[checkDate] dateLeave = "+dateLeave);
            Log.i(TAG,"[checkDate] isTimeLegal = "+returnVal);
        } catch (ParseException e) {
            Log.i(TAG,"[checkDate] e = "+e.getMessage());
        }

        return returnVal;
    }

    private boolean checkPrice(String totalFee) {
        // Rejects an empty price and the string resource order_price_null, so only a price from
        // the quota response lets the order go out.
        return !TextUtils.isEmpty(totalFee) && !TextUtils.equals(totalFee,getString(R.string.order_price_null));
    }

    @Override
    public void onContactCreated(String tag, ContactModel contact) {
        // The tag selects the list. "dialog_contact" adds a guest, and "dialog_user" replaces the
        // contact person with this one.
        if (tag.equalsIgnoreCase("dialog_contact")) {
            contactModelList.add(contact);
            updateContacts(contactModelList);
            if (contactModelList.size() >= 4) {
                // Toggles the add label itself, apart from the card clickability that
                // updateContactsCount sets.
                setGuestAdd(false);
            } else {
                setGuestAdd(true);
            }
        }
        if (tag.equalsIgnoreCase("dialog_user")) {
            users.clear();
            users.add(contact);
            updateUser(users);
            if (users.size() >= 1) {
                setUserAdd(false);
            } else {
                setUserAdd(true);
            }
        }
    }

    private void setUserAdd(boolean isEnable){
        tvUserAdd.setClickable(isEnable);
        tvUserAdd.setEnabled(isEnable);
    }

    private void setGuestAdd(boolean isEnable){
        tvGuestAdd.setClickable(isEnable);
        tvGuestAdd.setEnabled(isEnable);
    }

    @Override
    public void onContactDeleted(String tag, ContactModel contact) {
        // A guest is removed only when a contact is passed. A "dialog_user" deletion clears the
        // contact person whatever contact is given.
        if (tag.equalsIgnoreCase("dialog_contact")) {
            if (contact != null) {
                contactModelList.remove(contact.getId());
                updateContacts(contactModelList);
            }
        }
        if (tag.equalsIgnoreCase("dialog_user")) {
            users.clear();
            updateUser(users);
        }
    }

    @Override
    public void onContactUpdated(String tag, ContactModel contact) {
        if (tag.equalsIgnoreCase("dialog_contact")) {
            // The contact's id serves as its list position. Inserting at id pushes the old entry
            // to id + 1, and removing that replaces the entry in place. For example, id 1 in
            // [a,b,c] becomes [a,b',b,c] and then [a,b',c].
            contactModelList.add(contact.getId(), contact);
            contactModelList.remove(contact.getId() + 1);
            updateContacts(contactModelList);
        }
        if (tag.equalsIgnoreCase("dialog_user")) {
            users.clear();
            users.add(contact);
            updateUser(users);
        }
    }

    @Override
    public void onDismiss() {

    }
}
