// Stand-in for the Freshchat in-app chat SDK (not served here; chat is not rebuilt): keeps the
// user in memory, makes a restore id when a user is identified and broadcasts it locally.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;

import java.util.UUID;

public class Freshchat {

    private static Freshchat instance;
    private Context context;
    private FreshchatUser user = new FreshchatUser();

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) throws MethodNotAllowedException {
        this.user = user;
    }

    public void identifyUser(String externalId, String restoreId) throws MethodNotAllowedException {
        user.restoreId = restoreId != null ? restoreId : UUID.randomUUID().toString();
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent("com.freshchat.consumer.sdk.UserRestoreIdGenerated"));
    }

    public static void showConversations(Context context) {
        context.startActivity(new Intent(context, ConversationsActivity.class));
    }
}
