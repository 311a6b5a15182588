/*
 * Fetches the menu links for a numeric type. setType stores the type, and buildUseCaseObservable
 * passes it to the repository's webLinks call.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取菜单链接
 */
public class GetMenuClickItems extends UseCase {

    private final UserRepository userRepository;
    /**
     * Starts at 0, so building without calling setType requests the links for type 0.
     */
    private int type;

    @Inject
    public GetMenuClickItems(UserRepository userRepository, ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Values are read when the observable is built; unset, they go through as 0 or null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.webLinks(this.type);
    }
}
