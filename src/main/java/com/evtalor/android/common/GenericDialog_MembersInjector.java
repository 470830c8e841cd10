/*
 * Dagger members injector for GenericDialog's @Inject field. injectMembers takes a presenter from
 * the provider on each call and passes it to the static setter, which writes the package-private
 * field directly; the injector must therefore stay in the dialog's package.
 */
package com.evtalor.android.common;

import com.evtalor.android.presentation.screens.account.AccountDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericDialog_MembersInjector implements MembersInjector<GenericDialog> {
  private final Provider<AccountDetailPresenter> accountDetailPresenterProvider;

  public GenericDialog_MembersInjector(
      Provider<AccountDetailPresenter> accountDetailPresenterProvider) {
    this.accountDetailPresenterProvider = accountDetailPresenterProvider;
  }

  public static MembersInjector<GenericDialog> create(
      Provider<AccountDetailPresenter> accountDetailPresenterProvider) {
    return new GenericDialog_MembersInjector(accountDetailPresenterProvider);
  }

  @Override
  public void injectMembers(GenericDialog instance) {
    // get runs on each injection, so the provider's scope decides whether the dialog gets a fresh
    // or a shared presenter.
    injectAccountDetailPresenter(instance, accountDetailPresenterProvider.get());
  }

  public static void injectAccountDetailPresenter(GenericDialog instance,
      AccountDetailPresenter accountDetailPresenter) {
    instance.accountDetailPresenter = accountDetailPresenter;
  }
}
