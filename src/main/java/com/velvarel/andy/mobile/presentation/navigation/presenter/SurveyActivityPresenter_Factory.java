/*
 * Builds SurveyActivityPresenter objects for Dagger. Each get() takes one UseCase from each of
 * four providers, passes them to the presenter's constructor in a fixed order, and then runs the
 * members injector on the new object before returning it. The injector and the providers are given
 * once, through the constructor or the static create method, and are reused by every later get().
 * A new presenter is made on each call; whether the use cases are shared between presenters
 * depends on the providers passed in.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 调研 活动
 */
public final class SurveyActivityPresenter_Factory implements Factory<SurveyActivityPresenter> {
  /**
   * Fills the presenter's injectable fields and methods after it has been constructed.
   */
  private final MembersInjector<SurveyActivityPresenter> membersInjector;

  /**
   * All four providers have the same type, Provider<UseCase>, so only their position tells them
   * apart; swapping two in the constructor or in create still compiles but hands the presenter the
   * wrong use case.
   */
  private final Provider<UseCase> getCurrentUserUseCaseProvider;

  private final Provider<UseCase> getUpdateUserOnlineUseCaseProvider;

  private final Provider<UseCase> getSubmitOneStandSurveyUseCaseProvider;

  private final Provider<UseCase> getOneStandHotelListUseCaseProvider;

  public SurveyActivityPresenter_Factory(
      MembersInjector<SurveyActivityPresenter> membersInjector,
      Provider<UseCase> getCurrentUserUseCaseProvider,
      Provider<UseCase> getUpdateUserOnlineUseCaseProvider,
      Provider<UseCase> getSubmitOneStandSurveyUseCaseProvider,
      Provider<UseCase> getOneStandHotelListUseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null is stored and
    // fails with a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getCurrentUserUseCaseProvider != null;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    assert getUpdateUserOnlineUseCaseProvider != null;
    this.getUpdateUserOnlineUseCaseProvider = getUpdateUserOnlineUseCaseProvider;
    assert getSubmitOneStandSurveyUseCaseProvider != null;
    this.getSubmitOneStandSurveyUseCaseProvider = getSubmitOneStandSurveyUseCaseProvider;
    assert getOneStandHotelListUseCaseProvider != null;
    this.getOneStandHotelListUseCaseProvider = getOneStandHotelListUseCaseProvider;
  }

  @Override
  public SurveyActivityPresenter get() {
    // The argument order must match SurveyActivityPresenter's constructor: current user, update
    // online, submit survey, then hotel list.
    SurveyActivityPresenter instance =
        new SurveyActivityPresenter(
            getCurrentUserUseCaseProvider.get(),
            getUpdateUserOnlineUseCaseProvider.get(),
            getSubmitOneStandSurveyUseCaseProvider.get(),
            getOneStandHotelListUseCaseProvider.get());
    // Injection comes after construction, so the presenter's constructor cannot rely on
    // member-injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as
   * Factory.
   */
  public static Factory<SurveyActivityPresenter> create(
      MembersInjector<SurveyActivityPresenter> membersInjector,
      Provider<UseCase> getCurrentUserUseCaseProvider,
      Provider<UseCase> getUpdateUserOnlineUseCaseProvider,
      Provider<UseCase> getSubmitOneStandSurveyUseCaseProvider,
      Provider<UseCase> getOneStandHotelListUseCaseProvider) {
    return new SurveyActivityPresenter_Factory(
        membersInjector,
        getCurrentUserUseCaseProvider,
        getUpdateUserOnlineUseCaseProvider,
        getSubmitOneStandSurveyUseCaseProvider,
        getOneStandHotelListUseCaseProvider);
  }
}
