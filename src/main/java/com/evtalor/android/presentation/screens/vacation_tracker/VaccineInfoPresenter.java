/*
 * Loads vaccine info for one id and saves vaccine tracker updates through AppRepository, then
 * reports each outcome to the attached view. Every request subscribes on threadScheduler and
 * delivers its callbacks on postExecutionScheduler. The view is shared state: attachView sets it,
 * detachView clears it, and each callback checks it for null because a result can arrive after
 * detachView. saveVaccineTracker uses the view before the request starts, so attachView must run
 * first.
 */
package com.evtalor.android.presentation.screens.vacation_tracker;

import android.content.SharedPreferences;
import android.util.Log;

import com.evtalor.android.common.Constants;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.vacation_tracker.VaccineInfoResponse;
import com.evtalor.android.data.models.vacation_tracker.VaccineTrackerResponse;
import com.evtalor.android.data.source.AppRepository;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Scheduler;
import rx.Subscriber;

public class VaccineInfoPresenter implements VaccineInfoContractor.Presenter {
    private final Scheduler threadScheduler;
    private final Scheduler postExecutionScheduler;
    VaccineInfoContractor.View view;
    AppRepository appRepository;
    private AuthManager authManager;
    /**
     * Set by field injection after the constructor returns, so this field and mSharedPreferences
     * are still null while the constructor runs.
     */
    @Inject
    Retrofit retrofit;
    @Inject
    SharedPreferences mSharedPreferences;
    @Inject
    public VaccineInfoPresenter(AuthManager authManager, @Named("Thread") Scheduler threadSherdulr, AppRepository appRepository, @Named("PostExecution") Scheduler postExecutionScheduler) {
        this.threadScheduler = threadSherdulr;
        this.postExecutionScheduler = postExecutionScheduler;
        this.appRepository=appRepository;
        this.authManager=authManager;
    }

    @Override
    public void handleViewCreated(String id) {

        // The id is appended as-is with no encoding, so "42" yields the path
        // "users/trackers/vaccinationtracker/info/42" before Constants.getAbsoluteUrl turns it
        // into the full URL.
        String url = Constants.getAbsoluteUrl("users/trackers/vaccinationtracker/info/" + id);
        appRepository.fetchVaccineInfo(url)
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Subscriber<VaccineInfoResponse>() {
                               @Override
                               public void onCompleted() {
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Fetch errors are logged and reported to the view.
                                   Log.i("VaccineInfoPresenter", "this is inside error " + e.getMessage());
                                   // Returns quietly if detachView ran while the request was in
                                   // flight.
                                   if (view == null) return;
                                   // A message containing "Failed to connect" is treated as no
                                   // connectivity, and any other error, including one with a null
                                   // message, gets the generic text.
                                   if(e.getMessage() != null && e.getMessage().contains("Failed to connect")){
                                       view.noInternet(0);
                                   }else{
                                       view.showMessage("something went wrong");
                                   }
                               }

                               @Override
                               public void onNext(VaccineInfoResponse vaccineInfoResponse) {

                                   if (view == null) return;
                                   // The response is handed to the view before it is logged, so a
                                   // failing log call cannot stop the view from being updated.
                                   view.loadVaccineInfo(vaccineInfoResponse);
                                   Log.i("VaccineInfoPre","this is value of response "+vaccineInfoResponse.info);
                               }
                           }
                );
    }



    @Override
    public void saveVaccineTracker(HashMap<String,Object> apiBody) {
        // Shows progress before the request; onNext and onError both turn it off, while
        // onCompleted does nothing.
        view.enableProgress(true);
        // The device id and both tokens are read from AuthManager when this method is called, not
        // when the presenter is built.
        appRepository.updateVaccineTracker(apiBody,authManager.getDeviceId(),authManager.getToken1(),authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Subscriber<VaccineTrackerResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This null check comes before enableProgress(false), so a view detached
                        // mid-request gets no progress or error calls.
                        if (view == null) return;
                        view.enableProgress(false);
                        if(e.getMessage() != null && e.getMessage().contains("Failed to connect")){
                            view.noInternet(0);
                        }else{
                            view.showMessage("something went wrong");
                        }

                        Log.i("VaccineInfiPresenter","this is value success "+e.getMessage());
                    }

                    @Override
                    public void onNext(VaccineTrackerResponse value) {
                        if (view == null) return;
                        view.enableProgress(false);
                        view.onUpdateVaccineTracker();
                        Log.i("VaccineInfiPresenter","this is value success "+value);
                    }
                });
    }

    @Override
    public void attachView(VaccineInfoContractor.View view) {
        this.view=view;
    }

    @Override
    public void detachView() {
        this.view=null;
    }

}
