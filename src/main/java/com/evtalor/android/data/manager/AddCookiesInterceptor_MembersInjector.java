/*
 * Assigns an AuthManager, taken from the given Provider, to the package-visible authManager field
 * of an AddCookiesInterceptor. injectMembers asks the provider for a value on every call, while
 * injectAuthManager sets the field directly for callers that already hold an instance.
 */
package com.evtalor.android.data.manager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCookiesInterceptor_MembersInjector implements MembersInjector<AddCookiesInterceptor> {
  private final Provider<AuthManager> authManagerProvider;

  public AddCookiesInterceptor_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<AddCookiesInterceptor> create(Provider<AuthManager> authManagerProvider) {
    return new AddCookiesInterceptor_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(AddCookiesInterceptor instance) {
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectAuthManager(AddCookiesInterceptor instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
