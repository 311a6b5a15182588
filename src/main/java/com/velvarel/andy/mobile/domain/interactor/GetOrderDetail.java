/*
 * Fetches an order's details by its id. setId stores the id, and buildUseCaseObservable passes it
 * to the repository's orderDetail call.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取订单详情
 */
public class GetOrderDetail extends UseCase {

    private final UserRepository userRepository;
    /**
     * A String here, unlike the int ids of the hotel and tourist spot use cases. It is null until
     * setId is called.
     */
    private String id;

    @Inject
    public GetOrderDetail(UserRepository userRepository, ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Values are read when the observable is built; unset, they go through as 0 or null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.orderDetail(this.id);
    }
}
