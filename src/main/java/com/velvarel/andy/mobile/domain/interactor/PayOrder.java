/*
 * Passes an order's payment result to the repository: a caller sets the order id, trade number,
 * price and currency, then calls execute(), and UseCase subscribes the built observable on the
 * thread executor and observes it on the post-execution scheduler.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 提交订单的支付结果
 */
public class PayOrder extends UseCase {

    private final UserRepository userRepository;
    private String orderId;
    private String tradNo;
    /**
     * Boxed Double, so an unset price reaches the repository as null rather than 0.
     */
    private Double price;
    private String currency;

    @Inject
    public PayOrder(UserRepository userRepository, ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Setters only store values; nothing is checked or sent until execute() builds the observable.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTradNo(String tradNo) {
        this.tradNo = tradNo;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * The repository takes the price and currency before the trade number, which differs from the
     * field order here.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.orderPayment(this.orderId, this.price, this.currency, this.tradNo);
    }
}
