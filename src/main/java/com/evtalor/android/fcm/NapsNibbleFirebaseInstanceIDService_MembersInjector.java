/*
 * Dagger members injector for the instance-id service: it holds a Provider for AuthManager and, on
 * injectMembers, writes the provided instance into the service's package-visible mAuthManager
 * field. The static injectMAuthManager lets the component set the field without creating an
 * injector.
 */
package com.evtalor.android.fcm;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NapsNibbleFirebaseInstanceIDService_MembersInjector implements MembersInjector<NapsNibbleFirebaseInstanceIDService> {
  private final Provider<AuthManager> mAuthManagerProvider;

  public NapsNibbleFirebaseInstanceIDService_MembersInjector(Provider<AuthManager> mAuthManagerProvider) {
    this.mAuthManagerProvider = mAuthManagerProvider;
  }

  public static MembersInjector<NapsNibbleFirebaseInstanceIDService> create(
      Provider<AuthManager> mAuthManagerProvider) {
    return new NapsNibbleFirebaseInstanceIDService_MembersInjector(mAuthManagerProvider);
  }

  @Override
  public void injectMembers(NapsNibbleFirebaseInstanceIDService instance) {
    // A fresh get() is made on each injection, so whether the same AuthManager is shared depends
    // on the provider's scope.
    injectMAuthManager(instance, mAuthManagerProvider.get());
  }

  public static void injectMAuthManager(
      NapsNibbleFirebaseInstanceIDService instance, AuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }
}
