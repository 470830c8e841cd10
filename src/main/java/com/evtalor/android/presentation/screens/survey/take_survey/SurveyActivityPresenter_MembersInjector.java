/*
 * Sets the Retrofit field of SurveyActivityPresenter from a provider. injectMembers fetches from
 * the provider on every call and hands the result to injectRetrofit. The factory also calls
 * injectRetrofit right after constructing a presenter, writing the package-private field from the
 * same package.
 */
package com.evtalor.android.presentation.screens.survey.take_survey;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SurveyActivityPresenter_MembersInjector implements MembersInjector<SurveyActivityPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public SurveyActivityPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<SurveyActivityPresenter> create(
      Provider<Retrofit> retrofitProvider) {
    return new SurveyActivityPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(SurveyActivityPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(SurveyActivityPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
