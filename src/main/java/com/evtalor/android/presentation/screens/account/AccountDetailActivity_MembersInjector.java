/*
 * Fills the three injected fields of AccountDetailActivity from providers. injectMembers takes one
 * value from each provider on every call, in a fixed order: presenter, then auth manager, then
 * repository. The static inject methods let a caller set a single field directly. They can assign
 * the fields because the fields are package-private and this class is in the same package.
 */
package com.evtalor.android.presentation.screens.account;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailActivity_MembersInjector implements MembersInjector<AccountDetailActivity> {
  private final Provider<AccountDetailPresenter> mPresenterProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public AccountDetailActivity_MembersInjector(
      Provider<AccountDetailPresenter> mPresenterProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.authManagerProvider = authManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<AccountDetailActivity> create(
      Provider<AccountDetailPresenter> mPresenterProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new AccountDetailActivity_MembersInjector(
        mPresenterProvider, authManagerProvider, appRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountDetailActivity instance) {
    // Whether each get() returns a new or a shared instance depends on how that provider is
    // scoped, not on this class.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  public static void injectMPresenter(
      AccountDetailActivity instance, AccountDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAuthManager(
      AccountDetailActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectAppRepository(
      AccountDetailActivity instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
