/*
 * Sets ConsultationActivity's two @Inject fields, the presenter and the AuthManager, from Dagger
 * Providers. injectMembers takes one value from each provider, presenter first, and writes it
 * straight into the package-private fields, which is why this class sits in the same package. The
 * static inject methods let a caller set a single field without holding an injector, and create
 * only wraps the constructor.
 */
package com.evtalor.android.presentation.screens.consultation;

import com.evtalor.android.data.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationActivity_MembersInjector implements MembersInjector<ConsultationActivity> {
    private final Provider<ConsultationPresenter> consultationPresenterProvider;

    private final Provider<AuthManager> authManagerProvider;

    public ConsultationActivity_MembersInjector(
            Provider<ConsultationPresenter> consultationPresenterProvider,
            Provider<AuthManager> authManagerProvider) {
        this.consultationPresenterProvider = consultationPresenterProvider;
        this.authManagerProvider = authManagerProvider;
    }

    public static MembersInjector<ConsultationActivity> create(
            Provider<ConsultationPresenter> consultationPresenterProvider,
            Provider<AuthManager> authManagerProvider) {
        return new ConsultationActivity_MembersInjector(
                consultationPresenterProvider, authManagerProvider);
    }

    @Override
    public void injectMembers(ConsultationActivity instance) {
        // Each call asks the providers again; whether the same instance comes back depends on the
        // binding's scope, not on this class.
        injectConsultationPresenter(instance, consultationPresenterProvider.get());
        injectAuthManager(instance, authManagerProvider.get());
    }

    public static void injectConsultationPresenter(
            ConsultationActivity instance, ConsultationPresenter consultationPresenter) {
        instance.consultationPresenter = consultationPresenter;
    }

    public static void injectAuthManager(ConsultationActivity instance, AuthManager authManager) {
        instance.authManager = authManager;
    }
}
