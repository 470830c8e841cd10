/*
 * Dagger factory for the OkHttpClient. Each get pulls a Cache from its provider and passes it
 * through the proxy to NetworkModule.provideOkhttpClient. A null client throws a
 * NullPointerException.
 */
package com.evtalor.android.presentation.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Supplies the 10 MB cache the client writes to; the client depends on it, so the cache binding
   * is resolved first.
   */
  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideOkhttpClientFactory(
      NetworkModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cacheProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module, Provider<Cache> cacheProvider) {
    // The cache is fetched before the module builds the client, so a failure in the cache binding
    // surfaces here.
    return proxyProvideOkhttpClient(module, cacheProvider.get());
  }

  public static NetworkModule_ProvideOkhttpClientFactory create(
      NetworkModule module, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideOkhttpClientFactory(module, cacheProvider);
  }

  public static OkHttpClient proxyProvideOkhttpClient(NetworkModule instance, Cache cache) {
    return Preconditions.checkNotNull(
        instance.provideOkhttpClient(cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
