/*
 * Fetches a package order's details by order id. setOrderId stores the id, and
 * buildUseCaseObservable passes it to the repository's packageOrderDetail call.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取套餐订单详情
 */
public class GetPackageOrderDetail extends UseCase {

    private final UserRepository userRepository;
    /**
     * Null until setOrderId runs. A reused instance keeps the last id, so set it again before
     * building for a different order.
     */
    private String orderId;

    @Inject
    public GetPackageOrderDetail(UserRepository userRepository, ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Values are read when the observable is built; unset, they go through as 0 or null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.packageOrderDetail(this.orderId);
    }
}
