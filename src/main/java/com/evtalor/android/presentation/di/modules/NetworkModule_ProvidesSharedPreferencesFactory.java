/*
 * Dagger factory for SharedPreferences. On each get it takes the application from its provider and
 * passes it through the proxy to NetworkModule.providesSharedPreferences. That method opens the
 * named private preferences file. A null result throws a NullPointerException.
 */
package com.evtalor.android.presentation.di.modules;

import android.content.SharedPreferences;

import com.evtalor.android.NapsNibbleApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final NetworkModule module;

  /**
   * The provider defers reading the application until the first get, rather than doing it when the
   * factory is built.
   */
  private final Provider<NapsNibbleApp> applicationProvider;

  public NetworkModule_ProvidesSharedPreferencesFactory(
      NetworkModule module, Provider<NapsNibbleApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferences provideInstance(
      NetworkModule module, Provider<NapsNibbleApp> applicationProvider) {
    // Android returns the same SharedPreferences object for the same file name, even when this
    // path runs more than once.
    return proxyProvidesSharedPreferences(module, applicationProvider.get());
  }

  public static NetworkModule_ProvidesSharedPreferencesFactory create(
      NetworkModule module, Provider<NapsNibbleApp> applicationProvider) {
    return new NetworkModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyProvidesSharedPreferences(
      NetworkModule instance, NapsNibbleApp application) {
    return Preconditions.checkNotNull(
        instance.providesSharedPreferences(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
