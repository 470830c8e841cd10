/*
 * Dagger members injector that fills the two injectable fields of LoginActivity. injectMembers
 * pulls one instance from each Provider and hands it to the matching static setter. The presenter
 * is always set before the AuthManager. The static setters write the activity's fields directly,
 * so those fields must not be private.
 */
package com.evtalor.android.presentation.screens.login;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Supplies the presenter. Each get() may return a new or a shared instance, depending on how the
   * binding is scoped.
   */
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<AuthManager> authManagerProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider, Provider<AuthManager> authManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider, Provider<AuthManager> authManagerProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The order is fixed: presenter first, then AuthManager.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Static so that other injection code can set this one field without building an injector.
   */
  public static void injectMPresenter(LoginActivity instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAuthManager(LoginActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
