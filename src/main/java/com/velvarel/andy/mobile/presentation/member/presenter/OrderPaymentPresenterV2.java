/*
 * Runs the package-order payment screen: it loads member benefits, fetches payment parameters for
 * Alipay or UnionPay, launches the matching SDK and releases benefits. payByAlipay and
 * payByUnionpay store the activity and order, load coupon, integer and return-fee values into
 * their use cases and execute them. Their subscribers then start the SDK, report a payment that is
 * already complete, or report failure. Alipay results come back through the PaymentResultListener
 * methods, which use the stored activity to look up message strings for the view. The activity and
 * order fields are shared between each request and its asynchronous callbacks, so a later call
 * replaces what an earlier call's callbacks will see.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.vt.vtpaylib.engine.AllPayEngine;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.GetAliPayInfo;
import com.velvarel.andy.mobile.domain.interactor.GetMemberBenefit;
import com.velvarel.andy.mobile.domain.interactor.GetUnionPayInfo;
import com.velvarel.andy.mobile.domain.interactor.ReleaseMemberBenefit;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.AliPayment;
import com.velvarel.andy.mobile.domain.model.Benefit;
import com.velvarel.andy.mobile.domain.model.UnionPayment;
import com.velvarel.andy.mobile.presentation.common.alipay.AliPayApi;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.presenter.BaseDefaultSubscriber;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.member.mapper.BenefitModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.model.OrderDetailModel;
import com.velvarel.andy.mobile.presentation.member.view.OrderPaymentFragmentView;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * OrderPaymentPresenter that controls communication between views and models of the
 * presentation_layer.
 */
@PerActivity
public class OrderPaymentPresenterV2 implements Presenter, AliPayApi.PaymentResultListener {

    private static final String TAG = OrderPaymentPresenterV2.class.getSimpleName();

    /**
     * The helpers and subscribers read it without a null check, so setView must be called before
     * any request.
     */
    OrderPaymentFragmentView view;
    /**
     * Each use case is cast to its interactor type before its parameters are set: GetAliPayInfo,
     * GetUnionPayInfo, GetMemberBenefit and ReleaseMemberBenefit.
     */
    UseCase getAlipayUseCase;
    UseCase getUnionpayUseCase;
    UseCase getMemberBenefitUseCase;
    UseCase getReleaseMemberBenefitUseCase;
    /**
     * Set by pay, payByAlipay and payByUnionpay. The SDK launch and the message lookups in
     * onSuccess, onFailed and onCancel all read it.
     */
    Activity activity;
    /**
     * Last responses received by AlipayInfoSubscriber and UnionpayInfoSubscriber.
     */
    AliPayment alipayInfo;
    UnionPayment unionpayInfo;

    /**
     * Order from the last payByAlipay or payByUnionpay call; AlipayInfoSubscriber.onError reads
     * its number, and pay leaves it unchanged.
     */
    OrderDetailModel orderDetailModel;

    @Inject
    public OrderPaymentPresenterV2(@Named("alipay") UseCase getAlipayUseCase,
                                   @Named("unionpay") UseCase getUnionpayUseCase,
                                   @Named("getMemberBenefit") UseCase getMemberBenefitUseCase,
                                   @Named("releaseMemberBenefit") UseCase getReleaseMemberBenefitUseCase) {
        this.getAlipayUseCase = getAlipayUseCase;
        this.getUnionpayUseCase = getUnionpayUseCase;
        this.getMemberBenefitUseCase = getMemberBenefitUseCase;
        this.getReleaseMemberBenefitUseCase = getReleaseMemberBenefitUseCase;
    }

    public OrderPaymentFragmentView getView() {
        return view;
    }

    public void setView(OrderPaymentFragmentView view) {
        this.view = view;
    }

    /**
     * Launches Alipay directly without fetching server parameters: the order number fills the
     * first three arguments and the total amount is converted with String.valueOf. The results
     * arrive through onSuccess, onFailed and onCancel.
     */
    public void pay(Activity activity, OrderDetailModel model) {
        this.activity = activity;
        AliPayApi api = new AliPayApi(activity);
        api.setListener(this);
        api.pay(model.getOrderNo(), model.getOrderNo(), model.getOrderNo(), String.valueOf(model.getTotalAmount()));
    }

    /**
     * Sets the member id and executes the use case; MemberBenefitSubscriber renders the mapped
     * benefit or shows retry.
     */
    public void getMemberBenefit(String memberId) {
        ((GetMemberBenefit) getMemberBenefitUseCase).setMemberId(memberId);
        getMemberBenefitUseCase.execute(new MemberBenefitSubscriber(view));
    }

    /**
     * Requests Alipay parameters for this order, keyed by the order number as package id, together
     * with the chosen coupons, integer value and return-fee value. The activity is stored first
     * because AlipayInfoSubscriber opens the SDK with it.
     */
    public void payByAlipay(Activity activity, OrderDetailModel orderModel,
                            String yoyoCouponIds, int yoyoCouponValue,
                            int integerValue, int yoyoReturnFeeValue) {
        this.activity = activity;

        this.orderDetailModel = orderModel;
        ((GetAliPayInfo)getAlipayUseCase).setPackageId(orderModel.getOrderNo());
        ((GetAliPayInfo)getAlipayUseCase).setYoyoCouponIds(yoyoCouponIds);
        ((GetAliPayInfo)getAlipayUseCase).setYoyoCouponValue(yoyoCouponValue);
        ((GetAliPayInfo)getAlipayUseCase).setYoyoIntegerValue(integerValue);
        ((GetAliPayInfo)getAlipayUseCase).setYoyoReturnFeeValue(yoyoReturnFeeValue);
        getAlipayUseCase.execute(new AlipayInfoSubscriber(view));
    }

    /**
     * Same flow as payByAlipay, but the UnionPay use case is used and its subscriber opens
     * AllPayEngine.
     */
    public void payByUnionpay(Activity activity, OrderDetailModel orderModel,
                              String yoyoCouponIds, int yoyoCouponValue,
                              int integerValue, int yoyoReturnFeeValue) {
        this.activity = activity;

        this.orderDetailModel = orderModel;
        ((GetUnionPayInfo)getUnionpayUseCase).setPackageId(orderModel.getOrderNo());
        ((GetUnionPayInfo)getUnionpayUseCase).setYoyoCouponIds(yoyoCouponIds);
        ((GetUnionPayInfo)getUnionpayUseCase).setYoyoCouponValue(yoyoCouponValue);
        ((GetUnionPayInfo)getUnionpayUseCase).setYoyoIntegerValue(integerValue);
        ((GetUnionPayInfo)getUnionpayUseCase).setYoyoReturnFeeValue(yoyoReturnFeeValue);
        getUnionpayUseCase.execute(new UnionpayInfoSubscriber(view));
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

    private void showViewLoading() {
        this.view.showLoading();
    }

    private void hideViewLoading() {
        this.view.hideLoading();
    }

    private void showViewRetry() {
        this.view.showRetry();
    }

    private void hideViewRetry() {
        this.view.hideRetry();
    }

    /**
     * Builds the message from the exception with ErrorMessageFactory, using the view's context.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(), errorBundle.getException());
        this.view.showError(errorMessage);
    }


    /**
     * Called by AliPayApi after a successful payment started by pay or by AlipayInfoSubscriber;
     * the view gets the trade id and a localized success message from the stored activity.
     */
    @Override
    public void onSuccess(String tradeId) {
        Log.i(TAG, "[onSuccess]tradeId = " + tradeId);

        view.onSuccess(tradeId, activity.getString(R.string.message_package_order_pay_success));
    }

    /**
     * Pending results are ignored; failure and cancellation pass no order number to the view, only
     * a localized message.
     */
    @Override
    public void onPending() {

    }

    @Override
    public void onFailed() {
        view.onFailed(null, activity.getString(R.string.message_package_order_pay_fail));
    }

    @Override
    public void onCancel() {
        view.onCanceled(null, activity.getString(R.string.message_package_order_pay_cancel));
    }


    /**
     * Sets the order id and uuid on the release use case and executes it; the subscriber passes
     * the Boolean result to the view and only logs errors.
     */
    public void releaseMemberBenefit(String orderId, String uuid) {
        ((ReleaseMemberBenefit) getReleaseMemberBenefitUseCase).setOrderId(orderId);
        ((ReleaseMemberBenefit) getReleaseMemberBenefitUseCase).setUuid(uuid);
        getReleaseMemberBenefitUseCase.execute(new ReleaseMemberBenefitSubscriber(view));
    }

    private final class ReleaseMemberBenefitSubscriber extends BaseDefaultSubscriber<Boolean> {

        public ReleaseMemberBenefitSubscriber(LoadDataView loadDataView) {
            super(loadDataView);
        }

        @Override
        public void onCompleted() {
            Log.i(TAG, "[ReleaseMemberBenefitSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[ReleaseMemberBenefitSubscriber]onError " + e.getMessage());
        }

        @Override
        public void onNext(Boolean result) {
            Log.e(TAG, "[ReleaseMemberBenefitSubscriber]onNext " + result);
            view.releaseBenefitDone(result);
        }
    }


    private final class MemberBenefitSubscriber extends BaseDefaultSubscriber<Benefit> {

        public MemberBenefitSubscriber(LoadDataView loadDataView) {
            super(loadDataView);
        }

        @Override
        public void onCompleted() {
            hideViewLoading();

            Log.i(TAG, "[MemberBenefitSubscriber]onCompleted");
        }

        /**
         * A benefit load error shows retry rather than an error message.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            Log.e(TAG, "[MemberBenefitSubscriber]onError " + e.getMessage());
            hideViewLoading();
            showViewRetry();
        }

        @Override
        public void onNext(Benefit benefit) {
            Log.i(TAG, "[MemberBenefitSubscriber]onNext benefit = " + benefit);

            view.renderBenefitView(BenefitModelDataMapper.transform(benefit));
        }
    }

    private final class UnionpayInfoSubscriber extends BaseDefaultSubscriber<UnionPayment> {

        public UnionpayInfoSubscriber(LoadDataView loadDataView) {
            super(loadDataView);
        }

        @Override
        public void onCompleted() {
            hideViewLoading();

            Log.i(TAG, "[UnionpayInfoSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[UnionpayInfoSubscriber]onError " + e.getMessage());
            // The failure reaches the view with no order number and the exception message as text,
            // before loading is hidden and retry is shown.
            view.onFailed(null, e.getMessage());
            hideViewLoading();
            showViewRetry();
        }

        @Override
        public void onNext(UnionPayment unionpayInfo) {
            Log.i(TAG, "[UnionpayInfoSubscriber]onNext unionpayInfo = " + unionpayInfo);

            OrderPaymentPresenterV2.this.unionpayInfo = unionpayInfo;

            // Branches on the server's pay state. With the first code and a non-empty trade
            // number, the UnionPay SDK opens in the stored activity. With the second code, the
            // payment is reported as done without opening the SDK, passing the trade number and no
            // message. Any other state leaves the view untouched.
            if(unionpayInfo.getPayState().equals("000018") &&
                    !TextUtils.isEmpty(unionpayInfo.getPayTradeNo())) {
                AllPayEngine.pay(activity, unionpayInfo.getPayTradeNo(), true);
            } else if(unionpayInfo.getPayState().equals("000019")) {
                view.onSuccess(unionpayInfo.getPayTradeNo(), null);
            }
        }
    }

    private final class AlipayInfoSubscriber extends BaseDefaultSubscriber<AliPayment> {

        public AlipayInfoSubscriber(LoadDataView loadDataView) {
            super(loadDataView);
        }

        @Override
        public void onCompleted() {
            hideViewLoading();

            Log.i(TAG, "[AlipayInfoSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[AlipayInfoSubscriber]onError " + e.getMessage());
            // The order number comes from orderDetailModel, which payByAlipay stores before
            // executing.
            view.onFailed(orderDetailModel.getOrderNo(), e.getMessage());
            hideViewLoading();
            showViewRetry();
        }

        @Override
        public void onNext(AliPayment alipayInfo) {
            Log.i(TAG, "[AlipayInfoSubscriber]onNext alipayInfo = " + alipayInfo);

            OrderPaymentPresenterV2.this.alipayInfo = alipayInfo;

            // Same state check as UnionPay, but it tests the pay param. The SDK's result returns
            // to this presenter through the listener, and the second code reports success with the
            // package id rather than a trade number.
            if(alipayInfo.getPayState().equals("000018") &&
                    !TextUtils.isEmpty(alipayInfo.getPayParam())) {

                AliPayApi api = new AliPayApi(activity);
                api.setListener(OrderPaymentPresenterV2.this);
                api.alipay(alipayInfo.getPayParam());

            } else if(alipayInfo.getPayState().equals("000019")) {
                view.onSuccess(alipayInfo.getPackageId(), null);
            }
        }
    }

}
