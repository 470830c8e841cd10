/*
 * Sets the presenter's package-private retrofit field after construction. injectMembers reads the
 * provider once per call and delegates to the static injectRetrofit, which the factory also calls
 * directly when it builds a presenter.
 */
package com.evtalor.android.presentation.screens.pre_question;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PreQuestionPresenter_MembersInjector implements MembersInjector<PreQuestionPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public PreQuestionPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {  
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<PreQuestionPresenter> create(Provider<Retrofit> retrofitProvider) {  
      return new PreQuestionPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(PreQuestionPresenter instance) {  
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(PreQuestionPresenter instance, Retrofit retrofit) {  
    instance.retrofit = retrofit;
  }
}
