/*
 * Sets ConsultationPresenter's two field-injected dependencies, the SharedPreferences and the
 * Retrofit instance, after the presenter is constructed. injectMembers takes one value from each
 * provider, preferences first, and writes the package-private fields directly. The static inject
 * methods do the same writes one field at a time, and
 * ConsultationPresenter_Factory.provideInstance calls them without building an injector.
 */
package com.evtalor.android.presentation.screens.consultation;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConsultationPresenter_MembersInjector
        implements MembersInjector<ConsultationPresenter> {
    private final Provider<SharedPreferences> mSharedPreferencesProvider;

    private final Provider<Retrofit> retrofitProvider;

    public ConsultationPresenter_MembersInjector(
            Provider<SharedPreferences> mSharedPreferencesProvider,
            Provider<Retrofit> retrofitProvider) {
        this.mSharedPreferencesProvider = mSharedPreferencesProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<ConsultationPresenter> create(
            Provider<SharedPreferences> mSharedPreferencesProvider,
            Provider<Retrofit> retrofitProvider) {
        return new ConsultationPresenter_MembersInjector(mSharedPreferencesProvider, retrofitProvider);
    }

    @Override
    public void injectMembers(ConsultationPresenter instance) {
        // Calling this on a presenter that already has values replaces them with fresh provider
        // results.
        injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectMSharedPreferences(
            ConsultationPresenter instance, SharedPreferences mSharedPreferences) {
        instance.mSharedPreferences = mSharedPreferences;
    }

    public static void injectRetrofit(ConsultationPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
