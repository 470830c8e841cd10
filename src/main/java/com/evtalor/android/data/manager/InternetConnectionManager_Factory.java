/*
 * Builds InternetConnectionManager instances for Dagger from a provider of the application object.
 * get delegates to the static provideInstance, which asks the provider for the app on every call
 * and constructs a new manager each time, so nothing is shared between calls.
 * newInternetConnectionManager builds one from an app passed in directly, without a provider.
 */
package com.evtalor.android.data.manager;

import com.evtalor.android.NapsNibbleApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetConnectionManager_Factory implements Factory<InternetConnectionManager> {
  private final Provider<NapsNibbleApp> contextProvider;

  public InternetConnectionManager_Factory(Provider<NapsNibbleApp> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetConnectionManager get() {
    return provideInstance(contextProvider);
  }

  public static InternetConnectionManager provideInstance(
      Provider<NapsNibbleApp> contextProvider) {
    return new InternetConnectionManager(contextProvider.get());
  }

  public static InternetConnectionManager_Factory create(
      Provider<NapsNibbleApp> contextProvider) {
    return new InternetConnectionManager_Factory(contextProvider);
  }

  public static InternetConnectionManager newInternetConnectionManager(NapsNibbleApp context) {
    return new InternetConnectionManager(context);
  }
}
