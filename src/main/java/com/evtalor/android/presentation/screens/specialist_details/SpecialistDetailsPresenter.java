/*
 * Loads a program's doctors and advisors for the specialist details view. loadProgram chooses a
 * repository call based on the stored pre-question data, runs it on threadScheduler and delivers
 * the result on postExecutionScheduler. The result is merged into one list for the view.
 * attachView and detachView set mView, and the callbacks do nothing when no view is attached.
 */
package com.evtalor.android.presentation.screens.specialist_details;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.models.program.Doctor;
import com.evtalor.android.data.models.program.ProgramResponse;
import com.evtalor.android.data.source.AppRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Scheduler;
import rx.Subscriber;

public class SpecialistDetailsPresenter implements SpecialistDetailsContract.Presenter {


    private final AuthManager authManager;
    private final Scheduler threadScheduler;
    private final Scheduler postExecutionScheduler;
    /**
     * This is null after detachView, so a response that arrives after the screen has stopped is
     * dropped by the checks in the callbacks.
     */
    private SpecialistDetailsContract.View mView;
    AppRepository appRepository;

    @Inject
    public SpecialistDetailsPresenter(AuthManager authManager, @Named("Thread") Scheduler threadScheduler, AppRepository appRepository, @Named("PostExecution") Scheduler postScheduler) {
        this.threadScheduler = threadScheduler;
        this.postExecutionScheduler = postScheduler;
        this.appRepository = appRepository;
        this.authManager = authManager;
    }

    @Override
    public void attachView(SpecialistDetailsContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void loadProgram(String category) {

        Subscriber<ProgramResponse> subscriber = new Subscriber<ProgramResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mView == null)
                    return;

                // An error only turns progress off and hands the view nothing.
                mView.enableProgress(false);
            }

            @Override
            public void onNext(ProgramResponse programResponse) {
                if (mView == null)
                    return;

                mView.enableProgress(false);

                // A list is sent only when the response reports success and carries a program.
                // Doctors come first, then advisors, and a missing list is skipped. Example: two
                // doctors and one advisor give a list of three, with the advisor at index 2.
                if (programResponse.success && programResponse.program != null) {
                    List<Doctor> doctors=new ArrayList<>();
                    if (programResponse.program.doctors != null) doctors.addAll(programResponse.program.doctors);
                    if (programResponse.program.advisors != null) doctors.addAll(programResponse.program.advisors);
                    mView.loadSpecialist(doctors);

                }
            }
        };

        PreQuestionData preQuestionData = authManager.getPreQuestionData();

        // mView is used here without a check, so a view must be attached before loadProgram is
        // called, as the activity does in onStart.
        mView.enableProgress(true);

        if (preQuestionData != null) {
            // The date-specific request is used only when year, month and day are all positive; a
            // day of 0, for example, falls back to the category-only request.
            if (preQuestionData.year > 0 && preQuestionData.month > 0 && preQuestionData.day > 0) {
                // isPregnant is true only when lifeStage equals "PREGNANT" in any letter case.
                boolean isPregnant = preQuestionData.lifeStage.equalsIgnoreCase("PREGNANT");
                // The request runs on threadScheduler, and the subscriber is called on
                // postExecutionScheduler, which is where it touches the view.
                appRepository.getProgram(category, preQuestionData.day, preQuestionData.month, preQuestionData.year, isPregnant, Utility.getDeviceId(NapsNibbleApp.getContext()))
                        .subscribeOn(threadScheduler).observeOn(postExecutionScheduler).subscribe(subscriber);
            } else {
                appRepository.getProgram(category,Utility.getDeviceId(NapsNibbleApp.getContext())).subscribeOn(threadScheduler).observeOn(postExecutionScheduler).subscribe(subscriber);
            }

        } else {
            appRepository.getProgram(category, Utility.getDeviceId(NapsNibbleApp.getContext())).subscribeOn(threadScheduler).observeOn(postExecutionScheduler).subscribe(subscriber);
        }
    }
}
