/*
 * Shows the splash screen and leaves the routing decision to SplashPresenter. In onStart it
 * attaches itself as the presenter's view and starts the presenter only when Play services report
 * success. It also listens for a local network-change broadcast so it can start the presenter
 * again, and posts a one-second delayed call to handleTapOnScreen. The presenter answers through
 * moveToLogin, moveToHome or moveToPreQuestion. onStop undoes this setup so that no delayed call
 * or broadcast reaches a presenter that has no view.
 */
package com.evtalor.android.presentation.screens.splash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.BaseActivity;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.app_update.AppUpdate;
import com.evtalor.android.presentation.screens.home.HomeActivity;
import com.evtalor.android.presentation.screens.login.LoginActivity;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionActivity;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashContract.View, View.OnClickListener {

    /**
     * Request code handed to the Play services error dialog, so that dialog's result can be told
     * apart from other activity results.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.progress_bar)
    AVLoadingIndicatorView progressBar;

    @Inject
    SplashPresenter mPresenter;

    @Inject
    SharedPreferences mSharedPreferences;


    @Inject
    AuthManager authManager;

    /**
     * Kept in a field so onStop can remove this same instance from the handler.
     */
    Runnable runnable;

    /**
     * Created while the activity is constructed, so it is bound to that thread's looper, and the
     * posted runnable runs on that thread.
     */
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Has to follow setContentView; before that the views do not exist and the required
        // lookups throw.
        ButterKnife.bind(this);

        //inject app component
        NapsNibbleApp.getAppComponent().inject(this);

        // Uses ivLogo, so it must run after binding.
        initViews();
        Log.i("SPLASH ACTIVITY ", "this is value of fcm token " + FirebaseInstanceId.getInstance().getToken());

    }


    void initViews() {
        ivLogo.setOnClickListener(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Attached before the Play services check because that check can call mPresenter.start
        // right away.
        mPresenter.attachView(this);
        checkForPlayServices();

        AppEventsLogger.newLogger(this);

        LocalBroadcastManager.getInstance(this).registerReceiver(localInternetReceiver, new IntentFilter("NOTIFY_NETWORK_CHANGE"));

        // decide where to go after a short splash delay
        runnable = new Runnable() {
            @Override
            public void run() {

                mPresenter.handleTapOnScreen();
            }
        };
        // Runs after 1000 ms. If the activity stops first, onStop removes the runnable, and the
        // next onStart posts a new one.
        handler.postDelayed(runnable, 1000);


    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public void enableProgress(boolean enabled) {
    }

    @Override
    public void showTutorial() {
    }

    @Override
    public void toggleProgress(boolean show) {
        if (show) {
            progressBar.smoothToShow();
        } else {
            progressBar.smoothToHide();
        }
    }

    @Override
    public void showForceUpdateView(final AppUpdate appUpdate) {
    }

    @Override
    public void showInternetNotWorkingError() {
    }

    @Override
    public void moveToLogin() {
        Intent i = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TOP, followed by finish, keeps the splash screen out of the back
        // stack.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @Override
    public void moveToHome() {

        Intent i = new Intent(this, HomeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // Called after startActivity and before finish so the fade-in and zoom-exit animations
        // apply to this switch.
        overridePendingTransition(android.R.anim.fade_in, R.anim.zoom_in_exit);
        finish();

    }

    @Override
    public void moveToPreQuestion() {
        Intent intent = new Intent(SplashActivity.this, PreQuestionActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the task before PreQuestionActivity starts,
        // which also removes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }


    private void checkForPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        // On success the presenter starts. On an error the user can fix, a dialog is shown
        // instead. On any other error the library is asked to make the services available. In the
        // last two cases start is not called here; only the network receiver can call it later.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                googleAPI.makeGooglePlayServicesAvailable(this);
            }
        } else { //this means play services are working
            mPresenter.start(Utility.getVersion(this), Utility.getDeviceId(this));
        }
    }


    @Override
    protected void onStop() {
        // Removed before detachView because handleTapOnScreen uses the presenter's view, which is
        // null once it is detached.
        handler.removeCallbacks(runnable);
        mPresenter.detachView();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localInternetReceiver);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:

                break;
        }
    }


    private BroadcastReceiver localInternetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Defaults to false, so a broadcast without this extra does not restart anything.
            boolean isConnected = intent.getBooleanExtra("EXTRA_IS_CONNECTED", false);

            // retry the start once the connection is back
            if (isConnected) {
                int appversion = Utility.getVersion(SplashActivity.this);
                String deviceId = Utility.getDeviceId(SplashActivity.this);
                // Same arguments as the first start in checkForPlayServices, read afresh from the
                // device.
                mPresenter.start(appversion, deviceId);
            }
        }
    };


}
