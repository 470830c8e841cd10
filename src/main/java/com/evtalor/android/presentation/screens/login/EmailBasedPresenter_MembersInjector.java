/*
 * Dagger members injector for EmailBasedPresenter's two injected fields. injectMembers resolves
 * the SharedPreferences and Retrofit providers and assigns the values through the static setters,
 * which EmailBasedPresenter_Factory also calls directly.
 */
package com.evtalor.android.presentation.screens.login;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EmailBasedPresenter_MembersInjector implements MembersInjector<EmailBasedPresenter> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public EmailBasedPresenter_MembersInjector(Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Retrofit> retrofitProvider) {  
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;  
  }

  public static MembersInjector<EmailBasedPresenter> create(Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Retrofit> retrofitProvider) {  
      return new EmailBasedPresenter_MembersInjector(mSharedPreferencesProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(EmailBasedPresenter instance) {  
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * This direct assignment compiles only because the field is package-visible and this class
   * shares the presenter's package.
   */
  public static void injectMSharedPreferences(EmailBasedPresenter instance, SharedPreferences mSharedPreferences) {  
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectRetrofit(EmailBasedPresenter instance, Retrofit retrofit) {  
    instance.retrofit = retrofit;
  }
}
