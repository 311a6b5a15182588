/*
 * Fetches a tourist spot's details by numeric id. setId stores the id, and buildUseCaseObservable
 * passes it to the repository's touristSpotDetail call.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取景点详情
 */
public class GetTouristSpotDetail extends UseCase {

    private final UserRepository userRepository;
    /**
     * The id is copied into the call when the observable is built, so changing it later affects
     * only observables built after the change.
     */
    private int id;

    @Inject
    public GetTouristSpotDetail(UserRepository userRepository, ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Values are read when the observable is built; unset, they go through as 0 or null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.touristSpotDetail(this.id);
    }
}
