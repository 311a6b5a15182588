/*
 * Drives a hotel package booking screen: it checks room quota and price, loads the current user
 * and posts a package order, reporting each step to the view. Public methods set parameters on a
 * use case and start it with a private subscriber, and the subscribers start further use cases, so
 * control moves from callback to callback. createNewOrder loads the user, then either creates the
 * order or asks the view to log in again. The no-password path runs a cellphone check, or member
 * registration if that check fails, then saves the guest contacts and creates the order. All
 * callbacks share the isPostOrder flag, hotelOrder and userProfileModel, and setView must run
 * before any call that reaches the view.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.data.exception.UserNotFoundException;
import com.velvarel.andy.mobile.domain.interactor.BatchInsertContacts;
import com.velvarel.andy.mobile.domain.interactor.CheckCellphone;
import com.velvarel.andy.mobile.domain.interactor.CheckHotelPackageQuota;
import com.velvarel.andy.mobile.domain.interactor.CreatePackageOrder;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.RegisterMember;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Member;
import com.velvarel.andy.mobile.domain.model.OrderResponse;
import com.velvarel.andy.mobile.domain.model.PackageOrderRequest;
import com.velvarel.andy.mobile.domain.model.PackageQuota;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.member.mapper.ContactModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.mapper.ProfileModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.model.HotelOrderModel;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.navigation.mapper.PackageOrderRequestDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.view.BookHotelFragmentViewV2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class BookHotelFragmentPresenterV2 implements Presenter {
    private static final String TAG = BookHotelFragmentPresenterV2.class.getSimpleName();
    /**
     * Receives every result; it must be set through setView before any request starts, because the
     * subscribers call it without a null check.
     */
    BookHotelFragmentViewV2 view;
    /**
     * Order being booked; only createNewOrder sets it, and skipLogin, registerMemberInBackground,
     * createOrder and the member subscribers read it, so createNewOrder must run before them.
     */
    HotelOrderModel hotelOrder;
    /**
     * Profile whose member id and name are stamped on the order; each user lookup, cellphone check
     * or registration that returns a result replaces it, and it stays null until one does.
     */
    UserProfileModel userProfileModel;

    /**
     * Chooses what quota and user results lead to: true after createNewOrder, so they go on to
     * create the order; false after getCurrentUser, so they only refresh the price and contact
     * views. checkHotelPackageQuota leaves it unchanged.
     */
    boolean isPostOrder = false;

    //use cases
    UseCase getHotelQuotaUseCase;
    /**
     * Each use case is kept in its own field so destroy can unsubscribe all six; methods cast them
     * to their concrete types to set parameters before execute.
     */
    UseCase getCurrentUserUseCase;
    UseCase getCheckCellphoneUseCase;
    UseCase registerMemberUseCase;
    UseCase batchInsertContactsUseCase;
    UseCase createNewOrderUseCase;

    @Inject
    public BookHotelFragmentPresenterV2(
            @Named("checkPackageQuota") UseCase getHotelQuotaUseCase,
            @Named("currentUser") UseCase getCurrentUserUseCase,
            @Named("checkCellphone") UseCase getCheckCellphoneUseCase,
            @Named("registerMember") UseCase registerMemberUseCase,
            @Named("batchInsertContacts") UseCase batchInsertContactsUseCase,
            @Named("createPackageOrder") UseCase createNewOrderUseCase) {
        this.getHotelQuotaUseCase = getHotelQuotaUseCase;
        this.getCurrentUserUseCase = getCurrentUserUseCase;
        this.getCheckCellphoneUseCase = getCheckCellphoneUseCase;
        this.registerMemberUseCase = registerMemberUseCase;
        this.batchInsertContactsUseCase = batchInsertContactsUseCase;
        this.createNewOrderUseCase = createNewOrderUseCase;
    }


    public void setView(BookHotelFragmentViewV2 view) {
        this.view = view;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Unsubscribing all six stops pending callbacks from reaching the view after the screen is
        // gone, including chained steps such as the contact insert and order creation.
        getHotelQuotaUseCase.unsubscribe();
        getCurrentUserUseCase.unsubscribe();
        getCheckCellphoneUseCase.unsubscribe();
        registerMemberUseCase.unsubscribe();
        batchInsertContactsUseCase.unsubscribe();
        createNewOrderUseCase.unsubscribe();
    }


    /**
     * Parameters are set on the one shared use case instance before execute, so a second call
     * replaces the values from the first.
     */
    public void checkHotelPackageQuota(String dateStart, String dateEnd, String packageId, String roomId, int roomNum) {
        Log.i(TAG, "[checkHotelPackageQuota] dateStart = " + dateStart + ", dateEnd = " + dateEnd + ", packageId = " + packageId + ", roomNum = " + roomNum);
        ((CheckHotelPackageQuota) getHotelQuotaUseCase).setDateStart(dateStart);
        ((CheckHotelPackageQuota) getHotelQuotaUseCase).setDateEnd(dateEnd);
        ((CheckHotelPackageQuota) getHotelQuotaUseCase).setPackageId(packageId);
        ((CheckHotelPackageQuota) getHotelQuotaUseCase).setRoomId(roomId);
        ((CheckHotelPackageQuota) getHotelQuotaUseCase).setRoomNum(roomNum);
        // A user id is added only for a logged-in profile with a non-empty member id, so a guest
        // check sends no user id from here.
        if (userProfileModel != null && !TextUtils.isEmpty(userProfileModel.getMemberId()) && userProfileModel.isLogin()) {
            ((CheckHotelPackageQuota) getHotelQuotaUseCase).setUserId(userProfileModel.getMemberId());
        }
        getHotelQuotaUseCase.execute(new HotelQuotaSubscriber());
        view.loadingQuota();
    }

    /**
     * Maps the quota code to the view. With isPostOrder set, any code above 1 goes straight to
     * order creation and code 1 shows the not-available message. Otherwise codes 1, 2 and 3 pick
     * view states 0, 1 and 2; for example, code 2 with total price 480 renders state 1 with the
     * text "480" and the busy message, then the price breakdown.
     */
    public void processQuotaData(PackageQuota packageQuota) {
        view.dismissQuota();
        if (isPostOrder) { //used for create order
            if (packageQuota.getCode() > 1) {
                createOrder();
            } else {
                //TODO: should support multiple message for different scenarios.
                switch (packageQuota.getCode()) {
                    case 1:
                        view.renderQuotaMessage(0, view.getContext().getString(R.string.order_price_null),
                                view.getContext().getString(R.string.message_room_not_available));
                        break;
                }
            }
        } else { //used for update price/quota quantity, not create order

            switch (packageQuota.getCode()) {
                case 1:
                    view.renderQuotaMessage(0, view.getContext().getString(R.string.order_price_null),
                            view.getContext().getString(R.string.message_room_not_available));
                    break;

                case 2: //quiet busy
                    view.renderQuotaMessage(1, String.valueOf(packageQuota.getTotalPrice()),
                            view.getContext().getString(R.string.message_room_quiet_busy));
                    view.renderPriceDetail(packageQuota.getData());
                    break;

                case 3: //Available
                    view.renderQuotaMessage(2, String.valueOf(packageQuota.getTotalPrice()),
                            view.getContext().getString(R.string.message_room_available_now));
                    view.renderPriceDetail(packageQuota.getData());
                    break;
            }
        }
    }

    /**
     * Starts the order path: it stores the order, sets isPostOrder and loads the current user, and
     * CurrentUserSubscriber then creates the order or asks for a new login. The loading indicator
     * shown here is hidden when CreateNewOrderSubscriber completes.
     */
    public void createNewOrder(HotelOrderModel hotelOrder) {
        this.hotelOrder = hotelOrder;
        isPostOrder = true;
        getCurrentUserUseCase.execute(new CurrentUserSubscriber());
        view.showLoading();
    }

    /**
     * Refreshes only the contact area; clearing isPostOrder stops the user result from posting an
     * order.
     */
    public void getCurrentUser() {
        isPostOrder = false;
        getCurrentUserUseCase.execute(new CurrentUserSubscriber());
    }

    /**
     * used for login without password
     */
    public void skipLogin() {
        ((CheckCellphone) getCheckCellphoneUseCase).setCellphone(hotelOrder.getContact().getTel());
        // Needs hotelOrder with a contact. A result leads CellphoneCheckSubscriber to save the
        // guests and create the order, and any error falls back to registering the contact as a
        // member.
        getCheckCellphoneUseCase.execute(new CellphoneCheckSubscriber());
    }

    /**
     * Builds the registration form from the order's contact; gender is sent as the string form of
     * getSex(). On success MemberRegisterSubscriber goes on with the same guest insert and order
     * creation as the cellphone path.
     */
    public void registerMemberInBackground() {
        Map<String, String> fields = new HashMap<>();
        fields.put("name", hotelOrder.getContact().getName());
        fields.put("gender", String.valueOf(hotelOrder.getContact().getSex()));
        fields.put("countryCode", hotelOrder.getContact().getTelPrefix());
        fields.put("phoneNumber", hotelOrder.getContact().getTel());
        fields.put("email", hotelOrder.getContact().getMail());
        fields.put("flag", "T");
        ((RegisterMember) registerMemberUseCase).setFields(fields);
        registerMemberUseCase.execute(new MemberRegisterSubscriber());
    }

    /**
     * Needs both hotelOrder and userProfileModel. The member id and name are copied onto the order
     * before it is mapped to a request, so the order carries whichever profile was stored last.
     */
    private void createOrder() {
        hotelOrder.setUserId(userProfileModel.getMemberId());
        hotelOrder.setUserName(userProfileModel.getName());
        PackageOrderRequest fields = PackageOrderRequestDataMapper.transform(hotelOrder);
        ((CreatePackageOrder) createNewOrderUseCase).setPackageOrderField(fields);
        createNewOrderUseCase.execute(new CreateNewOrderSubscriber());
    }

    /**
     * Quota results: a null item is ignored, and completion or an error only dismisses the quota
     * indicator, with errors logged and not shown.
     */
    private final class HotelQuotaSubscriber extends DefaultSubscriber<PackageQuota> {
        @Override
        public void onCompleted() {
            Log.i(TAG, "[HotelPackageQuotaSubscriber]onCompleted");
            view.dismissQuota();
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[HotelPackageQuotaSubscriber]onError " + e.getMessage());
            view.dismissQuota();
        }

        @Override
        public void onNext(PackageQuota packageQuota) {
            Log.i(TAG, "[HotelPackageQuotaSubscriber]onNext packageQuota = " + packageQuota);
            if (packageQuota != null) {
                processQuotaData(packageQuota);
            }
        }
    }

    /**
     * Handles the user lookup and splits its behaviour on isPostOrder.
     */
    private final class CurrentUserSubscriber extends DefaultSubscriber<User> {
        @Override
        public void onCompleted() {
            Log.i(TAG, "[CurrentUserSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[CurrentUserSubscriber]onError " + e.getMessage());
            e.printStackTrace();
            // On the order path a missing user means a new login is needed, and any other failure
            // is reported as state 1 with its message. On the refresh path the view is updated
            // with no contact.
            if (isPostOrder) {
                if (e instanceof UserNotFoundException) {
                    view.reLogin();
                } else {
                    view.updateOperationState(1, e.getMessage());
                }
            } else {
                view.onRoomNumChange();
                view.renderContact(null);
            }
        }

        @Override
        public void onNext(User currentUser) {
            UserProfileModel user = ProfileModelDataMapper.transform(currentUser);
            Log.i(TAG, "[CurrentUserSubscriber]onNext currentUser = " + user);
            // Stored before the branch so createOrder and later quota checks use this profile.
            userProfileModel = user;

            if (!isPostOrder) { //used for update contact UI, not post order
                view.onRoomNumChange();
                view.renderContact(user);
            } else { //used for post order
                // Only a logged-in profile has the member id the order needs; otherwise the view
                // is sent back to login.
                if (user.isLogin()) {
                    createOrder();
                } else {
                    //re login to get memberId.
                    view.reLogin();
                }
            }
        }
    }

    /**
     * A member that is found becomes the order's profile, named after the contact, and the order's
     * guests are saved under that member id before the order is created.
     */
    private final class CellphoneCheckSubscriber extends DefaultSubscriber<Member> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[CellphoneCheckSubscriber]onError " + e.getMessage());
            // The error is not shown; control falls back to registration, which reports its own
            // error.
            registerMemberInBackground();
        }

        @Override
        public void onNext(Member member) {
            Log.i(TAG, "[CellphoneCheckSubscriber]onNext member.getId() = " + member.getId());
            UserProfileModel user = new UserProfileModel();
            user.setMemberId(member.getId());
            user.setName(hotelOrder.getContact().getName());
            userProfileModel = user;
            ((BatchInsertContacts) batchInsertContactsUseCase).setUserId(member.getId());
            ((BatchInsertContacts) batchInsertContactsUseCase).setContacts(ContactModelDataMapper.transformToContactList(hotelOrder.getGuests()));
            batchInsertContactsUseCase.execute(new BatchInsertContactsSubscriber());
        }
    }

    /**
     * After a new member registers, this takes the same steps as CellphoneCheckSubscriber.onNext;
     * an error ends the flow with state 1 and its message.
     */
    private final class MemberRegisterSubscriber extends DefaultSubscriber<Member> {
        @Override
        public void onCompleted() {
            Log.i(TAG, "[MemberRegisterSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[MemberRegisterSubscriber]onError " + e.getMessage());
            view.updateOperationState(1, e.getMessage());
        }

        @Override
        public void onNext(Member member) {
            Log.i(TAG, "[MemberRegisterSubscriber]onNext member.getId() = " + member.getId());
            UserProfileModel user = new UserProfileModel();
            user.setMemberId(member.getId());
            user.setName(hotelOrder.getContact().getName());
            userProfileModel = user;
            ((BatchInsertContacts) batchInsertContactsUseCase).setUserId(member.getId());
            ((BatchInsertContacts) batchInsertContactsUseCase).setContacts(ContactModelDataMapper.transformToContactList(hotelOrder.getGuests()));
            batchInsertContactsUseCase.execute(new BatchInsertContactsSubscriber());
        }
    }

    /**
     * On success the returned contacts replace the order's guests, so the request uses the saved
     * versions, and then the order is created; an error goes to showError and no order is sent.
     */
    private final class BatchInsertContactsSubscriber extends DefaultSubscriber<List<Contact>> {
        @Override
        public void onCompleted() {
            Log.i(TAG, "[MyContactsSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[MyContactsSubscriber]onError " + e);
            view.showError(e.getMessage());
        }

        @Override
        public void onNext(List<Contact> contacts) {
            Log.i(TAG, "[MyContactsSubscriber]onNext contacts.size() = ");
            hotelOrder.setGuests(ContactModelDataMapper.transform(contacts));
            createOrder();
        }
    }


    /**
     * Final step of every order path.
     */
    private final class CreateNewOrderSubscriber extends DefaultSubscriber<OrderResponse> {
        @Override
        public void onCompleted() {
            Log.i(TAG, "[CreateNewOrderSubscriber]onCompleted");
            // The loading indicator is hidden only on completion; on error the view gets
            // updateOperationState instead.
            view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[CreateNewOrderSubscriber]onError " + e.getMessage());
            view.updateOperationState(1, e.getMessage());
        }

        @Override
        public void onNext(OrderResponse order) {
            Log.i(TAG, "[CreateNewOrderSubscriber]onCompleted");
            // An empty order id counts as a failure: the not-available and create-failed messages
            // are joined and reported with state 1. A non-empty id is passed to the view, and then
            // state 0 signals success.
            if (TextUtils.isEmpty(order.getId())) {
                view.updateOperationState(1,
                        view.getContext().getString(R.string.message_room_not_available) +
                                view.getContext().getString(R.string.message_order_create_failed));
            } else {
                view.updateOrderState(order.getId());
                view.updateOperationState(0, null);
            }
        }
    }
}
