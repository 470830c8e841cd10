/*
 * Dagger factory for the "Thread" scheduler. get delegates to provideInstance, and provideInstance
 * delegates to the proxy, which asks AppModule.providesThreadScheduler for Schedulers.io(). The
 * factory keeps only the module and holds no instance between calls.
 */
package com.evtalor.android.presentation.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class AppModule_ProvidesThreadSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvidesThreadSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideInstance(module);
  }

  public static Scheduler provideInstance(AppModule module) {
    return proxyProvidesThreadScheduler(module);
  }

  public static AppModule_ProvidesThreadSchedulerFactory create(AppModule module) {
    return new AppModule_ProvidesThreadSchedulerFactory(module);
  }

  /**
   * The null check turns a null module result into an immediate NullPointerException carrying this
   * message.
   */
  public static Scheduler proxyProvidesThreadScheduler(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesThreadScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
