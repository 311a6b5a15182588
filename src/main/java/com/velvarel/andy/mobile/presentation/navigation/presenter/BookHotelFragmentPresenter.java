/*
 * Drives hotel booking from a fragment: createNewOrder fetches the current user and either posts
 * the order when logged in or asks the view to relogin. skipLogin instead looks up the contact's
 * phone, registers a new member when that lookup fails, and either way builds a minimal profile
 * and posts the order. The subscriber callbacks share hotelOrder, userProfileModel and isPostOrder
 * with the presenter, so setView and createNewOrder must run before skipLogin or registration.
 * Failures reach the view as updateOperationState 1 with the error message, and success as 0.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.util.Log;

import com.velvarel.andy.mobile.data.exception.UserNotFoundException;
import com.velvarel.andy.mobile.domain.interactor.CheckCellphone;
import com.velvarel.andy.mobile.domain.interactor.CreateNewOrder;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.RegisterMember;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Member;
import com.velvarel.andy.mobile.domain.model.OrderPostFields;
import com.velvarel.andy.mobile.domain.model.OrderResponse;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.member.model.HotelOrderModel;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.navigation.mapper.HotelOrderDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.view.BookHotelFragmentView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class BookHotelFragmentPresenter implements Presenter {
    private static final String TAG = BookHotelFragmentPresenter.class.getSimpleName();
    //是否指示post訂單
    boolean isPostOrder = false;
    HotelOrderModel hotelOrder;
    UserProfileModel userProfileModel;
    /**
     * Three of these use cases are cast to concrete types and given parameters on the shared
     * instance before execute, so a binding of another type throws ClassCastException.
     */
    UseCase getCurrentUserUseCase;
    UseCase getCheckCellphoneUseCase;
    UseCase registerMemberUseCase;
    UseCase createNewOrderUseCase;
    BookHotelFragmentView view;

    @Inject
    public BookHotelFragmentPresenter(@Named("currentUser") UseCase getCurrentUserUseCase,
                                      @Named("checkCellphone") UseCase getCheckCellphoneUseCase,
                                      @Named("registerMember") UseCase registerMemberUseCase,
                                      @Named("newOrder") UseCase createNewOrderUseCase) {
        this.getCurrentUserUseCase = getCurrentUserUseCase;
        this.getCheckCellphoneUseCase = getCheckCellphoneUseCase;
        this.registerMemberUseCase = registerMemberUseCase;
        this.createNewOrderUseCase = createNewOrderUseCase;
    }

    public void setView(BookHotelFragmentView view) {
        this.view = view;
    }

    /**
     * 直接從訂單頁面開啟。
     * 以currentUser判斷是否login，若尚未登入，啟動Registration畫面，由使用者選擇login或跳過。
     */
    public void createNewOrder(HotelOrderModel hotelOrder) {
        this.hotelOrder = hotelOrder;
        this.isPostOrder = true;
        getCurrentUserUseCase.execute(new CurrentUserSubscriber());
        // The loading state shown here is hidden only in CreateNewOrderSubscriber.onCompleted.
        view.showLoading();
    }

    /**
     * 從登入、登出的訊息進來時，updateContact by userProfile
     */
    public void getCurrentUser() {
        // Clearing the flag makes onError only log failures and makes onNext render the contact.
        this.isPostOrder = false;
        getCurrentUserUseCase.execute(new CurrentUserSubscriber());
    }

    public void skipLogin() {
        ((CheckCellphone) getCheckCellphoneUseCase).setCellphone(hotelOrder.getContact().getTel());
        getCheckCellphoneUseCase.execute(new CellphoneCheckSubscriber());
    }

    public void registerMemberInBackground() {

        Map<String, String> fields = new HashMap<>();
        fields.put("name", hotelOrder.getContact().getName());
        fields.put("gender", String.valueOf(hotelOrder.getContact().getSex()));
        fields.put("countryCode", hotelOrder.getContact().getTelPrefix());
        fields.put("phoneNumber", hotelOrder.getContact().getTel());
        fields.put("email", hotelOrder.getContact().getMail());
        // Every field comes from the order contact, with sex converted by String.valueOf; flag is
        // always T.
        fields.put("flag", "T");

        ((RegisterMember) registerMemberUseCase).setFields(fields);
        registerMemberUseCase.execute(new MemberRegisterSubscriber());
    }

    private void createOrder() {
        OrderPostFields orderPostFields = HotelOrderDataMapper.transform(hotelOrder);
        // userProfileModel must be set first, by CurrentUserSubscriber or a member subscriber,
        // since its id and name are copied onto the mapped fields.
        orderPostFields.setFieldUserId(userProfileModel.getMemberId());
        orderPostFields.setFieldUserName(userProfileModel.getName());
        ((CreateNewOrder) createNewOrderUseCase).setFieldMaps(orderPostFields.getMapFields());
        createNewOrderUseCase.execute(new CreateNewOrderSubscriber());
    }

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
     * BookHotelFragmentPresenter 內部 Subscriber 定義
     */
    private final class CurrentUserSubscriber extends DefaultSubscriber<UserProfileModel> {
        @Override
        public void onCompleted() {
            Log.i(TAG, "[CurrentUserSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[CurrentUserSubscriber]onError " + e.getMessage());
            // Failures count only while posting: a missing user asks for relogin, and any other
            // error reports state 1.
            if(isPostOrder && e instanceof UserNotFoundException) {
                view.reLogin();
            }
            else if(isPostOrder) {
                view.updateOperationState(1, e.getMessage());
            }
        }

        @Override
        public void onNext(UserProfileModel userProfile) {
            Log.i(TAG, "[CurrentUserSubscriber]onNext currentUser = " + userProfile);
            // Stored in both modes so that a later createOrder can use its member id and name.
            userProfileModel = userProfile;

            if(!isPostOrder) {
                // 更新 view 的聯絡人資料
                view.renderContact(userProfile);
            }
            else {
                if(userProfile.isLogin()) {
                    createOrder();
                }
                else {
                    view.reLogin();
                }
            }
        }
    }

    private final class CellphoneCheckSubscriber extends DefaultSubscriber<Member> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[MemberCheckSubscriber]onError " + e.getMessage());
            // Any lookup failure, not only an unknown number, falls through to registering the
            // contact as a new member.
            registerMemberInBackground();
        }

        @Override
        public void onNext(Member member) {
            Log.i(TAG, "[MemberCheckSubscriber]onNext member.getVerifyCode() = " + member.getId());
            // Builds a profile from the found member's id and the order contact's name, which are
            // the only fields createOrder reads.
            userProfileModel = new UserProfileModel();
            userProfileModel.setMemberId(member.getId());
            userProfileModel.setName(hotelOrder.getContact().getName());
            createOrder();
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
            // Builds the same minimal profile as a successful phone lookup, using the newly
            // registered member's id.
            userProfileModel = new UserProfileModel();
            userProfileModel.setMemberId(member.getId());
            userProfileModel.setName(hotelOrder.getContact().getName());

            createOrder();
        }
    }

    private final class CreateNewOrderSubscriber extends DefaultSubscriber<OrderResponse> {
        @Override
        public void onCompleted() {
            Log.i(TAG, "[CreateNewOrderSubscriber]onCompleted");
            // On completion this hides the loading shown by createNewOrder, while onError reports
            // state 1.
            view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[CreateNewOrderSubscriber]onError " + e.getMessage());
            view.updateOperationState(1, e.getMessage());
        }

        @Override
        public void onNext(OrderResponse orderResponse) {
            Log.i(TAG, "[CreateNewOrderSubscriber]onCompleted");
            // Passes the new order id to the view, then reports state 0 with no message.
            view.updateOrderState(orderResponse.getId());
            view.updateOperationState(0, null);
        }
    }
}
