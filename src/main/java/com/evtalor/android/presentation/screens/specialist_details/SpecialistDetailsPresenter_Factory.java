/*
 * Builds SpecialistDetailsPresenter instances for Dagger. The factory keeps four providers, and on
 * each get() it takes one value from each and passes them to the presenter constructor in that
 * constructor's order: auth manager, thread scheduler, repository, post-execution scheduler. The
 * static create builds a factory from providers, and newSpecialistDetailsPresenter builds a
 * presenter from ready values without going through any provider.
 */
package com.evtalor.android.presentation.screens.specialist_details;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class SpecialistDetailsPresenter_Factory implements Factory<SpecialistDetailsPresenter> {
  private final Provider<AuthManager> authManagerProvider;

  /**
   * The two scheduler providers share the type Scheduler, so only argument position keeps them
   * apart; swapping them would silently swap the background and delivery schedulers.
   */
  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public SpecialistDetailsPresenter_Factory(Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public SpecialistDetailsPresenter get() {
    // Every get() builds a new presenter, and this factory caches nothing.
    return provideInstance(authManagerProvider, threadSchedulerProvider, appRepositoryProvider, postExecutionSchedulerProvider);
  }

  public static SpecialistDetailsPresenter provideInstance(
      Provider<AuthManager> authManagerProvider, Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    // The arguments follow the constructor's parameter order, which puts the repository between
    // the two schedulers.
    return new SpecialistDetailsPresenter(authManagerProvider.get(), threadSchedulerProvider.get(), appRepositoryProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static SpecialistDetailsPresenter_Factory create(
      Provider<AuthManager> authManagerProvider, Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new SpecialistDetailsPresenter_Factory(authManagerProvider, threadSchedulerProvider, appRepositoryProvider, postExecutionSchedulerProvider);
  }

  public static SpecialistDetailsPresenter newSpecialistDetailsPresenter(AuthManager authManager,
      Scheduler threadScheduler, AppRepository appRepository,
      Scheduler postExecutionScheduler) {
    return new SpecialistDetailsPresenter(authManager, threadScheduler, appRepository, postExecutionScheduler);
  }
}
