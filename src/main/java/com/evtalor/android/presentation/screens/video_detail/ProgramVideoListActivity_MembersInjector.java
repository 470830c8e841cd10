/*
 * Sets ProgramVideoListActivity's package-visible mPresenter field. Each injectMembers call takes
 * one presenter from the stored Provider, and the static injectMPresenter lets a caller assign the
 * field directly without a Provider.
 */
package com.evtalor.android.presentation.screens.video_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramVideoListActivity_MembersInjector implements MembersInjector<ProgramVideoListActivity> {
  private final Provider<ProgramVideoListPresenter> mPresenterProvider;

  public ProgramVideoListActivity_MembersInjector(
      Provider<ProgramVideoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProgramVideoListActivity> create(
      Provider<ProgramVideoListPresenter> mPresenterProvider) {
    return new ProgramVideoListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProgramVideoListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ProgramVideoListActivity instance,
      ProgramVideoListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
