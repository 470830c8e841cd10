/*
 * Sets the presenter field of SurveyResultActivity from a provider. injectMembers asks the
 * provider for a presenter on each call, so whether activities share one instance depends on that
 * provider. injectPresenter writes a given presenter straight into the package-private field,
 * which it can reach from the same package.
 */
package com.evtalor.android.presentation.screens.survey.survey_result;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyResultActivity_MembersInjector implements MembersInjector<SurveyResultActivity> {
  private final Provider<SurveyResultPresenter> presenterProvider;

  public SurveyResultActivity_MembersInjector(Provider<SurveyResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SurveyResultActivity> create(
      Provider<SurveyResultPresenter> presenterProvider) {
    return new SurveyResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SurveyResultActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SurveyResultActivity instance, SurveyResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
