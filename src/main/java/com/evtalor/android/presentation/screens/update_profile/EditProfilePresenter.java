/*
 * Saves edits to the signed-in user's profile. The view hands a map of edited fields to
 * handleUpdate; when it holds a phone number and country code that differ from those stored in
 * AuthManager, the view is asked to verify the number and the map is kept so
 * handleMobileVerification can resubmit it. saveProfile sends a map to the update API on the
 * "Thread" scheduler, receives the result on the "PostExecution" scheduler, then refreshes the
 * stored user and the pregnancy or parenting date. Every result callback checks mView first, so
 * results that arrive after detachView are dropped. attachView fills the form from the values
 * AuthManager holds.
 */
package com.evtalor.android.presentation.screens.update_profile;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.EmailMobileVerificationResponse;
import com.evtalor.android.data.models.UpdateProfileResponse;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.source.remote.ApiService;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Observer;
import rx.Scheduler;
import rx.Subscriber;

public class EditProfilePresenter implements EditProfileContract.Presenter {

    /**
     * Results are received on this scheduler; every view call happens in these callbacks.
     */
    private final Scheduler postExecutionScheduler;
    /**
     * The network request is subscribed on this scheduler.
     */
    private final Scheduler threadScheduler;
    @Inject
    Retrofit retrofit;
    EditProfileContract.View mView;
    /**
     * The map last passed to handleUpdate; null until the first call.
     */
    private HashMap<String, Object> mEditProfileRequestMap;
    private AuthManager authManager;

    @Inject
    public EditProfilePresenter(AuthManager authManager, @Named("Thread") Scheduler threadScheduler, @Named("PostExecution") Scheduler postExecutionScheduler) {
        this.threadScheduler = threadScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
        this.authManager = authManager;
    }

    @Override
    public void handleUpdate(HashMap<String, Object> updateProfileMap) {
        // Kept so the same map can be resubmitted once verification succeeds.
        this.mEditProfileRequestMap = updateProfileMap;
        // Both keys are needed for the check; a map holding only one of them is saved at once
        // without verification.
        if (updateProfileMap.containsKey("phoneNumber")
                && updateProfileMap.containsKey("countryCode")
                ) {
            String phoneNumber = authManager.getMobile();
            String storedCountryCode = authManager.getCountryCode();
            Object newCountryCode = updateProfileMap.get("countryCode");
            // A changed phone number or country code has to be verified before the profile is saved
            if ((phoneNumber == null ||
                    !phoneNumber.equalsIgnoreCase((String)updateProfileMap.get("phoneNumber"))
                    || (storedCountryCode == null ? newCountryCode != null
                    : !storedCountryCode.equalsIgnoreCase((String) newCountryCode)))) {
                mView.initMobileVerification((String) updateProfileMap.get("countryCode"),
                        (String) updateProfileMap.get("phoneNumber"));
                return;
            }
        }
        saveProfile(updateProfileMap);
    }

    void saveProfile(HashMap<String, Object> updateMap) {
        // With no view attached nothing is sent and the map is not saved.
        if(mView == null){
            return;
        }
        mView.enableProgress(true);
        // The map is sent together with the device id and the two tokens kept by AuthManager.
        retrofit.create(ApiService.class)
                .updateProfile(updateMap, Utility.getDeviceId(NapsNibbleApp.getContext()),authManager.getToken1(),authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Observer<UpdateProfileResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mView == null){
                            return;
                        }
                        mView.enableProgress(false);
                        // Only an error whose message contains "Failed to connect" counts as
                        // offline and opens the no-internet dialog with request code 0; any other
                        // error shows a generic message.
                        if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                            mView.noInternet(0);
                        } else {
                            mView.showSnackMessage("Something went wrong");
                        }
                    }

                    @Override
                    public void onNext(UpdateProfileResponse response) {
                        if(mView == null){
                            return;
                        }
                        mView.enableProgress(false);
                        // On success the save button is disabled and the stored user is replaced
                        // before the life stage is worked out from the returned user.
                        if (response.success) {
                            mView.enableSaveButton(false);
                            mView.showSnackMessage("Profile Updated.");
                            authManager.setConfiguration(response.user, null, false);
                            PreQuestionData preQuestionData = new PreQuestionData();
                            // Expecting takes priority: PREGNANT with the due date is tried first,
                            // and when expecting is true the child date is not looked at even if
                            // the due date is missing or fails to parse. A parse result whose
                            // first element is -1 counts as failure; in every failing case nothing
                            // new is written, so earlier pre-question data stays stored.
                            if (response.user != null
                                    && response.user.additionalInfo != null
                                    && response.user.additionalInfo.expecting) {
                                preQuestionData.lifeStage = "PREGNANT";
                                if (response.user.additionalInfo.dueDate != null) {
                                    int[] date = Utility.parseISODate(response.user.additionalInfo.dueDate);
                                    if (date[0] != -1) {
                                        preQuestionData.year = date[0];
                                        preQuestionData.month = date[1];
                                        preQuestionData.day = date[2];
                                        authManager.setPreQuestionData(preQuestionData);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            // Reached only when the user is not marked expecting; PARENTING is
                            // stored with the child's date of birth when it parses.
                            if (response.user != null
                                    && response.user.additionalInfo != null
                                    && response.user.additionalInfo.child != null
                                    && response.user.additionalInfo.child.dob != null) {
                                preQuestionData.lifeStage = "PARENTING";
                                int[] date = Utility.parseISODate(response.user.additionalInfo.child.dob);
                                if (date[0] != -1) {
                                    preQuestionData.year = date[0];
                                    preQuestionData.month = date[1];
                                    preQuestionData.day = date[2];
                                    authManager.setPreQuestionData(preQuestionData);
                                    return;
                                }
                            }
                            return;
                        }
                        // An unsuccessful response shows the message the server sent.
                        mView.showSnackMessage(response.msg);
                    }
                });
    }

    @Override
    public void handleMobileVerification(String number, String countryCode, boolean isVerified) {
        HashMap<String, Object> updateProfileMap = new HashMap<>();
        // Verified: the number, country code and flag are sent with the kept edits. Unverified: only
        // numberVerified=false is sent, and only while a view is attached.
        if (isVerified) {
            // The kept map is reused, not copied, so the three phone keys are also added to
            // mEditProfileRequestMap itself; with no kept map, a fresh map carries only those
            // three fields.
            if (mEditProfileRequestMap != null) updateProfileMap = mEditProfileRequestMap;
            updateProfileMap.put("phoneNumber", number);
            updateProfileMap.put("countryCode", countryCode);
            updateProfileMap.put("numberVerified", true);
            saveProfile(updateProfileMap);
        } else if (mView != null) {
            updateProfileMap.put("numberVerified", false);
            saveProfile(updateProfileMap);
        }
    }

    @Override
    public void attachView(EditProfileContract.View view) {
        // The view is stored before load is called, so it is attached by the time the form fills.
        this.mView = view;
        String firstName = authManager.getFirstName();
        String lastName = authManager.getLastName();
        String mobile = authManager.getMobile();
        String email = authManager.getUserEmail();
        PreQuestionData preQuestionData = authManager.getPreQuestionData();
        String line1 = authManager.getLine1Address();
        String line2 = authManager.getLine2Address();
        String city = authManager.getCity();
        String state = authManager.getState();
        String country = authManager.getCountry();
        String zip = authManager.getZipCode();
        String countryCode = authManager.getCountryCode();

        // The stored life stage and date are passed only when the pre-question data has a
        // non-empty life stage; otherwise null and -1 values go to the view.
        if (preQuestionData != null && preQuestionData.lifeStage != null && !preQuestionData.lifeStage.isEmpty()) {
            this.mView.load(firstName, lastName, email, mobile,
                    preQuestionData.lifeStage, preQuestionData.year, preQuestionData.month, preQuestionData.day,authManager.isEmailVerified(),line1,line2,countryCode,city,state,country,zip);
        } else {
            this.mView.load(firstName, lastName, email, mobile,
                    null, -1, -1, -1,authManager.isEmailVerified(),line1,line2,countryCode,city,state,country,zip);
        }
    }

    @Override
    public void detachView() {
        // After this, every pending network callback returns at its null check without touching
        // the view.
        this.mView = null;
    }

    /**
     * Sends the phone number, country code and verification flag to the verification endpoint; on
     * success it saves the map kept by handleUpdate and stores the returned user when there is
     * one.
     */
    private void pushStatusMobileVerified(String number, String countryCode, boolean isMobileNumberVerified) {
        mView.enableProgress(true);
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("phoneNumber", number);
        stringObjectMap.put("countryCode", countryCode);
        stringObjectMap.put("numberVerified", isMobileNumberVerified);
        retrofit.create(ApiService.class)
                .verifyEmailOrPhone(stringObjectMap, Utility.getDeviceId(NapsNibbleApp.getContext()),authManager.getToken1(),authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Subscriber<EmailMobileVerificationResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mView == null){
                            return;
                        }
                        // A connection failure opens the no-internet dialog; any error clears the
                        // progress, and errors other than connection failures show no message.
                        if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                            mView.noInternet(0);
                        }
                        mView.enableProgress(false);
                    }

                    @Override
                    public void onNext(EmailMobileVerificationResponse response) {
                        if(mView == null){
                            return;
                        }
                        mView.enableProgress(false);
                        if (response.success) {
                            saveProfile(mEditProfileRequestMap);
                            if (response.user != null) {
                                authManager.setConfiguration(response.user, null, false);
                            }
                        } else if (mView != null) {
                            mView.showSnackMessage(response.msg);
                        }

                    }
                });
    }
}
