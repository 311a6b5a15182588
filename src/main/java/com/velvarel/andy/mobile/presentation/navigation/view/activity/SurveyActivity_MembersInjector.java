/*
 * Fills SurveyActivity's injected presenter field. injectMembers rejects a null activity, runs the
 * injector for BaseActivity's members first, and then takes a presenter from the provider. create
 * is a static factory for the constructor, whose asserts check that both dependencies are non-null
 * only when assertions are enabled.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.activity;

import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.navigation.presenter.SurveyActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyActivity_MembersInjector implements MembersInjector<SurveyActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SurveyActivityPresenter> surveyActivityPresenterProvider;

  public SurveyActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SurveyActivityPresenter> surveyActivityPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert surveyActivityPresenterProvider != null;
    this.surveyActivityPresenterProvider = surveyActivityPresenterProvider;
  }

  @Override
  public void injectMembers(SurveyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are filled before the subclass field, following the class hierarchy.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() on the provider; whether this returns a new presenter depends on
    // the provider's scope.
    instance.surveyActivityPresenter = surveyActivityPresenterProvider.get();
  }

  public static MembersInjector<SurveyActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SurveyActivityPresenter> surveyActivityPresenterProvider) {
    return new SurveyActivity_MembersInjector(supertypeInjector, surveyActivityPresenterProvider);
  }
}
