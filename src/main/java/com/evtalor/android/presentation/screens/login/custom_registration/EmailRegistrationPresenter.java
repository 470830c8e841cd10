/*
 * Drives an email sign-up screen: it checks the form, registers the user through the API, and then
 * chains an optional profile update and email or phone verification, reporting progress and errors
 * to an attached view. Every network call runs on the injected thread scheduler and delivers
 * results on the post-execution scheduler. Each non-empty callback first returns if the view has
 * been detached. A successful registration usually leads to initMobileVerification, either
 * directly or after saveProfile, using pre-question data captured from explore mode.
 * handleEmailVerified and handleMobileVerification then post verification state and move the view
 * to the pre-question step.
 */
package com.evtalor.android.presentation.screens.login.custom_registration;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.EmailMobileVerificationResponse;
import com.evtalor.android.data.models.UpdateProfileResponse;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.models.login.OAuthResponse;
import com.evtalor.android.data.source.remote.ApiService;
import com.evtalor.android.presentation.screens.FirebaseAuthVerification.CreateAccountWithFirebaseService;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Observer;
import rx.Scheduler;
import rx.Subscriber;

public class EmailRegistrationPresenter implements EmailRegistrationContract.Presentation {

    /**
     * Null between detachView and attachView, so every callback that touches the view checks it
     * first.
     */
    EmailRegistrationContract.View mView;

    /**
     * Used with subscribeOn for all API calls; postExecutionScheduler is used with observeOn so
     * view updates arrive on that scheduler.
     */
    private final Scheduler threadScheduler;
    private final Scheduler postExecutionScheduler;

    /**
     * Set by field injection after the constructor runs, so it cannot be used inside the
     * constructor; each request creates an ApiService from it.
     */
    @Inject
    Retrofit retrofit;
    private AuthManager authManager;
    /**
     * email holds the address from the last sign-up whose passwords matched, and the registration
     * callback passes it to the Firebase account service.
     */
    String email, fName, lName, passcode,promoCode,verifyPasscode;
    /**
     * vaccineTrackerId and pd are filled only if explore mode was on when registration succeeded;
     * saveProfile reads both, and a null pd means no profile update is sent.
     */
    String vaccineTrackerId;
    PreQuestionData pd = null;
    boolean registrationErrorRaised = false;
    @Inject
    public EmailRegistrationPresenter(AuthManager authManager,@Named("Thread") Scheduler threadScheduler, @Named("PostExecution") Scheduler postExecutionScheduler) {
        this.threadScheduler = threadScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
        this.authManager = authManager;
    }

    @Override
    public void attachView(EmailRegistrationContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    @Override
    public void handleSignupClicked(String fName, String lName, String email, String passcode, String verifyPasscode, String promoCode) {
        // Every field except promoCode must be non-empty; promoCode may be empty or null and is
        // sent as is.
        if(TextUtils.isEmpty(fName) || TextUtils.isEmpty(lName) || TextUtils.isEmpty(email) || TextUtils.isEmpty(passcode) || TextUtils.isEmpty(verifyPasscode))
        {
            mView.showErrorMessage("Make sure you fill all the details");
        }
        else {
            // An exact, case-sensitive match; the empty check above guarantees passcode is not
            // null here.
            if(passcode.equals(verifyPasscode)){
                this.email = email;
                mView.enableSaveButton(false);
                mView.enableProgress(true);

                // Along with the credentials, the request carries the Firebase instance token, the
                // platform "android", the promo code and the device ID.
                retrofit.create(ApiService.class).customUserRegistration(email, passcode, fName, lName, FirebaseInstanceId.getInstance().getToken(),"android",promoCode, Utility.getDeviceId(NapsNibbleApp.getContext()))
                        .subscribeOn(threadScheduler).observeOn(postExecutionScheduler).subscribe(new Subscriber<OAuthResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mView == null)
                            return;

                        mView.enableProgress(false);

                        // Connection failures are recognised only by the exception text; any other
                        // error shows its raw message.
                        if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                            mView.noInternet(0);
                        } else {

                            mView.showErrorMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(OAuthResponse oAuthResponse) {
                        if(mView == null)
                            return;

                        // The explore-mode answers are read before explore mode is switched off
                        // and the configuration is replaced, so saveProfile sees the values
                        // gathered while exploring.
                        if(oAuthResponse.success){
                            if(authManager.isExploreMode())
                            {
                                pd = authManager.getPreQuestionData();
                                vaccineTrackerId = authManager.getVaccineTrackerId();
                            }


                            authManager.setExploreMode(false);
                            authManager.setConfiguration(oAuthResponse.user,oAuthResponse.videoURL,oAuthResponse.advisor);
                            // Starts CreateAccountWithFirebaseService with the registered email as
                            // the "email" extra.
                            NapsNibbleApp.getContext().startService(new Intent(NapsNibbleApp.getContext(), CreateAccountWithFirebaseService.class).putExtra("email", email));

                            // With no life stage, there is nothing to send to the profile, so the
                            // flow goes straight to mobile verification.
                            if(pd==null || pd.lifeStage==null || pd.lifeStage.isEmpty())
                            {
                                mView.initMobileVerification(null, null);
                                mView.enableProgress(false);
                            }
                            else
                                saveProfile();
                        }
                        else{
                            mView.showErrorMessage(oAuthResponse.msg);
                        }
                    }
                });

            }
            else{
                mView.showErrorMessage("Password didn't match");
            }

        }
    }

    /**
     * Precondition: pd and pd.lifeStage are non-null, which handleSignupClicked checks before
     * calling this.
     */
    void saveProfile() {

        if(mView == null)
            return;

        HashMap<String, Object> body = new HashMap<>();
        Log.i("VaccineList " , "this is value of lifestage "+pd.lifeStage );
        // Joined without zero padding, so year 2020, month 3, day 7 gives "2020-3-7".
        String date = pd.year +"-"+pd.month+"-"+ pd.day;
        // "PARENTING" in any letter case sends the date as childDOB with expecting false; any
        // other life stage sends it as dueDate with expecting true.
        if (pd.lifeStage.equalsIgnoreCase("PARENTING")) {
            body.put("childDOB", date);
            body.put("expecting", false);
        } else {
            body.put("dueDate", date);
            body.put("expecting", true);
        }
        if(vaccineTrackerId!=null)
            body.put("vaccinationTrackerId",vaccineTrackerId);

        // The request is authorised with both AuthManager tokens plus the device ID.
        retrofit.create(ApiService.class).updateProfile(body, Utility.getDeviceId(NapsNibbleApp.getContext()),authManager.getToken1(),authManager.getToken2())
                .subscribeOn(threadScheduler).observeOn(postExecutionScheduler).subscribe(new Observer<UpdateProfileResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if(mView == null)
                    return;

                mView.enableProgress(false);

                // After a connection failure the flow stops here; any other error still moves on
                // to mobile verification.
                if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                    mView.noInternet(0);
                } else {
                    mView.showErrorMessage(e.getMessage());
                    mView.initMobileVerification(null, null);
                }
            }

            @Override
            public void onNext(UpdateProfileResponse updateProfileResponse) {
                if(mView == null)
                    return;

                mView.enableProgress(false);
                if (updateProfileResponse.success) {
                    // Stores the returned user with no video URL and the advisor flag false.
                    authManager.setConfiguration(updateProfileResponse.user,null,false);
                    // A new local PreQuestionData, separate from the field, is rebuilt from the
                    // profile the server returned.
                    PreQuestionData pd = new PreQuestionData();
                    if (updateProfileResponse.user != null && updateProfileResponse.user.additionalInfo != null && updateProfileResponse.user.additionalInfo.expecting) {
                        pd.lifeStage = "PREGNANT";
                        if(updateProfileResponse.user.additionalInfo.dueDate!=null) {
                            int date[] = Utility.parseISODate(updateProfileResponse.user.additionalInfo.dueDate);
                            // The first element is -1 when the date could not be parsed; in that
                            // case no pre-question data is stored.
                            if(date[0]!=-1) {
                                pd.year = date[0];
                                pd.month = date[1];
                                pd.day = date[2];
                                authManager.setPreQuestionData(pd);
                            }
                        }

                    } else {
                        // The parenting stage is chosen only when the response includes a child
                        // with a date of birth; otherwise nothing is stored.
                        if(updateProfileResponse.user != null && updateProfileResponse.user.additionalInfo != null && updateProfileResponse.user.additionalInfo.child != null && updateProfileResponse.user.additionalInfo.child.dob != null) {
                            pd.lifeStage = "PARENTING";
                        int date[] = Utility.parseISODate(updateProfileResponse.user.additionalInfo.child.dob) ;
                        if(date[0]!=-1){
                            pd.year = date[0];
                            pd.month = date[1];
                            pd.day = date[2];
                            authManager.setPreQuestionData(pd);
                        }
                        }
                    }
                    mView.initMobileVerification(null, null);
                    mView.enableProgress(false);


                } else {
                    // Even when the update fails, the user still goes on to mobile verification.
                    mView.showErrorMessage("Something went wrong");
                    mView.initMobileVerification(null, null);
                }
            }
        });

    }

    @Override
    public void handleEmailVerified(String email,boolean verified) {
        if(mView==null)
            return;

        // An unverified email skips the request and goes straight to the pre-question step.
        if(verified) {
            mView.enableProgress(true);
            HashMap<String, Object> body = new HashMap<>();
            body.put("email", email);
            body.put("emailVerified", verified);

            retrofit.create(ApiService.class).verifyEmailOrPhone(body, Utility.getDeviceId(NapsNibbleApp.getContext()),authManager.getToken1(),authManager.getToken2()).subscribeOn(threadScheduler)
                    .observeOn(postExecutionScheduler).subscribe(new Subscriber<EmailMobileVerificationResponse>() {
                @Override
                public void onCompleted() {
                    if (mView == null)
                        return;

                    // Progress is also hidden in onNext; onCompleted hides it again after the
                    // response has been handled.
                    mView.enableProgress(false);

                }

                @Override
                public void onError(Throwable e) {
                    if (mView == null)
                        return;
                    mView.enableProgress(false);

                    if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                        mView.noInternet(0);
                    } else {

                        mView.showErrorMessage("something went wrong");
                    }

                }

                @Override
                public void onNext(EmailMobileVerificationResponse emailVerificationResponse) {
                    if (mView == null)
                        return;
                    mView.enableProgress(false);
                    // The returned user is stored whether or not success is set, and both outcomes
                    // move to the pre-question step.
                    authManager.setConfiguration(emailVerificationResponse.user,null,false);
                    if (emailVerificationResponse.success) {
                        mView.moveToPreQuestion();

                    } else {
                        mView.moveToPreQuestion();
                        mView.showErrorMessage(emailVerificationResponse.msg);
                    }

                }
            });
        }
        else{
            mView.moveToPreQuestion();
        }
    }

    @Override
    public void handleMobileVerification(String phone, String cc, boolean verified) {
        if(mView==null)
            return;

        // An unverified phone skips the request and moves on.
        if(!verified)
        {
            mView.moveToPreQuestion();
        }
        else {
            mView.enableProgress(true);
            HashMap<String, Object> body = new HashMap<>();
            body.put("phoneNumber", phone);
            body.put("countryCode", cc);
            body.put("numberVerified", verified);

            retrofit.create(ApiService.class).verifyEmailOrPhone(body, Utility.getDeviceId(NapsNibbleApp.getContext()),authManager.getToken1(),authManager.getToken2()).subscribeOn(threadScheduler)
                    .observeOn(postExecutionScheduler).subscribe(new Subscriber<EmailMobileVerificationResponse>() {
                @Override
                public void onCompleted() {
                    if (mView == null)
                        return;

                    mView.enableProgress(false);


                }

                @Override
                public void onError(Throwable e) {
                    if (mView == null)
                        return;
                    mView.enableProgress(false);

                    if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                        // Passes 500 here, where the other connection-failure paths pass 0.
                        mView.noInternet(500);
                    } else {

                        mView.showErrorMessage("Something went wrong");
                    }

                }

                @Override
                public void onNext(EmailMobileVerificationResponse emailVerificationResponse) {
                    if (mView == null)
                        return;
                    mView.enableProgress(false);
                    // Unlike email verification, the user is stored and the screen advanced only
                    // on success; on failure the view stays and shows the message.
                    if (emailVerificationResponse.success) {
                        authManager.setConfiguration(emailVerificationResponse.user,null,false);
                        mView.moveToPreQuestion();

                    } else {
                        mView.showErrorMessage(emailVerificationResponse.msg);
                    }
                }
            });
        }
    }


}
