/*
 * Builds OrderPresenter instances for dependency injection. get() takes a fresh value from each of
 * the five providers, passes four of them to the constructor, and then sets the retrofit field
 * through OrderPresenter_MembersInjector. create() wraps the providers in a factory.
 * newOrderPresenter builds a presenter from ready values and does not set retrofit.
 */
package com.evtalor.android.presentation.screens.order;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Retrofit> retrofitProvider;

  public OrderPresenter_Factory(Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Retrofit> retrofitProvider) {
    this.authManagerProvider = authManagerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks every provider again, so whether two presenters share a dependency depends on
   * how that provider is scoped.
   */
  @Override
  public OrderPresenter get() {
    return provideInstance(authManagerProvider, threadSchedulerProvider, appRepositoryProvider,
        postExecutionSchedulerProvider, retrofitProvider);
  }

  /**
   * The constructor arguments go in this order: auth manager, thread scheduler, repository,
   * post-execution scheduler. Both schedulers have the type Scheduler, so swapping them still
   * compiles but switches the roles the presenter gives them.
   */
  public static OrderPresenter provideInstance(Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Retrofit> retrofitProvider) {
    OrderPresenter instance = new OrderPresenter(authManagerProvider.get(),
        threadSchedulerProvider.get(), appRepositoryProvider.get(),
        postExecutionSchedulerProvider.get());
    // Retrofit is assigned after the constructor returns, so the OrderPresenter constructor cannot
    // use it.
    OrderPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static OrderPresenter_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Retrofit> retrofitProvider) {
    return new OrderPresenter_Factory(authManagerProvider, threadSchedulerProvider,
        appRepositoryProvider, postExecutionSchedulerProvider, retrofitProvider);
  }

  /**
   * Only the constructor runs here, so a caller that needs retrofit must inject it separately.
   */
  public static OrderPresenter newOrderPresenter(AuthManager authManager,
      Scheduler threadScheduler, AppRepository appRepository,
      Scheduler postExecutionScheduler) {
    return new OrderPresenter(authManager, threadScheduler, appRepository,
        postExecutionScheduler);
  }
}
