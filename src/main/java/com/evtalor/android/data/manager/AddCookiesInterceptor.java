/*
 * OkHttp interceptor that copies each cookie string saved through AuthManager.setCookie onto the
 * outgoing request as its own Cookie header. With none saved, getCookie yields an empty set and
 * the request passes through unchanged.
 */
package com.evtalor.android.data.manager;

import android.util.Log;

import com.evtalor.android.NapsNibbleApp;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddCookiesInterceptor implements Interceptor {
    @Inject
    AuthManager authManager;

    public AddCookiesInterceptor() {
        // Fills authManager, which intercept reads.
        NapsNibbleApp.getAppComponent().inject(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        for (String cookie : authManager.getCookie()) {
            builder.addHeader("Cookie", cookie);
            Log.v("OkHttp", "Adding Header: Cookie");
        }

        return chain.proceed(builder.build());
    }
}
