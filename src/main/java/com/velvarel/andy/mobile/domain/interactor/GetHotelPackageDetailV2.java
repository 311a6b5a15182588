/*
 * Fetches a hotel package's details by numeric id along with a user id. Both are stored by the
 * setters and passed, in that order, to packageHotelDetailV2 when the observable is built.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取酒店套餐详情（第二版）
 */
public class GetHotelPackageDetailV2 extends UseCase {

    private final UserRepository userRepository;
    private int id;
    /**
     * Stays null until setUserId runs. The id starts at 0, and a reused instance resends its last
     * values.
     */
    private String userId;

    @Inject
    public GetHotelPackageDetailV2(UserRepository userRepository, ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Values are read when the observable is built; unset, they go through as 0 or null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.packageHotelDetailV2(this.id, this.userId);
    }
}
