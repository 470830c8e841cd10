/*
 * Dagger factory for the "PostExecution" scheduler. Both get and provideInstance route through the
 * proxy method, which calls AppModule.providesPostExecutionScheduler. Nothing is cached here, so
 * each get calls the module again; one instance per component comes from the AppScope wrapping the
 * component applies.
 */
package com.evtalor.android.presentation.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class AppModule_ProvidesPostExecutionSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvidesPostExecutionSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideInstance(module);
  }

  public static Scheduler provideInstance(AppModule module) {
    return proxyProvidesPostExecutionScheduler(module);
  }

  public static AppModule_ProvidesPostExecutionSchedulerFactory create(AppModule module) {
    return new AppModule_ProvidesPostExecutionSchedulerFactory(module);
  }

  /**
   * checkNotNull throws a NullPointerException with this message if the module returns null.
   */
  public static Scheduler proxyProvidesPostExecutionScheduler(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPostExecutionScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
