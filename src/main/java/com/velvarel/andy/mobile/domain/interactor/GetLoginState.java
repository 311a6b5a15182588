/*
 * Logs in with a username and password. The setters store both on the instance, and
 * buildUseCaseObservable passes them to the repository's loginState call, whose observable carries
 * the result.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 用户名和密码登录，获取登录状态
 */
public class GetLoginState extends UseCase {

    private final UserRepository userRepository;
    /**
     * Both strings remain on the instance after the observable is built, so a reused instance
     * resends them unless the setters are called again.
     */
    private String username;
    private String password;

    @Inject
    public GetLoginState(UserRepository userRepository, ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Values are read when the observable is built; unset, they go through as 0 or null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.loginState(this.username, this.password);
    }
}
