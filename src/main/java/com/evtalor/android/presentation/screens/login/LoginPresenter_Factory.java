/*
 * Builds LoginPresenter instances for Dagger. On each get() it takes the four constructor
 * arguments from their providers, constructs the presenter, then sets SharedPreferences and
 * Retrofit through LoginPresenter_MembersInjector. Those two fields are not constructor
 * parameters, so they can only be set once the instance exists. Without that step handleLogin
 * would throw on retrofit.create.
 */
package com.evtalor.android.presentation.screens.login;

import android.content.SharedPreferences;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.manager.InternetConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<InternetConnectionManager> internetConnectionManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * The two Scheduler providers share a type, so their position alone decides which becomes the
   * thread scheduler and which the post-execution scheduler.
   */
  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public LoginPresenter_Factory(
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.internetConnectionManagerProvider = internetConnectionManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Delegates to provideInstance, so each call builds a new presenter.
   */
  @Override
  public LoginPresenter get() {
    return provideInstance(
        internetConnectionManagerProvider,
        authManagerProvider,
        threadSchedulerProvider,
        postExecutionSchedulerProvider,
        mSharedPreferencesProvider,
        retrofitProvider);
  }

  /**
   * Construction comes first, then the two field injections on the finished instance.
   */
  public static LoginPresenter provideInstance(
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    LoginPresenter instance =
        new LoginPresenter(
            internetConnectionManagerProvider.get(),
            authManagerProvider.get(),
            threadSchedulerProvider.get(),
            postExecutionSchedulerProvider.get());
    LoginPresenter_MembersInjector.injectMSharedPreferences(
        instance, mSharedPreferencesProvider.get());
    LoginPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers. Nothing is built until get() is called.
   */
  public static LoginPresenter_Factory create(
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new LoginPresenter_Factory(
        internetConnectionManagerProvider,
        authManagerProvider,
        threadSchedulerProvider,
        postExecutionSchedulerProvider,
        mSharedPreferencesProvider,
        retrofitProvider);
  }

  /**
   * Builds a presenter from plain values with no field injection. mSharedPreferences and retrofit
   * stay null until they are set separately.
   */
  public static LoginPresenter newLoginPresenter(
      InternetConnectionManager internetConnectionManager,
      AuthManager authManager,
      Scheduler threadScheduler,
      Scheduler postExecutionScheduler) {
    return new LoginPresenter(
        internetConnectionManager, authManager, threadScheduler, postExecutionScheduler);
  }
}
