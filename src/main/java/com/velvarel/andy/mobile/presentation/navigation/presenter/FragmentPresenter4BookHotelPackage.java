/*
 * Drives a hotel-package booking screen: it asks for a price quota for the chosen dates and room
 * count, and it places the order once a member id is known. Placing an order starts with a
 * current-user lookup. A logged-in user goes straight to order creation; otherwise the view is
 * asked to log in again. On the skipLogin path the contact's phone number is checked as a member,
 * a new member is registered when that check fails, and the guests are saved as that member's
 * contacts before the order is created. Each step is an asynchronous use case whose inner
 * subscriber starts the next step, and all steps share the order model, the profile model and the
 * isPostOrder flag kept on this presenter.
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
import com.velvarel.andy.mobile.domain.interactor.CreateOrder;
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
import com.velvarel.andy.mobile.presentation.member.model.HotelPackageOrderModel;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.navigation.mapper.PackageOrderRequestDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.view.BookHotelPackageFragmentView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Subscriber callbacks and public methods both call the view without a null check, so setView must
 * be called before any request is started.
 */
public class FragmentPresenter4BookHotelPackage implements Presenter {

    private static final String TAG = FragmentPresenter4BookHotelPackage.class.getSimpleName();

    BookHotelPackageFragmentView view;

    /**
     * Member id and name sent with quota and order requests. The current-user lookup fills it, or
     * on the skipLogin path it is built from the member returned by the phone check or by
     * registration.
     */
    UserProfileModel userProfileModel;
    /**
     * Order being placed. createNewOrder sets it and every later step reads it, including
     * skipLogin and registerMemberInBackground, so createNewOrder must run before them.
     */
    HotelPackageOrderModel packageOrderModel;

    /**
     * 使用结果决定是做查询还是提交订单
     */
    boolean isPostOrder = false;

    /**
     * Each use case is cast to its concrete class so its request parameters can be set, and those
     * setters must run before execute is called.
     */
    UseCase getHotelPackageQuotaUseCase;
    UseCase getCurrentUserUseCase;
    UseCase getCheckCellphoneUseCase;
    UseCase registerMemberUseCase;
    UseCase batchInsertContactsUseCase;
    UseCase createNewOrderUseCase;

    @Inject
    public FragmentPresenter4BookHotelPackage(@Named("checkPackageQuota") UseCase getHotelPackageQuotaUseCase,
                                              @Named("currentUser") UseCase getCurrentUserUseCase,
                                              @Named("checkCellphone") UseCase getCheckCellphoneUseCase,
                                              @Named("registerMember") UseCase registerMemberUseCase,
                                              @Named("batchInsertContacts") UseCase batchInsertContactsUseCase,
                                              @Named("createOrder") UseCase createNewOrderUseCase) {
        this.getHotelPackageQuotaUseCase = getHotelPackageQuotaUseCase;
        this.getCurrentUserUseCase = getCurrentUserUseCase;
        this.getCheckCellphoneUseCase = getCheckCellphoneUseCase;
        this.registerMemberUseCase = registerMemberUseCase;
        this.batchInsertContactsUseCase = batchInsertContactsUseCase;
        this.createNewOrderUseCase = createNewOrderUseCase;
    }

    public void setView(BookHotelPackageFragmentView view) {
        this.view = view;
    }

    /**
     * Asks for the price quota of a package over the given dates and room count, and the reply
     * reaches processQuotaData through HotelPackageQuotaSubscriber. The user id sent is null when
     * no profile has been loaded yet.
     */
    public void checkHotelPackageQuota(String dateStart, String dateEnd, String packageId, int roomNum) {
        Log.i(TAG, "[checkHotelPackageQuota]" + " dateStart = " + dateStart
                + ", dateEnd = " + dateEnd
                + ", packageId = " + packageId
                + ", roomNum = " + roomNum);

        ((CheckHotelPackageQuota)getHotelPackageQuotaUseCase).setDateStart(dateStart);
        ((CheckHotelPackageQuota)getHotelPackageQuotaUseCase).setDateEnd(dateEnd);
        ((CheckHotelPackageQuota)getHotelPackageQuotaUseCase).setPackageId(packageId);
        ((CheckHotelPackageQuota)getHotelPackageQuotaUseCase).setRoomNum(roomNum);
        ((CheckHotelPackageQuota)getHotelPackageQuotaUseCase).setUserId(userProfileModel != null ? userProfileModel.getMemberId() : null);
        getHotelPackageQuotaUseCase.execute(new HotelPackageQuotaSubscriber());

        // The quota indicator shown here is dismissed by every subscriber outcome and again in
        // processQuotaData.
        view.loadingQuota();
    }

    /**
     * Final step of every ordering path: it copies the member id and name from userProfileModel
     * into the order, maps the order to a request and submits it with the fixed order type 12.
     * userProfileModel must be non-null when this runs.
     */
    private void executeCreateOrder() {
        packageOrderModel.setUserId(userProfileModel.getMemberId());
        packageOrderModel.setUserName(userProfileModel.getName());

        PackageOrderRequest fields = PackageOrderRequestDataMapper.transform(packageOrderModel);

        ((CreateOrder)createNewOrderUseCase).setOrderType(12);
        ((CreateOrder)createNewOrderUseCase).setOrderField(fields);
        createNewOrderUseCase.execute(new CreateNewOrderSubscriber());
    }

    /**
     * The order model is stored before the lookup starts because the callbacks read it. Setting
     * isPostOrder makes CurrentUserSubscriber create the order instead of rendering the contact.
     */
    public void createNewOrder(HotelPackageOrderModel packageOrderModel) {
        this.packageOrderModel = packageOrderModel;

        isPostOrder = true;

        // 发起登录，确保用户是有效注册用户
        getCurrentUserUseCase.execute(new CurrentUserSubscriber());

        // CreateNewOrderSubscriber.onCompleted hides this loading state.
        view.showLoading();
    }

    /**
     * Looks up the user only to fill the contact form. Clearing isPostOrder makes
     * CurrentUserSubscriber call renderContact with the profile, or with null when the lookup
     * fails. The flag is read when the callback runs, so calling this while an order is being
     * posted changes how that pending reply is handled.
     */
    public void getCurrentUser() {
        isPostOrder = false;

        getCurrentUserUseCase.execute(new CurrentUserSubscriber());
    }

    /**
     * Turns a quota code into a message. While posting, any code above 1 counts as bookable and
     * the order is created at once. Otherwise codes 1, 2 and 3 map to message levels 0, 1 and 2.
     * For example, code 2 gives level 1 with the total price as text plus the price detail, while
     * code 1 gives level 0 with a no-price message and no detail. Any other code shows nothing.
     */
    public void processQuotaData(PackageQuota packageQuota) {
        view.dismissQuota();

        if (isPostOrder && packageQuota.getCode() > 1) {
            executeCreateOrder();
        } else {
            switch (packageQuota.getCode()) {
                case 1: // 当天价格为空提示
                    view.renderQuotaMessage(0, view.getContext().getString(R.string.order_price_null),
                                            view.getContext().getString(R.string.message_room_not_available));
                    break;
                case 2:
                    view.renderQuotaMessage(1, String.valueOf(packageQuota.getTotalPrice()),
                                            view.getContext().getString(R.string.message_room_quiet_busy));
                    view.renderPriceDetail(packageQuota.getData());
                    break;
                case 3: // 实时回执提示
                    view.renderQuotaMessage(2, String.valueOf(packageQuota.getTotalPrice()),
                                            view.getContext().getString(R.string.message_room_available_now));
                    view.renderPriceDetail(packageQuota.getData());
                    break;
            }

        }
    }

    /**
     * Presenter requires resume, pause and destroy, and all three are left empty here.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Lets the user order without logging in by checking the stored contact's phone number as a
     * member. A match continues in CellphoneCheckSubscriber.onNext, and any error falls through to
     * registering a new member.
     */
    public void skipLogin() {
        ((CheckCellphone)getCheckCellphoneUseCase).setCellphone(packageOrderModel.getContact().getTel());
        getCheckCellphoneUseCase.execute(new CellphoneCheckSubscriber());
    }

    /**
     * Registers the order's contact as a member after the phone check fails. The sex value is sent
     * as its string form under "gender", and "flag" is always "T".
     */
    public void registerMemberInBackground() {

        // 注册成功，保存通讯录，提交订单。
        Map<String, String> fields = new HashMap<>();
        fields.put("name", packageOrderModel.getContact().getName());
        fields.put("gender", String.valueOf(packageOrderModel.getContact().getSex()));
        fields.put("countryCode", packageOrderModel.getContact().getTelPrefix());
        fields.put("phoneNumber", packageOrderModel.getContact().getTel());
        fields.put("email", packageOrderModel.getContact().getMail());
        fields.put("flag", "T");

        ((RegisterMember)registerMemberUseCase).setFields(fields);
        registerMemberUseCase.execute(new MemberRegisterSubscriber());
    }

    /**
     * Handles the current-user lookup for both uses by reading isPostOrder. For form filling it
     * renders the contact. While posting it creates the order for a logged-in profile, or
     * otherwise asks the view to log in again.
     */
    private final class CurrentUserSubscriber extends DefaultSubscriber<User> {

        @Override public void onCompleted() {
            Log.i(TAG, "[CurrentUserSubscriber]onCompleted");
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG, "[CurrentUserSubscriber]onError " + e.getMessage());

            // While posting, UserNotFoundException asks for a new login; other errors are shown
            // to the view.
            if (isPostOrder) {
                if (e instanceof UserNotFoundException) {
                    view.reLogin();
                } else {
                    view.updateOperationState(1, e.getMessage());
                }
            } else {
                view.renderContact(null);
            }
        }

        @Override public void onNext(User user) {
            UserProfileModel userProfileModel = ProfileModelDataMapper.transform(user);
            Log.i(TAG, "[CurrentUserSubscriber]onNext currentUser = " + userProfileModel);

            // The profile is stored even when only filling the form, so later quota checks and
            // orders send this member id.
            FragmentPresenter4BookHotelPackage.this.userProfileModel = userProfileModel;

            if (!isPostOrder) {
                view.renderContact(userProfileModel);
            } else if (userProfileModel.isLogin()) {
                executeCreateOrder();
            } else {
                view.reLogin();
            }
        }
    }

    /**
     * Last step before ordering on the skipLogin path. The guests are replaced by the returned
     * contacts, mapped back to order guests, and then the order is created. A failure shows the
     * error and no order is made.
     */
    private final class BatchInsertContactsSubscriber extends DefaultSubscriber<List<Contact>> {

        @Override public void onCompleted() {
            Log.i(TAG, "[MyContactsSubscriber]onCompleted");
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG, "[MyContactsSubscriber]onError " + e);
            view.showError(e.getMessage());
        }

        @Override public void onNext(List<Contact> contacts) {
            Log.i(TAG, "[MyContactsSubscriber]onNext contacts.size() = " + contacts.size());
            packageOrderModel.setGuests(ContactModelDataMapper.transform(contacts));

            executeCreateOrder();
        }
    }

    /**
     * Reports the order outcome. A reply with an empty id counts as failure and reports state 1
     * with the not-available and create-failed messages joined. Otherwise the id goes to the view
     * and state 0 is reported; state 1 marks failures across this presenter.
     */
    private final class CreateNewOrderSubscriber extends DefaultSubscriber<OrderResponse> {

        @Override public void onCompleted() {
            Log.i(TAG, "[CreateNewOrderSubscriber]onCompleted");

            view.hideLoading();
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG, "[CreateNewOrderSubscriber]onError " + e.getMessage());

            view.updateOperationState(1, e.getMessage());
        }

        @Override public void onNext(OrderResponse orderResponse) {
            Log.i(TAG, "[CreateNewOrderSubscriber]onCompleted");

            if (TextUtils.isEmpty(orderResponse.getId())) {
                view.updateOperationState(1, view.getContext().getString(R.string.message_room_not_available) +
                        view.getContext().getString(R.string.message_order_create_failed));
            } else {
                view.updateOrderState(orderResponse.getId());
                view.updateOperationState(0, null);
            }
        }
    }

    /**
     * An error from the phone check is taken as "no such member" and triggers registration. A
     * found member gets a profile built from its id and the contact name, and the order guests are
     * then saved as that member's contacts.
     */
    private final class CellphoneCheckSubscriber extends DefaultSubscriber<Member> {

        @Override public void onCompleted() {
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG, "[MemberCheckSubscriber]onError " + e.getMessage());

            registerMemberInBackground();
        }

        @Override public void onNext(Member member) {
            Log.i(TAG, "[MemberCheckSubscriber]onNext member.getVerifyCode() = " + member.getId());

            userProfileModel = new UserProfileModel();
            userProfileModel.setMemberId(member.getId());
            userProfileModel.setName(packageOrderModel.getContact().getName());

            ((BatchInsertContacts)batchInsertContactsUseCase).setUserId(member.getId());
            ((BatchInsertContacts)batchInsertContactsUseCase).setContacts(ContactModelDataMapper.transformToContactList(packageOrderModel.getGuests()));
            batchInsertContactsUseCase.execute(new BatchInsertContactsSubscriber());
        }
    }

    /**
     * Follows the same path as a found member: the new member's id becomes the profile's id, and
     * the guests are saved as its contacts. A registration error stops the flow with state 1.
     */
    private final class MemberRegisterSubscriber extends DefaultSubscriber<Member> {

        @Override public void onCompleted() {
            Log.i(TAG, "[MemberRegisterSubscriber]onCompleted");
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG, "[MemberRegisterSubscriber]onError " + e.getMessage());
            view.updateOperationState(1, e.getMessage());
        }

        @Override public void onNext(Member member) {
            Log.i(TAG, "[MemberRegisterSubscriber]onNext member.getId() = " + member.getId());

            userProfileModel = new UserProfileModel();
            userProfileModel.setMemberId(member.getId());
            userProfileModel.setName(packageOrderModel.getContact().getName());

            ((BatchInsertContacts)batchInsertContactsUseCase).setUserId(member.getId());
            ((BatchInsertContacts)batchInsertContactsUseCase).setContacts(ContactModelDataMapper.transformToContactList(packageOrderModel.getGuests()));
            batchInsertContactsUseCase.execute(new BatchInsertContactsSubscriber());
        }
    }

    /**
     * Every outcome dismisses the quota indicator, and a null quota is skipped so processQuotaData
     * never receives one.
     */
    private final class HotelPackageQuotaSubscriber extends DefaultSubscriber<PackageQuota> {

        @Override public void onCompleted() {
            Log.i(TAG, "[HotelPackageQuotaSubscriber]onCompleted");

            view.dismissQuota();
        }

        @Override public void onError(Throwable e) {
            Log.e(TAG, "[HotelPackageQuotaSubscriber]onError " + e.getMessage());

            view.dismissQuota();
        }

        @Override public void onNext(PackageQuota packageQuota) {
            Log.i(TAG, "[HotelPackageQuotaSubscriber]onNext packageQuota = " + packageQuota);

            if (packageQuota != null) {
                processQuotaData(packageQuota);
            }
        }
    }
}
