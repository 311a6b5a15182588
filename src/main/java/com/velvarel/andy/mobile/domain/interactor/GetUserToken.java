package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取用户的访问令牌
 */
public class GetUserToken extends UseCase {

    private final UserRepository userRepository;
    private String username;
    private String password;

    @Inject
    public GetUserToken(UserRepository userRepository, ThreadExecutor threadExecutor,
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
     * Runs at once, not through execute(): sets up the authorised API with the given token.
     */
    public void createAuthRestApi(String tokenType, String accessToken) {
        this.userRepository.createAuthRestApi(tokenType, accessToken);
    }

    /**
     * Values are read when the observable is built; unset, they go through as 0 or null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.getToken(this.username, this.password);
    }
}
