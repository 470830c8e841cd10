/*
 * Builds SplashPresenter instances for the dependency graph. get passes every stored provider to
 * provideInstance, which fetches one value from each. Five of those values go to the constructor,
 * and the preferences and Retrofit fields are then set through SplashPresenter_MembersInjector, so
 * those two fields are still null while the constructor runs. create only stores the providers.
 * newSplashPresenter builds a presenter from ready values and leaves the two fields unset.
 */
package com.evtalor.android.presentation.screens.splash;

import android.content.SharedPreferences;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.manager.InternetConnectionManager;
import com.evtalor.android.domain.interactors.appUpdate.GetAppUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<GetAppUpdateUseCase> getAppUpdateUseCaseProvider;

  private final Provider<InternetConnectionManager> internetConnectionManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Both scheduler providers have the same type, so passing them in swapped order still compiles.
   * Only the Thread and PostExecution names on the constructor parameters keep them apart.
   */
  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public SplashPresenter_Factory(
      Provider<GetAppUpdateUseCase> getAppUpdateUseCaseProvider,
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.getAppUpdateUseCaseProvider = getAppUpdateUseCaseProvider;
    this.internetConnectionManagerProvider = internetConnectionManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call builds a new presenter and calls get on every provider once; nothing is cached
    // here.
    return provideInstance(
        getAppUpdateUseCaseProvider,
        internetConnectionManagerProvider,
        authManagerProvider,
        threadSchedulerProvider,
        postExecutionSchedulerProvider,
        mSharedPreferencesProvider,
        retrofitProvider);
  }

  public static SplashPresenter provideInstance(
      Provider<GetAppUpdateUseCase> getAppUpdateUseCaseProvider,
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    // The argument order matches the constructor: use case, connection manager, auth manager,
    // thread scheduler, post-execution scheduler.
    SplashPresenter instance =
        new SplashPresenter(
            getAppUpdateUseCaseProvider.get(),
            internetConnectionManagerProvider.get(),
            authManagerProvider.get(),
            threadSchedulerProvider.get(),
            postExecutionSchedulerProvider.get());
    // Field injection can only follow construction, since it writes into the instance just
    // created.
    SplashPresenter_MembersInjector.injectMSharedPreferences(
        instance, mSharedPreferencesProvider.get());
    SplashPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(
      Provider<GetAppUpdateUseCase> getAppUpdateUseCaseProvider,
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new SplashPresenter_Factory(
        getAppUpdateUseCaseProvider,
        internetConnectionManagerProvider,
        authManagerProvider,
        threadSchedulerProvider,
        postExecutionSchedulerProvider,
        mSharedPreferencesProvider,
        retrofitProvider);
  }

  public static SplashPresenter newSplashPresenter(
      GetAppUpdateUseCase mGetAppUpdateUseCase,
      InternetConnectionManager internetConnectionManager,
      AuthManager authManager,
      Scheduler threadScheduler,
      Scheduler postExecutionScheduler) {
    // mSharedPreferences and retrofit stay null here; a caller that needs them must set them, for
    // example through SplashPresenter_MembersInjector.
    return new SplashPresenter(
        mGetAppUpdateUseCase,
        internetConnectionManager,
        authManager,
        threadScheduler,
        postExecutionScheduler);
  }
}
