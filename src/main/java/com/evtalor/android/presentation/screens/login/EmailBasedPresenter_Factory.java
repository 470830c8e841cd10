/*
 * Dagger factory that builds EmailBasedPresenter. It holds one Provider per dependency; get()
 * resolves all of them, calls the five-argument constructor, then sets the SharedPreferences and
 * Retrofit fields through EmailBasedPresenter_MembersInjector. create wraps a set of providers in
 * a new factory, and newEmailBasedPresenter offers construction without member injection.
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

public final class EmailBasedPresenter_Factory implements Factory<EmailBasedPresenter> {
  private final Provider<InternetConnectionManager> internetConnectionManagerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public EmailBasedPresenter_Factory(Provider<InternetConnectionManager> internetConnectionManagerProvider, Provider<AppRepository> appRepositoryProvider, Provider<AuthManager> authManagerProvider, Provider<Scheduler> threadSchedulerProvider, Provider<Scheduler> postExecutionSchedulerProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Retrofit> retrofitProvider) {  
    this.internetConnectionManagerProvider = internetConnectionManagerProvider;  
    this.appRepositoryProvider = appRepositoryProvider;  
    this.authManagerProvider = authManagerProvider;  
    this.threadSchedulerProvider = threadSchedulerProvider;  
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;  
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;  
    this.retrofitProvider = retrofitProvider;  
  }

  @Override
  public EmailBasedPresenter get() {  
    return provideInstance(internetConnectionManagerProvider, appRepositoryProvider, authManagerProvider, threadSchedulerProvider, postExecutionSchedulerProvider, mSharedPreferencesProvider, retrofitProvider);
  }

  /**
   * Order matters. The constructor receives the five constructor dependencies, then member
   * injection fills mSharedPreferences and retrofit, so the returned instance can start network
   * calls at once.
   */
  public static EmailBasedPresenter provideInstance(Provider<InternetConnectionManager> internetConnectionManagerProvider, Provider<AppRepository> appRepositoryProvider, Provider<AuthManager> authManagerProvider, Provider<Scheduler> threadSchedulerProvider, Provider<Scheduler> postExecutionSchedulerProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Retrofit> retrofitProvider) {  
    EmailBasedPresenter instance = new EmailBasedPresenter(internetConnectionManagerProvider.get(), appRepositoryProvider.get(), authManagerProvider.get(), threadSchedulerProvider.get(), postExecutionSchedulerProvider.get());
    EmailBasedPresenter_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    EmailBasedPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static EmailBasedPresenter_Factory create(Provider<InternetConnectionManager> internetConnectionManagerProvider, Provider<AppRepository> appRepositoryProvider, Provider<AuthManager> authManagerProvider, Provider<Scheduler> threadSchedulerProvider, Provider<Scheduler> postExecutionSchedulerProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Retrofit> retrofitProvider) {  
    return new EmailBasedPresenter_Factory(internetConnectionManagerProvider, appRepositoryProvider, authManagerProvider, threadSchedulerProvider, postExecutionSchedulerProvider, mSharedPreferencesProvider, retrofitProvider);
  }

  /**
   * Skips member injection, so the returned presenter's retrofit and mSharedPreferences stay null
   * until they are injected separately.
   */
  public static EmailBasedPresenter newEmailBasedPresenter(InternetConnectionManager internetConnectionManager, AppRepository appRepository, AuthManager authManager, Scheduler threadScheduler, Scheduler postExecutionScheduler) {  
    return new EmailBasedPresenter(internetConnectionManager, appRepository, authManager, threadScheduler, postExecutionScheduler);
  }
}
