/*
 * Dagger members injector that sets the presenter's package-visible `SharedPreferences` and
 * `Retrofit` fields. `injectMembers` takes one value from each provider per call. The static
 * inject methods let the factory set the fields right after the constructor without creating an
 * injector.
 */
package com.evtalor.android.presentation.screens.vacation_tracker;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VaccineListFragmentPresenter_MembersInjector implements MembersInjector<VaccineListFragmentPresenter> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public VaccineListFragmentPresenter_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Retrofit> retrofitProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<VaccineListFragmentPresenter> create(
      Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Retrofit> retrofitProvider) {
    return new VaccineListFragmentPresenter_MembersInjector(mSharedPreferencesProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(VaccineListFragmentPresenter instance) {
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is package-private and this
   * class is in the presenter's package.
   */
  public static void injectMSharedPreferences(VaccineListFragmentPresenter instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectRetrofit(VaccineListFragmentPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
