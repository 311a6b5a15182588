/*
 * Builds an observable from the user repository's edit call for one contact and a mode int. Both
 * are stored through setters and read together when buildUseCaseObservable runs. The mode value is
 * passed on without any check here.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 更新/新增/删除联系人
 */
public class EditMyContact extends UseCase{
    private final UserRepository userRepository;
    /**
     * Defaults to 0 if setMode is never called.
     */
    private int mode;
    /**
     * Null until setContact is called. The same object reference is handed to the repository;
     * nothing is copied here.
     */
    private Contact contact;

    @Inject
    public EditMyContact(UserRepository userRepository, ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setContact(Contact contact){
        this.contact = contact;
    }

    public void setMode(int mode){
        this.mode = mode;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // Reads mode and contact at call time, so both setters must run first.
        return this.userRepository.editMyContact(this.mode,this.contact);
    }
}
