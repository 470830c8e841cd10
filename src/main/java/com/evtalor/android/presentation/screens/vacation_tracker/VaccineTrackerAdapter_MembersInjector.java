/*
 * Sets VaccineTrackerAdapter's package-visible authManager field. Each injectMembers call takes
 * one AuthManager from the stored Provider. The static injectAuthManager lets a caller assign the
 * field directly without a Provider.
 */
package com.evtalor.android.presentation.screens.vacation_tracker;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VaccineTrackerAdapter_MembersInjector implements MembersInjector<VaccineTrackerAdapter> {
  private final Provider<AuthManager> authManagerProvider;

  public VaccineTrackerAdapter_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<VaccineTrackerAdapter> create(
      Provider<AuthManager> authManagerProvider) {
    return new VaccineTrackerAdapter_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(VaccineTrackerAdapter instance) {
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectAuthManager(VaccineTrackerAdapter instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
