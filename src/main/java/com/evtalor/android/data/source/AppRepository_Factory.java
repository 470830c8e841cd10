/*
 * Dagger factory that builds AppRepository from two providers: the remote data source and
 * AuthManager. get and the static provideInstance read both providers and call the constructor.
 * create wraps given providers in a factory, and newAppRepository builds directly from instances.
 */
package com.evtalor.android.data.source;

import com.evtalor.android.data.manager.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<AppDataSourceInterface> appDataSourceInterfaceProvider;

  private final Provider<AuthManager> authManagerProvider;

  public AppRepository_Factory(
      Provider<AppDataSourceInterface> appDataSourceInterfaceProvider,
      Provider<AuthManager> authManagerProvider) {
    this.appDataSourceInterfaceProvider = appDataSourceInterfaceProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AppRepository get() {
    // Each call reads both providers again and builds a new AppRepository.
    return provideInstance(appDataSourceInterfaceProvider, authManagerProvider);
  }

  public static AppRepository provideInstance(
      Provider<AppDataSourceInterface> appDataSourceInterfaceProvider,
      Provider<AuthManager> authManagerProvider) {
    return new AppRepository(appDataSourceInterfaceProvider.get(), authManagerProvider.get());
  }

  public static AppRepository_Factory create(
      Provider<AppDataSourceInterface> appDataSourceInterfaceProvider,
      Provider<AuthManager> authManagerProvider) {
    return new AppRepository_Factory(appDataSourceInterfaceProvider, authManagerProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static AppRepository newAppRepository(
      AppDataSourceInterface appDataSourceInterface, AuthManager authManager) {
    return new AppRepository(appDataSourceInterface, authManager);
  }
}
