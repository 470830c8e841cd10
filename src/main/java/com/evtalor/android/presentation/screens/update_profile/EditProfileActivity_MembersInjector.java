/*
 * Fills EditProfileActivity's repository and presenter fields from providers through Dagger's
 * MembersInjector interface. injectMembers pulls a value from each provider on every call,
 * repository first and presenter second. The static methods each write one field and can be called
 * without an injector instance, for example from a factory that has already built the object.
 */
package com.evtalor.android.presentation.screens.update_profile;

import com.evtalor.android.data.source.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<EditProfilePresenter> mPresenterProvider;

  public EditProfileActivity_MembersInjector(Provider<AppRepository> appRepositoryProvider,
      Provider<EditProfilePresenter> mPresenterProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<EditProfilePresenter> mPresenterProvider) {
    return new EditProfileActivity_MembersInjector(appRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // The providers are queried on each injection, so what the activity receives depends on each
    // provider's own rule for reuse.
    injectAppRepository(instance, appRepositoryProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectAppRepository(EditProfileActivity instance,
      AppRepository appRepository) {
    // These direct field writes require appRepository and mPresenter in the activity to stay
    // non-private, otherwise this class will not compile.
    instance.appRepository = appRepository;
  }

  public static void injectMPresenter(EditProfileActivity instance,
      EditProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
