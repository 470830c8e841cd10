/*
 * Builds ConsultationPresenter objects for Dagger from six Providers. get delegates to
 * provideInstance, which calls the constructor with the AuthManager, the "Thread" scheduler, the
 * AppRepository and the "PostExecution" scheduler, then sets mSharedPreferences and retrofit
 * through ConsultationPresenter_MembersInjector's static methods. Each get call asks every
 * provider again and returns a new presenter. newConsultationPresenter does only the constructor
 * step, leaving the two field-injected members null.
 */
package com.evtalor.android.presentation.screens.consultation;

import android.content.SharedPreferences;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class ConsultationPresenter_Factory implements Factory<ConsultationPresenter> {
    private final Provider<AuthManager> authManagerProvider;

    /**
     * The two Scheduler providers share a type, so only their position tells them apart: the
     * thread scheduler goes second and the post-execution one fourth, and provideInstance must
     * keep that order or the presenter would fetch and deliver on swapped schedulers.
     */
    private final Provider<Scheduler> threadSchedulerProvider;

    private final Provider<AppRepository> appRepositoryProvider;

    private final Provider<Scheduler> postExecutionSchedulerProvider;

    private final Provider<SharedPreferences> mSharedPreferencesProvider;

    private final Provider<Retrofit> retrofitProvider;

    public ConsultationPresenter_Factory(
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
    public ConsultationPresenter get() {
        return provideInstance(
                authManagerProvider,
                threadSchedulerProvider,
                appRepositoryProvider,
                postExecutionSchedulerProvider,
                mSharedPreferencesProvider,
                retrofitProvider);
    }

    public static ConsultationPresenter provideInstance(
            Provider<AuthManager> authManagerProvider,
            Provider<Scheduler> threadSchedulerProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<Scheduler> postExecutionSchedulerProvider,
            Provider<SharedPreferences> mSharedPreferencesProvider,
            Provider<Retrofit> retrofitProvider) {
        // Constructor arguments come first and field injection after, since the fields can only be
        // set once the object exists.
        ConsultationPresenter instance =
                new ConsultationPresenter(
                        authManagerProvider.get(),
                        threadSchedulerProvider.get(),
                        appRepositoryProvider.get(),
                        postExecutionSchedulerProvider.get());
        // Uses the injector's static setters rather than building a
        // ConsultationPresenter_MembersInjector, so no extra object is created per presenter.
        ConsultationPresenter_MembersInjector.injectMSharedPreferences(
                instance, mSharedPreferencesProvider.get());
        ConsultationPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
        return instance;
    }

    /**
     * Only wraps the constructor, so callers can build the factory without naming its type's
     * constructor directly.
     */
    public static ConsultationPresenter_Factory create(
            Provider<AuthManager> authManagerProvider,
            Provider<Scheduler> threadSchedulerProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<Scheduler> postExecutionSchedulerProvider,
            Provider<SharedPreferences> mSharedPreferencesProvider,
            Provider<Retrofit> retrofitProvider) {
        return new ConsultationPresenter_Factory(
                authManagerProvider,
                threadSchedulerProvider,
                appRepositoryProvider,
                postExecutionSchedulerProvider,
                mSharedPreferencesProvider,
                retrofitProvider);
    }

    public static ConsultationPresenter newConsultationPresenter(
            AuthManager authManager,
            Scheduler threadScheduler,
            AppRepository appRepository,
            Scheduler postExecutionScheduler) {
        return new ConsultationPresenter(
                authManager, threadScheduler, appRepository, postExecutionScheduler);
    }
}
