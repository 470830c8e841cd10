/*
 * Builds ProgramInDepthPresenter objects from four providers: auth manager, thread scheduler,
 * repository and post-execution scheduler. get pulls a value from each provider and calls the
 * presenter constructor, so each call constructs a new presenter. create wraps providers in a
 * factory, and newProgramInDepthPresenter builds a presenter directly from ready arguments.
 */
package com.evtalor.android.presentation.screens.program_in_depth;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ProgramInDepthPresenter_Factory implements Factory<ProgramInDepthPresenter> {
    private final Provider<AuthManager> authManagerProvider;

    /**
     * The two Scheduler providers are told apart only by position; the presenter constructor marks
     * them as named "Thread" and "PostExecution".
     */
    private final Provider<Scheduler> threadSchedulerProvider;

    private final Provider<AppRepository> appRepositoryProvider;

    private final Provider<Scheduler> postExecutionSchedulerProvider;

    public ProgramInDepthPresenter_Factory(Provider<AuthManager> authManagerProvider, Provider<Scheduler> threadSchedulerProvider, Provider<AppRepository> appRepositoryProvider, Provider<Scheduler> postExecutionSchedulerProvider) {
        this.authManagerProvider = authManagerProvider;
        this.threadSchedulerProvider = threadSchedulerProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    }

    @Override
    public ProgramInDepthPresenter get() {
        // Arguments follow the constructor order. Because both schedulers share a type, swapping
        // their providers would still compile but would run work on the wrong scheduler.
        return provideInstance(authManagerProvider, threadSchedulerProvider, appRepositoryProvider, postExecutionSchedulerProvider);
    }

    public static ProgramInDepthPresenter provideInstance(Provider<AuthManager> authManagerProvider, Provider<Scheduler> threadSchedulerProvider, Provider<AppRepository> appRepositoryProvider, Provider<Scheduler> postExecutionSchedulerProvider) {
        return new ProgramInDepthPresenter(authManagerProvider.get(), threadSchedulerProvider.get(), appRepositoryProvider.get(), postExecutionSchedulerProvider.get());
    }

    public static ProgramInDepthPresenter_Factory create(Provider<AuthManager> authManagerProvider, Provider<Scheduler> threadSchedulerProvider, Provider<AppRepository> appRepositoryProvider, Provider<Scheduler> postExecutionSchedulerProvider) {
        return new ProgramInDepthPresenter_Factory(authManagerProvider, threadSchedulerProvider, appRepositoryProvider, postExecutionSchedulerProvider);
    }

    public static ProgramInDepthPresenter newProgramInDepthPresenter(AuthManager authManager, Scheduler threadScheduler, AppRepository appRepository, Scheduler postExecutionScheduler) {
        return new ProgramInDepthPresenter(authManager, threadScheduler, appRepository, postExecutionScheduler);
    }
}
