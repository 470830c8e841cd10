/*
 * Dagger factory for AppDataSourceInterface. Each get calls
 * RepositoryModule.provideAppUpdateRemoteDataSource through the proxy, which throws a
 * NullPointerException on a null result. The factory has no other dependency, and it returns a new
 * AppRemoteDataSource on every call unless the component's scope caches it.
 */
package com.evtalor.android.presentation.di.modules;

import com.evtalor.android.data.source.AppDataSourceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideAppUpdateRemoteDataSourceFactory
    implements Factory<AppDataSourceInterface> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideAppUpdateRemoteDataSourceFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AppDataSourceInterface get() {
    return provideInstance(module);
  }

  public static AppDataSourceInterface provideInstance(RepositoryModule module) {
    return proxyProvideAppUpdateRemoteDataSource(module);
  }

  public static RepositoryModule_ProvideAppUpdateRemoteDataSourceFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideAppUpdateRemoteDataSourceFactory(module);
  }

  public static AppDataSourceInterface proxyProvideAppUpdateRemoteDataSource(
      RepositoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppUpdateRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
