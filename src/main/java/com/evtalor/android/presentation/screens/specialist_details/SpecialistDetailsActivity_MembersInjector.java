/*
 * Fills SpecialistDetailsActivity's two @Inject fields from Dagger providers. injectMembers takes
 * an AuthManager and a presenter from their providers and assigns them straight to the activity's
 * fields. That is why those fields have package access and are not private. The static inject
 * methods do one assignment each, without needing an injector instance.
 */
package com.evtalor.android.presentation.screens.specialist_details;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialistDetailsActivity_MembersInjector implements MembersInjector<SpecialistDetailsActivity> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SpecialistDetailsPresenter> presenterProvider;

  public SpecialistDetailsActivity_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<SpecialistDetailsPresenter> presenterProvider) {
    this.authManagerProvider = authManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecialistDetailsActivity> create(
      Provider<AuthManager> authManagerProvider,
      Provider<SpecialistDetailsPresenter> presenterProvider) {
    return new SpecialistDetailsActivity_MembersInjector(authManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SpecialistDetailsActivity instance) {
    // Each injection calls get() again, so whether activities share one AuthManager or presenter
    // depends on how those providers are scoped.
    injectAuthManager(instance, authManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAuthManager(SpecialistDetailsActivity instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectPresenter(SpecialistDetailsActivity instance,
      SpecialistDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
