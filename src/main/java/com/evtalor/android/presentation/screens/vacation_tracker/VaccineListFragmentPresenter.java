/*
 * Loads the vaccine schedule for the attached view and lets the user update their profile, then
 * reloads the schedule with the new dates. `fetchVacationTracker` picks one of three
 * `AppRepository` calls from what `AuthManager` holds. It numbers each schedule entry by position,
 * passes the list to the view, and stores the tracker id. `saveProfile` sends the profile map
 * through a Retrofit `ApiService`. On success it rebuilds `PreQuestionData` from a due date or a
 * child's birth date, then calls `handleViewCreated` again. Both requests subscribe on the thread
 * scheduler and deliver on the post-execution scheduler, and their callbacks return early once
 * `detachView` has cleared `mView`.
 */
package com.evtalor.android.presentation.screens.vacation_tracker;

import android.content.SharedPreferences;
import android.util.Log;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.UpdateProfileResponse;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.models.vacation_tracker.Schedule;
import com.evtalor.android.data.models.vacation_tracker.VaccineTrackerResponse;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.data.source.remote.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Observer;
import rx.Scheduler;
import rx.Subscriber;

public class VaccineListFragmentPresenter implements VaccineListFragmentContract.Presenter {

    /**
     * Requests subscribe on this scheduler and deliver results on `postExecutionScheduler`, so
     * every `mView` call in the callbacks runs on the latter.
     */
    private final Scheduler threadScheduler;
    private final Scheduler postExecutionScheduler;
    AppRepository appRepository;
    VaccineListFragmentContract.View mView;
    String TAG = VaccineListFragmentPresenter.class.getSimpleName();
    @Inject
    SharedPreferences mSharedPreferences;
    /**
     * Set by the members injector after the constructor returns, so it is still null inside the
     * constructor; `saveProfile` creates an `ApiService` from it on each call.
     */
    @Inject
    Retrofit retrofit;
    private AuthManager authManager;

    @Inject
    public VaccineListFragmentPresenter(AuthManager authManager, @Named("Thread") Scheduler threadScheduler,
                                        AppRepository appRepository, @Named("PostExecution") Scheduler postExecutionScheduler) {
        this.threadScheduler = threadScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
        this.appRepository = appRepository;
        this.authManager = authManager;
    }

    @Override
    public void handleViewCreated() {
        fetchVacationTracker();

    }

    @Override
    public void handleProfileUpdate(HashMap<String, Object> profileConfigValues) {
        saveProfile(profileConfigValues);
    }

    @Override
    public void attachView(VaccineListFragmentContract.View view) {
        this.mView = view;

    }

    @Override
    public void detachView() {
        this.mView = null;

    }

    /**
     * Calls `mView.enableProgress` without a null check, so `attachView` must come first. With a
     * non-empty token1 it makes the signed-in call with both tokens and the device id. Otherwise
     * it passes the stored tracker id if there is one, or only the date. All three calls take day,
     * month and year from `getPreQuestionData()`.
     */
    private void fetchVacationTracker() {
        mView.enableProgress(true);
        Subscriber observable = new Subscriber<VaccineTrackerResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // After `detachView` the error is dropped and the progress state is not touched.
                if (mView == null)
                    return;
                mView.enableProgress(false);
                // A message containing "Failed to connect" is shown as no connectivity; any other
                // error, including one with a null message, gets the generic message.
                if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                    mView.noInternet(0);
                } else {
                    mView.showMessage("something went wrong");
                }
            }

            @Override
            public void onNext(VaccineTrackerResponse vaccineTracker) {
                if (mView == null)
                    return;
                mView.enableProgress(false);
                // Progress is turned off before this check, so a null response still clears the
                // spinner but leaves the list unchanged.
                if (vaccineTracker == null)
                    return;
                Log.i(TAG, "this is value of tracker " + vaccineTracker.tracker._id);

                // Each entry is wrapped with its index, so a schedule of three entries becomes
                // `Schedule(e0, 0)`, `Schedule(e1, 1)`, `Schedule(e2, 2)` in server order.
                List<Schedule> schedules = new ArrayList<>();

                for (int i = 0; i < vaccineTracker.tracker.schedule.size(); i++) {
                    schedules.add(new Schedule(vaccineTracker.tracker.schedule.get(i), i));
                }

                mView.loadVaccineTracker(schedules);

                // Stores the id so that a later fetch without token1 can take the tracker-id
                // branch.
                if (authManager.getVaccineTrackerId() == null || authManager.getVaccineTrackerId() != vaccineTracker.tracker._id) {
                    authManager.saveVaccineTrackerId(vaccineTracker.tracker._id);
                }
            }
        };
        if (authManager.getToken1() != null && !authManager.getToken1().isEmpty())
            appRepository.fetchVaccineTracker(authManager.getPreQuestionData().day, authManager.getPreQuestionData().month, authManager.getPreQuestionData().year, authManager.getToken1()
                    , authManager.getToken2(), Utility.getDeviceId(NapsNibbleApp.getContext())).subscribeOn(threadScheduler)
                    .observeOn(postExecutionScheduler).subscribe(observable);
        else {
            if (authManager.getVaccineTrackerId() != null)
                appRepository.fetchVaccineTracker(authManager.getPreQuestionData().day, authManager.getPreQuestionData().month, authManager.getPreQuestionData().year, authManager.getVaccineTrackerId()).subscribeOn(threadScheduler)
                        .observeOn(postExecutionScheduler).subscribe(observable);
            else
                appRepository.fetchVaccineTracker(authManager.getPreQuestionData().day, authManager.getPreQuestionData().month, authManager.getPreQuestionData().year).subscribeOn(threadScheduler)
                        .observeOn(postExecutionScheduler).subscribe(observable);
        }

    }


    /**
     * With no view attached the request is not sent at all.
     */
    void saveProfile(HashMap<String, Object> profileConfigValues) {
        if (mView == null)
            return;
        mView.enableProgress(true);
        retrofit.create(ApiService.class).updateProfile(profileConfigValues, Utility.getDeviceId(NapsNibbleApp.getContext()),
                authManager.getToken1(), authManager.getToken2()).subscribeOn(threadScheduler).observeOn(postExecutionScheduler)
                .subscribe(new Observer<UpdateProfileResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        mView.enableProgress(false);
                        // Unlike the fetch, errors other than a connect failure only hide the
                        // progress and show no message.
                        if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                            mView.noInternet(0);
                        }
                    }

                    @Override
                    public void onNext(UpdateProfileResponse updateProfileResponse) {

                        if (mView == null)
                            return;

                        // On success the returned user is stored first, and `PreQuestionData` is
                        // then rebuilt from that user.
                        if (updateProfileResponse.success) {
                            authManager.setConfiguration(updateProfileResponse.user, null, false);
                            PreQuestionData preQuestionData = new PreQuestionData();
                            int[] tempData;
                            // An expecting user takes the due date with life stage "PREGNANT";
                            // otherwise a child birth date gives "PARENTING". The data is saved
                            // only when `parseISODate` returns a first element other than -1, read
                            // as {year, month, day}. On a failed parse, or with neither date, the
                            // old pre-question data stays.
                            if (updateProfileResponse.user != null && updateProfileResponse.user.additionalInfo != null && updateProfileResponse.user.additionalInfo.expecting) {
                                preQuestionData.lifeStage = "PREGNANT";
                                if (updateProfileResponse.user.additionalInfo.dueDate != null) {
                                    tempData = Utility.parseISODate(updateProfileResponse.user.additionalInfo.dueDate);
                                    if (tempData[0] != -1) {
                                        preQuestionData.year = tempData[0];
                                        preQuestionData.month = tempData[1];
                                        preQuestionData.day = tempData[2];
                                        authManager.setPreQuestionData(preQuestionData);
                                    }
                                }
                            } else if (updateProfileResponse.user != null && updateProfileResponse.user.additionalInfo != null) {
                                if (updateProfileResponse.user.additionalInfo.child != null && updateProfileResponse.user.additionalInfo.child.dob != null) {
                                    preQuestionData.lifeStage = "PARENTING";
                                    tempData = Utility.parseISODate(updateProfileResponse.user.additionalInfo.child.dob);
                                    if (tempData[0] != -1) {
                                        preQuestionData.year = tempData[0];
                                        preQuestionData.month = tempData[1];
                                        preQuestionData.day = tempData[2];
                                        authManager.setPreQuestionData(preQuestionData);
                                    }
                                }
                            }
                            // Progress is left on here because the fetch turns it on again and
                            // turns it off when its result arrives.
                            handleViewCreated();
                        } else {
                            mView.enableProgress(false);
                            mView.showMessage("something went wrong");
                        }

                    }
                });
    }


}
