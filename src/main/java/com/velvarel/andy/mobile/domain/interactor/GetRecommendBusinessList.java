package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取推荐商家列表
 */
public class GetRecommendBusinessList extends UseCase {

    private final UserRepository userRepository;
    /**
     * No caller sets these yet; they are package-private so same-package code can, and go
     * through as 0 or null when unset.
     */
    int cityId;
    int pageSize;

    @Inject
    public GetRecommendBusinessList(UserRepository userRepository, ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Values are read when the observable is built; unset, they go through as 0 or null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.businessRecommendList(this.cityId, this.pageSize);
    }
}
