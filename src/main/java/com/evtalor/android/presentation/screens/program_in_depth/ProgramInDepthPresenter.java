/*
 * Loads a program for a category from the repository on the thread scheduler and delivers the
 * result on the post-execution scheduler. When a complete pre-question date is saved, the request
 * carries that day, month and year plus a pregnancy flag; otherwise it sends only the category and
 * device id. attachView sets mView, detachView clears it, and the callbacks drop results that
 * arrive while no view is attached. A successful load also keeps the program id for
 * handleStartProgram.
 */
package com.evtalor.android.presentation.screens.program_in_depth;

import android.util.Log;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.models.program.ProgramDetailResponse;
import com.evtalor.android.data.models.program.ProgramResponse;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.presentation.screens.home.HomeFragmentPresenter;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Scheduler;
import rx.Subscriber;

public class ProgramInDepthPresenter implements ProgramInDepthContract.Presenter {

    /**
     * Uses the activity's class name, so presenter logs share the activity's tag.
     */
    private static final String TAG = ProgramInDepthActivity.class.getSimpleName();
    private final Scheduler threadScheduler;
    private final Scheduler postExecutionScheduler;

    /**
     * Null between detachView and the next attachView.
     */
    ProgramInDepthContract.View mView;
    private final AuthManager authManager;
    AppRepository appRepository;
    /**
     * Set only by a successful load, and stays null until one finishes.
     */
    String programId;

    @Inject
    public ProgramInDepthPresenter(AuthManager authManager, @Named("Thread")Scheduler threadScheduler,
                                   AppRepository appRepository, @Named("PostExecution") Scheduler postExecutionScheduler) {

        this.threadScheduler = threadScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
        this.appRepository = appRepository;
        this.authManager = authManager;
    }

    @Override
    public void attachView(ProgramInDepthContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void loadProgram(final String categoryId ){
        Subscriber<ProgramResponse> programSubscriber = new Subscriber<ProgramResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG,"from error : Program" );
                // The screen may have stopped before the request ended, and then nothing is shown.
                if (mView == null) {
                    return;
                }
                mView.enableProgress(false);
                // Only errors whose message contains "Failed to connect" open the no-internet
                // dialog with flag 0; any other error just hides the spinner.
                if(e.getMessage() != null && e.getMessage().contains("Failed to connect")){
                    mView.noInternet(0);
                }
            }

            @Override
            public void onNext(ProgramResponse programResponse) {
                if (mView == null) {
                    return;
                }
                mView.enableProgress(false);
                // Both a success flag and a non-null program are required, or the spinner hides
                // with no content. Testimonials render after the program, and the program id is
                // stored before them.
                if(programResponse.success && programResponse.program != null) {
                    mView.showPrograms(programResponse.program, null);
                    mView.showDoctors(programResponse.program.doctors);
                    programId=programResponse.program.id;
                    mView.loadClientTestimonial(programResponse.testimonials,categoryId);
                }
                Log.d(TAG,"from onNext : Program" );
            }
        };

        PreQuestionData preQuestionData = authManager.getPreQuestionData();
        // mView is used without a null check here, so loadProgram may run only while a view is
        // attached, as in onStart.
        mView.enableProgress(true);
        // The date counts only if year, month and day are all positive, e.g. month 0 sends the
        // shorter request. In the dated case lifeStage must be non-null and is compared ignoring
        // case.
        if (preQuestionData != null && preQuestionData.year > 0 && preQuestionData.month > 0 && preQuestionData.day > 0) {
            boolean isPregnant = preQuestionData.lifeStage.equalsIgnoreCase("PREGNANT");
            appRepository.getProgram(categoryId, preQuestionData.day, preQuestionData.month, preQuestionData.year, isPregnant,
                    Utility.getDeviceId(NapsNibbleApp.getContext()))
                    .subscribeOn(threadScheduler)
                    .observeOn(postExecutionScheduler)
                    .subscribe(programSubscriber);
        } else {
            appRepository.getProgram(categoryId, Utility.getDeviceId(NapsNibbleApp.getContext()))
                    .subscribeOn(threadScheduler)
                    .observeOn(postExecutionScheduler)
                    .subscribe(programSubscriber);
        }
    }

    @Override
    public void handleTakeSurvey() {
        mView.moveToSurvey();
    }

    @Override
    public void handleStartProgram(String categoryId) {
        // Passes the program id from the last successful load, or null if none has finished.
        mView.moveToVideoPlayer(categoryId, programId);
    }



        /**
         * Results of this request are only logged and never reach the view.
         */
        void getProgramDetail(){
        appRepository.getProgramDetail("5b92610d4616266486e7f791", authManager.getToken1(), authManager.getToken2(), "1234")
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Subscriber<ProgramDetailResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(HomeFragmentPresenter.class.getName(),"from error : program detail" );
                    }

                    @Override
                    public void onNext(ProgramDetailResponse programDetailResponse) {
                        Log.d(HomeFragmentPresenter.class.getName(),"from onNext : program detail" );

                    }
                });
    }
}
