/*
 * Fills the presenter's Retrofit field once the presenter exists. injectMembers takes a value from
 * the provider on each call, and the static injectRetrofit assigns the field directly, which works
 * because the field is package-private and this class shares its package.
 */
package com.evtalor.android.presentation.screens.pre_question;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PreQuestionNewPresenter_MembersInjector implements MembersInjector<PreQuestionNewPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public PreQuestionNewPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {  
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<PreQuestionNewPresenter> create(Provider<Retrofit> retrofitProvider) {  
      return new PreQuestionNewPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(PreQuestionNewPresenter instance) {  
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(PreQuestionNewPresenter instance, Retrofit retrofit) {  
    instance.retrofit = retrofit;
  }
}
