/*
 * Builds the observable for a quick-login state check from a cellphone number and a verification
 * code. Setters store both values, getters read them back, and both are read when
 * buildUseCaseObservable runs.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取快速登录的状态
 */
public class GetFastLoginState extends UseCase{

    private final UserRepository userRepository;
    private String cellphone;
    /**
     * Null until setVerifyCode is called. Nothing here checks either value before building.
     */
    private String verifyCode;

    @Inject
    public GetFastLoginState(UserRepository userRepository, ThreadExecutor threadExecutor,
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

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // The cellphone goes first and the verification code second, both read at call time.
        return this.userRepository.fastLoginState(this.cellphone,this.verifyCode);
    }
}
