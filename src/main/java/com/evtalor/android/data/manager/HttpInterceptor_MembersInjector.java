/*
 * Injects an AuthManager into the authManager field of an HttpInterceptor. Each injectMembers call
 * takes a fresh value from the held provider and passes it to the static injectAuthManager, which
 * assigns the field directly.
 */
package com.evtalor.android.data.manager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HttpInterceptor_MembersInjector implements MembersInjector<HttpInterceptor> {
  private final Provider<AuthManager> authManagerProvider;

  public HttpInterceptor_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<HttpInterceptor> create(
      Provider<AuthManager> authManagerProvider) {
    return new HttpInterceptor_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(HttpInterceptor instance) {
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectAuthManager(
      HttpInterceptor instance, AuthManager authManager) {
    // Assigning the field from another class means it cannot be private in HttpInterceptor.
    instance.authManager = authManager;
  }
}
