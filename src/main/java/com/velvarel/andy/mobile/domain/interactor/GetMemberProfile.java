/*
 * Builds the observable that fetches one member's profile by id through the repository's
 * getUserProfile call. setMemberId stores the id, and it is read at build time.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetMemberProfile extends UseCase {
    private final UserRepository userRepository;
    /**
     * Null until setMemberId is called. A value set after building does not change an observable
     * already returned.
     */
    private String memberId;

    @Inject
    public GetMemberProfile(UserRepository userRepository, ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.getUserProfile(this.memberId);
    }
}
