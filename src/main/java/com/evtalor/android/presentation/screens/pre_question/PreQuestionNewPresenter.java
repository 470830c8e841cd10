/*
 * Sends a user's pre-question answers, a life stage plus one date, to the profile update endpoint
 * and then sends the view home. Without both auth tokens nothing is sent: the answers are stored
 * through AuthManager and the view moves home at once. With tokens, the request map is built,
 * progress is shown, and the update runs on the thread scheduler with results delivered on the
 * post-execution scheduler. The answers are stored only after the server reports success; an error
 * or an unsuccessful response just hides progress and leaves the user on the screen. attachView
 * must come before handleUpdatePreQ, and after detachView pending callbacks return early.
 */
package com.evtalor.android.presentation.screens.pre_question;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.UpdateProfileResponse;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.data.source.remote.ApiService;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Observer;
import rx.Scheduler;

public class PreQuestionNewPresenter implements PreQuestionNewContract.Presenter {

    private boolean isFirstTime;
    private boolean isOpenFromBuyProgram;
    PreQuestionNewContract.View mView;
    private final Scheduler threadScheduler;
    private AppRepository appRepository;
    private AuthManager authManager;
    private final Scheduler postExecutionScheduler;
    private String mCategoryId;


    /**
     * Set by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    Retrofit retrofit;


    @Inject
    public PreQuestionNewPresenter(AuthManager authManager,
                                      @Named("Thread") Scheduler threadScheduler,
                                      AppRepository appRepository,
                                      @Named("PostExecution") Scheduler postExecutionScheduler) {
        this.threadScheduler = threadScheduler;
        this.appRepository = appRepository;
        this.authManager = authManager;
        this.postExecutionScheduler = postExecutionScheduler;
    }

    @Override
    public void handleUpdatePreQ(PreQuestionData mPrequestionData){

        // Without both tokens no request is made: the answers are kept locally for a later
        // sign-in, and the view goes straight home.
        if(authManager.getToken1()==null || authManager.getToken2()==null) {
            authManager.setPreQuestionData(mPrequestionData);
            mView.moveToHome();
            return;
        }


        HashMap<String,Object> request = new HashMap<>();

            // lifeStage must not be null here. PARENTING, in any case, sends a child's birth date,
            // and every other value counts as expecting and sends a due date. The date is joined
            // without zero padding, so year 2021, month 3, day 7 becomes "2021-3-7".
            if (mPrequestionData.lifeStage.equalsIgnoreCase("PARENTING")) {
                request.put("expecting", false);
                String dob = mPrequestionData.year + "-" + (mPrequestionData.month) + "-" + mPrequestionData.day;
                request.put("childDOB", dob);
            } else {
                request.put("expecting", true);
                String dob = mPrequestionData.year + "-" + (mPrequestionData.month) + "-" + mPrequestionData.day;
                request.put("dueDate", dob);
            }

        if(mView == null) return;
        mView.enableProgress(true);
        retrofit.create(ApiService.class).updateProfile(request, Utility.getDeviceId(NapsNibbleApp.getContext()), authManager.getToken1(), authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Observer<UpdateProfileResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mView == null) return;
                        mView.enableProgress(false);
                        if(e.getMessage() != null && e.getMessage().contains("Failed to connect")){
                            // connection failures are not reported on this screen
                        }
                    }

                    @Override
                    public void onNext(UpdateProfileResponse response) {
                        if(mView == null) return;
                        // The answers are stored only on this branch; an unsuccessful response
                        // leaves the stored data as it was.
                        if(response.success){
                            authManager.setPreQuestionData(mPrequestionData);
                            mView.moveToHome();
                            mView.enableProgress(false);
                        }
                        else {
                            mView.enableProgress(false);
                        }

                    }
                });
    }


    @Override
    public void attachView(PreQuestionNewContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
