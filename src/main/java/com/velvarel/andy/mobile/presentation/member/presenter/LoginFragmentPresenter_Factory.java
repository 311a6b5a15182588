/*
 * Dagger factory that creates a LoginFragmentPresenter by calling each of its four providers on
 * every get.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.member.mapper.LoginStateModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFragmentPresenter_Factory implements Factory<LoginFragmentPresenter> {
    private final Provider<UseCase> getLoginStateUseCaseProvider;
    private final Provider<UseCase> getFastLoginUseCaseProvider;
    private final Provider<UseCase> getVerifyCode4LoginUseCaseProvider;
    private final Provider<LoginStateModelDataMapper> loginStateModelDataMapperProvider;

    /**
     * Each assert checks for null only when Java assertions are enabled. Otherwise the provider is
     * stored unchecked.
     */
    public LoginFragmentPresenter_Factory(Provider<UseCase> getLoginStateUseCaseProvider, Provider<UseCase> getFastLoginUseCaseProvider, Provider<UseCase> getVerifyCode4LoginUseCaseProvider, Provider<LoginStateModelDataMapper> loginStateModelDataMapperProvider) {
        assert getLoginStateUseCaseProvider != null;
        this.getLoginStateUseCaseProvider = getLoginStateUseCaseProvider;
        assert getFastLoginUseCaseProvider != null;
        this.getFastLoginUseCaseProvider = getFastLoginUseCaseProvider;
        assert getVerifyCode4LoginUseCaseProvider != null;
        this.getVerifyCode4LoginUseCaseProvider = getVerifyCode4LoginUseCaseProvider;
        assert loginStateModelDataMapperProvider != null;
        this.loginStateModelDataMapperProvider = loginStateModelDataMapperProvider;
    }

    @Override
    public LoginFragmentPresenter get() {
        // The three UseCase providers share one type, so the compiler does not check their order.
        // It must stay login state, fast login, verify code, then mapper to match the
        // constructor's named parameters, or the presenter's casts fail at run time.
        return new LoginFragmentPresenter(getLoginStateUseCaseProvider.get(), getFastLoginUseCaseProvider.get(), getVerifyCode4LoginUseCaseProvider.get(), loginStateModelDataMapperProvider.get());
    }

    /**
     * Static helper that gives the same result as calling the constructor.
     */
    public static Factory<LoginFragmentPresenter> create(Provider<UseCase> getLoginStateUseCaseProvider, Provider<UseCase> getFastLoginUseCaseProvider, Provider<UseCase> getVerifyCode4LoginUseCaseProvider, Provider<LoginStateModelDataMapper> loginStateModelDataMapperProvider) {
        return new LoginFragmentPresenter_Factory(getLoginStateUseCaseProvider, getFastLoginUseCaseProvider, getVerifyCode4LoginUseCaseProvider, loginStateModelDataMapperProvider);
    }
}
