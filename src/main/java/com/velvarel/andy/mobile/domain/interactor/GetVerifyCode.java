/*
 * Requests a text-message verification code for a phone number. The setters store the country
 * code, the phone number and whether the code is for registration, and buildUseCaseObservable
 * passes all three to the repository's getVerifyCode call.
 */
package com.velvarel.andy.mobile.domain.interactor;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取注册或重设密码的短信验证码
 */
public class GetVerifyCode extends UseCase {

    private final UserRepository userRepository;
    private String countryCode;
    private String mobilePhone;
    /**
     * The only flag choosing between the two kinds of code. A reused instance keeps the last
     * value, so set it again before each build.
     */
    private boolean isRegister;

    @Inject
    public GetVerifyCode(UserRepository userRepository, ThreadExecutor threadExecutor,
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

    public void setIsRegister(boolean isRegister) {
        this.isRegister = isRegister;
    }

    /**
     * isRegister defaults to false, which asks for a password-reset code.
     */
    @Override
    public Observable buildUseCaseObservable() {
        return this.userRepository.getVerifyCode(this.countryCode, this.mobilePhone, this.isRegister);
    }
}
