/*
 * Sends a profile update from a background intent and then caches what the server returns.
 * onHandleIntent injects dependencies, builds a request map holding only the fresh chat id extra,
 * and passes it to saveProfile. saveProfile calls the updateProfile endpoint with the device id
 * and two auth tokens. On a successful response the returned user is stored in AuthManager. When a
 * date can be read, a PreQuestionData is also saved, with a life stage of PREGNANT taken from the
 * due date or PARENTING taken from the child's date of birth.
 */
package com.evtalor.android.presentation.screens.update_profile;

import android.app.IntentService;
import android.content.Intent;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.UpdateProfileResponse;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.source.remote.ApiService;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Observer;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class UpdateProfileService extends IntentService {

    /**
     * Intent extra key whose string value is sent as the freshchatId field of the update request.
     */
    public static final String ARGS_FRESH_CHAT_ID = "ARGS_FRESH_CHAT_ID";
    public static final String ARGS_PROFILE_DATA_HASH_MAP = "ARGS_PROFILE_DATA_HASH_MAP";
    @Inject
    Retrofit retrofit;
    HashMap<String, Object> request;

    @Inject
    AuthManager authManager;

    @Named("Thread")
    Scheduler threadScheduler;
    @Named("PostExecution")
    Scheduler postExecutionScheduler;

    public UpdateProfileService() {
        super("UpdateProfileService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Fills retrofit and authManager, which saveProfile dereferences; calling saveProfile on
        // an instance that skipped this step would hit null fields.
        NapsNibbleApp.getAppComponent().inject(this);

        // A null intent sends nothing.
        if (intent != null) {
            HashMap<String, Object> request = new HashMap<>();
            request.put("freshchatId", intent.getStringExtra(ARGS_FRESH_CHAT_ID));

            saveProfile(request);
        }
    }

    void saveProfile(HashMap<String, Object> request) {

        // subscribeOn moves the request to the io pool, and observeOn with the immediate scheduler
        // keeps result handling on that same thread, so onNext runs off the main thread.
        retrofit.create(ApiService.class)
                .updateProfile(request, Utility.getDeviceId(NapsNibbleApp.getContext()), authManager.getToken1(), authManager.getToken2())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(new Observer<UpdateProfileResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UpdateProfileResponse response) {
                        // When success is false, nothing is stored.
                        if (response.success) {
                            // The returned user is stored before any pre-question data, with null
                            // and false passed as the other two arguments.
                            authManager.setConfiguration(response.user,null,false);
                            int[] date = null;
                            PreQuestionData preQuestionData = new PreQuestionData();
                            // This branch covers a missing user, missing additional info, or a
                            // user who is not expecting; only the parenting case inside it can
                            // save anything.
                            if (response.user == null || response.user.additionalInfo == null || !response.user.additionalInfo.expecting) {

                                // Only a known child date of birth gives a parenting stage
                                if (response.user != null && response.user.additionalInfo != null
                                        && response.user.additionalInfo.child != null && response.user.additionalInfo.child.dob != null) {
                                    preQuestionData.lifeStage = "PARENTING";

                                    date = Utility.parseISODate(response.user.additionalInfo.child.dob);
                                    // parseISODate marks an unreadable date with -1 in the first
                                    // slot. Only a readable date is saved, with slots 0 to 2 taken
                                    // as year, month and day.
                                    if (date[0] != -1) {
                                        preQuestionData.year = date[0];
                                        preQuestionData.month = date[1];
                                        preQuestionData.day = date[2];
                                        authManager.setPreQuestionData(preQuestionData);
                                    }
                                }
                            } else {
                                preQuestionData.lifeStage = "PREGNANT";
                                // With no due date, PREGNANT is set on the object but nothing is
                                // saved.
                                if (response.user.additionalInfo.dueDate != null) {
                                    date = Utility.parseISODate(response.user.additionalInfo.dueDate);
                                    if (date[0] != -1) {
                                        preQuestionData.year = date[0];
                                        preQuestionData.month = date[1];
                                        preQuestionData.day = date[2];
                                        authManager.setPreQuestionData(preQuestionData);
                                    }
                                }
                            }

                        }
                    }
                });
    }
}
