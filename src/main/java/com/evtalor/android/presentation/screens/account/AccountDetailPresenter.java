/*
 * Carries out the account screen's actions. The logout and profile-update requests run on
 * threadScheduler and are delivered on postExecutionScheduler. Every callback returns early when
 * mView is null, so results that arrive after detachView are dropped. The handle methods,
 * clearData and forcedLogout use mView directly, so they rely on attachView having been called
 * first. A successful logout revokes the Facebook permissions, clears the auth data and asks the
 * view to restart the app.
 */
package com.evtalor.android.presentation.screens.account;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.LogoutResponse;
import com.evtalor.android.data.models.UpdateProfileResponse;
import com.evtalor.android.data.source.AppRepository;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Scheduler;
import rx.Subscriber;

public class AccountDetailPresenter implements AccountDetailContract.Presenter{

    /**
     * threadScheduler is used with subscribeOn for the request work; postExecutionScheduler,
     * declared next, is used with observeOn to deliver results to the view.
     */
    private final Scheduler threadScheduler;
    private  final Scheduler postExecutionScheduler;
    private AuthManager authManager;
    private AccountDetailContract.View mView;

    @Inject
    Retrofit retrofit;

    AppRepository appRepository;

    @Inject
    public AccountDetailPresenter(AuthManager authManager, @Named("Thread") Scheduler threadScheduler,
                                         AppRepository appRepository, @Named("PostExecution") Scheduler postExecutionScheduler) {
        this.threadScheduler = threadScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
        this.appRepository = appRepository;
        this.authManager = authManager;
    }

    @Override
    public void handleLogout() {
        // The progress bar is shown before the request; it is hidden in onCompleted or in onError,
        // whichever ends the stream.
        mView.showProgress(true);

        appRepository.logOutThisUser(Utility.getDeviceId(NapsNibbleApp.getContext()),
                            authManager.getToken1(), authManager.getToken2())
                    .subscribeOn(threadScheduler)
                    .observeOn(postExecutionScheduler)
                    .subscribe(new Subscriber<LogoutResponse>() {
                    @Override
                    public void onCompleted() {
                        if (mView == null) {
                            return;
                        }
                        mView.showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        mView.showProgress(false);
                        mView.showMsg("Something went wrong!", 1);
                    }

                    @Override
                    public void onNext(LogoutResponse logoutResponse) {
                        if (mView == null) {
                            return;
                        }

                        // When the server returns success false, its msg is shown and the user
                        // stays signed in.
                        if (logoutResponse.success) {
                            // An exception from the Facebook disconnect is swallowed, so clearing
                            // the auth data and restarting still happen.
                            try {
                                disconnectFromFacebook();
                            } catch (Exception e) {
                            }
                            authManager.clear();
                            mView.restartTheApp();
                        } else {
                            mView.showMsg(logoutResponse.msg, 1);
                        }
                    }
        });
    }

    public void disconnectFromFacebook() {
        // A DELETE on /me/permissions/ with the current access token revokes the app's Facebook
        // permissions. The callback then logs out the local Facebook session, whatever the
        // response.
        GraphRequest delPermRequest = new
                GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse graphResponse) {
                            LoginManager.getInstance().logOut();
                    }
        });
        delPermRequest.executeAsync();
    }

    @Override
    public void handleProfileUpdate() {
        mView.showProgress(true);
        // Sends an empty field map. In onNext only a failure is reported; a success changes
        // nothing on screen.
        appRepository.updateProfile(new HashMap<>(), Utility.getDeviceId(NapsNibbleApp.getContext()),
                authManager.getToken1(), authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Subscriber<UpdateProfileResponse>() {
                    @Override
                    public void onCompleted() {
                        if (mView == null) {
                            return;
                        }
                        mView.showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        mView.showProgress(false);
                        mView.showMsg("Something went wrong!", 1);
                    }

                    @Override
                    public void onNext(UpdateProfileResponse updateProfileResponse) {
                        if (mView == null) {
                            return;
                        }

                        if (!updateProfileResponse.success) {
                            mView.showMsg(updateProfileResponse.msg, 1);
                        }
                    }
        });
    }

    @Override
    public void handleTakeSurvey() {
        mView.moveToTakeSurvey();
    }


    @Override
    public void attachView(AccountDetailContract.View view) {
        mView = view;
        // Pushes the stored account values to the view as soon as it attaches, which is what fills
        // the header.
        mView.loadData(authManager.getUserEmail(), authManager.getUsername(), authManager.isPayingCustomer(),
                authManager.isGiftUser(), authManager.getProfilePicture(), authManager.getProgramCount(),
                authManager.isDemoUser(), authManager.isDoctorUser());
    }

    @Override
    public void detachView() {
        // Setting this to null is what the subscriber callbacks check for.
        mView = null;
    }

    @Override
    public void clearData() {
        authManager.clear();
        mView.restartTheApp();
    }

    /**
     * Does what a successful logout does (Facebook disconnect, clear auth, restart) but makes no
     * server call.
     */
    public void forcedLogout() {
        try {
            disconnectFromFacebook();
        } catch (Exception e) {
        }

        authManager.clear();
        mView.restartTheApp();
    }
}
