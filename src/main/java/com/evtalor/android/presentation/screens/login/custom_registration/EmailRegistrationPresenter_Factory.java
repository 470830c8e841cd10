/*
 * Builds EmailRegistrationPresenter instances for Dagger. The constructor receives the auth
 * manager and both schedulers, and Retrofit is then set through the members injector. get()
 * resolves all four providers each time it is called and returns a new presenter.
 */
package com.evtalor.android.presentation.screens.login.custom_registration;

import com.evtalor.android.data.manager.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class EmailRegistrationPresenter_Factory implements Factory<EmailRegistrationPresenter> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Retrofit> retrofitProvider;

  public EmailRegistrationPresenter_Factory(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Retrofit> retrofitProvider) {
    this.authManagerProvider = authManagerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmailRegistrationPresenter get() {
    return provideInstance(
        authManagerProvider,
        threadSchedulerProvider,
        postExecutionSchedulerProvider,
        retrofitProvider);
  }

  /**
   * The order is required: Retrofit is a field set after construction, so it is injected once the
   * presenter exists and before it is returned.
   */
  public static EmailRegistrationPresenter provideInstance(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Retrofit> retrofitProvider) {
    EmailRegistrationPresenter instance =
        new EmailRegistrationPresenter(
            authManagerProvider.get(),
            threadSchedulerProvider.get(),
            postExecutionSchedulerProvider.get());
    EmailRegistrationPresenter_MembersInjector.injectRetrofit(
        instance, retrofitProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; no presenter is built until get() is called.
   */
  public static EmailRegistrationPresenter_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Retrofit> retrofitProvider) {
    return new EmailRegistrationPresenter_Factory(
        authManagerProvider,
        threadSchedulerProvider,
        postExecutionSchedulerProvider,
        retrofitProvider);
  }

  /**
   * Builds a presenter without Retrofit, so the caller must set the retrofit field before any
   * sign-up or verification call.
   */
  public static EmailRegistrationPresenter newEmailRegistrationPresenter(
      AuthManager authManager, Scheduler threadScheduler, Scheduler postExecutionScheduler) {
    return new EmailRegistrationPresenter(authManager, threadScheduler, postExecutionScheduler);
  }
}
