/*
 * Sets the two field-injected dependencies of LoginPresenter, SharedPreferences and Retrofit,
 * which its constructor does not take. injectMembers takes a value from each provider and passes
 * it to the static setters, which LoginPresenter_Factory also calls right after construction.
 */
package com.evtalor.android.presentation.screens.login;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public LoginPresenter_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Retrofit> retrofitProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Retrofit> retrofitProvider) {
    return new LoginPresenter_MembersInjector(mSharedPreferencesProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectMSharedPreferences(
      LoginPresenter instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  /**
   * Assigns the package-private field directly, which is possible because this class is in the
   * presenter's package.
   */
  public static void injectRetrofit(LoginPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
