/*
 * Loads a program for the attached view through the repository and routes navigation actions to
 * that view. handleLoadProgram picks one of two repository queries, runs it on the "Thread"
 * scheduler and delivers the result on the "PostExecution" scheduler. There, one subscriber turns
 * the progress indicator off and, on success, passes the program and its video list to the view.
 * The view reference is the only mutable state: attachView sets it and detachView clears it. Only
 * the subscriber callbacks check it for null, so attachView must come before any handle call.
 */
package com.evtalor.android.presentation.screens.video_detail;

import android.util.Log;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.models.program.ProgramResponse;
import com.evtalor.android.data.source.AppRepository;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Scheduler;
import rx.Subscriber;

public class ProgramVideoListPresenter implements ProgramVideoListContract.Presenter {
    private final AuthManager authManager;
    //Interactor
    AppRepository appRepository;
    private final Scheduler threadScheduler;
    private final Scheduler postExecutionScheduler;
    /**
     * Null while detached; the async callbacks return early on null, so results that arrive after
     * detachView are dropped.
     */
    ProgramVideoListContract.View mView;

    @Inject
    public ProgramVideoListPresenter(AuthManager authManager, @Named("Thread") Scheduler threadScheduler, AppRepository appRepository, @Named("PostExecution") Scheduler postExecutionScheduler) {
        this.threadScheduler = threadScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
        this.appRepository = appRepository;
        this.authManager = authManager;
    }

    @Override
    public void handleLoadProgram(String programId) {
        // A new subscriber is made per call and captures programId, so the success path can ask
        // the repository for that program's videos.
        Subscriber<ProgramResponse> mProgramSubscriber = new Subscriber<ProgramResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.e(Utility.TAG, "from error : Program", e);
                if (mView == null) {
                    return;
                }
                // Errors only hide the progress indicator; the view gets no error callback and
                // keeps whatever it showed before.
                mView.enableProgress(false);
            }

            @Override
            public void onNext(ProgramResponse response) {
                if (mView == null) {
                    return;
                }
                // Progress is hidden before the success check, so a response with success false
                // also stops the spinner but loads nothing.
                mView.enableProgress(false);
                if (response.success) {
                    mView.loadProgram(response.program);
                    appRepository.getVideoListOfProgramForSection(programId, response);
                    mView.loadVideoList(appRepository.getVideoListOfProgram(programId, response));
                }

                Log.d(Utility.TAG, "from onNext : Program");

            }
        };

        PreQuestionData preQuestionData = authManager.getPreQuestionData();

        // Used directly, without the null check the callbacks make.
        mView.enableProgress(true);
        if (preQuestionData != null) {
            // The date-based query is used only when year, month and day are all positive; a
            // stored record with any of them zero or negative falls back to the plain query, the
            // same as having no record at all.
            if (preQuestionData.year > 0 && preQuestionData.month > 0 && preQuestionData.day > 0) {
                // The comparison ignores case, so "pregnant" or "Pregnant" also count.
                boolean isPregnant = preQuestionData.lifeStage.equalsIgnoreCase("PREGNANT");
                appRepository.getProgram(programId, preQuestionData.day, preQuestionData.month, preQuestionData.year, isPregnant, Utility.getDeviceId(NapsNibbleApp.getContext()))
                        .subscribeOn(threadScheduler)
                        .observeOn(postExecutionScheduler)
                        .subscribe(mProgramSubscriber);

            } else {
                appRepository.getProgram(programId, Utility.getDeviceId(NapsNibbleApp.getContext()))
                        .subscribeOn(threadScheduler)
                        .observeOn(postExecutionScheduler)
                        .subscribe(mProgramSubscriber);
            }
        } else {
            appRepository.getProgram(programId, Utility.getDeviceId(NapsNibbleApp.getContext()))
                    .subscribeOn(threadScheduler)
                    .observeOn(postExecutionScheduler)
                    .subscribe(mProgramSubscriber);
        }


    }

    @Override
    public void handlePlayAll(String programId) {
        // Play all opens the video list at index 0; a clicked row passes its own position instead.
        mView.moveToVideoList(programId, 0);
    }

    @Override
    public void handleOnVideoClick(int position, String programId) {
        mView.moveToVideoList(programId, position);
    }

    @Override
    public void handleOnLockVideoClicked() {
        mView.moveToOrderSummary();
    }

    @Override
    public void attachView(ProgramVideoListContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }


}
