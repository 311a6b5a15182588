/*
 * Requests a text-message code for quick login. The setters store a country code and a phone
 * number, and buildUseCaseObservable passes them to the repository's getVerifyCode4Login call.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取快速登录的短信验证码
 */
public class GetVerifyCode4Login extends UseCase {

    private final UserRepository userRepository;
    /**
     * Both stay null until their setters run. Unlike GetVerifyCode, there is no registration flag
     * to choose the kind of code.
     */
    private String countryCode;
    private String mobilePhone;

    @Inject
    public GetVerifyCode4Login(UserRepository userRepository, ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    /**
     * Values are read when the observable is built; unset, they go through as 0 or null.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.getVerifyCode4Login(this.countryCode, this.mobilePhone);
    }
}
