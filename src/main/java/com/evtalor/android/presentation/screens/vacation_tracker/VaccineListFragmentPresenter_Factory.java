/*
 * Dagger factory that builds `VaccineListFragmentPresenter`. It first calls the presenter's
 * four-argument constructor, then sets the `SharedPreferences` and `Retrofit` fields through the
 * presenter's members injector. `get()` goes through `provideInstance`, so each call makes a new
 * presenter and draws a new value from every provider. `create` only wraps the providers.
 * `newVaccineListFragmentPresenter` runs the constructor alone, so the two field-injected members
 * stay null on that path.
 */
package com.evtalor.android.presentation.screens.vacation_tracker;

import android.content.SharedPreferences;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class VaccineListFragmentPresenter_Factory implements Factory<VaccineListFragmentPresenter> {
  private final Provider<AuthManager> authManagerProvider;

  /**
   * The two `Scheduler` providers differ only by position, so thread and post-execution must stay
   * in the same order as the presenter's constructor arguments.
   */
  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public VaccineListFragmentPresenter_Factory(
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

  @Override
  public VaccineListFragmentPresenter get() {
    // Delegates to the static builder, so field injection happens for instances from `get()` as
    // well.
    return provideInstance(authManagerProvider, threadSchedulerProvider, appRepositoryProvider, postExecutionSchedulerProvider, mSharedPreferencesProvider, retrofitProvider);
  }

  public static VaccineListFragmentPresenter provideInstance(Provider<AuthManager> authManagerProvider, Provider<Scheduler> threadSchedulerProvider, Provider<AppRepository> appRepositoryProvider, Provider<Scheduler> postExecutionSchedulerProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Retrofit> retrofitProvider) {
    // Argument order follows the constructor: auth manager, thread scheduler, repository,
    // post-execution scheduler.
    VaccineListFragmentPresenter instance = new VaccineListFragmentPresenter(authManagerProvider.get(), threadSchedulerProvider.get(), appRepositoryProvider.get(), postExecutionSchedulerProvider.get());
    // Fields are set only after the constructor returns, so the constructor cannot use them.
    VaccineListFragmentPresenter_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    VaccineListFragmentPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static VaccineListFragmentPresenter_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new VaccineListFragmentPresenter_Factory(authManagerProvider, threadSchedulerProvider, appRepositoryProvider, postExecutionSchedulerProvider, mSharedPreferencesProvider, retrofitProvider);
  }

  /**
   * Builds through the constructor only; `mSharedPreferences` and `retrofit` stay null until
   * something injects them.
   */
  public static VaccineListFragmentPresenter newVaccineListFragmentPresenter(AuthManager authManager, Scheduler threadScheduler, AppRepository appRepository, Scheduler postExecutionScheduler) {
    return new VaccineListFragmentPresenter(authManager, threadScheduler, appRepository, postExecutionScheduler);
  }
}
