/*
 * Sets SplashPresenter's two field-injected dependencies, preferences and Retrofit. injectMembers
 * fetches one value from each provider per call and writes it into the package-private field.
 * SplashPresenter_Factory also calls the static inject methods right after construction, so both
 * paths assign the same two fields.
 */
package com.evtalor.android.presentation.screens.splash;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public SplashPresenter_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    // Only keeps the providers; no value is fetched until injectMembers runs.
    return new SplashPresenter_MembersInjector(mSharedPreferencesProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectMSharedPreferences(
      SplashPresenter instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectRetrofit(SplashPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
