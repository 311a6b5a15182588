package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取会员权益
 */
public class GetMemberBenefit extends UseCase {

    private final UserRepository userRepository;
    private String memberId;
    /**
     * No caller sets this yet; it is package-private so same-package code can, and goes
     * through as 0 or null when unset.
     */
    String type;

    @Inject
    public GetMemberBenefit(UserRepository userRepository, ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Values are read when the observable is built; unset, they go through as 0 or null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.getMemberBenefit(this.memberId, this.type);
    }
}
