/*
 * Drives an Alipay payment for one order and then reports the result to the backend. pay stores
 * the order and starts the SDK through AliPayApi, with this presenter as the listener. When the
 * SDK calls onSuccess, the stored order's id and price and the returned trade id are loaded into
 * the injected use case, which is then executed. OrderPaymentSubscriber receives the resulting
 * Member and tells the view the order is paid, or it hides loading and shows an error message. The
 * order field is shared between pay and onSuccess, so pay must run before any success callback.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import android.app.Activity;
import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.DefaultErrorBundle;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.PayOrder;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Member;
import com.velvarel.andy.mobile.presentation.common.alipay.AliPayApi;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.model.OrderModel;
import com.velvarel.andy.mobile.presentation.common.presenter.BaseDefaultSubscriber;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.member.view.OrderPaymentView;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter that controls communication between views and models of the
 * presentation_layer.
 */
@PerActivity
public class OrderPaymentPresenter implements Presenter, AliPayApi.PaymentResultListener {

    private static final String TAG = OrderPaymentPresenter.class.getSimpleName();

    /**
     * Set through setView and handed to each subscriber; the show/hide helpers and onNext check it
     * for null before using it.
     */
    OrderPaymentView view;
    /**
     * Cast to PayOrder in sendOrderPaymentResult, so the binding named orderPayment must supply a
     * PayOrder or a ClassCastException follows.
     */
    UseCase getOrderPaymentUseCase;
    /**
     * Order from the last pay call; onSuccess reads its id and price, and onNext hands it back to
     * the view.
     */
    OrderModel orderModel;

    @Inject
    public OrderPaymentPresenter(@Named("orderPayment") UseCase getOrderPaymentUseCase) {
        this.getOrderPaymentUseCase = getOrderPaymentUseCase;
    }

    public OrderPaymentView getView() {
        return view;
    }

    public void setView(OrderPaymentView view) {
        this.view = view;
    }

    /**
     * Loads the order id, trade id, price and the fixed currency HKD into the use case, then
     * executes it with a new subscriber bound to the current view.
     */
    public void sendOrderPaymentResult(String orderId, String tradeId, Double price) {
        ((PayOrder)getOrderPaymentUseCase).setOrderId(orderId);
        ((PayOrder)getOrderPaymentUseCase).setTradNo(tradeId);
        ((PayOrder)getOrderPaymentUseCase).setPrice(price);
        ((PayOrder)getOrderPaymentUseCase).setCurrency("HKD");
        getOrderPaymentUseCase.execute(new OrderPaymentSubscriber(view));
    }

    public void pay(Activity activity, OrderModel orderModel) {
        // Stored first because the SDK reports back through onSuccess, which reads this field to
        // build the server report.
        this.orderModel = orderModel;

        AliPayApi api = new AliPayApi(activity);
        api.setListener(this);
        // The order title fills both the second and third arguments, and the price is passed as
        // the string the model holds.
        api.pay(orderModel.getOrderId(), orderModel.getOrderTitle(), orderModel.getOrderTitle(), orderModel.getOrderPrice());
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
        if(view != null) {
            this.view.showLoading();
        }
    }

    private void hideViewLoading() {
        if(view != null) {
            this.view.hideLoading();
        }
    }

    private void showViewRetry() {
        if(view != null) {
            this.view.showRetry();
        }
    }

    private void hideViewRetry() {
        if(view != null) {
            this.view.hideRetry();
        }
    }

    /**
     * Turns the bundle's exception into text with ErrorMessageFactory, using the view's context,
     * and shows it on the view.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(), errorBundle.getException());
        this.view.showError(errorMessage);
    }


    @Override
    public void onSuccess(String tradeId) {
        // The stored price string is parsed with Double.parseDouble, so "12.50" becomes 12.5, and
        // a non-numeric price throws NumberFormatException here.
        sendOrderPaymentResult(orderModel.getOrderId(), tradeId, Double.parseDouble(orderModel.getOrderPrice()));
    }

    /**
     * Pending, failed and cancelled results are ignored; only a success leads to the server
     * report.
     */
    @Override
    public void onPending() {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onCancel() {

    }


    private final class OrderPaymentSubscriber extends BaseDefaultSubscriber<Member> {

        public OrderPaymentSubscriber(LoadDataView loadDataView) {
            super(loadDataView);
        }

        @Override
        public void onCompleted() {
            hideViewLoading();

            Log.i(TAG, "[OrderPaymentSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[OrderPaymentSubscriber]onError " + e.getMessage());
            hideViewLoading();
            // The Throwable is cast to Exception to fit DefaultErrorBundle before it is turned
            // into a message.
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Member member) {
            Log.i(TAG, "[OrderPaymentSubscriber]onNext member.getId() = " + member.getId());
            if(view!=null) {
                // Reports the stored order as paid; the Member payload itself is only logged.
                view.updateOrderPaymentState(true, orderModel);
            }
        }
    }
}
