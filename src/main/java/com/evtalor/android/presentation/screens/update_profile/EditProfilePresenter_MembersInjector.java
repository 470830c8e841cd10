/*
 * Writes Retrofit into EditProfilePresenter's package-visible field through Dagger's
 * MembersInjector interface. The presenter factory calls injectRetrofit directly right after
 * construction, and injectMembers does the same for an existing instance, taking a new value from
 * the provider on each call.
 */
package com.evtalor.android.presentation.screens.update_profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditProfilePresenter_MembersInjector implements MembersInjector<EditProfilePresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public EditProfilePresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<EditProfilePresenter> create(
      Provider<Retrofit> retrofitProvider) {
    return new EditProfilePresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(EditProfilePresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
