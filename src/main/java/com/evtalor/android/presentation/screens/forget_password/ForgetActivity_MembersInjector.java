/*
 * Sets the presenter field of a ForgetActivity from a Provider. injectMembers fetches a presenter
 * with get on every call and stores it through the static injectPresenter, which callers can also
 * use to set a presenter directly.
 */
package com.evtalor.android.presentation.screens.forget_password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetActivity_MembersInjector implements MembersInjector<ForgetActivity> {
  private final Provider<ForgetPasswordPresenter> presenterProvider;

  public ForgetActivity_MembersInjector(Provider<ForgetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetActivity> create(
      Provider<ForgetPasswordPresenter> presenterProvider) {
    return new ForgetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ForgetActivity instance, ForgetPasswordPresenter presenter) {
    // Writes the field directly, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
