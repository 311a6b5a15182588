/*
 * Use case that sends a referring member's number and name to the repository for checking. Both
 * are plain strings set by the caller before the observable is built; the result type and what
 * counts as a match are decided by the repository.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 检查推荐会员的会员号与姓名
 */
public class CheckMember extends UseCase {

    private final UserRepository userRepository;
    private String memberId;
    private String memberName;

    @Inject
    public CheckMember(UserRepository userRepository, ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    /**
     * Values are read when the observable is built; unset, they go through as 0 or null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        // Id goes first and name second; swapping the setters' values would send them in the wrong
        // places.
        return this.userRepository.checkMember(this.memberId, this.memberName);
    }
}
