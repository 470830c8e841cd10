/*
 * Builds SurveyResultPresenter instances for dependency injection. get delegates to
 * provideInstance, which fetches an AppRepository from its provider and passes it to the
 * package-private constructor. create wraps a provider in a factory, and newSurveyResultPresenter
 * builds a presenter from a repository already in hand. The factory keeps no instance, so every
 * get returns a new presenter.
 */
package com.evtalor.android.presentation.screens.survey.survey_result;

import com.evtalor.android.data.source.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyResultPresenter_Factory implements Factory<SurveyResultPresenter> {
  private final Provider<AppRepository> appRepositoryProvider;

  public SurveyResultPresenter_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public SurveyResultPresenter get() {
    return provideInstance(appRepositoryProvider);
  }

  public static SurveyResultPresenter provideInstance(Provider<AppRepository> appRepositoryProvider) {
    return new SurveyResultPresenter(appRepositoryProvider.get());
  }

  public static SurveyResultPresenter_Factory create(Provider<AppRepository> appRepositoryProvider) {
    return new SurveyResultPresenter_Factory(appRepositoryProvider);
  }

  public static SurveyResultPresenter newSurveyResultPresenter(AppRepository appRepository) {
    return new SurveyResultPresenter(appRepository);
  }
}
