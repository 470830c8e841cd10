/*
 * Sets the two field-injected dependencies of LoginOptionPresenter, SharedPreferences and
 * Retrofit, which its constructor does not take. injectMembers pulls a value from each provider
 * and hands it to the static setters, which the factory also calls directly right after
 * construction.
 */
package com.evtalor.android.presentation.screens.login;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginOptionPresenter_MembersInjector
    implements MembersInjector<LoginOptionPresenter> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public LoginOptionPresenter_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Retrofit> retrofitProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<LoginOptionPresenter> create(
      Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Retrofit> retrofitProvider) {
    return new LoginOptionPresenter_MembersInjector(mSharedPreferencesProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(LoginOptionPresenter instance) {
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Writes the package-private field directly. This works because this class shares the
   * presenter's package.
   */
  public static void injectMSharedPreferences(
      LoginOptionPresenter instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectRetrofit(LoginOptionPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
