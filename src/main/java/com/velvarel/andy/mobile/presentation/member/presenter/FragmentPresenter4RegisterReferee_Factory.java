/*
 * Dagger factory that builds a FragmentPresenter4RegisterReferee by calling each of its three
 * providers on every get and passing the results to the constructor.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.presentation.member.mapper.LoginStateModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentPresenter4RegisterReferee_Factory implements Factory<FragmentPresenter4RegisterReferee> {
    private final Provider<UseCase> checkMemberUseCaseProvider;
    private final Provider<UseCase> registerMemberUseCaseProvider;
    private final Provider<LoginStateModelDataMapper> loginStateModelDataMapperProvider;

    /**
     * These null checks are Java assert statements, so they only run when assertions are enabled.
     */
    public FragmentPresenter4RegisterReferee_Factory(Provider<UseCase> checkMemberUseCaseProvider, Provider<UseCase> registerMemberUseCaseProvider, Provider<LoginStateModelDataMapper> loginStateModelDataMapperProvider) {
        assert checkMemberUseCaseProvider != null;
        this.checkMemberUseCaseProvider = checkMemberUseCaseProvider;
        assert registerMemberUseCaseProvider != null;
        this.registerMemberUseCaseProvider = registerMemberUseCaseProvider;
        assert loginStateModelDataMapperProvider != null;
        this.loginStateModelDataMapperProvider = loginStateModelDataMapperProvider;
    }

    @Override
    public FragmentPresenter4RegisterReferee get() {
        // Both use case providers have the type Provider<UseCase>, so the compiler cannot catch
        // them being swapped. The order must stay check, register, mapper to match the
        // constructor's named parameters, or the presenter's casts fail at run time.
        return new FragmentPresenter4RegisterReferee(checkMemberUseCaseProvider.get(), registerMemberUseCaseProvider.get(), loginStateModelDataMapperProvider.get());
    }

    /**
     * Static helper that gives the same result as calling the constructor.
     */
    public static Factory<FragmentPresenter4RegisterReferee> create(Provider<UseCase> checkMemberUseCaseProvider, Provider<UseCase> registerMemberUseCaseProvider, Provider<LoginStateModelDataMapper> loginStateModelDataMapperProvider) {
        return new FragmentPresenter4RegisterReferee_Factory(checkMemberUseCaseProvider, registerMemberUseCaseProvider, loginStateModelDataMapperProvider);
    }
}
