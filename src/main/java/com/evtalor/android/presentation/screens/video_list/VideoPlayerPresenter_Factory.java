/*
 * Dagger factory that builds a VideoPlayerPresenter. The auth manager, two schedulers and the
 * repository go through the constructor. Retrofit is then set as a field through
 * VideoPlayerPresenter_MembersInjector. get() delegates to provideInstance, which creates a new
 * presenter on every call. newVideoPlayerPresenter builds one with the constructor only.
 */
package com.evtalor.android.presentation.screens.video_list;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class VideoPlayerPresenter_Factory implements Factory<VideoPlayerPresenter> {
  private final Provider<AuthManager> authManagerProvider;

  /**
   * Both schedulers have the same type and are told apart only by position. The thread scheduler
   * is the constructor's second argument and the post-execution scheduler its fourth, and swapping
   * them would still compile.
   */
  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Retrofit> retrofitProvider;

  public VideoPlayerPresenter_Factory(Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Retrofit> retrofitProvider) {
    this.authManagerProvider = authManagerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoPlayerPresenter get() {
    return provideInstance(authManagerProvider, threadSchedulerProvider, appRepositoryProvider, postExecutionSchedulerProvider, retrofitProvider);
  }

  public static VideoPlayerPresenter provideInstance(Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Retrofit> retrofitProvider) {
    // Constructor injection comes first and field injection second, so retrofit is still unset
    // inside the presenter's constructor and is only assigned on the next line.
    VideoPlayerPresenter instance = new VideoPlayerPresenter(authManagerProvider.get(), threadSchedulerProvider.get(), appRepositoryProvider.get(), postExecutionSchedulerProvider.get());
    VideoPlayerPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static VideoPlayerPresenter_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Retrofit> retrofitProvider) {
    return new VideoPlayerPresenter_Factory(authManagerProvider, threadSchedulerProvider, appRepositoryProvider, postExecutionSchedulerProvider, retrofitProvider);
  }

  /**
   * No Retrofit is injected here, so a presenter built this way has its retrofit field unset
   * unless the caller assigns it.
   */
  public static VideoPlayerPresenter newVideoPlayerPresenter(AuthManager authManager,
      Scheduler threadScheduler, AppRepository appRepository, Scheduler postExecutionScheduler) {
    return new VideoPlayerPresenter(authManager, threadScheduler, appRepository, postExecutionScheduler);
  }
}
