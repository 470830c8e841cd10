package com.evtalor.android.common;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.data.models.session.UserSession;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

public class Constants {

    /**
     * Sessions of the account that signs in, listed by the session-limit dialog.
     */
    public static List<UserSession> sessionList = new ArrayList<>();

    /**
     * Resolves a path the backend returns (e.g. "/uploads/a.png") on the base URL setting; an
     * absolute http(s) URL is returned as it is.
     */
    public static String getAbsoluteUrl(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        HttpUrl url = HttpUrl.get(NapsNibbleApp.getContext().getString(R.string.base_url)).resolve(path);
        return url == null ? path : url.toString();
    }
}
