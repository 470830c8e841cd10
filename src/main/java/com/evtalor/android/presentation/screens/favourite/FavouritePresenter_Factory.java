/*
 * Builds FavouritePresenter instances from four Providers, one per constructor argument. get
 * delegates to provideInstance, which pulls a value from every provider and calls the constructor.
 * create is the static way to build the factory, and newFavouritePresenter constructs a presenter
 * directly from ready values. The factory holds no presenter itself, so each get builds a new one.
 */
package com.evtalor.android.presentation.screens.favourite;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class FavouritePresenter_Factory implements Factory<FavouritePresenter> {
  /**
   * The provider fields are set once in the constructor and never changed.
   */
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public FavouritePresenter_Factory(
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
  public FavouritePresenter get() {
    return provideInstance(
        authManagerProvider,
        threadSchedulerProvider,
        appRepositoryProvider,
        postExecutionSchedulerProvider);
  }

  public static FavouritePresenter provideInstance(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    // Arguments follow the constructor's order: auth manager, thread scheduler, repository,
    // post-execution scheduler. Swapping the two schedulers would still compile but would run the
    // work and deliver the results on each other's scheduler.
    return new FavouritePresenter(
        authManagerProvider.get(),
        threadSchedulerProvider.get(),
        appRepositoryProvider.get(),
        postExecutionSchedulerProvider.get());
  }

  public static FavouritePresenter_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new FavouritePresenter_Factory(
        authManagerProvider,
        threadSchedulerProvider,
        appRepositoryProvider,
        postExecutionSchedulerProvider);
  }

  /**
   * Skips providers entirely; callers pass the four dependencies already resolved.
   */
  public static FavouritePresenter newFavouritePresenter(
      AuthManager authManager,
      Scheduler threadScheduler,
      AppRepository appRepository,
      Scheduler postExecutionScheduler) {
    return new FavouritePresenter(
        authManager, threadScheduler, appRepository, postExecutionScheduler);
  }
}
