/*
 * Dagger members injector for the messaging service: it holds a Provider for AuthManager and
 * writes the provided instance into the service's package-visible authManager field on
 * injectMembers. The static injectAuthManager lets generated component code set the field
 * directly.
 */
package com.evtalor.android.fcm;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NapsNibbleFirebaseMessagingService_MembersInjector implements MembersInjector<NapsNibbleFirebaseMessagingService> {
  private final Provider<AuthManager> authManagerProvider;

  public NapsNibbleFirebaseMessagingService_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<NapsNibbleFirebaseMessagingService> create(
      Provider<AuthManager> authManagerProvider) {
    return new NapsNibbleFirebaseMessagingService_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(NapsNibbleFirebaseMessagingService instance) {
    // get() is called on every injection, so sharing one AuthManager depends on the provider's
    // scope.
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectAuthManager(
      NapsNibbleFirebaseMessagingService instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
