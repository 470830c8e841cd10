/*
 * Sets VaccineInfoFragment's presenter and authManager fields from two providers. injectMembers
 * takes a value from each provider on every call and assigns it through the static setters, which
 * can also be called on their own to set a single field. The fragment runs this injection in
 * onCreateView, so both fields are set before attachView and before the save handler reads
 * authManager.
 */
package com.evtalor.android.presentation.screens.vacation_tracker;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VaccineInfoFragment_MembersInjector implements MembersInjector<VaccineInfoFragment> {
  private final Provider<VaccineInfoPresenter> vaccineInfoPresenterProvider;

  private final Provider<AuthManager> authManagerProvider;

  public VaccineInfoFragment_MembersInjector(
      Provider<VaccineInfoPresenter> vaccineInfoPresenterProvider,
      Provider<AuthManager> authManagerProvider) {
    this.vaccineInfoPresenterProvider = vaccineInfoPresenterProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<VaccineInfoFragment> create(
      Provider<VaccineInfoPresenter> vaccineInfoPresenterProvider,
      Provider<AuthManager> authManagerProvider) {
    return new VaccineInfoFragment_MembersInjector(vaccineInfoPresenterProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(VaccineInfoFragment instance) {
    injectVaccineInfoPresenter(instance, vaccineInfoPresenterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectVaccineInfoPresenter(VaccineInfoFragment instance,
      VaccineInfoPresenter vaccineInfoPresenter) {
    instance.vaccineInfoPresenter = vaccineInfoPresenter;
  }

  public static void injectAuthManager(VaccineInfoFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
