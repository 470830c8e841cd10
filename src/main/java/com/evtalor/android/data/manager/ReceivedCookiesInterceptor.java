/*
 * Proceeds with the request first, then collects the response's Set-Cookie headers into a set and
 * passes them to the injected AuthManager.
 */
package com.evtalor.android.data.manager;

import com.evtalor.android.NapsNibbleApp;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stores the cookies a response sets, for AddCookiesInterceptor to send back.
 */
public class ReceivedCookiesInterceptor implements Interceptor {
    @Inject
    AuthManager authManager;

    public ReceivedCookiesInterceptor() {
        // Reads the component that NapsNibbleApp builds in its onCreate.
        NapsNibbleApp.getAppComponent().inject(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> cookies = response.headers("Set-Cookie");
        // A response with no Set-Cookie header leaves the stored cookies as they are; repeated
        // identical header values become one entry in the set.
        if (!cookies.isEmpty()) {
            authManager.setCookie(new HashSet<>(cookies));
        }
        return response;
    }
}
