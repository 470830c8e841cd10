/*
 * Builds ForgetPasswordPresenter instances from seven providers. Five feed the constructor, and
 * two, SharedPreferences and Retrofit, are then set through the members injector. get builds a new
 * presenter on every call by delegating to provideInstance, which fetches each dependency from its
 * provider at that moment. create only wraps the providers, and newForgetPasswordPresenter runs
 * the constructor alone, without the field injection.
 */
package com.evtalor.android.presentation.screens.forget_password;

import android.content.SharedPreferences;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.manager.InternetConnectionManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  /**
   * Providers are kept instead of values so each get call fetches its dependencies then; whether
   * those are shared instances depends on the providers passed in.
   */
  private final Provider<InternetConnectionManager> internetConnectionManagerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * The two Scheduler providers are told apart only by position: the first feeds threadScheduler,
   * the second postExecutionScheduler, and swapping them would still compile.
   */
  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ForgetPasswordPresenter_Factory(
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.internetConnectionManagerProvider = internetConnectionManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    return provideInstance(
        internetConnectionManagerProvider,
        appRepositoryProvider,
        authManagerProvider,
        threadSchedulerProvider,
        postExecutionSchedulerProvider,
        mSharedPreferencesProvider,
        retrofitProvider);
  }

  public static ForgetPasswordPresenter provideInstance(
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    // The constructor runs first, so the new presenter has no Retrofit or SharedPreferences until
    // the two assignments below.
    ForgetPasswordPresenter instance =
        new ForgetPasswordPresenter(
            internetConnectionManagerProvider.get(),
            appRepositoryProvider.get(),
            authManagerProvider.get(),
            threadSchedulerProvider.get(),
            postExecutionSchedulerProvider.get());
    // These two assignments are what newForgetPasswordPresenter leaves out; a caller using it must
    // set mSharedPreferences and retrofit before handleResetPassword runs.
    ForgetPasswordPresenter_MembersInjector.injectMSharedPreferences(
        instance, mSharedPreferencesProvider.get());
    ForgetPasswordPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  /**
   * No provider is called here; nothing is fetched until get.
   */
  public static ForgetPasswordPresenter_Factory create(
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ForgetPasswordPresenter_Factory(
        internetConnectionManagerProvider,
        appRepositoryProvider,
        authManagerProvider,
        threadSchedulerProvider,
        postExecutionSchedulerProvider,
        mSharedPreferencesProvider,
        retrofitProvider);
  }

  /**
   * Constructor only; the two injected fields stay null.
   */
  public static ForgetPasswordPresenter newForgetPasswordPresenter(
      InternetConnectionManager connectionManager,
      AppRepository appRepository,
      AuthManager authManager,
      Scheduler threadScheduler,
      Scheduler postExecutionScheduler) {
    return new ForgetPasswordPresenter(
        connectionManager, appRepository, authManager, threadScheduler, postExecutionScheduler);
  }
}
