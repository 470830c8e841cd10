/*
 * Dagger members injector for `VaccineListFragment` that sets its presenter and `AuthManager`
 * fields by direct assignment. Each `injectMembers` call takes a new value from both providers.
 * Whether the fragment shares a presenter with others depends on how that provider is scoped. The
 * static methods set one field each without an injector instance.
 */
package com.evtalor.android.presentation.screens.vacation_tracker;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VaccineListFragment_MembersInjector implements MembersInjector<VaccineListFragment> {
  private final Provider<VaccineListFragmentPresenter> vaccineListFragmentPresenterProvider;

  private final Provider<AuthManager> authManagerProvider;

  public VaccineListFragment_MembersInjector(
      Provider<VaccineListFragmentPresenter> vaccineListFragmentPresenterProvider,
      Provider<AuthManager> authManagerProvider) {
    this.vaccineListFragmentPresenterProvider = vaccineListFragmentPresenterProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<VaccineListFragment> create(
      Provider<VaccineListFragmentPresenter> vaccineListFragmentPresenterProvider,
      Provider<AuthManager> authManagerProvider) {
    return new VaccineListFragment_MembersInjector(vaccineListFragmentPresenterProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(VaccineListFragment instance) {
    // The presenter is set before the auth manager; neither assignment reads the other field.
    injectVaccineListFragmentPresenter(instance, vaccineListFragmentPresenterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Writes straight to the fragment field, so the field must stay visible to this package.
   */
  public static void injectVaccineListFragmentPresenter(VaccineListFragment instance, VaccineListFragmentPresenter vaccineListFragmentPresenter) {
    instance.vaccineListFragmentPresenter = vaccineListFragmentPresenter;
  }

  public static void injectAuthManager(VaccineListFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
