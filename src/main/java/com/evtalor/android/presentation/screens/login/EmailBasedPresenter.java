/*
 * Drives the email/password and OAuth sign-in screen: each handler shows progress, builds an
 * ApiService from the injected Retrofit, runs the call on threadScheduler and delivers the result
 * on postExecutionScheduler. A successful login resets AuthManager and the repository, stores the
 * returned user, and derives a PreQuestionData from the profile: PREGNANT from a due date,
 * PARENTING from a child's birth date. On the OAuth path, answers captured in explore mode are
 * kept in pd and vaccineTrackerId and pushed by saveProfile, and a missing mobile number sends the
 * view to mobile verification, which handleMobileVerification completes. handleLogin and
 * handleOAuthLogin call the view before their request, so attachView and the Retrofit member
 * injection must come first; the callbacks re-check mView because detachView may have run
 * meanwhile.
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

public class EmailBasedPresenter implements EmailBasedContract.Presenter {
    private final static String TAG = EmailBasedPresenter.class.getSimpleName();
    private final AppRepository appRepository;
    /**
     * Filled by field injection after the constructor runs, not passed to the constructor.
     */
    @Inject
    SharedPreferences mSharedPreferences;
    /**
     * Set by attachView and cleared by detachView. Each callback that touches the UI returns early
     * when it is null, since a response can arrive after the screen has detached.
     */
    private EmailBasedContract.View mView;
    /**
     * threadScheduler runs the network subscription. postExecutionScheduler receives onNext,
     * onError and onCompleted, so every view call made from a callback happens on it.
     */
    private Scheduler threadScheduler, postExecutionScheduler;
    private InternetConnectionManager internetConnectionManager;
    private Subscription internetStatusSubscription;
    private AuthManager authManager;
    private boolean callingSaveProfileFromOauthLogin;
    /**
     * Field-injected after construction. Every handler and saveProfile create an ApiService from
     * it on each call, so it must be set before any of them runs.
     */
    @Inject
    Retrofit retrofit;
    /**
     * Holds the explore-mode answers, copied out of authManager before its clear() runs.
     * saveProfile reads lifeStage, year, month and day from it, so it needs a non-null value with
     * a lifeStage; handleOAuthLogin checks this before calling it.
     */
    PreQuestionData pd = null;
    /**
     * Tracker id captured alongside pd. When it is non-null, saveProfile sends it as
     * vaccinationTrackerId.
     */
    String vaccineTrackerId;
    private CompositeSubscription subscription = new CompositeSubscription();
    boolean loginErrorRaised = false;
    String emailPhone = "", passcode = "";

    /**
     * Stores the collaborators only. mSharedPreferences and retrofit stay null until member
     * injection, which EmailBasedPresenter_Factory.provideInstance performs right after calling
     * this constructor.
     */
    @Inject
    public EmailBasedPresenter(InternetConnectionManager internetConnectionManager,
                               AppRepository appRepository,
                               AuthManager authManager,
                               @Named("Thread") Scheduler threadScheduler,
                               @Named("PostExecution") Scheduler postExecutionScheduler) {
        this.threadScheduler = threadScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
        this.internetConnectionManager = internetConnectionManager;
        this.authManager = authManager;
        this.appRepository = appRepository;
    }

    @Override
    public void attachView(EmailBasedContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void handleLogin(HashMap<String, Object> loginData) {
        Log.i(TAG, "this is value of pass data NormalLogin data " + loginData.get("email") + " " + loginData.get("email") + " "
                + loginData.get("deviceToken") + " " + loginData.get("deviceOS") + " " + Utility.getDeviceId(NapsNibbleApp.getContext()))
        ;
        mView.enableSaveButton(false);
        mView.enableProgress(true);

        retrofit.create(ApiService.class)
                .customLogin(loginData, Utility.getDeviceId(NapsNibbleApp.getContext()))
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Observer<OAuthResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;

                        mView.enableProgress(false);
                        // Only errors whose message contains the text Failed to connect count as
                        // offline. A null message or any other error shows the generic snackbar.
                        if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                            mView.noInternet(0);
                        } else {
                            mView.showSnackMessage("Something went wrong");
                        }

                    }

                    @Override
                    public void onNext(OAuthResponse loginResponse) {
                        if (mView == null) return;
                        // Captured on every response, success or not, and before
                        // authManager.clear() below. handleLogin itself never calls saveProfile.
                        if (authManager.isExploreMode()) {
                            pd = authManager.getPreQuestionData();
                            vaccineTrackerId = authManager.getVaccineTrackerId();
                        }

                        if (loginResponse.success) {

                            // Reset order: auth state is cleared, the repository runs
                            // clearOnLogout and explore mode is switched off. Only then does
                            // setConfiguration store the new user, video URL and advisor flag.
                            authManager.clear();
                            appRepository.clearOnLogout();
                            authManager.setExploreMode(false);
                            authManager.setConfiguration(loginResponse.user, loginResponse.videoURL, loginResponse.advisor);
                            PreQuestionData preQuestionData = new PreQuestionData();
                            // First pass: expecting takes priority over a child record. An
                            // expecting user with no due date still gets lifeStage PREGNANT, but
                            // no date is set and nothing is stored. parseISODate yields {year,
                            // month, day}; a null array or -1 in the first slot skips storing.
                            if (loginResponse.user != null && loginResponse.user.additionalInfo != null) {
                                if (loginResponse.user.additionalInfo.expecting) {

                                    preQuestionData.lifeStage = "PREGNANT";
                                    if (loginResponse.user.additionalInfo.dueDate != null) {
                                        int[] dateInfo = Utility.parseISODate(loginResponse.user.additionalInfo.dueDate);
                                        if (dateInfo != null && dateInfo[0] != -1) {
                                            preQuestionData.year = dateInfo[0];
                                            preQuestionData.month = dateInfo[1];
                                            preQuestionData.day = dateInfo[2];
                                            authManager.setPreQuestionData(preQuestionData);
                                        }
                                    }
                                } else if (loginResponse.user.additionalInfo.child != null) {
                                    if (loginResponse.user.additionalInfo.child.dob != null) {
                                        preQuestionData.lifeStage = "PARENTING";
                                        int[] dateInfo = Utility.parseISODate(loginResponse.user.additionalInfo.child.dob);
                                        if (dateInfo != null && dateInfo[0] != -1) {
                                            preQuestionData.year = dateInfo[0];
                                            preQuestionData.month = dateInfo[1];
                                            preQuestionData.day = dateInfo[2];
                                            authManager.setPreQuestionData(preQuestionData);
                                        }
                                    }
                                }

                            }

                            // Second pass over the same preQuestionData, which also picks the
                            // navigation branch. An expecting user with no due date but with a
                            // child birth date lands in the PARENTING branch here, although the
                            // first pass skipped that user. Every branch ends in moveToHomeScreen.
                            if (loginResponse.user != null && loginResponse.user.additionalInfo != null
                                    && loginResponse.user.additionalInfo.expecting
                                    && loginResponse.user.additionalInfo.dueDate != null) {
                                preQuestionData.lifeStage = "PREGNANT";
                                int[] dateInfo = Utility.parseISODate(loginResponse.user.additionalInfo.dueDate);
                                if (dateInfo != null && dateInfo[0] != -1) {
                                    preQuestionData.year = dateInfo[0];
                                    preQuestionData.month = dateInfo[1];
                                    preQuestionData.day = dateInfo[2];
                                    authManager.setPreQuestionData(preQuestionData);
                                }
                                mView.moveToHomeScreen();
                            } else if (loginResponse.user != null && loginResponse.user.additionalInfo != null
                                    && loginResponse.user.additionalInfo.child != null
                                    && loginResponse.user.additionalInfo.child.dob != null) {
                                preQuestionData.lifeStage = "PARENTING";
                                int[] dateInfo = Utility.parseISODate(loginResponse.user.additionalInfo.child.dob);
                                if (dateInfo != null && dateInfo[0] != -1) {
                                    preQuestionData.year = dateInfo[0];
                                    preQuestionData.month = dateInfo[1];
                                    preQuestionData.day = dateInfo[2];
                                    authManager.setPreQuestionData(preQuestionData);
                                }
                                mView.moveToHomeScreen();
                            } else {
                                mView.moveToHomeScreen();
                            }

                        } else {
                            // Requires a non-null msg on failure. google and facebook are
                            // whole-word matches that ignore case. please register and sessions
                            // are substring matches on the lower-cased text, tested in that order;
                            // anything else is shown verbatim.
                            mView.enableProgress(false);

                            if (loginResponse.msg.equalsIgnoreCase("google")) {
                                mView.showLoginOption("google");
                                mView.showSnackMessage("You are already login using google, continue using google");
                            } else if (loginResponse.msg.equalsIgnoreCase("facebook")) {
                                mView.showLoginOption("facebook");
                                mView.showSnackMessage("You are already login using facebook, continue using facebook");
                            } else if (loginResponse.msg.toLowerCase().contains("please register")) {
                                mView.showSnackMessage("Email Id not found. Please register");
                            } else if (loginResponse.msg.toLowerCase().contains("sessions")) {
                                mView.showSnackMessage("You have reached the limit for your active sessions. Kindly logout from another device before proceeding on this one.");
                                mView.openSessionManagmentDialog(loginResponse);
                            } else
                                mView.showSnackMessage(loginResponse.msg);

                        }
                    }

                    @Override
                    public void onCompleted() {
                        // completed
                    }
                });
    }


    /**
     * Pushes the explore-mode answers in pd and vaccineTrackerId to updateProfile, then stores the
     * returned user and lifeStage and navigates. isOAuthLogin decides whether a missing mobile
     * number diverts the view to verification. Requires an attached view and a non-null pd whose
     * lifeStage is set.
     */
    void saveProfile(boolean isOAuthLogin) {
        if (mView == null) return;
        HashMap<String, Object> updateBody = new HashMap();
        Log.i("VaccineList ", "this is value of lifestage " + pd.lifeStage);
        // The three ints are joined without zero padding, so month 5 and day 7 give a string
        // ending in -5-7.
        String date = pd.year + "-" + pd.month + "-" + pd.day;
        // Any lifeStage other than PARENTING, compared ignoring case, is sent as a due date with
        // expecting true.
        if (pd.lifeStage.equalsIgnoreCase("PARENTING")) {
            updateBody.put("childDOB", date);
            updateBody.put("expecting", false);
        } else {
            updateBody.put("dueDate", date);
            updateBody.put("expecting", true);
        }

        if (vaccineTrackerId != null) {
            updateBody.put("vaccinationTrackerId", vaccineTrackerId);
        }
        Log.i(TAG, "this is value of device id " + Utility.getDeviceId(NapsNibbleApp.getContext()));

        // Reads token1 and token2 from authManager at call time. The only caller runs this after
        // setConfiguration has stored the OAuth user.
        retrofit.create(ApiService.class)
                .updateProfile(updateBody, Utility.getDeviceId(NapsNibbleApp.getContext()), authManager.getToken1(), authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Observer<UpdateProfileResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;

                        mView.enableProgress(false);
                        // Only connection failures reach the view. Any other error just hides
                        // progress, and no navigation follows.
                        if (e.getMessage() != null && e.getMessage().contains("Failed to connect"))
                            mView.noInternet(0);
                    }

                    @Override
                    public void onNext(UpdateProfileResponse updateProfileResponse) {
                        if (mView == null) return;

                        mView.enableProgress(false);
                        // A failed update hides progress and does nothing else. On success, the
                        // returned user is stored via setConfiguration with a null video URL and
                        // advisor false, and lifeStage is re-derived from it the same way as after
                        // login.
                        if (updateProfileResponse.success) {
                            authManager.setConfiguration(updateProfileResponse.user, null, false);
                            PreQuestionData preQuestionData = new PreQuestionData();
                            if (updateProfileResponse.user != null && updateProfileResponse.user.additionalInfo != null
                                    && updateProfileResponse.user.additionalInfo.expecting) {

                                preQuestionData.lifeStage = "PREGNANT";
                                if (updateProfileResponse.user.additionalInfo.dueDate != null) {
                                    int[] dateInfo = Utility.parseISODate(updateProfileResponse.user.additionalInfo.dueDate);
                                    if (dateInfo[0] != -1) {
                                        preQuestionData.year = dateInfo[0];
                                        preQuestionData.month = dateInfo[1];
                                        preQuestionData.day = dateInfo[2];
                                        authManager.setPreQuestionData(preQuestionData);
                                    }
                                }
                            } else {
                                if (updateProfileResponse.user.additionalInfo.child != null && updateProfileResponse.user.additionalInfo.child.dob != null) {
                                    preQuestionData.lifeStage = "PARENTING";
                                int[] dateInfo = Utility.parseISODate(updateProfileResponse.user.additionalInfo.child.dob);
                                if (dateInfo[0] != -1) {
                                    preQuestionData.year = dateInfo[0];
                                    preQuestionData.month = dateInfo[1];
                                    preQuestionData.day = dateInfo[2];
                                    authManager.setPreQuestionData(preQuestionData);
                                }
                                }
                            }

                            // The else pairs with the outer if, because the inner if already has
                            // its own else. OAuth callers go home only when a mobile number is
                            // stored and otherwise go to mobile verification; other callers go
                            // straight home.
                            if (isOAuthLogin)
                                if (authManager.getMobile() != null) {
                                    appRepository.invalidateHomeResponse();
                                    mView.moveToHomeScreen();
                                } else {
                                    mView.initMobileVerification(null, null);
                                }
                            else
                                mView.moveToHomeScreen();
                        }

                    }

                    @Override
                    public void onCompleted() {
                        // completed
                    }
                });

    }

    @Override
    public void handleOAuthLogin(HashMap<String, Object> loginData) {
        Log.i(TAG, "this is value of pass data oauthLogin data " + loginData.toString() + " " + Utility.getDeviceId(NapsNibbleApp.getContext()));
        mView.enableProgress(true);
        retrofit.create(ApiService.class)
                .oAuthLogin(loginData, Utility.getDeviceId(NapsNibbleApp.getContext()))
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Subscriber<OAuthResponse>() {
                    @Override
                    public void onCompleted() {
                        // completed
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;

                        mView.enableProgress(false);
                        if (e.getMessage() != null && e.getMessage().contains("Failed to connect"))
                            mView.noInternet(0);
                    }

                    @Override
                    public void onNext(OAuthResponse loginResponse) {
                        if (mView == null) return;

                        if (loginResponse.success) {

                            if (authManager.isExploreMode()) {
                                pd = authManager.getPreQuestionData();
                                vaccineTrackerId = authManager.getVaccineTrackerId();
                            }

                            authManager.clear();
                            appRepository.clearOnLogout();
                            authManager.setExploreMode(false);
                            authManager.setConfiguration(loginResponse.user, loginResponse.videoURL, loginResponse.advisor);
                            Log.i(TAG, "this is value of userResponse " + loginResponse.user.image);
                            PreQuestionData preQuestionData = new PreQuestionData();

                            // Same lifeStage derivation as in handleLogin, except that lifeStage
                            // is assigned only when the date string is present.
                            if (loginResponse.user != null && loginResponse.user.additionalInfo != null) {
                                if (loginResponse.user.additionalInfo.expecting) {
                                    if (loginResponse.user.additionalInfo.dueDate != null) {
                                        preQuestionData.lifeStage = "PREGNANT";
                                        int[] dateInfo = Utility.parseISODate(loginResponse.user.additionalInfo.dueDate);
                                        if (dateInfo != null && dateInfo[0] != -1) {
                                            preQuestionData.year = dateInfo[0];
                                            preQuestionData.month = dateInfo[1];
                                            preQuestionData.day = dateInfo[2];
                                            authManager.setPreQuestionData(preQuestionData);
                                        }
                                    }
                                } else if (loginResponse.user.additionalInfo.child != null) {
                                    if (loginResponse.user.additionalInfo.child.dob != null) {
                                        preQuestionData.lifeStage = "PARENTING";
                                        int[] dateInfo = Utility.parseISODate(loginResponse.user.additionalInfo.child.dob);
                                        if (dateInfo != null && dateInfo[0] != -1) {
                                            preQuestionData.year = dateInfo[0];
                                            preQuestionData.month = dateInfo[1];
                                            preQuestionData.day = dateInfo[2];
                                            authManager.setPreQuestionData(preQuestionData);
                                        }
                                    }

                                }
                            }
                            // No due date and no child birth date on the account: push the explore-mode answers
                            if (loginResponse.user != null && (loginResponse.user.additionalInfo == null
                                    || ((loginResponse.user.additionalInfo.child == null || loginResponse.user.additionalInfo.child.dob == null)
                                    && loginResponse.user.additionalInfo.dueDate == null))) {
                                // With explore answers present, saveProfile takes over progress
                                // and navigation. Without them, progress is hidden here and the
                                // stored mobile number decides between home, after
                                // invalidateHomeResponse, and mobile verification. For example,
                                // additionalInfo with a child whose dob is null and a null dueDate
                                // qualifies for this branch.
                                if (pd != null && pd.lifeStage != null && !pd.lifeStage.isEmpty())
                                    saveProfile(true);
                                else {
                                    mView.enableProgress(false);
                                    if (authManager.getMobile() != null) {
                                        appRepository.invalidateHomeResponse();
                                        mView.moveToHomeScreen();
                                    } else
                                        mView.initMobileVerification(null, null);
                                }
                            } else {
                                if (authManager.getMobile() != null) {
                                    appRepository.invalidateHomeResponse();
                                    // This local pd shadows the field. It reads the lifeStage just
                                    // stored from the server profile, not the explore-mode copy,
                                    // and a non-empty lifeStage triggers
                                    // restartVaccineTrackerActivity before moving home.
                                    PreQuestionData pd = authManager.getPreQuestionData();
                                    if (pd != null && pd.lifeStage != null && !pd.lifeStage.isEmpty()) {
                                        mView.restartVaccineTrackerActivity();
                                        mView.moveToHomeScreen();
                                    } else
                                        mView.moveToHomeScreen();
                                } else {
                                    // Without a stored mobile number, the tracker activity is
                                    // restarted unconditionally and the view moves to mobile
                                    // verification.
                                    mView.restartVaccineTrackerActivity();
                                    mView.initMobileVerification(null, null);
                                }
                            }
                        } else {
                            // Matches are exact and ignore case. Any other failure message is
                            // shown as sent, or a generic text when empty.
                            mView.enableProgress(false);
                            if (loginResponse.msg != null && !loginResponse.msg.isEmpty() && loginResponse.msg.equalsIgnoreCase("password"))
                                mView.showSnackMessage("It appears you have previously registered using a password. Kindly re-login");
                            else if (loginResponse.msg != null && !loginResponse.msg.isEmpty() && loginResponse.msg.equalsIgnoreCase("sessions"))
                                mView.openSessionManagmentDialog(loginResponse);
                            else
                                mView.showSnackMessage(loginResponse.msg != null && !loginResponse.msg.isEmpty() ? loginResponse.msg : "Something went wrong");
                        }
                    }
                });
    }


    @Override
    public void handleMobileVerification(String phoneNumber, String countryCode, boolean numberVerified) {
        if (mView == null) return;
        if (!numberVerified) {
            mView.moveToHomeScreen();
            return;
        }
        mView.enableProgress(true);

        HashMap<String, Object> verificationBody = new HashMap<>();
        verificationBody.put("phoneNumber", phoneNumber);
        verificationBody.put("countryCode", countryCode);
        verificationBody.put("numberVerified", numberVerified);

        retrofit.create(ApiService.class).verifyEmailOrPhone(verificationBody, Utility.getDeviceId(NapsNibbleApp.getContext()), authManager.getToken1(), authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Subscriber<EmailMobileVerificationResponse>() {
                    // Progress is hidden both here and in onNext, so it ends up off whichever
                    // callback arrives last.
                    @Override
                    public void onCompleted() {
                        if (mView == null) return;

                        mView.enableProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;

                        mView.enableProgress(false);
                        // Offline errors pass 500 to noInternet here, whereas the login handlers
                        // pass 0.
                        if (e.getMessage() != null && e.getMessage().contains("Failed to connect"))
                            mView.noInternet(500);
                        else mView.showSnackMessage("Something went wrong");
                    }

                    @Override
                    public void onNext(EmailMobileVerificationResponse emailMobileVerificationResponse) {
                        if (mView != null) {
                            mView.enableProgress(false);
                            if (emailMobileVerificationResponse.success) {
                                authManager.setConfiguration(emailMobileVerificationResponse.user, null, false);
                                mView.moveToHomeScreen();
                            } else {
                                // On failure, the server's msg is shown as it arrives, with no
                                // fallback text.
                                mView.showSnackMessage(emailMobileVerificationResponse.msg);

                            }
                        }

                    }
                });
    }


}
