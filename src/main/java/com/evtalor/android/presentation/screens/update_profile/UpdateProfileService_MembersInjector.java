/*
 * Sets UpdateProfileService's retrofit and authManager fields from two providers. injectMembers
 * takes a value from each provider on every call and assigns it through the static setters. Those
 * setters can also be called on their own to set a single field.
 */
package com.evtalor.android.presentation.screens.update_profile;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UpdateProfileService_MembersInjector implements MembersInjector<UpdateProfileService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AuthManager> authManagerProvider;

  public UpdateProfileService_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<AuthManager> authManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<UpdateProfileService> create(
      Provider<Retrofit> retrofitProvider,
      Provider<AuthManager> authManagerProvider) {
    return new UpdateProfileService_MembersInjector(retrofitProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(UpdateProfileService instance) {
    injectRetrofit(instance, retrofitProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectRetrofit(UpdateProfileService instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectAuthManager(UpdateProfileService instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
