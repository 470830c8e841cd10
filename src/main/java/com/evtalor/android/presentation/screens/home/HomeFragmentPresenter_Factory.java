/*
 * Builds HomeFragmentPresenter instances for the dependency-injection graph from six providers.
 * Four providers supply the constructor arguments and the other two are set as fields through the
 * members injector, so a presenter returned by get has every injected field filled. Each get call
 * builds a new presenter and asks every provider again.
 */
package com.evtalor.android.presentation.screens.home;

import android.content.SharedPreferences;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public HomeFragmentPresenter_Factory(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.authManagerProvider = authManagerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached: every call constructs a separate presenter.
   */
  @Override
  public HomeFragmentPresenter get() {
    return
        provideInstance(
            authManagerProvider,
            threadSchedulerProvider,
            appRepositoryProvider,
            postExecutionSchedulerProvider,
            mSharedPreferencesProvider,
            retrofitProvider);
  }

  public static HomeFragmentPresenter provideInstance(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    // Construction must come first because field injection needs an existing instance; the two
    // fields are set immediately afterwards.
    HomeFragmentPresenter instance =
        new HomeFragmentPresenter(
            authManagerProvider.get(),
            threadSchedulerProvider.get(),
            appRepositoryProvider.get(),
            postExecutionSchedulerProvider.get());
    HomeFragmentPresenter_MembersInjector.injectMSharedPreferences(
        instance, mSharedPreferencesProvider.get());
    HomeFragmentPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public static HomeFragmentPresenter_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new HomeFragmentPresenter_Factory(
        authManagerProvider,
        threadSchedulerProvider,
        appRepositoryProvider,
        postExecutionSchedulerProvider,
        mSharedPreferencesProvider,
        retrofitProvider);
  }

  /**
   * Builds with constructor arguments only, so the SharedPreferences and Retrofit fields stay
   * null. They must be set, for example through the members injector, before updateRatingOnProfile
   * uses Retrofit.
   */
  public static HomeFragmentPresenter newHomeFragmentPresenter(
      AuthManager authManager,
      Scheduler threadScheduler,
      AppRepository appRepository,
      Scheduler postExecutionScheduler) {
    return new HomeFragmentPresenter(
        authManager, threadScheduler, appRepository, postExecutionScheduler);
  }
}
