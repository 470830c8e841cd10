/*
 * Dagger members injector for EmailRegistrationActivity. injectMembers takes one value from each
 * Provider and assigns it through the static setters: AuthManager first, then the presenter. The
 * setters write the package-private fields directly. The activity calls this through its component
 * inside onCreate, before it attaches the presenter.
 */
package com.evtalor.android.presentation.screens.login.custom_registration;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailRegistrationActivity_MembersInjector implements MembersInjector<EmailRegistrationActivity> {
  /**
   * Supplies the AuthManager. Whether get() returns a shared instance depends on the binding's
   * scope.
   */
  private final Provider<AuthManager> authManagerProvider;

  /**
   * Supplies EmailRegistrationPresenter through get(), called once per injection.
   */
  private final Provider<EmailRegistrationPresenter> presenterProvider;

  public EmailRegistrationActivity_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<EmailRegistrationPresenter> presenterProvider) {
    this.authManagerProvider = authManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailRegistrationActivity> create(
      Provider<AuthManager> authManagerProvider,
      Provider<EmailRegistrationPresenter> presenterProvider) {
    return new EmailRegistrationActivity_MembersInjector(authManagerProvider, presenterProvider);
  }

  /**
   * Nothing is checked here. If a Provider returns null, the field is simply set to null.
   */
  @Override
  public void injectMembers(EmailRegistrationActivity instance) {
    injectAuthManager(instance, authManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAuthManager(EmailRegistrationActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  /**
   * Public and static so that component code can inject this field alone.
   */
  public static void injectPresenter(EmailRegistrationActivity instance,
      EmailRegistrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
