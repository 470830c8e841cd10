package com.evtalor.android.fcm;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.data.manager.AuthManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

/**
 * Stores a refreshed push token for the login requests. firebase-iid 21 no longer calls
 * onTokenRefresh; new tokens reach NapsNibbleFirebaseMessagingService.onNewToken instead.
 */
public class NapsNibbleFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Inject
    AuthManager mAuthManager;

    @Override
    public void onTokenRefresh() {
        NapsNibbleApp.getAppComponent().inject(this);
        mAuthManager.setFCM_TOKEN(FirebaseInstanceId.getInstance().getToken());
    }
}
