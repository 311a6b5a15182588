package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Uploads a list of contacts for a member in one request.
 */
public class BatchInsertContacts extends UseCase {

    private final UserRepository userRepository;
    private String userId;
    private List<Contact> contacts;

    @Inject
    public BatchInsertContacts(UserRepository userRepository, ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }

    /**
     * userId and contacts are read when the observable is built; unset, they go through as null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.batchInsertContacts(this.userId, this.contacts);
    }
}
