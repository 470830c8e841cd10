/*
 * Sets the presenter's retrofit field from a provider. VideoPlayerPresenter_Factory calls the
 * static injectRetrofit right after construction, and injectMembers does the same for an existing
 * instance.
 */
package com.evtalor.android.presentation.screens.video_list;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VideoPlayerPresenter_MembersInjector implements MembersInjector<VideoPlayerPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public VideoPlayerPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<VideoPlayerPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new VideoPlayerPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(VideoPlayerPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Direct assignment requires the presenter's retrofit field to be non-private and in the same
   * package.
   */
  public static void injectRetrofit(VideoPlayerPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
