/*
 * Builds LoginOptionPresenter instances for Dagger. It holds one Provider per dependency, and on
 * each get() it pulls the five constructor arguments, constructs the presenter, then sets its
 * SharedPreferences and Retrofit fields through LoginOptionPresenter_MembersInjector. Field
 * injection has to follow construction because those two fields are not constructor parameters.
 * Without that step retrofit stays null, and every network handler in the presenter would throw on
 * retrofit.create.
 */
package com.evtalor.android.presentation.screens.login;

import android.content.SharedPreferences;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.manager.InternetConnectionManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class LoginOptionPresenter_Factory implements Factory<LoginOptionPresenter> {
  /**
   * One provider per presenter dependency. The field order matches the argument order of the
   * constructor and of create.
   */
  private final Provider<InternetConnectionManager> internetConnectionManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Both Scheduler providers have the same type, so only their position decides which becomes the
   * thread scheduler and which the post-execution scheduler.
   */
  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public LoginOptionPresenter_Factory(
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.internetConnectionManagerProvider = internetConnectionManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Delegates to provideInstance, so each call builds a new presenter from the providers' current
   * values.
   */
  @Override
  public LoginOptionPresenter get() {
    return provideInstance(
        internetConnectionManagerProvider,
        authManagerProvider,
        appRepositoryProvider,
        threadSchedulerProvider,
        postExecutionSchedulerProvider,
        mSharedPreferencesProvider,
        retrofitProvider);
  }

  /**
   * Order matters here. The constructor runs first with the five values, and only the finished
   * instance can receive the two field injections.
   */
  public static LoginOptionPresenter provideInstance(
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    LoginOptionPresenter instance =
        new LoginOptionPresenter(
            internetConnectionManagerProvider.get(),
            authManagerProvider.get(),
            appRepositoryProvider.get(),
            threadSchedulerProvider.get(),
            postExecutionSchedulerProvider.get());
    LoginOptionPresenter_MembersInjector.injectMSharedPreferences(
        instance, mSharedPreferencesProvider.get());
    LoginOptionPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  /**
   * Only wraps the seven providers. No presenter is built until get() is called.
   */
  public static LoginOptionPresenter_Factory create(
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new LoginOptionPresenter_Factory(
        internetConnectionManagerProvider,
        authManagerProvider,
        appRepositoryProvider,
        threadSchedulerProvider,
        postExecutionSchedulerProvider,
        mSharedPreferencesProvider,
        retrofitProvider);
  }

  /**
   * Builds a presenter from plain values without field injection. mSharedPreferences and retrofit
   * stay null until they are set separately, for example by
   * LoginOptionPresenter_MembersInjector.injectMembers.
   */
  public static LoginOptionPresenter newLoginOptionPresenter(
      InternetConnectionManager internetConnectionManager,
      AuthManager authManager,
      AppRepository appRepository,
      Scheduler threadScheduler,
      Scheduler postExecutionScheduler) {
    return new LoginOptionPresenter(
        internetConnectionManager,
        authManager,
        appRepository,
        threadScheduler,
        postExecutionScheduler);
  }
}
