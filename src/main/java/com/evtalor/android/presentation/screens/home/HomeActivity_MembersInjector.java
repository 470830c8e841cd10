/*
 * Dagger member injector for HomeActivity. It holds a provider of AuthManager, and each
 * injectMembers call takes one instance from it and writes it into the activity's package-visible
 * field.
 */
package com.evtalor.android.presentation.screens.home;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<AuthManager> authManagerProvider;

  public HomeActivity_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<AuthManager> authManagerProvider) {
    return new HomeActivity_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Each injection calls get, so whether activities share one AuthManager depends on how the
    // provider's binding is scoped.
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Static, so the assignment can be made without an injector instance.
   */
  public static void injectAuthManager(HomeActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
