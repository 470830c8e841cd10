/*
 * Dagger members injector for LoginOptionActivity. It keeps one provider per injected field, and
 * injectMembers takes a value from each and writes it straight into the package-private fields
 * mPresenter and authManager. The static inject methods let either field be set on its own.
 */
package com.evtalor.android.presentation.screens.login;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOptionActivity_MembersInjector implements MembersInjector<LoginOptionActivity> {
  private final Provider<LoginOptionPresenter> mPresenterProvider;

  private final Provider<AuthManager> authManagerProvider;

  public LoginOptionActivity_MembersInjector(
      Provider<LoginOptionPresenter> mPresenterProvider, Provider<AuthManager> authManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<LoginOptionActivity> create(
      Provider<LoginOptionPresenter> mPresenterProvider, Provider<AuthManager> authManagerProvider) {
    return new LoginOptionActivity_MembersInjector(mPresenterProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(LoginOptionActivity instance) {
    // Each provider is asked once per injection, so whether a shared instance is returned depends
    // on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectMPresenter(
      LoginOptionActivity instance, LoginOptionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAuthManager(LoginOptionActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
