/*
 * Dagger factory that builds PreQuestionNewPresenter instances from five providers. get()
 * delegates to provideInstance, which reads each provider, calls the constructor with four of the
 * values, and then sets the Retrofit field through the members injector, so every call yields a
 * new presenter whose retrofit field is filled only after construction. create wraps the providers
 * in a factory, while newPreQuestionNewPresenter takes ready values and calls only the
 * constructor, leaving retrofit unset until it is injected separately.
 */
package com.evtalor.android.presentation.screens.pre_question;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class PreQuestionNewPresenter_Factory implements Factory<PreQuestionNewPresenter> {
  private final Provider<AuthManager> authManagerProvider;

  /**
   * Both scheduler providers have the same type; only their position in the constructor call tells
   * the thread scheduler from the post-execution one.
   */
  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Retrofit> retrofitProvider;

  public PreQuestionNewPresenter_Factory(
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
  public PreQuestionNewPresenter get() {
    return provideInstance(
        authManagerProvider,
        threadSchedulerProvider,
        appRepositoryProvider,
        postExecutionSchedulerProvider,
        retrofitProvider);
  }

  public static PreQuestionNewPresenter provideInstance(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Retrofit> retrofitProvider) {
    PreQuestionNewPresenter instance = 
        new PreQuestionNewPresenter(
            authManagerProvider.get(),
            threadSchedulerProvider.get(),
            appRepositoryProvider.get(),
            postExecutionSchedulerProvider.get());
    // Field injection has to follow construction because retrofit is not a constructor parameter;
    // without this step the field stays null and the first network call fails.
    PreQuestionNewPresenter_MembersInjector.injectRetrofit(
        instance, retrofitProvider.get());
    return instance;
  }

  public static PreQuestionNewPresenter_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Retrofit> retrofitProvider) {
    return new PreQuestionNewPresenter_Factory(
        authManagerProvider,
        threadSchedulerProvider,
        appRepositoryProvider,
        postExecutionSchedulerProvider,
        retrofitProvider);
  }

  /**
   * Takes the dependencies directly. The caller must inject retrofit afterwards, for example with
   * the members injector, before handleUpdatePreQ runs.
   */
  public static PreQuestionNewPresenter newPreQuestionNewPresenter(
      AuthManager authManager,
      Scheduler threadScheduler,
      AppRepository appRepository,
      Scheduler postExecutionScheduler) {
    return new PreQuestionNewPresenter(
        authManager,
        threadScheduler,
        appRepository,
        postExecutionScheduler);
  }
}
