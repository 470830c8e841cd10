/*
 * Sets the three injected fields of VideoPlayerActivity from Dagger providers. injectMembers takes
 * one value from each provider on every call, in the order auth manager, repository, presenter.
 * The static inject methods let a component assign a single field directly with a value it already
 * has. The activity fields must not be private, because this class in the same package writes them
 * directly.
 */
package com.evtalor.android.presentation.screens.video_list;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<VideoPlayerPresenter> mPresenterProvider;

  public VideoPlayerActivity_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<VideoPlayerPresenter> mPresenterProvider) {
    this.authManagerProvider = authManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<AuthManager> authManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<VideoPlayerPresenter> mPresenterProvider) {
    return new VideoPlayerActivity_MembersInjector(authManagerProvider, appRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    // Whether get() returns a new or a shared instance depends on how each binding is scoped, not
    // on this class.
    injectAuthManager(instance, authManagerProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectAuthManager(VideoPlayerActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectAppRepository(VideoPlayerActivity instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectMPresenter(VideoPlayerActivity instance, VideoPlayerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
