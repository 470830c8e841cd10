package com.evtalor.android.data.manager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the authManager field on a ReceivedCookiesInterceptor that has already been constructed.
 */
public final class ReceivedCookiesInterceptor_MembersInjector
    implements MembersInjector<ReceivedCookiesInterceptor> {
  private final Provider<AuthManager> authManagerProvider;

  public ReceivedCookiesInterceptor_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<ReceivedCookiesInterceptor> create(
      Provider<AuthManager> authManagerProvider) {
    return new ReceivedCookiesInterceptor_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(ReceivedCookiesInterceptor instance) {
    // The provider is asked on every call, so each injected instance gets whatever AuthManager the
    // provider yields at that moment.
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectAuthManager(
      ReceivedCookiesInterceptor instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
