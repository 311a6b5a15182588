/*
 * Releases a member benefit held for an order: the caller sets the order id and uuid, then
 * execute() hands both to the repository, and UseCase runs the call on the thread executor with
 * results on the post-execution scheduler.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 释放已占用的会员权益
 */
public class ReleaseMemberBenefit extends UseCase {

    private final UserRepository userRepository;
    private String orderId;
    private String uuid;

    @Inject
    public ReleaseMemberBenefit(UserRepository userRepository, ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Pairs with orderId; releaseBenefit receives the order id first and this value second.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Values are read when the observable is built; unset, they go through as 0 or null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.releaseBenefit(this.orderId, this.uuid);
    }
}
