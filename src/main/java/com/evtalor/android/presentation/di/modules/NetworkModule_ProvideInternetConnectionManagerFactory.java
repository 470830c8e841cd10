/*
 * Dagger factory for InternetConnectionManager. It holds the NetworkModule and a provider for the
 * application. On each get it fetches the application, hands it to
 * provideInternetConnectionManager through the proxy, and rejects a null result with a
 * NullPointerException.
 */
package com.evtalor.android.presentation.di.modules;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.data.manager.InternetConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideInternetConnectionManagerFactory
    implements Factory<InternetConnectionManager> {
  private final NetworkModule module;

  /**
   * The provider is asked lazily inside provideInstance, so the application need not exist when
   * this factory is constructed.
   */
  private final Provider<NapsNibbleApp> applicationProvider;

  public NetworkModule_ProvideInternetConnectionManagerFactory(
      NetworkModule module, Provider<NapsNibbleApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InternetConnectionManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static InternetConnectionManager provideInstance(
      NetworkModule module, Provider<NapsNibbleApp> applicationProvider) {
    // The manager is built from the application each time; this class caches nothing.
    return proxyProvideInternetConnectionManager(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideInternetConnectionManagerFactory create(
      NetworkModule module, Provider<NapsNibbleApp> applicationProvider) {
    return new NetworkModule_ProvideInternetConnectionManagerFactory(module, applicationProvider);
  }

  public static InternetConnectionManager proxyProvideInternetConnectionManager(
      NetworkModule instance, NapsNibbleApp application) {
    return Preconditions.checkNotNull(
        instance.provideInternetConnectionManager(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
