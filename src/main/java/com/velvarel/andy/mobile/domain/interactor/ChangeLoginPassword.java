/*
 * Use case that asks the repository to change a member's login password. A caller sets the member
 * id and both passwords on the injected instance before buildUseCaseObservable runs; the fields
 * keep whatever was last set, so one instance reused across calls carries old values forward.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 修改登录密码
 */
public class ChangeLoginPassword extends UseCase {

    private final UserRepository userRepository;
    /**
     * Unset fields are passed on as null; nothing here checks that the old and new passwords
     * differ.
     */
    private String memberId;
    private String oldPassword;
    private String newPassword;

    @Inject
    public ChangeLoginPassword(UserRepository userRepository, ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    /**
     * The repository takes the member id first, then the old and the new password.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.changeLoginPassword(this.memberId, this.oldPassword, this.newPassword);
    }
}
