/*
 * Sets the retrofit field on an OrderPresenter that already exists. injectMembers does this from
 * the stored provider, and the static injectRetrofit does it from a value passed in; the factory
 * calls injectRetrofit.
 */
package com.evtalor.android.presentation.screens.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public OrderPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<OrderPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new OrderPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(OrderPresenter instance, Retrofit retrofit) {
    // The field is written directly, so it must stay non-private and visible from this package.
    instance.retrofit = retrofit;
  }
}
