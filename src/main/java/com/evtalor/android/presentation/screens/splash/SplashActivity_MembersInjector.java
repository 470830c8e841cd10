/*
 * Fills SplashActivity's three injected fields from providers. injectMembers takes one value from
 * each provider per call, in the order presenter, preferences, auth manager, and writes each value
 * straight into its package-private field. The static inject methods let one field be set on its
 * own. SplashActivity requests injection in onCreate, so these fields are null before then, and
 * onStart depends on them.
 */
package com.evtalor.android.presentation.screens.splash;

import android.content.SharedPreferences;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> mPresenterProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<AuthManager> authManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashPresenter> mPresenterProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<AuthManager> authManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> mPresenterProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<AuthManager> authManagerProvider) {
    return new SplashActivity_MembersInjector(
        mPresenterProvider, mSharedPreferencesProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectMPresenter(SplashActivity instance, SplashPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSharedPreferences(
      SplashActivity instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectAuthManager(SplashActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
