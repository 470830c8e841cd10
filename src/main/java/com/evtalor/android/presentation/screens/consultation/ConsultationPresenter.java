/*
 * Loads one consultation and hands it to the attached view. handleViewCreated builds the endpoint
 * from the id, runs the repository call on the "Thread" scheduler and delivers on the
 * "PostExecution" scheduler. The view must be attached first, because the spinner is turned on
 * before any null check. The callbacks check view for null, so a response or error arriving after
 * detachView is dropped.
 */
package com.evtalor.android.presentation.screens.consultation;

import android.content.SharedPreferences;
import android.util.Log;

import com.evtalor.android.common.Constants;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.Consultation.ConsultationResponse;
import com.evtalor.android.data.source.AppRepository;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Scheduler;
import rx.Subscriber;

public class ConsultationPresenter implements ConsultationContractor.Presenter {
    ConsultationContractor.View view;
    AppRepository appRepository;
    @Inject
    Retrofit retrofit;
    @Inject
    SharedPreferences mSharedPreferences;
    private final Scheduler threadScheduler;
    private final Scheduler postExecutionScheduler;
    private AuthManager authManager;

    /**
     * The constructor sets only the final schedulers, the repository and the AuthManager; retrofit
     * and mSharedPreferences are field-injected afterwards, so they are still null inside this
     * constructor.
     */
    @Inject
    public ConsultationPresenter(AuthManager authManager,
                                 @Named("Thread") Scheduler threadScheduler,
                                 AppRepository appRepository,
                                 @Named("PostExecution") Scheduler postExecutionScheduler) {
        this.threadScheduler = threadScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
        this.appRepository = appRepository;
        this.authManager = authManager;

    }


    /**
     * Shows the spinner at once. Appends the id to the endpoint path.
     */
    @Override
    public void handleViewCreated(String id) {
        view.enableProgress(true);
        // For example, id "42" gives getAbsoluteUrl("consultations/client/42").
        String finalURL = Constants.getAbsoluteUrl("consultations/client/" + id);
        appRepository.fetchConsultationData(finalURL).subscribeOn(threadScheduler).observeOn(postExecutionScheduler).subscribe(new Subscriber<ConsultationResponse>() {
            @Override
            public void onCompleted() {

            }

            // Logs the failure and turns the spinner off.
            @Override
            public void onError(Throwable e) {
                Log.i("VaccineInfoPresenter", "this is inside error " + e.getMessage());
                // No message reaches the view, and enableProgress(false) shows the content
                // container with whatever it held.
                if (view != null) view.enableProgress(false);
            }


            @Override
            public void onNext(ConsultationResponse response) {

                // Returns early once detachView has cleared the field, as onDestroy does.
                if (view == null) return;
                view.loadConsultationInfo(response);
            }
        });
    }


    @Override
    public void attachView(ConsultationContractor.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

}
