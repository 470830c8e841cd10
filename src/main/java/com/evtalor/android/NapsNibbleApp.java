package com.evtalor.android;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

import com.evtalor.android.presentation.di.component.AppComponent;
import com.evtalor.android.presentation.di.component.DaggerAppComponent;
import com.evtalor.android.presentation.di.modules.AppModule;
import com.evtalor.android.presentation.di.modules.NetworkModule;
import com.evtalor.android.presentation.di.modules.RepositoryModule;

/**
 * The Application: builds the Dagger graph on the backend's base URL (R.string.base_url) and
 * starts WorkManager, which no provider starts here.
 */
public class NapsNibbleApp extends Application implements Configuration.Provider {

    private static NapsNibbleApp instance;
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The SDKs' init providers do this on a device; here no library manifest is merged.
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(getString(R.string.base_url)))
                .repositoryModule(new RepositoryModule())
                .build();
        appComponent.inject(this);
        // Initializes WorkManager through getWorkManagerConfiguration unless it already runs.
        WorkManager.getInstance(this);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public static NapsNibbleApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
