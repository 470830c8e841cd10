/*
 * Fills FavouriteActivity's presenter field from a Provider. injectMembers asks the provider for a
 * presenter on each call and hands it to injectMPresenter, which writes the package-private
 * mPresenter field directly. create and the constructor only store the provider.
 */
package com.evtalor.android.presentation.screens.favourite;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouriteActivity_MembersInjector implements MembersInjector<FavouriteActivity> {
  private final Provider<FavouritePresenter> mPresenterProvider;

  public FavouriteActivity_MembersInjector(Provider<FavouritePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavouriteActivity> create(
      Provider<FavouritePresenter> mPresenterProvider) {
    return new FavouriteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FavouriteActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on how
    // the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FavouriteActivity instance,
      FavouritePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
