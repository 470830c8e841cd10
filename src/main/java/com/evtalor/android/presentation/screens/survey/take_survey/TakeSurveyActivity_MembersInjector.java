/*
 * Fills the two injectable fields of TakeSurveyActivity from providers through Dagger's
 * MembersInjector interface. injectMembers asks each provider for a value on every call and
 * assigns the auth manager before the presenter. The static inject methods each write one field
 * and can be used without an injector instance.
 */
package com.evtalor.android.presentation.screens.survey.take_survey;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeSurveyActivity_MembersInjector implements MembersInjector<TakeSurveyActivity> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SurveyActivityPresenter> presenterProvider;

  public TakeSurveyActivity_MembersInjector(
      Provider<AuthManager> authManagerProvider,
      Provider<SurveyActivityPresenter> presenterProvider) {
    this.authManagerProvider = authManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TakeSurveyActivity> create(
      Provider<AuthManager> authManagerProvider,
      Provider<SurveyActivityPresenter> presenterProvider) {
    return new TakeSurveyActivity_MembersInjector(authManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TakeSurveyActivity instance) {
    // Each call to injectMembers asks the providers again, so the activity gets whatever instance
    // each provider returns at that moment.
    injectAuthManager(instance, authManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAuthManager(TakeSurveyActivity instance, AuthManager authManager) {
    // A direct assignment like this only compiles while the activity's field is at least
    // package-visible; making it private would break this class.
    instance.authManager = authManager;
  }

  public static void injectPresenter(TakeSurveyActivity instance, SurveyActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
