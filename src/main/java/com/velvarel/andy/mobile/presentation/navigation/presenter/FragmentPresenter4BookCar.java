/*
 * Drives the car-booking screen: it loads the current user to fill in the contact form, fetches a
 * charging quote for a package, and places an order, reporting each outcome to the
 * BookCarFragmentView passed to setView. Five injected use cases are configured through casts to
 * their concrete types, then executed with inner subscribers whose callbacks call the view or
 * chain into further use cases. An order goes through one of two paths: createNewOrder checks the
 * stored user and either calls createOrder or asks for a new login, while skipLogin looks up the
 * contact's phone and registers a member if that fails, with both paths ending in createOrder. The
 * fields carOrderModel, userProfileModel and isPostOrder are the state shared across these
 * callbacks, so createNewOrder must run before skipLogin or registerMemberInBackground.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.data.exception.UserNotFoundException;
import com.velvarel.andy.mobile.domain.interactor.CheckCellphone;
import com.velvarel.andy.mobile.domain.interactor.CreatePackageOrder;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetCarChargingPrice;
import com.velvarel.andy.mobile.domain.interactor.RegisterMember;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.CarChargingPrice;
import com.velvarel.andy.mobile.domain.model.Member;
import com.velvarel.andy.mobile.domain.model.OrderResponse;
import com.velvarel.andy.mobile.domain.model.PackageOrderRequest;
import com.velvarel.andy.mobile.presentation.common.alipay.Base64;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.member.mapper.ProfileModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.model.CarOrderModel;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.navigation.mapper.PackageOrderRequestDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.view.BookCarFragmentView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class FragmentPresenter4BookCar implements Presenter {

    private static final String TAG = FragmentPresenter4BookCar.class.getSimpleName();
    /**
     * Order being placed, set only by createNewOrder; skipLogin, registerMemberInBackground,
     * createOrder and the member subscribers call getContact() on it, so it must be set before
     * they run.
     */
    CarOrderModel carOrderModel;
    /**
     * Profile whose member id and name go into the order; replaced by the current-user lookup or
     * built from the phone-check or registration result, and read by getCarCharging to attach a
     * member id.
     */
    UserProfileModel userProfileModel;
    BookCarFragmentView view;
    /**
     * Tells CurrentUserSubscriber whether the lookup was started to place an order (true) or only
     * to fill in the contact form (false); createNewOrder and getCurrentUser each set it before
     * executing.
     */
    boolean isPostOrder = false;


    UseCase getCurrentUserUseCase;
    UseCase getCarChargingUseCase;
    UseCase getCheckCellphoneUseCase;
    UseCase registerMemberUseCase;
    UseCase createNewOrderUseCase;

    @Inject
    public FragmentPresenter4BookCar(@Named("currentUser") UseCase getCurrentUserUseCase,
                                     @Named("carChargingPrice") UseCase getCarChargingUseCase,
                                     @Named("checkCellphone") UseCase getCheckCellphoneUseCase,
                                     @Named("registerMember") UseCase registerMemberUseCase,
                                     @Named("createPackageOrder") UseCase createNewOrderUseCase) {
        this.getCurrentUserUseCase = getCurrentUserUseCase;
        this.getCarChargingUseCase = getCarChargingUseCase;
        this.getCheckCellphoneUseCase = getCheckCellphoneUseCase;
        this.registerMemberUseCase = registerMemberUseCase;
        this.createNewOrderUseCase = createNewOrderUseCase;
    }

    @Override
    public void resume() {

    }

    /**
     * Method that control the lifecycle of the view. It should be called in the view's
     * (Fragment or Activity) pause method.
     */
    @Override
    public void pause() {

    }

    /**
     * Method that control the lifecycle of the view. It should be called in the view's
     * (Fragment or Activity) destroy method.
     */
    @Override
    public void destroy() {
    }

    /**
     * Every subscriber calls this view, so it must be set before any use case is executed.
     */
    public void setView(BookCarFragmentView view) {
        this.view = view;
    }

    /**
     * Marks the lookup as an order post, so CurrentUserSubscriber either creates the order or asks
     * for a new login; the loading shown here is hidden only in
     * CreateNewOrderSubscriber.onCompleted.
     */
    public void createNewOrder(CarOrderModel carOrderModel) {
        this.carOrderModel = carOrderModel;
        isPostOrder = true;
        getCurrentUserUseCase.execute(new CurrentUserSubscriber());
        view.showLoading();

    }

    public void getCurrentUser() {
        isPostOrder = false;
        getCurrentUserUseCase.execute(new CurrentUserSubscriber());
    }

    /**
     * Orders without logging in, keyed by the contact's phone number: a matching member leads
     * straight to createOrder, while an error from the check falls through to registration.
     */
    public void skipLogin() {
        ((CheckCellphone) getCheckCellphoneUseCase).setCellphone(carOrderModel.getContact().getTel());
        getCheckCellphoneUseCase.execute(new CellphoneCheckSubscriber());
    }

    /**
     * Registers the order's contact as a member from its name, gender, phone prefix, phone number
     * and mail; on success MemberRegisterSubscriber builds a profile from the new id and places
     * the order.
     */
    public void registerMemberInBackground() {
        Map<String, String> fields = new HashMap<>();
        fields.put("name", carOrderModel.getContact().getName());
        fields.put("gender", String.valueOf(carOrderModel.getContact().getSex()));
        fields.put("countryCode", carOrderModel.getContact().getTelPrefix());
        fields.put("phoneNumber", carOrderModel.getContact().getTel());
        fields.put("email", carOrderModel.getContact().getMail());
        fields.put("flag", "T");
        ((RegisterMember) registerMemberUseCase).setFields(fields);
        registerMemberUseCase.execute(new MemberRegisterSubscriber());
    }


    /**
     * Copies the resolved member id and name onto the order, maps it to a PackageOrderRequest and
     * submits it; each caller assigns userProfileModel just before calling, so it is non-null
     * here.
     */
    private void createOrder() {
        carOrderModel.setUserId(userProfileModel.getMemberId());
        carOrderModel.setUserName(userProfileModel.getName());
        PackageOrderRequest fields = PackageOrderRequestDataMapper.transform(carOrderModel);
        ((CreatePackageOrder) createNewOrderUseCase).setPackageOrderField(fields);
        createNewOrderUseCase.execute(new CreateNewOrderSubscriber());
    }

    /**
     * Requests a price quote for the given package, car count and duration; if the user is not
     * logged in or has no member id, this method leaves the use case's member id as it was.
     */
    public void getCarCharging(int packageId, int carNum, double duration) {
        ((GetCarChargingPrice) getCarChargingUseCase).setPackagedId(packageId);
        ((GetCarChargingPrice) getCarChargingUseCase).setCarNum(carNum);
        ((GetCarChargingPrice) getCarChargingUseCase).setDuration(duration);

        // the member id is sent Base64-encoded twice
        if (userProfileModel != null && !TextUtils.isEmpty(userProfileModel.getMemberId())
                && userProfileModel.isLogin()) {
            ((GetCarChargingPrice) getCarChargingUseCase).setMemberId(Base64.encode(
                    Base64.encode(userProfileModel.getMemberId().getBytes()).getBytes()));
        }
        getCarChargingUseCase.execute(new CarChargingSubscriber());

    }


    private final class CarChargingSubscriber extends DefaultSubscriber<CarChargingPrice> {

        @Override
        public void onCompleted() {
            Log.i(TAG, "[HotelPackageQuotaSubscriber]onCompleted");

            view.dismissCharging();
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[HotelPackageQuotaSubscriber]onError " + e.getMessage());
            view.dismissCharging();
        }

        @Override
        public void onNext(CarChargingPrice carChargingPrice) {
            Log.i(TAG, "[HotelPackageQuotaSubscriber]onNext carChargingPrice = " + carChargingPrice);
            // A null price is skipped; the charging indicator is dismissed only in onCompleted or
            // onError.
            if (carChargingPrice != null) {
                view.renderChargingDetail(carChargingPrice);
            }
        }
    }

    private final class CreateNewOrderSubscriber extends DefaultSubscriber<OrderResponse> {

        @Override
        public void onCompleted() {
            Log.i(TAG, "[CreateNewOrderSubscriber]onCompleted");
            view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[CreateNewOrderSubscriber]onError " + e.getMessage());
            // Code 1 marks failure and carries the error message for the view to show.
            view.updateOperationState(1, e.getMessage());
        }

        @Override
        public void onNext(OrderResponse orderResponse) {
            Log.i(TAG, "[CreateNewOrderSubscriber]onCompleted");
            // A null or empty id counts as failure and sends code 1 with the two string resources
            // joined; otherwise the id is passed on and code 0 with a null message signals
            // success.
            if (TextUtils.isEmpty(orderResponse.getId())) {
                view.updateOperationState(1,
                        view.getContext().getString(R.string.message_room_not_available)
                                + view.getContext().getString(R.string.message_order_create_failed));
            } else {
                view.updateOrderState(orderResponse.getId());
                view.updateOperationState(0, null);

            }

        }
    }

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
            // The profile comes from the new member id and the contact's name rather than from a
            // login, which is all createOrder reads from it.
            userProfileModel = new UserProfileModel();
            userProfileModel.setMemberId(member.getId());
            userProfileModel.setName(carOrderModel.getContact().getName());
            createOrder();
        }
    }

    private final class CellphoneCheckSubscriber extends DefaultSubscriber<Member> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Any error, not only a missing member, leads to registration.
            Log.e(TAG, "[CellphoneCheckSubscriber]onError " + e.getMessage());
            registerMemberInBackground();
        }

        @Override
        public void onNext(Member member) {
            Log.i(TAG, "[CellphoneCheckSubscriber]onNext member.getId() = " + member.getId());
            // The member matched by phone supplies the id, as in the registration path.
            userProfileModel = new UserProfileModel();
            userProfileModel.setMemberId(member.getId());
            userProfileModel.setName(carOrderModel.getContact().getName());
            createOrder();
        }
    }

    private final class CurrentUserSubscriber extends DefaultSubscriber<User> {

        @Override
        public void onCompleted() {
            Log.i(TAG, "[CurrentUserSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[CurrentUserSubscriber]onError " + e.getMessage());

            // When posting an order, a missing user asks for a new login and other errors report
            // code 1; a plain lookup instead shows an empty contact form.
            if (isPostOrder) {
                if (e instanceof UserNotFoundException) {
                    view.reLogin();
                } else {
                    view.updateOperationState(1, e.getMessage());
                }
            } else {
                view.onChange();
                view.renderContact(null);

            }
        }

        @Override
        public void onNext(User user) {
            UserProfileModel currentUser = ProfileModelDataMapper.transform(user);
            Log.i(TAG, "[CurrentUserSubscriber]onNext currentUser = " + currentUser);
            // Stored even for a plain lookup, so a later getCarCharging can attach this user's
            // member id.
            userProfileModel = currentUser;
            if (!isPostOrder) {
                view.onChange();
                view.renderContact(currentUser);
            } else {
                if (currentUser.isLogin()) {
                    createOrder();
                } else {
                    view.reLogin();
                }
            }
        }
    }
}
