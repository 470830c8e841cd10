/*
 * Dagger factory that supplies NapsNibbleApp by calling AppModule.provideAppContext on the module
 * it was built with. get, provideInstance and proxyProvideAppContext form one chain, so every path
 * goes through the null check.
 */
package com.evtalor.android.presentation.di.modules;

import com.evtalor.android.NapsNibbleApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppContextFactory implements Factory<NapsNibbleApp> {
  private final AppModule module;

  public AppModule_ProvideAppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NapsNibbleApp get() {
    return provideInstance(module);
  }

  public static NapsNibbleApp provideInstance(AppModule module) {
    return proxyProvideAppContext(module);
  }

  public static AppModule_ProvideAppContextFactory create(AppModule module) {
    return new AppModule_ProvideAppContextFactory(module);
  }

  public static NapsNibbleApp proxyProvideAppContext(AppModule instance) {
    // A null return from the module throws a NullPointerException with this message instead of
    // letting null spread into the graph.
    return Preconditions.checkNotNull(
        instance.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
