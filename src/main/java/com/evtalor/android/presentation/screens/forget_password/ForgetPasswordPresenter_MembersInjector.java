/*
 * Fills the two field-injected members of ForgetPasswordPresenter, SharedPreferences and Retrofit,
 * from providers. injectMembers fetches both values on each call and assigns them through the
 * static helpers. The presenter factory also calls those helpers directly after construction, so
 * both paths write the same fields.
 */
package com.evtalor.android.presentation.screens.forget_password;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ForgetPasswordPresenter_MembersInjector
    implements MembersInjector<ForgetPasswordPresenter> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ForgetPasswordPresenter_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Retrofit> retrofitProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ForgetPasswordPresenter> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ForgetPasswordPresenter_MembersInjector(
        mSharedPreferencesProvider, retrofitProvider);
  }

  /**
   * Each field is set on its own, so their order has no effect.
   */
  @Override
  public void injectMembers(ForgetPasswordPresenter instance) {
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectMSharedPreferences(
      ForgetPasswordPresenter instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  /**
   * Writes the field directly, so the presenter's retrofit field must not be private.
   */
  public static void injectRetrofit(ForgetPasswordPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
