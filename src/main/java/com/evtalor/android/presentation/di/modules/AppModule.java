/*
 * Supplies the application instance and two RxJava schedulers, which are told apart by @Named
 * qualifiers. "Thread" gives the io pool for background work, and "PostExecution" gives the
 * Android main thread.
 */
package com.evtalor.android.presentation.di.modules;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.presentation.di.AppScope;

import dagger.Provides;

import javax.inject.Named;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@dagger.Module
public class AppModule {

    /**
     * Set once in the constructor; provideAppContext returns this same object every time.
     */
    private NapsNibbleApp app;

    public AppModule(NapsNibbleApp app) {
        this.app = app;
    }

    @Provides
    @AppScope
    NapsNibbleApp provideAppContext() {
        return app;
    }

    // region Threads
    @Provides
    @AppScope
    @Named("Thread")
    Scheduler providesThreadScheduler() {
        return Schedulers.io();
    }

    @Provides
    @AppScope
    @Named("PostExecution")
    Scheduler providesPostExecutionScheduler() {
        return AndroidSchedulers.mainThread();
    }
    // endregion
}
