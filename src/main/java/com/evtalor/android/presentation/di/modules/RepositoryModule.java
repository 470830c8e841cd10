/*
 * Binds AppDataSourceInterface to a new AppRemoteDataSource, once per AppScope component; that
 * object gets its fields only through AppComponent.inject.
 */
package com.evtalor.android.presentation.di.modules;

import com.evtalor.android.data.source.AppDataSourceInterface;
import com.evtalor.android.data.source.remote.AppRemoteDataSource;
import com.evtalor.android.presentation.di.AppScope;

import dagger.Provides;

@dagger.Module
public class RepositoryModule {

    @AppScope
    @Provides
    AppDataSourceInterface provideAppUpdateRemoteDataSource() {
        return new AppRemoteDataSource();
    }
}
