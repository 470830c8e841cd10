/*
 * Builds AccountDetailPresenter in two steps: it calls the constructor with values from four
 * providers, then sets the retrofit field through AccountDetailPresenter_MembersInjector. get()
 * creates a new presenter on each call, because nothing is cached here. newAccountDetailPresenter
 * runs the constructor only and leaves retrofit unset.
 */
package com.evtalor.android.presentation.screens.account;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class AccountDetailPresenter_Factory implements Factory<AccountDetailPresenter> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AccountDetailPresenter_Factory(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Retrofit> retrofitProvider) {
    this.authManagerProvider = authManagerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountDetailPresenter get() {
    return provideInstance(
        authManagerProvider,
        threadSchedulerProvider,
        appRepositoryProvider,
        postExecutionSchedulerProvider,
        retrofitProvider);
  }

  public static AccountDetailPresenter provideInstance(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Retrofit> retrofitProvider) {
    // The constructor takes its arguments in this order: auth manager, thread scheduler,
    // repository, post-execution scheduler. The two Scheduler providers are told apart only by
    // position, so swapping them would swap the subscribeOn and observeOn schedulers.
    AccountDetailPresenter instance =
        new AccountDetailPresenter(
            authManagerProvider.get(),
            threadSchedulerProvider.get(),
            appRepositoryProvider.get(),
            postExecutionSchedulerProvider.get());
    // retrofit is a field, not a constructor parameter, so it can only be set after the object
    // exists.
    AccountDetailPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static AccountDetailPresenter_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AccountDetailPresenter_Factory(
        authManagerProvider,
        threadSchedulerProvider,
        appRepositoryProvider,
        postExecutionSchedulerProvider,
        retrofitProvider);
  }

  /**
   * Returns a presenter whose retrofit field is still null, because no field injection happens
   * here.
   */
  public static AccountDetailPresenter newAccountDetailPresenter(
      AuthManager authManager,
      Scheduler threadScheduler,
      AppRepository appRepository,
      Scheduler postExecutionScheduler) {
    return new AccountDetailPresenter(
        authManager, threadScheduler, appRepository, postExecutionScheduler);
  }
}
