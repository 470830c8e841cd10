/*
 * Dagger members injector for InAppLoginOptionActivity: it keeps Providers for EmailBasedPresenter
 * and AuthManager and, on injectMembers, writes one instance of each into the activity's
 * package-visible fields. The static inject methods let the component set either field on its own.
 */
package com.evtalor.android.presentation.screens.login;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppLoginOptionActivity_MembersInjector implements MembersInjector<InAppLoginOptionActivity> {
  private final Provider<EmailBasedPresenter> presenterProvider;

  private final Provider<AuthManager> authManagerProvider;

  public InAppLoginOptionActivity_MembersInjector(Provider<EmailBasedPresenter> presenterProvider,
      Provider<AuthManager> authManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<InAppLoginOptionActivity> create(
      Provider<EmailBasedPresenter> presenterProvider, Provider<AuthManager> authManagerProvider) {
    return new InAppLoginOptionActivity_MembersInjector(presenterProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(InAppLoginOptionActivity instance) {
    // The presenter is injected before AuthManager; each get() runs per injection, so sharing
    // depends on the providers' scopes.
    injectPresenter(instance, presenterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectPresenter(InAppLoginOptionActivity instance,
      EmailBasedPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAuthManager(InAppLoginOptionActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
