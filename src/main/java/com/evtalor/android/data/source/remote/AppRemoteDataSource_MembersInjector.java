/*
 * Fills the four injected fields of an AppRemoteDataSource from Dagger providers. The constructor,
 * or create, stores the providers. injectMembers then asks each provider for a value at injection
 * time, in the order shared preferences, application, Retrofit and auth manager, and assigns each
 * value straight to its package-private field. The static inject methods set a single field
 * without touching the others.
 */
package com.evtalor.android.data.source.remote;

import android.content.SharedPreferences;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppRemoteDataSource_MembersInjector
        implements MembersInjector<AppRemoteDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<NapsNibbleApp> napsNibbleAppProvider;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<AuthManager> authManagerProvider;

  public AppRemoteDataSource_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NapsNibbleApp> napsNibbleAppProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<AuthManager> authManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.napsNibbleAppProvider = napsNibbleAppProvider;
    this.retrofitProvider = retrofitProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Returns a new injector over the same four providers, typed as the MembersInjector interface.
   */
  public static MembersInjector<AppRemoteDataSource> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NapsNibbleApp> napsNibbleAppProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<AuthManager> authManagerProvider) {
    return new AppRemoteDataSource_MembersInjector(
        sharedPreferencesProvider, napsNibbleAppProvider, retrofitProvider, authManagerProvider);
  }

  /**
   * Each call draws fresh values from the providers, so whether two data sources share a Retrofit
   * or AuthManager depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(AppRemoteDataSource instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectNapsNibbleApp(instance, napsNibbleAppProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectSharedPreferences(
      AppRemoteDataSource instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectNapsNibbleApp(
      AppRemoteDataSource instance, NapsNibbleApp napsNibbleApp) {
    instance.napsNibbleApp = napsNibbleApp;
  }

  /**
   * Assigns without a null check, so a null Retrofit surfaces only later, when a request method
   * calls create on it.
   */
  public static void injectRetrofit(AppRemoteDataSource instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectAuthManager(AppRemoteDataSource instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
