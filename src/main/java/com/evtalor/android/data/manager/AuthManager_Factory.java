/*
 * Creates AuthManager objects from a provider of the application object and a provider of
 * SharedPreferences. get and provideInstance pull fresh values from both providers and call the
 * constructor each time, keeping no instance of their own. create only wraps the two providers.
 */
package com.evtalor.android.data.manager;

import android.content.SharedPreferences;

import com.evtalor.android.NapsNibbleApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<NapsNibbleApp> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthManager_Factory(
      Provider<NapsNibbleApp> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthManager get() {
    return provideInstance(contextProvider, sharedPreferencesProvider);
  }

  public static AuthManager provideInstance(
      Provider<NapsNibbleApp> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthManager(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AuthManager_Factory create(
      Provider<NapsNibbleApp> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthManager_Factory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Skips the providers; the arguments go straight to the constructor.
   */
  public static AuthManager newAuthManager(NapsNibbleApp context, SharedPreferences sharedPreferences) {
    return new AuthManager(context, sharedPreferences);
  }
}
