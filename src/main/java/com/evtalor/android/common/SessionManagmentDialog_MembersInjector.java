/*
 * Dagger members injector that fills the dialog's appRepository and authManager fields. It holds
 * one Provider for each field. On every call, injectMembers asks each provider for an instance,
 * the repository first, and assigns it directly; that is why the fields are not private. The
 * static inject methods each set a single field and can be called on their own.
 */
package com.evtalor.android.common;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionManagmentDialog_MembersInjector implements MembersInjector<SessionManagmentDialog> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public SessionManagmentDialog_MembersInjector(Provider<AppRepository> appRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<SessionManagmentDialog> create(
      Provider<AppRepository> appRepositoryProvider, Provider<AuthManager> authManagerProvider) {
    return new SessionManagmentDialog_MembersInjector(appRepositoryProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(SessionManagmentDialog instance) {
    // Whether get() returns a new or a shared object depends on the scope of the bound provider.
    injectAppRepository(instance, appRepositoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectAppRepository(SessionManagmentDialog instance,
      AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectAuthManager(SessionManagmentDialog instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }
}
