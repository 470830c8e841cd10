package com.evtalor.android.profile;

import android.app.AlertDialog;

import com.evtalor.android.R;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.testing.AppDriver;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/** Profile-area test support: signs a seeded account in, reads the backend, answers dialogs. */
final class Session {

    private Session() {
    }

    /** Signs in as the email login does and stores the given life stage (none when stage is null). */
    static AuthManager signIn(String email, String password, String stage, int year, int month, int day) throws IOException {
        AppDriver.signIn(email, password);
        AuthManager auth = AppDriver.authManager();
        if (stage != null) {
            PreQuestionData data = new PreQuestionData();
            data.lifeStage = stage;
            data.year = year;
            data.month = month;
            data.day = day;
            auth.setPreQuestionData(data);
        }
        return auth;
    }

    /** The user as the next home reply returns it (null when the tokens name no session). */
    static JsonObject homeUser(String token1, String token2) throws IOException {
        Request.Builder request = new Request.Builder().url(url("home"));
        if (token1 != null) request.header("token1", token1).header("token2", token2);
        JsonObject data = parse(request).getAsJsonObject("data");
        return data == null || data.get("user").isJsonNull() ? null : data.getAsJsonObject("user");
    }

    private static JsonObject parse(Request.Builder request) throws IOException {
        request.header("deviceID", Utility.getDeviceId(RuntimeEnvironment.getApplication()));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static String url(String path) {
        return RuntimeEnvironment.getApplication().getString(R.string.base_url) + path;
    }

    /** Taps the named item of the showing list dialog. */
    static void pickItem(String name) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(name)) {
                shadowOf(dialog).clickOnItem(i);
                return;
            }
        }
        throw new AssertionError(name + " not in " + java.util.Arrays.toString(items));
    }
}
