/*
 * Fills the three injectable fields of a HomeFragment from Dagger providers. The constructor, or
 * create, keeps one Provider per field, and injectMembers asks each provider for a value and
 * passes it to the matching static setter. The static setters write straight into package-visible
 * fields, so each one can also be called on its own to set a single dependency.
 */
package com.evtalor.android.presentation.screens.home;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragmentPresenter> mPresenterProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public HomeFragment_MembersInjector(Provider<HomeFragmentPresenter> mPresenterProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppRepository> appRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.authManagerProvider = authManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentPresenter> mPresenterProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppRepository> appRepositoryProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider, authManagerProvider,
        appRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Every call asks each provider for a value again, so whether fragments share an instance
    // depends on how each provider is scoped. Fields are set in the order presenter, auth manager,
    // repository.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  public static void injectMPresenter(HomeFragment instance,
      HomeFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAuthManager(HomeFragment instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectAppRepository(HomeFragment instance,
      AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
