/*
 * Use case that resets a member's password without the old one, unlike ChangeLoginPassword, which
 * also sends the current password. The caller sets the member id and new password, then the build
 * passes both to the repository.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 忘记密码时重设密码
 */
public class ForgetPassword extends UseCase {

    private final UserRepository userRepository;
    private String memberId;
    private String newPassword;

    @Inject
    public ForgetPassword(UserRepository userRepository, ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    /**
     * Values are read when the observable is built; unset, they go through as 0 or null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        // Member id first, new password second; neither value is checked for being empty here.
        return this.userRepository.forgetPassword(this.memberId, this.newPassword);
    }
}
