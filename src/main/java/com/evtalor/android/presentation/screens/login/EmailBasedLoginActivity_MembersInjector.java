/*
 * Dagger members injector for EmailBasedLoginActivity, which fills its presenter and authManager
 * fields from two providers. injectMembers calls each provider's get once per injection, first for
 * the presenter and then for authManager. The static inject methods assign one field each directly
 * from the same package, so those fields must not be private.
 */
package com.evtalor.android.presentation.screens.login;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailBasedLoginActivity_MembersInjector implements MembersInjector<EmailBasedLoginActivity> {
  private final Provider<EmailBasedPresenter> presenterProvider;

  private final Provider<AuthManager> authManagerProvider;

  public EmailBasedLoginActivity_MembersInjector(Provider<EmailBasedPresenter> presenterProvider,
      Provider<AuthManager> authManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<EmailBasedLoginActivity> create(
      Provider<EmailBasedPresenter> presenterProvider, Provider<AuthManager> authManagerProvider) {
    return new EmailBasedLoginActivity_MembersInjector(presenterProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(EmailBasedLoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectPresenter(EmailBasedLoginActivity instance,
      EmailBasedPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAuthManager(EmailBasedLoginActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
