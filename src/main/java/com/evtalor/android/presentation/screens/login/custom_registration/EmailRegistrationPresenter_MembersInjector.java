/*
 * Sets the injected Retrofit field on a presenter, either through injectMembers with the stored
 * provider or through the static injectRetrofit that the factory calls.
 */
package com.evtalor.android.presentation.screens.login.custom_registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EmailRegistrationPresenter_MembersInjector
    implements MembersInjector<EmailRegistrationPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public EmailRegistrationPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<EmailRegistrationPresenter> create(
      Provider<Retrofit> retrofitProvider) {
    return new EmailRegistrationPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(EmailRegistrationPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the presenter's package.
   */
  public static void injectRetrofit(EmailRegistrationPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
