/*
 * Sets an OrderActivity's presenter and authManager fields through Dagger's MembersInjector. The
 * constructor stores two providers. injectMembers takes one value from each provider, presenter
 * first, and passes them to the static setters. Those setters can also be called directly with
 * values already in hand.
 */
package com.evtalor.android.presentation.screens.order;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  /**
   * Read once for each injectMembers call. Whether get returns a fresh or a shared presenter
   * depends on the provider.
   */
  private final Provider<OrderPresenter> presenterProvider;

  private final Provider<AuthManager> authManagerProvider;

  public OrderActivity_MembersInjector(
      Provider<OrderPresenter> presenterProvider, Provider<AuthManager> authManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<OrderActivity> create(
      Provider<OrderPresenter> presenterProvider, Provider<AuthManager> authManagerProvider) {
    return new OrderActivity_MembersInjector(presenterProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectPresenter(OrderActivity instance, OrderPresenter presenter) {
    // The field is assigned directly from this class, so OrderActivity must declare it
    // non-private.
    instance.presenter = presenter;
  }

  public static void injectAuthManager(OrderActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
