/*
 * Builds the networking stack. A 10 MB disk cache feeds the OkHttpClient, and that client,
 * together with Gson, feeds the Retrofit instance that talks to the base URL given at
 * construction. It also supplies app-private SharedPreferences and an InternetConnectionManager,
 * both made from the application object. Every binding is AppScope, so each is built once per
 * component.
 */
package com.evtalor.android.presentation.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.data.manager.HttpInterceptor;
import com.evtalor.android.data.manager.InternetConnectionManager;
import com.evtalor.android.presentation.di.AppScope;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {
    /**
     * The same base URL goes to HttpInterceptor and to Retrofit; Retrofit's build throws if the
     * URL is invalid or its path does not end in a slash.
     */
    String mBaseUrl;


    public NetworkModule(String mBaseUrl) {
        this.mBaseUrl = mBaseUrl;
    }

    // region Prefs
    @Provides
    @AppScope
    SharedPreferences providesSharedPreferences(NapsNibbleApp application) {
        return application.getSharedPreferences("com.balunce.android.pref", Context.MODE_PRIVATE);
    }
    // endregion

    // region Okhttp cache
    @Provides
    @AppScope
    Cache provideHttpCache(NapsNibbleApp application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, stored in the app's cache directory.
        int cacheSize = 10 * 1024 * 1024;
        return new Cache(application.getCacheDir(), cacheSize);
    }
    // endregion

    // region Gson
    @AppScope
    @Provides
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder().setLenient();
        // Maps a field such as firstName to the JSON key first_name, both reading and writing;
        // serializeNulls then writes null fields as explicit JSON nulls instead of dropping them.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.serializeNulls().create();
    }
    // endregion


    // region OkHttp
    @AppScope
    @Provides
    OkHttpClient provideOkhttpClient(Cache cache) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // With level NONE the logging interceptor stays in the chain but writes nothing.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Connecting and reading may each wait up to five minutes before the call fails.
        builder.connectTimeout(5, TimeUnit.MINUTES);
        builder.readTimeout(5, TimeUnit.MINUTES);
        builder.addInterceptor(logging);
        // The interceptor receives the builder itself before build() is called, along with the
        // base URL.
        builder.addInterceptor(new HttpInterceptor(mBaseUrl, builder));
        builder.cache(cache);
        builder.retryOnConnectionFailure(true);
        // Zero idle connections with a one-nanosecond keep-alive means connections are effectively
        // not reused across calls.
        builder.connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS));
        return builder.build();
    }
    // endregion

    // region Retro
    @AppScope
    @Provides
    Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(mBaseUrl)
                .client(client)
                .build();
        return retrofit;
    }
    // endregion

    // region InternetConnectionManager
    @AppScope
    @Provides
    InternetConnectionManager provideInternetConnectionManager(NapsNibbleApp application) {
        return new InternetConnectionManager(application);
    }
    // endregion
}
