/*
 * Dagger factory for LoginActivityPresenter that builds it with its no-argument constructor and
 * fills its injectable members through the MembersInjector before returning it.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LoginActivityPresenter_Factory implements Factory<LoginActivityPresenter> {
    private final MembersInjector<LoginActivityPresenter> membersInjector;

    public LoginActivityPresenter_Factory(MembersInjector<LoginActivityPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public LoginActivityPresenter get() {
        LoginActivityPresenter instance = new LoginActivityPresenter();
        // Injection has to happen before return, so callers never receive an instance with unset
        // members.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<LoginActivityPresenter> create(MembersInjector<LoginActivityPresenter> membersInjector) {
        return new LoginActivityPresenter_Factory(membersInjector);
    }
}
