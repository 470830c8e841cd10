/*
 * Assigns a VaccineInfoPresenter's two field-injected members, retrofit and mSharedPreferences, by
 * writing to its package-visible fields. injectMembers reads one value from each provider per call
 * and hands it to the static setters. The Factory also calls those setters directly after
 * constructing a presenter.
 */
package com.evtalor.android.presentation.screens.vacation_tracker;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VaccineInfoPresenter_MembersInjector implements MembersInjector<VaccineInfoPresenter> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public VaccineInfoPresenter_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<VaccineInfoPresenter> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new VaccineInfoPresenter_MembersInjector(
        mSharedPreferencesProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(VaccineInfoPresenter instance) {
    // SharedPreferences is set before Retrofit, and a new value is read from each provider on
    // every injection.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectMSharedPreferences(
      VaccineInfoPresenter instance, SharedPreferences mSharedPreferences) {
    // Direct field assignment works only because this class shares the presenter's package and the
    // fields are not private.
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectRetrofit(VaccineInfoPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
