/*
 * Updates a member's profile: callers set the member id and a map of fields, then execute() sends
 * both to the repository, scheduled by UseCase on its executor and post-execution scheduler.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * 更新会员资料
 */
public class UpdateMemberProfile extends UseCase {

    private final UserRepository userRepository;
    private String memberId;
    private Map<String, String> map;

    @Inject
    public UpdateMemberProfile(UserRepository userRepository, ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Goes to the repository as the first argument, ahead of the field map; if never set, it is
     * null.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Each later execute() reuses the last map set here until it is replaced.
     */
    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    /**
     * The map is kept by reference and sent as the profile's form fields.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.updateUserProfile(this.memberId, this.map);
    }
}
