/*
 * Fetches the hotel list for one-stop booking from the repository through getOneStandHotelList.
 * There are no parameters, and the injected executor and post-execution thread go to the base
 * class.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取一站式预约的酒店列表
 */
public class GetOneStandHotelList extends UseCase {

    private final UserRepository userRepository;

    @Inject
    public GetOneStandHotelList(UserRepository userRepository, ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.getOneStandHotelList();
    }
}
