/*
 * Drives the login-options screen by turning social sign-in, mobile verification and explore-mode
 * choices into server calls and view navigation. Each network call builds an ApiService from the
 * injected Retrofit, runs on the "Thread" scheduler and delivers results on the "PostExecution"
 * scheduler. The callbacks then update the attached view and write session state through
 * AuthManager. A view must be attached with attachView before any handler runs, and Retrofit must
 * be field-injected after construction because the constructor does not set it. After detachView,
 * callbacks that test for a null view return without touching the screen.
 */
package com.evtalor.android.presentation.screens.login;

import android.content.SharedPreferences;
import android.util.Log;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.manager.InternetConnectionManager;
import com.evtalor.android.data.models.EmailMobileVerificationResponse;
import com.evtalor.android.data.models.UpdateProfileResponse;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.models.login.OAuthResponse;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.data.source.remote.ApiService;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Observer;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LoginOptionPresenter implements LoginOptionContract.Presenter {

    public static final String TAG = LoginOptionPresenter.class.getSimpleName();

    private InternetConnectionManager internetConnectionManager;


    private AuthManager authManager;

    private AppRepository appRepository;

    private CompositeSubscription subscription = new CompositeSubscription();

    private Subscription internetStatusSubscription;
    /**
     * Network calls subscribe on this scheduler. Results are observed, and the view is updated, on
     * postExecutionScheduler.
     */
    private final Scheduler threadScheduler;
    private final Scheduler postExecutionScheduler;

    /**
     * attachView sets this and detachView clears it. Response callbacks test it for null because a
     * reply can arrive after the screen has detached.
     */
    private LoginOptionContract.View mView;
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    SharedPreferences mSharedPreferences;
    /**
     * Each network handler creates its ApiService from this on every call. It is null until field
     * injection runs.
     */
    @Inject
    Retrofit retrofit;

    @Inject
    public LoginOptionPresenter(InternetConnectionManager internetConnectionManager, AuthManager authManager,
                                AppRepository appRepository, @Named("Thread") Scheduler threadScheduler, @Named("PostExecution") Scheduler postExecutionScheduler) {
        this.threadScheduler = threadScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
        this.internetConnectionManager = internetConnectionManager;
        this.authManager = authManager;
        this.appRepository = appRepository;
    }


    @Override
    public void attachView(LoginOptionContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void handleCustomLogin() {

    }

    /**
     * Posts the social-login request map with the device ID. On success it stores the user and
     * picks the next screen from the stored life-stage data and mobile number. On failure it
     * routes to email-based login.
     */
    @Override
    public void handleSocialLogin(HashMap<String, Object> requestHashmap) {
        Log.i(TAG, "this is value of requestHashmap " + requestHashmap.toString());
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.oAuthLogin(requestHashmap, Utility.getDeviceId(NapsNibbleApp.getContext()))
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Subscriber<OAuthResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // With no view attached, nothing is updated, including the progress
                        // indicator.
                        if (mView == null)
                            return;

                        mView.enableProgress(false);
                        // Connection failures are detected only by the message text and report
                        // no-internet with code 0. Any other error just stops the progress
                        // indicator.
                        if (t.getMessage() != null && t.getMessage().contains("Failed to connect")) {
                            mView.noInternet(0);
                        }
                    }

                    @Override
                    public void onNext(OAuthResponse result) {
                        if (mView == null)
                            return;

                        // A successful login first leaves explore mode and stores the user, video
                        // URL and advisor, and only then chooses where to go.
                        if (result.success) {
                            authManager.setExploreMode(false);
                            authManager.setConfiguration(result.user, result.videoURL, result.advisor);
                            Log.i(TAG, "this is value of userResponse " + result.user.image);
                            PreQuestionData preQuestionData = new PreQuestionData();
                            // Life stage is checked in a fixed order. An expecting user with a due
                            // date counts as PREGNANT, and this wins over any child birth date
                            // checked in the next branch.
                            if (result.user != null && result.user.additionalInfo != null &&
                                    result.user.additionalInfo.expecting &&
                                    result.user.additionalInfo.dueDate != null) {
                                preQuestionData.lifeStage = "PREGNANT";
                                int[] data = Utility.parseISODate(result.user.additionalInfo.dueDate);
                                 // parseISODate gives year, month and day in that order. A null
                                 // result, or -1 in the first slot, stores nothing, but the user
                                 // still moves home.
                                 if (data!=null && data[0]!=-1) {
                                     preQuestionData.year = data[0];
                                     preQuestionData.month = data[1];
                                     preQuestionData.day = data[2];
                                     authManager.setPreQuestionData(preQuestionData);
                                 }
                                mView.moveToHome();
                            } else if (result.user != null && result.user.additionalInfo != null
                                    && result.user.additionalInfo.child!=null && result.user.additionalInfo.child.dob!=null){
                                preQuestionData.lifeStage = "PARENTING";
                                int[] data = Utility.parseISODate(result.user.additionalInfo.child.dob);
                                 if (data!=null && data[0]!=-1) {
                                     preQuestionData.year = data[0];
                                     preQuestionData.month = data[1];
                                     preQuestionData.day = data[2];
                                     authManager.setPreQuestionData(preQuestionData);
                                 }
                                mView.moveToHome();
                            } else {
                                // When no life stage is known, a user without a stored mobile
                                // number goes to mobile verification with no prefilled values. A
                                // user with a number goes home.
                                if (authManager.getMobile() == null) {
                                    mView.initMobileVerification(null, null);
                                } else {
                                    mView.moveToHome();
                                }
                            }
                        } else {
                            // A failure with a null or empty message leaves the screen where it
                            // is, apart from stopping progress below.
                            if (result.msg != null && !result.msg.isEmpty()) {
                                // A message that mentions a session opens the session dialog. It
                                // then still continues to email-based login with the same message,
                                // so both are shown.
                                if(result.msg.contains("session"))
                                    mView.openSessionManagmentDialog(result);
                                mView.moveToEmailBasedLogin(result.msg);
                                
                            }                            
                        }
                        // Runs after every branch, so progress stops whether the login succeeded
                        // or failed.
                        mView.enableProgress(false);
                    }
                });


    }

    /**
     * Sends the profile fields with the device ID and both stored tokens. Progress starts only
     * when a view is attached and stops on either reply.
     */
    void saveProfile(HashMap<String, Object> stringObjectHashMap) {
        if (mView == null) return;
        mView.enableProgress(true);
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.updateProfile(stringObjectHashMap, Utility.getDeviceId(NapsNibbleApp.getContext()),
                authManager.getToken1(),
                authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler).subscribe(new Observer<UpdateProfileResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable t) {
                if (mView == null)
                    return;
                mView.enableProgress(false);
                // Every failure, network or server, shows the same generic message.
                mView.showSnackMessage("Something went wrong");
            }

            @Override
            public void onNext(UpdateProfileResponse updateProfileResponse) {
                if (mView == null)
                    return;
                mView.enableProgress(false);
                if (updateProfileResponse.success) {

                } else {

                }
            }
        });
    }

    @Override
    public void handleExploreApp() {
        // Marks the session as explore mode before moving home. handleSocialLogin clears this flag
        // again on a successful login.
        authManager.setExploreMode(true);
        mView.moveToHome();
    }

    @Override
    public void handleMobileVerification(String mobile, String countryCode, boolean isVerified) {
        if (mView == null) return;
        // An unverified number is never sent. The user goes straight home and no progress is
        // shown.
        if (!isVerified) {
            mView.moveToHome();
            return;
        }
        mView.enableProgress(true);
        // The body carries the number, its country code and the verified flag, which is always
        // true at this point.
        HashMap<String, Object> oMap = new HashMap<>();
        oMap.put("phoneNumber", mobile);
        oMap.put("countryCode", countryCode);
        oMap.put("numberVerified", isVerified);

        ApiService apiService = retrofit.create(ApiService.class);
        apiService.verifyEmailOrPhone(oMap, Utility.getDeviceId(NapsNibbleApp.getContext()),
                authManager.getToken1(),
                authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler).subscribe(new Subscriber<EmailMobileVerificationResponse>() {
            @Override
            public void onCompleted() {
                // Progress is stopped here as well as in onNext, so a stream that completes
                // without a value also clears it.
                if (mView == null) return;
                mView.enableProgress(false);
            }

            @Override
            public void onError(Throwable t) {
                if (mView == null) return;
                mView.enableProgress(false);
                if (t.getMessage() != null && t.getMessage().contains("Failed to connect")) {
                    // Connection failures report no-internet with code 500 here, unlike the 0 used
                    // by social login.
                    mView.noInternet(500);
                } else {
                    mView.showSnackMessage("Something went wrong");
                }
            }

            @Override
            public void onNext(EmailMobileVerificationResponse response) {
                if (mView == null) return;
                mView.enableProgress(false);
                if (response.success) {
                    // On success the returned user replaces the stored configuration, with no
                    // video URL and the advisor flag set to false.
                    authManager.setConfiguration(response.user, null, false);
                    mView.moveToHome();
                } else {
                    mView.showSnackMessage(response.msg);
                }
            }
        });
    }
}
