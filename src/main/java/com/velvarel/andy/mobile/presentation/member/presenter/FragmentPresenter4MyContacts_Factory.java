/*
 * Builds FragmentPresenter4MyContacts for Dagger by taking one UseCase from each of two providers
 * and passing them to the presenter's constructor. The first provider feeds the list query and the
 * second feeds the edit use case, so swapping the create() arguments would swap the presenter's
 * use cases.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentPresenter4MyContacts_Factory
    implements Factory<FragmentPresenter4MyContacts> {
  private final Provider<UseCase> getMyContactsUseCaseProvider;

  private final Provider<UseCase> editMyContactUseCaseProvider;

  public FragmentPresenter4MyContacts_Factory(
      Provider<UseCase> getMyContactsUseCaseProvider,
      Provider<UseCase> editMyContactUseCaseProvider) {
    // These null checks run only when Java assertions are enabled.
    assert getMyContactsUseCaseProvider != null;
    this.getMyContactsUseCaseProvider = getMyContactsUseCaseProvider;
    assert editMyContactUseCaseProvider != null;
    this.editMyContactUseCaseProvider = editMyContactUseCaseProvider;
  }

  @Override
  public FragmentPresenter4MyContacts get() {
    // Both providers are asked again on every get(), so whether presenters share use case
    // instances depends on how those providers are scoped.
    return new FragmentPresenter4MyContacts(
        getMyContactsUseCaseProvider.get(), editMyContactUseCaseProvider.get());
  }

  public static Factory<FragmentPresenter4MyContacts> create(
      Provider<UseCase> getMyContactsUseCaseProvider,
      Provider<UseCase> editMyContactUseCaseProvider) {
    return new FragmentPresenter4MyContacts_Factory(
        getMyContactsUseCaseProvider, editMyContactUseCaseProvider);
  }
}
