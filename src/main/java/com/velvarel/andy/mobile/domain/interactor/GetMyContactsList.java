/*
 * Fetches the user's contact list from the repository through myContacts. There are no parameters,
 * and the injected executor and post-execution thread are passed to the base class.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取我的联系人列表
 */
public class GetMyContactsList extends UseCase {

    private final UserRepository userRepository;

    @Inject
    public GetMyContactsList(UserRepository userRepository, ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.myContacts();
    }
}
