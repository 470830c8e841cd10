/*
 * Sets the presenter's retrofit field from a provider. AccountDetailPresenter_Factory calls
 * injectRetrofit right after constructing each presenter, and injectMembers does the same for an
 * existing instance.
 */
package com.evtalor.android.presentation.screens.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountDetailPresenter_MembersInjector implements MembersInjector<AccountDetailPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountDetailPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<AccountDetailPresenter> create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountDetailPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(AccountDetailPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(
      AccountDetailPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
