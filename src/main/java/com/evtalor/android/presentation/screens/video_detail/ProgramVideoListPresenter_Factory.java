/*
 * Builds ProgramVideoListPresenter instances for dependency injection from four providers, passing
 * them to the presenter constructor in its parameter order: auth manager, background scheduler,
 * repository, post-execution scheduler. create wraps the providers in a factory, and get resolves
 * them and constructs a presenter. newProgramVideoListPresenter constructs one from values that
 * are already resolved.
 */
package com.evtalor.android.presentation.screens.video_detail;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ProgramVideoListPresenter_Factory implements Factory<ProgramVideoListPresenter> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public ProgramVideoListPresenter_Factory(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public ProgramVideoListPresenter get() {
    // Resolves all four providers on every call, so each get yields a new presenter, though the
    // providers may hand back shared dependencies.
    return provideInstance(authManagerProvider, threadSchedulerProvider, appRepositoryProvider, postExecutionSchedulerProvider);
  }

  public static ProgramVideoListPresenter provideInstance(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    // Both Scheduler arguments have the same type, so only their order here keeps the background
    // scheduler and the post-execution scheduler from being swapped.
    return new ProgramVideoListPresenter(authManagerProvider.get(), threadSchedulerProvider.get(), appRepositoryProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static ProgramVideoListPresenter_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new ProgramVideoListPresenter_Factory(authManagerProvider, threadSchedulerProvider, appRepositoryProvider, postExecutionSchedulerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the dependencies.
   */
  public static ProgramVideoListPresenter newProgramVideoListPresenter(AuthManager authManager,
      Scheduler threadScheduler, AppRepository appRepository, Scheduler postExecutionScheduler) {
    return new ProgramVideoListPresenter(authManager, threadScheduler, appRepository, postExecutionScheduler);
  }
}
