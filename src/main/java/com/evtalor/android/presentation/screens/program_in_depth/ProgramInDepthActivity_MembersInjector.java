/*
 * Fills the authManager and presenter fields of a ProgramInDepthActivity from two providers.
 * create wraps the providers in an injector. injectMembers takes one instance from each provider
 * per call and assigns it through the static setters, which callers can also use directly with
 * ready instances.
 */
package com.evtalor.android.presentation.screens.program_in_depth;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramInDepthActivity_MembersInjector implements MembersInjector<ProgramInDepthActivity> {
    private final Provider<AuthManager> authManagerProvider;

    private final Provider<ProgramInDepthPresenter> presenterProvider;

    public ProgramInDepthActivity_MembersInjector(Provider<AuthManager> authManagerProvider, Provider<ProgramInDepthPresenter> presenterProvider) {
        this.authManagerProvider = authManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProgramInDepthActivity> create(Provider<AuthManager> authManagerProvider, Provider<ProgramInDepthPresenter> presenterProvider) {
        return new ProgramInDepthActivity_MembersInjector(authManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ProgramInDepthActivity instance) {
        // authManager is set before presenter, and each call asks the providers again, so whether
        // the same objects return depends on how the providers are scoped.
        injectAuthManager(instance, authManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectAuthManager(ProgramInDepthActivity instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectPresenter(ProgramInDepthActivity instance, ProgramInDepthPresenter presenter) {
        instance.presenter = presenter;
    }
}
