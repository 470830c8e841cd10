/*
 * Sets the two field-injected dependencies of HomeFragmentPresenter, SharedPreferences and
 * Retrofit, on a presenter that already exists. Its static inject methods are also called by the
 * factory right after construction.
 */
package com.evtalor.android.presentation.screens.home;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeFragmentPresenter_MembersInjector
    implements MembersInjector<HomeFragmentPresenter> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public HomeFragmentPresenter_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<HomeFragmentPresenter> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new HomeFragmentPresenter_MembersInjector(
        mSharedPreferencesProvider, retrofitProvider);
  }

  /**
   * Takes a value from each provider on every call and overwrites both fields.
   */
  @Override
  public void injectMembers(HomeFragmentPresenter instance) {
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Assigns the presenter's package-private field directly, which requires this class to be in the
   * presenter's package.
   */
  public static void injectMSharedPreferences(
      HomeFragmentPresenter instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectRetrofit(
      HomeFragmentPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
