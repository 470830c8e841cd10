/*
 * Registers a system receiver for connectivity changes as soon as it is constructed. It turns each
 * system broadcast into an app-local broadcast carrying a connected flag, so screens listen
 * through LocalBroadcastManager instead of the system. The registered flag makes
 * unRegisterBroadCastReceiver do nothing after its first call.
 */
package com.evtalor.android.data.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtalor.android.NapsNibbleApp;

import javax.inject.Inject;

/**
 * Watches connectivity and tells the screens through the local broadcast "NOTIFY_NETWORK_CHANGE",
 * whose boolean extra "EXTRA_IS_CONNECTED" says whether a network is up.
 */
public class InternetConnectionManager {

    private static final String ACTION_NOTIFY_NETWORK_CHANGE = "NOTIFY_NETWORK_CHANGE";
    private static final String EXTRA_IS_CONNECTED = "EXTRA_IS_CONNECTED";

    private final NapsNibbleApp context;
    private boolean registered;

    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager and a missing active network both end up reporting
            // false.
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            Intent notify = new Intent(ACTION_NOTIFY_NETWORK_CHANGE);
            // isConnected is false while a network is still connecting, so that case also sends
            // false.
            notify.putExtra(EXTRA_IS_CONNECTED, info != null && info.isConnected());
            LocalBroadcastManager.getInstance(context).sendBroadcast(notify);
        }
    };

    @Inject
    public InternetConnectionManager(NapsNibbleApp context) {
        this.context = context;
        // Registered on the Application rather than a screen, so it keeps receiving until
        // unRegisterBroadCastReceiver is called.
        context.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registered = true;
    }

    public void unRegisterBroadCastReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException; the
        // flag prevents that on a second call.
        if (registered) {
            context.unregisterReceiver(connectivityReceiver);
            registered = false;
        }
    }
}
