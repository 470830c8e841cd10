/*
 * Injects its own field from the app component, then adds the two cookie interceptors to the
 * OkHttp builder passed in. Used as an interceptor itself, it passes each request on unchanged.
 */
package com.evtalor.android.data.manager;

import com.evtalor.android.NapsNibbleApp;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Sets up the cookie exchange with the backend (AddCookiesInterceptor, ReceivedCookiesInterceptor)
 * on the client being built.
 */
public class HttpInterceptor implements Interceptor {
    @Inject
    AuthManager authManager;

    public HttpInterceptor(String baseUrl, OkHttpClient.Builder builder) {
        NapsNibbleApp.getAppComponent().inject(this);
        // OkHttp runs application interceptors in the order they are added, so
        // AddCookiesInterceptor sees each request before ReceivedCookiesInterceptor does.
        builder.addInterceptor(new AddCookiesInterceptor());
        builder.addInterceptor(new ReceivedCookiesInterceptor());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
