package com.velvarel.andy.mobile.presentation.member.view.fragment;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4PasswordForget;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a Fragment4PasswordForgetV2: base-fragment members first through the supertype injector,
 * then the presenter field from its provider. create is a static factory for the constructor.
 */
public final class Fragment4PasswordForgetV2_MembersInjector implements MembersInjector<Fragment4PasswordForgetV2> {

    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<FragmentPresenter4PasswordForget> presenter4PasswordForgetProvider;

    public Fragment4PasswordForgetV2_MembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<FragmentPresenter4PasswordForget> presenter4PasswordForgetProvider) {
        // These asserts only run when assertions are enabled; otherwise null arguments are stored
        // and fail later in injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenter4PasswordForgetProvider != null;
        this.presenter4PasswordForgetProvider = presenter4PasswordForgetProvider;
    }

    @Override
    public void injectMembers(Fragment4PasswordForgetV2 instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are injected before the presenter, so base-class fields are set first.
        supertypeInjector.injectMembers(instance);
        instance.presenter4PasswordForget = presenter4PasswordForgetProvider.get();
    }

    public static MembersInjector<Fragment4PasswordForgetV2> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<FragmentPresenter4PasswordForget> presenter4PasswordForgetProvider) {
        return new Fragment4PasswordForgetV2_MembersInjector(
                supertypeInjector, presenter4PasswordForgetProvider);
    }
}
