/*
 * A Dagger Factory that builds VaccineInfoPresenter from six providers. provideInstance passes
 * four provider values to the constructor, then sets the two field-injected members through
 * VaccineInfoPresenter_MembersInjector. get() calls provideInstance, so each call returns a new
 * presenter and takes a fresh value from each provider. newVaccineInfoPresenter skips field
 * injection, so retrofit and mSharedPreferences stay null on the presenters it returns.
 */
package com.evtalor.android.presentation.screens.vacation_tracker;

import android.content.SharedPreferences;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class VaccineInfoPresenter_Factory implements Factory<VaccineInfoPresenter> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public VaccineInfoPresenter_Factory(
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
  public VaccineInfoPresenter get() {
    // Delegates to the static method, so the instance and the providers' values are not cached
    // between calls.
    return provideInstance(
        authManagerProvider,
        threadSchedulerProvider,
        appRepositoryProvider,
        postExecutionSchedulerProvider,
        mSharedPreferencesProvider,
        retrofitProvider);
  }

  public static VaccineInfoPresenter provideInstance(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    // The argument order (auth manager, thread scheduler, repository, post-execution scheduler)
    // must match the constructor, because both Scheduler providers have the same type.
    VaccineInfoPresenter instance =
        new VaccineInfoPresenter(
            authManagerProvider.get(),
            threadSchedulerProvider.get(),
            appRepositoryProvider.get(),
            postExecutionSchedulerProvider.get());
    // Field injection happens only after construction, so the constructor cannot use these two
    // values.
    VaccineInfoPresenter_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    VaccineInfoPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them; nothing is built until get() is called.
   */
  public static VaccineInfoPresenter_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new VaccineInfoPresenter_Factory(
        authManagerProvider,
        threadSchedulerProvider,
        appRepositoryProvider,
        postExecutionSchedulerProvider,
        mSharedPreferencesProvider,
        retrofitProvider);
  }

  /**
   * Builds a presenter from ready values without field injection, leaving retrofit and
   * mSharedPreferences null.
   */
  public static VaccineInfoPresenter newVaccineInfoPresenter(
      AuthManager authManager,
      Scheduler threadSchedulr,
      AppRepository appRepository,
      Scheduler postExecutionScheduler) {
    return new VaccineInfoPresenter(
        authManager, threadSchedulr, appRepository, postExecutionScheduler);
  }
}
