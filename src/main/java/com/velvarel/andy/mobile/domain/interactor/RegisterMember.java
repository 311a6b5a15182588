/*
 * Registers a member from a map of form fields: setFields stores the map, and execute() then
 * builds the repository call and runs it through UseCase's executor and scheduler.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * 注册会员
 */
public class RegisterMember extends UseCase {

    private final UserRepository userRepository;
    private Map<String, String> fields;

    @Inject
    public RegisterMember(UserRepository userRepository, ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * A null map is stored as it is; if this is never called, the field is still null when
     * execute() runs.
     */
    public void setFields(Map<String, String> fields) {
        this.fields = fields;
    }

    /**
     * The map is kept by reference and sent as the registration form fields.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.registerMember(this.fields);
    }
}
