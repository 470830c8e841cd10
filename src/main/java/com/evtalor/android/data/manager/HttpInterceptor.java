package com.evtalor.android.data.manager;

import com.evtalor.android.NapsNibbleApp;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets up the cookie exchange with the backend on the client being built, and keeps those cookies
 * to the backend's host: requests to other hosts go without them and their cookies are not kept.
 */
public class HttpInterceptor implements Interceptor {
    @Inject
    AuthManager authManager;

    private final String backendHost;

    public HttpInterceptor(String baseUrl, OkHttpClient.Builder builder) {
        NapsNibbleApp.getAppComponent().inject(this);
        backendHost = HttpUrl.get(baseUrl).host();
        builder.addInterceptor(new AddCookiesInterceptor());
        builder.addInterceptor(new ReceivedCookiesInterceptor());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.url().host().equals(backendHost)) {
            return chain.proceed(request);
        }
        Response response = chain.proceed(request.newBuilder().removeHeader("Cookie").build());
        return response.newBuilder().removeHeader("Set-Cookie").build();
    }
}
