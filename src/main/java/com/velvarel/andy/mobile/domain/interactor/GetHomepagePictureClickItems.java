/*
 * Fetches the homepage banner items from the repository through homepageLinks. There are no
 * parameters, and the injected executor and post-execution thread are handed to the base class.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取首页的横幅图片
 */
public class GetHomepagePictureClickItems extends UseCase {

    private final UserRepository userRepository;

    @Inject
    public GetHomepagePictureClickItems(UserRepository userRepository, ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.homepageLinks();
    }
}
