/*
 * Builds the observable that sends the user's online flag to the repository. setIsOnline stores
 * the flag, and it is read at build time.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 更新用户在线状态
 */
public class UpdateUserOnlineStatus extends UseCase {

    private final UserRepository userRepository;
    /**
     * Defaults to false, so skipping setIsOnline sends false.
     */
    private boolean isOnline;

    @Inject
    public UpdateUserOnlineStatus(UserRepository userRepository, ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // The flag's value at call time is what gets passed.
        return this.userRepository.setUserOnline(this.isOnline);
    }
}
