/*
 * Builds an observable from the user repository's cellphone check for one number. setCellphone
 * stores the number, and it is read only when buildUseCaseObservable runs.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 检查手机号是否已经被注册过了
 */
public class CheckCellphone extends UseCase{

    private final UserRepository userRepository;
    /**
     * Null until setCellphone is called, so set it before building.
     */
    private String cellphone;

    @Inject
    public CheckCellphone(UserRepository userRepository,ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // The current field value is passed at call time. A number set afterwards does not change
        // an observable already returned.
        return this.userRepository.checkCellphone(this.cellphone);
    }
}
