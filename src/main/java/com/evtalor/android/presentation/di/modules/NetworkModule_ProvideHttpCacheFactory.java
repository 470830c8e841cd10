/*
 * Dagger factory for the OkHttp Cache. Each get asks the provider for the application, then passes
 * it through the proxy to NetworkModule.provideHttpCache. A null result throws a
 * NullPointerException.
 */
package com.evtalor.android.presentation.di.modules;

import com.evtalor.android.NapsNibbleApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<NapsNibbleApp> applicationProvider;

  public NetworkModule_ProvideHttpCacheFactory(
      NetworkModule module, Provider<NapsNibbleApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, applicationProvider);
  }

  public static Cache provideInstance(
      NetworkModule module, Provider<NapsNibbleApp> applicationProvider) {
    // Calling get() here on every request means each factory call builds a new Cache; the single
    // instance per component comes from scoping outside this class.
    return proxyProvideHttpCache(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideHttpCacheFactory create(
      NetworkModule module, Provider<NapsNibbleApp> applicationProvider) {
    return new NetworkModule_ProvideHttpCacheFactory(module, applicationProvider);
  }

  public static Cache proxyProvideHttpCache(NetworkModule instance, NapsNibbleApp application) {
    return Preconditions.checkNotNull(
        instance.provideHttpCache(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
