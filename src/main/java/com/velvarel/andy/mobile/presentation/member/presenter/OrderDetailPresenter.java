/*
 * Loads one order through the injected detail use case, maps it into an OrderModel and shows it on
 * the bound view. It also turns a successful payment into a payment-result report through the
 * OrderPaymentPresenter superclass. setView must run before getOrderDetail, because the subscriber
 * and the loading helpers read the view field. orderModel is set only in the subscriber's onNext
 * and is read later by onSuccess, so a payment success is expected only after a detail has loaded.
 * The superclass receives the payment use case and the same view.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.GetOrderDetail;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.OrderDetail;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.model.OrderModel;
import com.velvarel.andy.mobile.presentation.common.presenter.BaseDefaultSubscriber;
import com.velvarel.andy.mobile.presentation.member.mapper.OrderModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.view.OrderDetailFragmentView;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */
@PerActivity
public class OrderDetailPresenter extends OrderPaymentPresenter {

    /**
     * Tag for every log line written by the subscriber.
     */
    private final static String TAG = OrderDetailPresenter.class.getSimpleName();

    /**
     * Must be a GetOrderDetail, because getOrderDetail casts it to set the id; any other UseCase
     * type fails there with ClassCastException.
     */
    UseCase getOrderDetailUseCase;

    OrderModelDataMapper hotelModelDataMapper;
    /**
     * Kept alongside the superclass copy so this class can call fragment-specific methods such as
     * renderDetailView.
     */
    OrderDetailFragmentView view;
    /**
     * Last mapped order; it stays null until onNext runs, and onSuccess reads its id and price.
     */
    OrderModel orderModel;

    /**
     * The two use cases are told apart only by their Named qualifiers: the payment one goes to the
     * superclass and the detail one is kept here.
     */
    @Inject
    public OrderDetailPresenter(@Named("orderDetail") UseCase getOrderDetailUseCase,
                                @Named("orderPayment") UseCase getOrderPaymentUseCase,
                                OrderModelDataMapper hotelModelDataMapper) {
        super(getOrderPaymentUseCase);
        this.getOrderDetailUseCase = getOrderDetailUseCase;
        this.hotelModelDataMapper = hotelModelDataMapper;
    }

    @Override
    public OrderDetailFragmentView getView() {
        return view;
    }

    public void setView(OrderDetailFragmentView view) {
        // Passes the view up so the superclass payment flow can reach it, then keeps the narrower
        // type here.
        super.setView(view);
        this.view = view;
    }

    /**
     * Sets the id on the same use case instance before each execute, so every call reloads with
     * the latest id.
     */
    public void getOrderDetail(String orderId) {
        ((GetOrderDetail)this.getOrderDetailUseCase).setId(orderId);
        // The view doubles as the LoadDataView handed to the base subscriber.
        this.getOrderDetailUseCase.execute(new OrderDetailSubscriber(view));
        this.showViewLoading();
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
     * Shows a {@link LoadDataView} which indicates that the data is being loaded and be rendered.
     */
    private void showViewLoading() {
        this.view.showLoading();
    }

    /**
     * Hides a {@link LoadDataView} which indicates that the data has been generated and can be rendered.
     */
    private void hideViewLoading() {
        this.view.hideLoading();
    }

    /**
     * Show retry.
     */
    private void showViewRetry() {
        this.view.showRetry();
    }

    /**
     * Hide retry.
     */
    private void hideViewRetry() {
        this.view.hideRetry();
    }

    /**
     * Shows an error message.
     *
     * @param errorBundle Error bundle with error details.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        // The message text comes from the wrapped exception, resolved against the view's context.
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(),
                errorBundle.getException());
        this.view.showError(errorMessage);
    }

    /**
     * Handles the detail stream: onNext maps and renders, onCompleted hides loading, and onError
     * hides loading and offers retry rather than an error message.
     */
    private final class OrderDetailSubscriber extends BaseDefaultSubscriber<OrderDetail> {

        public OrderDetailSubscriber(LoadDataView loadDataView) {
            super(loadDataView);
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
            Log.i(TAG, "[OrderDetailSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[OrderDetailSubscriber]onError " + e.getMessage());
            hideViewLoading();
            showViewRetry();
        }

        @Override
        public void onNext(OrderDetail orderDetail) {
            Log.i(TAG, "[OrderDetailSubscriber]onNext");
            // Stored so a later payment success can report against this order.
            orderModel = hotelModelDataMapper.transform(orderDetail);
            view.renderDetailView(orderModel);
        }
    }

    @Override
    public void onSuccess(String tradeId) {
        // Reports the order id, the payment trade id and the price parsed from the model's string;
        // for example "99.50" becomes 99.5. A non-numeric price throws NumberFormatException.
        this.sendOrderPaymentResult(this.orderModel.getOrderId(), tradeId, Double.parseDouble(this.orderModel.getOrderPrice()));
    }

    @Override
    public void onPending() {
        
    }

    @Override
    public void onFailed() {
        
    }

    @Override
    public void onCancel() {
        
    }
}
