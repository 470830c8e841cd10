/*
 * Builds SurveyActivityPresenter instances for dependency injection from five providers. Four
 * values go to the constructor in the order auth manager, thread scheduler, repository and
 * post-execution scheduler. The Retrofit instance is then set through
 * SurveyActivityPresenter_MembersInjector, since the presenter takes it as a field. get calls
 * provideInstance, which fetches from every provider on each call, so each get returns a new
 * presenter. create wraps the providers in a factory, and newSurveyActivityPresenter builds a
 * presenter from ready values without setting Retrofit.
 */
package com.evtalor.android.presentation.screens.survey.take_survey;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class SurveyActivityPresenter_Factory implements Factory<SurveyActivityPresenter> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Retrofit> retrofitProvider;

  public SurveyActivityPresenter_Factory(Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Retrofit> retrofitProvider) {
    this.authManagerProvider = authManagerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyActivityPresenter get() {
    return provideInstance(authManagerProvider, threadSchedulerProvider, appRepositoryProvider, postExecutionSchedulerProvider, retrofitProvider);
  }

  public static SurveyActivityPresenter provideInstance(
      Provider<AuthManager> authManagerProvider, Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Retrofit> retrofitProvider) {
    // Both Scheduler arguments have the same type, so only their position tells them apart;
    // swapping them would run the network calls on the post-execution scheduler.
    SurveyActivityPresenter instance = new SurveyActivityPresenter(authManagerProvider.get(), threadSchedulerProvider.get(), appRepositoryProvider.get(), postExecutionSchedulerProvider.get());
    // Field injection has to follow construction; until this line the presenter's retrofit field
    // is null.
    SurveyActivityPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static SurveyActivityPresenter_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Retrofit> retrofitProvider) {
    return new SurveyActivityPresenter_Factory(authManagerProvider, threadSchedulerProvider, appRepositoryProvider, postExecutionSchedulerProvider, retrofitProvider);
  }

  public static SurveyActivityPresenter newSurveyActivityPresenter(AuthManager authManager,
      Scheduler threadScheduler, AppRepository appRepository, Scheduler postExecutionScheduler) {
    // The returned presenter has no Retrofit yet; injectRetrofit must run before handleLoad or a
    // submitting handleNext.
    return new SurveyActivityPresenter(authManager, threadScheduler, appRepository, postExecutionScheduler);
  }
}
