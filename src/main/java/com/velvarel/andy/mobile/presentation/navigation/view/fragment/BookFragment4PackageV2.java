/*
 * Runs the booking form for a hotel package. It takes the room type, dates and package id from the
 * arguments, collects room, adult and child counts, a guest list, one contact person, a note and
 * agreement to the package rule, then builds a HotelPackageOrderModel for the presenter. The
 * presenter is injected in onActivityCreated and talks back through the view callbacks: contact
 * profile, quota message and price detail after each room-count change, and button state, order
 * result or re-login after submission. Guests and the contact arrive from the picker activity
 * through onContactsPicked or from edit dialogs keyed by tag. Arguments must be read in onCreate
 * before onCreateView, because initBrand dereferences roomType.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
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
import com.velvarel.andy.mobile.domain.model.items.Quota;
import com.velvarel.andy.mobile.presentation.common.AndroidApplication;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.model.HotelPackageOrderModel;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.member.view.activity.MemberProfileActivity;
import com.velvarel.andy.mobile.presentation.member.view.adapter.BookUserListAdapterV3;
import com.velvarel.andy.mobile.presentation.member.view.adapter.GuestListAdapterV3;
import com.velvarel.andy.mobile.presentation.member.view.fragment.EditContactDialog;
import com.velvarel.andy.mobile.presentation.member.view.fragment.IContactEditorListener;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelPackageModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;
import com.velvarel.andy.mobile.presentation.navigation.presenter.FragmentPresenter4BookHotelPackage;
import com.velvarel.andy.mobile.presentation.navigation.view.BookHotelPackageFragmentView;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.BookActivity;
import com.velvarel.andy.mobile.presentation.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Implements three callback roles: BookHotelPackageFragmentView for the presenter,
 * IContactEditorListener for the list adapters and edit dialogs, and ContactPickerListener for
 * BookActivity.
 */
public class BookFragment4PackageV2 extends BaseFragment implements BookHotelPackageFragmentView, IContactEditorListener, ContactPickerListener {
	private static final String TAG = BookFragment4PackageV2.class.getSimpleName();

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
	/**
	 * This value is the adult cap per room, and it also scales the child cap: twice this, so 4
	 * children per room.
	 */
	private static int ADULT_MAX_NUM_PER_ROOM = 2;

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
	@Bind(R.id.cb_i_agree)
	CheckBox cbIAgreeAbove;
	@Bind(R.id.tv_total_fee)
	TextView tvTotalFee;

	@Bind(R.id.cpb_confrim_intent)
	CircularProgressButton cpbBook;

	/**
	 * Both adapters are built around the fragment's own lists, so changes to user and
	 * contactModelList are what the lists display.
	 */
	GuestListAdapterV3 guestListAdapter;
	BookUserListAdapterV3 userListAdapter;

	EditContactDialog dialog;

	/**
	 * The stepper keeps numRoom between 1 and 4. numAdult starts at 0 and is later set to the
	 * guest count by updateContacts.
	 */
	int numRoom = 1;
	int numAdult = 0;
	int numChildren = 0;
	/**
	 * Holds one formatted line per quota day. It stays null until renderPriceDetail receives a
	 * non-empty list, and until then the fee-detail tap does nothing.
	 */
	String[] detailFee;

	/**
	 * Contact-person list. book sends only its first entry, and the edit-dialog paths keep it at
	 * one entry.
	 */
	List<ContactModel> user = new ArrayList<>();
	List<ContactModel> contactModelList = new ArrayList<>();
	/**
	 * Set once a profile with member type above 1 arrives, and never reset. It switches the
	 * fee-detail lines from unit price to base price.
	 */
	boolean isVip = false;

	@Inject
	FragmentPresenter4BookHotelPackage presenter;

	RoomType roomType;
	String dateArrive;
	String dateLeave;
	String packageId;
	/**
	 * Latest non-empty price from a quota response. checkPrice must accept it before an order is
	 * sent.
	 */
	String totalFee;
	/**
	 * Kept so that a new countdown or onDestroy can cancel the pending jump to the order page.
	 */
	Timer orderTimer;


	@OnClick(R.id.btn_room_num_down)
	void onRoomNumDown() {
		// The floor is one room. For example, at numRoom 1 the tap only shows a toast and leaves
		// the count unchanged.
		if (numRoom > 1) {
			numRoom--;
			etRoomNum.setText("" + numRoom);
			// The price depends on the room count, so every change re-requests the quota.
			onRoomNumChange();
		} else {
			showToastMessage(getString(R.string.room_min_num_per_order));
		}
	}

	@OnClick(R.id.btn_room_num_up)
	void onRoomNumUp() {
		// At most 4 rooms per order; a fifth tap shows a toast instead.
		final int ROOM_MAX_NUM = 4;
		if (numRoom < ROOM_MAX_NUM) {
			numRoom++;
			etRoomNum.setText("" + numRoom);
			onRoomNumChange();
		} else {
			showToastMessage(getString(R.string.room_max_num_per_order));
		}
	}

	@OnClick(R.id.btn_adult_num_down)
	void onAdultNumDown() {
		// The floor is one adult per room. For example, with 2 rooms and 2 adults the tap only
		// toasts. If numAdult is still below numRoom, every tap toasts.
		if (numAdult > numRoom) {
			numAdult--;
			etAdultNum.setText("" + numAdult);
		} else {
			showToastMessage(getString(R.string.adult_min_num_per_room));
		}
	}

	@OnClick(R.id.btn_adult_num_up)
	void onAdultNumUp() {
		// The ceiling is two adults per room. For example, 3 rooms allow up to 6 adults.
		if (numAdult < numRoom * ADULT_MAX_NUM_PER_ROOM) {
			numAdult++;
			etAdultNum.setText("" + numAdult);
		} else {
			showToastMessage(getString(R.string.adult_max_num_per_room));
		}
	}

	@OnClick(R.id.btn_children_num_down)
	void onChildrenNumDown() {
		// At zero the tap is ignored silently, with no toast, unlike the other steppers.
		if (numChildren > 0) {
			numChildren--;
			etChildrenNum.setText("" + numChildren);
		}
	}

	@OnClick(R.id.btn_children_num_up)
	void onChildrenNumUp() {
		// The ceiling is four children per room. For example, 2 rooms give 2*2*2 = 8.
		if (numChildren < numRoom * ADULT_MAX_NUM_PER_ROOM * 2) {
			numChildren++;
			etChildrenNum.setText("" + numChildren);
		} else {
			showToastMessage(getString(R.string.chidren_max_num_per_room));
		}
	}

	/**
	 * Argument keys the caller must use. The room type itself is stored under RoomType's simple
	 * class name.
	 */
	public static final String DATE_ARRIVE = "date_arrive";
	public static final String DATE_LEAVE = "date_leave";
	public static final String PACKAGE_ID = "package_id";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// roomType must be supplied, because initBrand, onRoomNumChange and book all dereference
		// it.
		if (getArguments() != null) {
			roomType = getArguments().getParcelable(RoomType.class.getSimpleName());
			dateArrive = getArguments().getString(DATE_ARRIVE);
			dateLeave = getArguments().getString(DATE_LEAVE);
			packageId = getArguments().getString(PACKAGE_ID);
			Log.i(TAG, "[onCreate] dateArrive = " + dateArrive + ", dateLeave = " + dateLeave + ", packageId = " + packageId);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Injection must run before any presenter call below.
		getComponent(UserComponent.class).inject(this);
		((BookActivity) getActivity()).setContactPickerListener(this);
		presenter.setView(this);
		// Requests the current user. renderContact is the callback that takes a profile, and it
		// also starts the first quota check.
		presenter.getCurrentUser();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_book_package_v2, container, false);
		// Binding must come before the init methods, because each of them writes to bound views.
		ButterKnife.bind(this, view);
		initBrand(roomType);
		initDate();
		// The adapters receive the field lists themselves rather than copies of them.
		initContacts(contactModelList);
		initUser(user);
		return view;
	}

	private void initBrand(RoomType roomType) {
		tvName.setText(roomType.getHotelName());
		// Builds "layout(breakfast text bedType)". For example, layout "Twin" with bed type
		// "Queen" gives "Twin(" + breakfast string + " Queen)".
		tvRoomType.setText(new StringBuilder().append(roomType.getLayout()).append("(").append(roomType.getHasBreakfast() ?
				getActivity().getString(R.string.has_breakfest) : getActivity().getString(R.string.no_breakfest)).append(" ").append(roomType.getBedType()).append(")").toString());
	}

	private void renderCarInfo(HotelPackageModel hotelPackageModel) {

	}

	private void initDate() {
		etArriveTime.setText(dateArrive);
		etLeaveTime.setText(dateLeave);
	}

	private void initContacts(List<ContactModel> contactModelList) {
		guestListAdapter = new GuestListAdapterV3(getContext(), lvGuests, contactModelList);
		guestListAdapter.setListener(this);
		lvGuests.setAdapter(guestListAdapter);
		// The height is recomputed after every guest update too, so it follows the item count.
		ListUtil.setListViewHeightBasedOnChildren(lvGuests);
		// Any notifyDataSetChanged on this adapter, including one raised inside the adapter,
		// re-runs the guest-limit check.
		guestListAdapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				super.onChanged();
				updateContactsCount();
			}
		});
	}

	@OnClick(R.id.layout_contact)
	void addGuest() {
		// Mode 2 matches type 2 in onContactsPicked, which appends to the guest list. Mode 1 is
		// the contact person.
		jumpToPickContacts(2);
	}

	private void initUser(List<ContactModel> user) {
		userListAdapter = new BookUserListAdapterV3(getContext(), lvUser, user);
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
	void addUser() {
		jumpToPickContacts(1);
	}

	/**
	 * Nothing is returned to this method. Picks come back through onContactsPicked, because the
	 * fragment registered as BookActivity's picker listener.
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

	/**
	 * notifyDataSetChanged also fires the registered observer, so updateUserCount runs both
	 * through the observer and directly.
	 */
	private void updateUser(List<ContactModel> user) {
		userListAdapter.setUser(user);
		userListAdapter.notifyDataSetChanged();
		ListUtil.setListViewHeightBasedOnChildren(lvUser);
		updateUserCount();
	}

	private void updateUserCount() {
		// Once any contact person exists, the card stops taking clicks and the add hint is hidden.
		if (user.size() >= 1) {
			cvUsers.setClickable(false);
			tvUserAdd.setVisibility(View.INVISIBLE);
		} else {
			cvUsers.setClickable(true);
			tvUserAdd.setVisibility(View.VISIBLE);
		}
	}

	private void updateContacts(List<ContactModel> contactModelList) {
		if (contactModelList != null) {
			// Picking or editing guests overwrites the adult stepper. For example, 3 guests set
			// numAdult to 3 whatever the per-room bounds are.
			numAdult = contactModelList.size();
			etAdultNum.setText("" + contactModelList.size());
		}
		guestListAdapter.setContactModelList(contactModelList);
		guestListAdapter.notifyDataSetChanged();
		ListUtil.setListViewHeightBasedOnChildren(lvGuests);
		updateContactsCount();
	}

	private void updateContactsCount() {
		// At 4 guests the card stops taking clicks, so no further picker can be opened from it.
		if (contactModelList.size() >= 4) {
			cvContact.setClickable(false);
			tvGuestAdd.setVisibility(View.INVISIBLE);
		} else {
			cvContact.setClickable(true);
			tvGuestAdd.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showLoading() {
		// Indeterminate mode at 50 shows the spinning state, and disabling clicks blocks a second
		// submission while the request runs.
		cpbBook.setClickable(false);
		cpbBook.setIndeterminateProgressMode(true);
		cpbBook.setProgress(50);
	}

	@Override
	public void hideLoading() {
		// With CircularProgressButton, 100 shows the complete state and 0 returns it to idle.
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
		return getActivity();
	}

	private void setUserAdd(boolean isEnable) {
		tvUserAdd.setClickable(isEnable);
		tvUserAdd.setEnabled(isEnable);
	}

	private void setGuestAdd(boolean isEnable) {
		tvGuestAdd.setClickable(isEnable);
		tvGuestAdd.setEnabled(isEnable);
	}

	@Override
	public void onContactCreated(String tag, ContactModel contact) {
		// The tag tells the guest dialog apart from the contact-person dialog; any other tag is
		// ignored.
		if (tag.equalsIgnoreCase("dialog_contact")) {
			contactModelList.add(contact);
			updateContacts(contactModelList);
			if (contactModelList.size() >= 4) {
				setGuestAdd(false);
			} else {
				setGuestAdd(true);
			}
		}
		if (tag.equalsIgnoreCase("dialog_user")) {
			// The contact person is replaced, not added, so this path keeps the list at one entry.
			user.clear();
			user.add(contact);
			updateUser(user);
			if (user.size() >= 1) {
				setUserAdd(false);
			} else {
				setUserAdd(true);
			}
		}
	}

	@Override
	public void onContactDeleted(String tag, ContactModel contact) {
		// The guest branch needs a non-null contact; the contact-person branch clears the list
		// whatever was passed.
		if (tag.equalsIgnoreCase("dialog_contact") && contact != null) {
			contactModelList.remove(contact.getId());
			updateContacts(contactModelList);
		}
		if (tag.equalsIgnoreCase("dialog_user")) {
			user.clear();
			updateUser(user);
		}

	}

	@Override
	public void onContactUpdated(String tag, ContactModel contact) {
		if (tag.equalsIgnoreCase("dialog_contact")) {
			// Replaces the entry at index getId. For example, with id 1, [A,B,C] becomes
			// [A,B',B,C] after the insert and [A,B',C] after removing index 2.
			contactModelList.add(contact.getId(), contact);
			contactModelList.remove(contact.getId() + 1);
			updateContacts(contactModelList);
		}
		if (tag.equalsIgnoreCase("dialog_user")) {
			user.clear();
			user.add(contact);
			updateUser(user);
		}

	}

	@Override
	public void onDismiss() {
	}

	private void delayToOrderDetail(final String orderId) {
		// ticks once per second and opens the order page on the third tick
		if (orderTimer != null) {
			orderTimer.cancel();
		}
		final Timer timer = new Timer();
		orderTimer = timer;
		TimerTask task = new TimerTask() {
			int count = 3;

			@Override
			public void run() {
				// When the fragment is detached the tick is skipped. The counter changes only on
				// the UI thread.
				if (getContext() != null) {
					getActivity().runOnUiThread(() -> {
						// Ticks fire at 0, 1 and 2 seconds, taking count to 2, 1 and 0, so
						// navigation happens about two seconds after the order result.
						count--;
						if (count == 0) {
							// Both the task and its timer are stopped, so nothing fires after the
							// jump.
							cancel();
							timer.cancel();
							Bundle bundle = new Bundle();
							bundle.putString("order_id", orderId);
							// The navigator exists only on BaseActivity; any other host gets no
							// navigation.
							if (getActivity() instanceof BaseActivity) {
								((BaseActivity) getActivity()).navigator.jumpToActivity((AppCompatActivity) getActivity(), "com.velvarel.andy.mobile.ACTION_ORDER", 10006, bundle);
							}
						}
					});
				}
			}
		};
		// No delay and a 1000 ms period. run executes on the timer's thread, which is why the work
		// is posted to the UI thread.
		timer.schedule(task, 0, 1000);
	}

	@Override
	public void renderContact(UserProfileModel userProfileModel) {
		// The quota check starts even when the profile is null, so the price appears for guests
		// who are not signed in.
		onRoomNumChange();
		if (userProfileModel != null) {
			user.clear();
			user.add(new ContactModel(userProfileModel.getName(), userProfileModel.getTelPrefix(), userProfileModel.getTel(), userProfileModel.getMail()));
			updateUser(user);
			// A member type above 1 marks the user as VIP.
			if (userProfileModel.getMemberType() > 1) {
				isVip = true;
			}
		}

	}

	@Override
	protected String getPageName() {
		return "BookPackageHotelPage";
	}

	@Override
	public void onDestroy() {
		// Cancelling here stops a pending countdown from navigating after the fragment is gone.
		if (orderTimer != null) {
			orderTimer.cancel();
			orderTimer = null;
		}
		super.onDestroy();
	}

	@Override
	public void onContactsPicked(int type, List<ContactModel> contacts) {
		// Type 2 appends to the guests and type 1 to the contact person; other types and null
		// lists are ignored. Appending can leave more than one contact person.
		if (contacts != null) {
			if (type == 2) {
				contactModelList.addAll(contacts);
				updateContacts(contactModelList);
			} else if (type == 1) {
				user.addAll(contacts);
				updateUser(user);
			}
		}
	}

	@OnClick(R.id.tv_check_rule)
	void showPackageRuleDialog() {
		// The view is inflated before the dialog, but the web view is looked up and loaded only
		// after show.
		View view = getActivity().getLayoutInflater().inflate(R.layout.layout_html_webview, null, false);
		new AlertDialogWrapper.Builder(getActivity())
				.setTitle(R.string.title_package_rule)
				.setView(view)
				.setPositiveButton(R.string.action_agree, (dialogInterface, which) -> {
					// Agreeing ticks the checkbox that book requires; disagreeing clears it.
					cbIAgreeAbove.setChecked(true);
					dialogInterface.dismiss();
				})
				.setNegativeButton(R.string.action_disagree, (dialogInterface, which) -> {
					cbIAgreeAbove.setChecked(false);
					dialogInterface.dismiss();
				})
				.show();
		WebView webView = Views.find(view, R.id.webview);
		// The rule text is a bundled asset page, so it loads without a network request.
		webView.loadUrl("file:///android_asset/html_package_rule.html");
	}

	@Override
	public void loadingQuota() {
	}

	@Override
	public void dismissQuota() {
	}

	private void onRoomNumChange() {
		// The quota covers the dates, hotel and current room count. Its result arrives through
		// renderQuotaMessage and renderPriceDetail.
		presenter.checkHotelPackageQuota(dateArrive, dateLeave, roomType.getHotelId(), numRoom);
	}

	@Override
	public void renderQuotaMessage(int status, String price, String message) {
		dismissQuota();
		// An empty price keeps the previous total and label, so an earlier price can remain after
		// a failed check.
		if (!TextUtils.isEmpty(price)) {
			totalFee = price;
			tvTotalFee.setText(getString(R.string.text_total_fee, price));
		}
		// Statuses 0 and 2 show a toast, while 1 and -1 show a confirm dialog with the same title.
		// Any other status shows nothing.
		if (status == 0 || status == 2) {
			showToastMessage(message);
		} else if (status == 1) {
			new AlertDialogWrapper.Builder(getActivity())
					.setTitle(R.string.message_book_package_notice)
					.setMessage(message)
					.setPositiveButton(R.string.confirm, (dialogInterface, which) -> dialogInterface.dismiss())
					.show();
		} else if (status == -1) {
			new AlertDialogWrapper.Builder(getActivity())
					.setTitle(R.string.message_book_package_notice)
					.setMessage(message)
					.setPositiveButton(R.string.confirm, (dialogInterface, which) -> dialogInterface.dismiss())
					.show();
		}
	}

	@Override
	public void renderPriceDetail(List<Quota> quotas) {
		if (quotas != null && quotas.size() > 0) {
			// The lines are rebuilt on each non-empty response. An empty or null list keeps the
			// previous lines.
			detailFee = new String[quotas.size()];
			for (int i = 0; i < quotas.size(); i++) {
				Quota quota = quotas.get(i);
				// Uses the first 10 characters of the effective date, the VIP-dependent price and
				// the room count at the time of rendering. A later room change alters the lines
				// only after a new response.
				detailFee[i] = getString(R.string.format_detail_fee, quota.getEffectivDate().substring(0, 10), isVip ? quota.getBaseprice() : quota.getUnitprice(), numRoom);
			}
		}
	}

	@OnClick(R.id.tv_detail_fee)
	void showTotalFeeDetail() {
		// Before any price detail has arrived, the tap does nothing.
		if (detailFee != null) {
			new MaterialDialog.Builder(getActivity())
					.title(getString(R.string.format_total_fee, totalFee))
					.items(detailFee)
					.show();
		}
	}

	@OnClick(R.id.cpb_confrim_intent)
	void book() {
		HotelPackageOrderModel hotelOrder = new HotelPackageOrderModel();
		hotelOrder.setTourId(String.valueOf(packageId));
		hotelOrder.setTourName(roomType.getHotelName());
		List<RoomType> roomTypes = new ArrayList<>();
		// The room count is parsed from the label, which the stepper keeps equal to numRoom.
		roomType.setNum(Integer.parseInt(etRoomNum.getText().toString()));
		roomTypes.add(roomType);
		hotelOrder.setBookedRooms(roomTypes);
		hotelOrder.setHotelNum(roomType.getId());
		Log.i(TAG, "[book] room = " + roomType);
		hotelOrder.setArrive(etArriveTime.getText().toString());
		hotelOrder.setLeave(etLeaveTime.getText().toString());
		// Checks run in order: guests, contact, agreement, then price. The first failure shows a
		// toast and stops without sending.
		if (checkGuests(contactModelList, numRoom)) {
			hotelOrder.setGuests(contactModelList);
			hotelOrder.setAdultNum(numAdult);
			hotelOrder.setChildrenNum(numChildren);
		} else {
			showToastMessage(getString(R.string.message_guests_illegal));
			return;
		}
		if (checkContact(user)) {
			// Only the first contact person goes into the order.
			hotelOrder.setContact(user.get(0));
		} else {
			showToastMessage(getString(R.string.message_contact_illegal));
			return;
		}
		if (!cbIAgreeAbove.isChecked()) {
			showToastMessage(getString(R.string.message_package_rule_no_read));
			return;
		}
		hotelOrder.setNote(etNote.getText().toString());

		// The presenter is called only after every check has passed.
		if (checkPrice(totalFee)) {
			hotelOrder.setOrderPrice(totalFee);
			presenter.createNewOrder(hotelOrder);
		} else {
			showToastMessage(getString(R.string.message_room_invalid));
		}

	}

	@Override
	public void updateOperationState(int code, String message) {
		// Code 1 is a failure, so the button is re-enabled. Code 0 shows the complete state and
		// leaves the button disabled.
		if (code == 1) {
			showToastMessage(message);
			cpbBook.setProgress(0);
			cpbBook.setClickable(true);
		} else if (code == 0) {
			cpbBook.setProgress(100);
		}
	}

	@Override
	public void updateOrderState(String orderId) {
		// Online users get the countdown to their order. Offline users are sent to login with the
		// stored account details, and this activity finishes.
		if (((AndroidApplication) getActivity().getApplication()).isOnline()) {
			showToastMessage(getString(R.string.create_order_done_online, orderId));
			delayToOrderDetail(orderId);
		} else {
			//未登陆，提示登陆
			showToastMessage(getString(R.string.create_order_done_offline));
			// The stored user may be null, in which case the login screen opens with an empty
			// bundle.
			User userProfileModel = ((AndroidApplication) getActivity().getApplication()).getUser_2();
			//传递用户名和密码
			Bundle bundle = new Bundle();
			if (userProfileModel != null) {
				bundle.putString("member_username", userProfileModel.getUser_name());
				bundle.putString("member_password", userProfileModel.getPassword());
				bundle.putString("member_country_code", userProfileModel.getContact().getPrefix());
				bundle.putString("member_cellphone", userProfileModel.getContact().getPhone());
			}
			((BaseActivity)getActivity()).getNavigator().
					jumpToActivity((BaseActivity)getActivity(), "com.velvarel.andy.mobile.ACTION_LOGIN", 2, bundle);
			// Finishing the activity means the booking form is not returned to after login.
			getActivity().finish();
		}
	}

	@Override
	public void reLogin() {
		// The button is reset before asking, so the user can submit again whichever choice they
		// make.
		cpbBook.setProgress(0);
		cpbBook.setClickable(true);
		new AlertDialogWrapper.Builder(getActivity())
				.setTitle(R.string.title_ask_for_login)
				.setMessage(R.string.message_ask_for_login)
				.setPositiveButton(R.string.action_login, (dialogInterface, which) -> {
					User user = ((AndroidApplication) getActivity().getApplication()).getUser_2();
					Bundle bundle = new Bundle();
					if (user != null) {
						bundle.putString("member_username", user.getUser_name());
						bundle.putString("member_password", user.getPassword());
						bundle.putString("member_country_code", user.getContact().getPrefix());
						bundle.putString("member_cellphone", user.getContact().getPhone());
					}
					((BaseActivity) getActivity()).getNavigator().
							jumpToActivity((BaseActivity) getActivity(), "com.velvarel.andy.mobile.ACTION_LOGIN", 2, bundle);

					dialogInterface.dismiss();
				})
				.setNegativeButton(R.string.action_skip, (dialogInterface, which) -> {
					// Continuing without login is handled entirely by the presenter.
					presenter.skipLogin();
					dialogInterface.dismiss();
				})
				.show();
	}

	private boolean checkPrice(String totalFee) {
		// The price must be non-empty and must differ from the "no price" string resource.
		return !TextUtils.isEmpty(totalFee) && !TextUtils.equals(totalFee, getString(R.string.order_price_null));
	}

	private boolean checkGuests(List<ContactModel> contactModelList, int numRoom) {
		boolean result = true;
		// There must be at least one guest per room, and every guest needs a name. For example, 2
		// rooms with 1 guest fail, and so does a null list.
		if (contactModelList != null && contactModelList.size() >= numRoom) {
			for (ContactModel contactModel : contactModelList) {
				if (TextUtils.isEmpty(contactModel.getName())) {
					result = false;
				}
			}
		} else {
			result = false;
		}
		return result;
	}

	private boolean checkContact(List<ContactModel> contactModelList) {
		boolean result = false;
		// There is no early exit, so any single entry with both a name and a phone number makes
		// the check pass.
		if (contactModelList != null && contactModelList.size() > 0) {
			for (ContactModel contactModel : contactModelList) {
				if (contactModel != null && !TextUtils.isEmpty(contactModel.getName()) && !TextUtils.isEmpty(contactModel.getTel())) {
					result = true;
				}
			}
		} else {
			result = false;
		}
		return result;
	}
}
