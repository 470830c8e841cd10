/*
 * Runs a multi-step pre-question flow: the user picks a life stage, then a date, and the answers
 * are kept in a PreQuestionData that attachView restores from AuthManager. handleLifeStageClicked
 * and handleProceedClicked decide which date picker the view shows. Step 2 validates the date and
 * calls moveNext, which stores the answers and, if both auth tokens exist, updates the profile
 * before sending the view home. A separate chain, starting at handleLoadQuestionaire, fetches a
 * questionnaire for a category, posts an answer record built from the stored answers, then opens
 * the video list. Network calls run on the thread scheduler and report back on the post-execution
 * scheduler.
 */
package com.evtalor.android.presentation.screens.pre_question;

import android.widget.Toast;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.QuestionResponse;
import com.evtalor.android.data.models.UpdateProfileResponse;
import com.evtalor.android.data.models.UpdateQuestionResponse;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.data.source.remote.ApiService;

import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Observer;
import rx.Scheduler;
import rx.Subscriber;

public class PreQuestionPresenter implements PreQuestionContract.Presenter {

    private boolean isFirstTime;
    private boolean isOpenFromBuyProgram;
    private PreQuestionContract.View mView;
    private final Scheduler threadScheduler;
    private AppRepository appRepository;
    private AuthManager authManager;
    private final Scheduler postExecutionScheduler;
    private String mCategoryId;

    /**
     * Starts empty, but attachView replaces it with the copy stored in AuthManager when there is
     * one.
     */
    private PreQuestionData mPrequestionData = new PreQuestionData();

    @Inject
    Retrofit retrofit;


    @Inject
    public PreQuestionPresenter(AuthManager authManager,
                                @Named("Thread") Scheduler threadScheduler,
                                AppRepository appRepository,
                                @Named("PostExecution") Scheduler postExecutionScheduler) {
        this.threadScheduler = threadScheduler;
        this.appRepository = appRepository;
        this.authManager = authManager;
        this.postExecutionScheduler = postExecutionScheduler;
    }

    @Override
    public void handleLifeStageClicked(String type, boolean isAutoProceed) {

            mPrequestionData.lifeStage = type;
        // When not auto-proceeding, the user must confirm with Proceed. Otherwise stage three
        // opens at once: PREGNANT, in any case, gets the TYPE_TOTAL_WEEK picker and any other
        // stage the TYPE_DOB picker, each seeded with the current date fields.
        if(!isAutoProceed)
            mView.toggleProceedButton(true);
        else if(mPrequestionData.lifeStage.equalsIgnoreCase("PREGNANT"))
            mView.loadStageThree("TYPE_TOTAL_WEEK", mPrequestionData.year, mPrequestionData.month, mPrequestionData.day, mPrequestionData.lifeStage);
        else
            mView.loadStageThree("TYPE_DOB", mPrequestionData.year, mPrequestionData.month, mPrequestionData.day, mPrequestionData.lifeStage);
    }

    @Override
    public void handleProceedClicked(String categoryId, int step, boolean isfromSettings) {

        // Kept for handleContinueAnyway, which calls moveNext without a category argument of its
        // own.
        mCategoryId = categoryId;

        // Step 1 chooses the date picker for the chosen stage, step 2 validates the date and
        // submits, and any other step does nothing. lifeStage must be set before either step.
        if (step == 1) {
                if(mPrequestionData.lifeStage.equalsIgnoreCase("PREGNANT")){
                    mView.loadStageThree("TYPE_TOTAL_WEEK", mPrequestionData.year, mPrequestionData.month, mPrequestionData.day, mPrequestionData.lifeStage);
                }
                else{
                    mView.loadStageThree("TYPE_DOB", mPrequestionData.year, mPrequestionData.month, mPrequestionData.day, mPrequestionData.lifeStage);
                }
        }
        else if (step == 2) {
            // A field at zero or below, including the -1 written by handleResetDob, counts as no
            // date chosen, so a toast asks for one and nothing is sent.
            if (mPrequestionData.day <= 0 || mPrequestionData.month <= 0 || mPrequestionData.year <= 0) {
                String msg = "Please select Expected Date Of Birth";
                if (mPrequestionData.lifeStage.equalsIgnoreCase("PARENTING")) {
                    msg = "Please select child's Date Of Birth";
                }
                Toast.makeText(NapsNibbleApp.getInstance(), msg, Toast.LENGTH_LONG).show();
            } else {
                if (mPrequestionData.lifeStage.equalsIgnoreCase("PARENTING")) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, mPrequestionData.year);
                    calendar.set(Calendar.MONTH, mPrequestionData.month);
                    calendar.set(Calendar.DAY_OF_MONTH, mPrequestionData.day);
                    moveNext(categoryId);
                } else {
                    moveNext(categoryId);
                }
            }
        }
    }

    private void moveNext(String categoryId) {
        // Stored before the token check, so the answers persist whether or not the server is
        // reached.
        authManager.setPreQuestionData(mPrequestionData);

        // The request needs both tokens; with either one missing, the view goes home without a
        // network call.
        if(authManager.getToken1()==null || authManager.getToken2()==null){
            mView.moveToHome();
            return;
        }

        HashMap<String,Object> request = new HashMap<>();

        // PARENTING sends expecting false with childDOB, and every other stage sends expecting
        // true with dueDate. The date has no zero padding, so 2021, 3, 7 gives "2021-3-7".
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
                        // Only errors whose message contains "Failed to connect" show the
                        // no-internet view; other errors just hide progress.
                        if(e.getMessage() != null && e.getMessage().contains("Failed to connect")){
                            mView.noInternet(0);
                        }
                    }

                    @Override
                    public void onNext(UpdateProfileResponse response) {
                        if(mView == null) return;
                        if(response.success){
                                    mView.moveToHome();
                                    mView.enableProgress(false);
                        }
                        else {
                            // On an unsuccessful response the server's msg is shown and the user
                            // stays on this screen.
                            mView.showMessage(response.msg);
                            mView.enableProgress(false);
                        }

                    }
                });
    }


    @Override
    public void loadData(boolean isOpeninSetting) {
        isFirstTime = isOpeninSetting;
        mView.loadStageOne(mPrequestionData.lifeStage);
        // Proceed is enabled at once when a life stage was already restored, so a returning user
        // need not pick it again.
        if(mPrequestionData.lifeStage!=null){
            mView.toggleProceedButton(true);

        }
    }

    /**
     * args is the category id. It is sent to getQuestion and, on success, reused as the record's
     * category together with the returned questionnaire id. Progress is not turned on here; the
     * second request turns it on.
     */
    public void handleLoadQuestionaire(final String args){

        retrofit.create(ApiService.class).getQuestion(args, Utility.getDeviceId(NapsNibbleApp.getContext()), authManager.getToken1(), authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Subscriber<QuestionResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mView == null) return;
                        if(e.getMessage() != null && e.getMessage().contains("Failed to connect")){
                            mView.noInternet(0);
                        }
                        mView.enableProgress(false);
                    }

                    @Override
                    public void onNext(QuestionResponse response) {
                        if(mView == null) return;
                        if(response.success){
                            pushQuestion(args, response.questionnaire.id);
                        }
                        else {
                            mView.showMessage(response.msg);
                            mView.enableProgress(false);
                        }
                    }
                });
    }
    /**
     * Builds the answer record from the answers held by AuthManager, not from this presenter's
     * field, so they must have been stored earlier, for example by moveNext. With none stored,
     * nothing is sent and progress is hidden. completed is always false, and "e" is false for
     * PARENTING and true otherwise.
     */
    private void pushQuestion( String id, String questionId){

        HashMap<String,Object> request = new HashMap<>();
        request.put("category", id);
        request.put("questionnaireID", questionId);
        request.put("completed", false);

        PreQuestionData prequestionData = authManager.getPreQuestionData();
        if(prequestionData != null) {
            request.put("date", prequestionData.year + "-" + prequestionData.month + "-" + prequestionData.day);
            if (prequestionData.lifeStage.equalsIgnoreCase("PARENTING"))
                request.put("e", false);
            else
                request.put("e", true);

            pushQuestion(request);
        }else{
            mView.enableProgress(false);
        }
    }

    private void pushQuestion(final HashMap<String, Object> args){

        mView.enableProgress(true);
        retrofit.create(ApiService.class).pushQuestionResponse(args, Utility.getDeviceId(NapsNibbleApp.getContext()), authManager.getToken1(), authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Subscriber<UpdateQuestionResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mView == null) return;
                        mView.enableProgress(false);
                        if(e.getMessage() != null && e.getMessage().contains("Failed to connect")){
                            mView.noInternet(0);
                        }
                    }

                    @Override
                    public void onNext(UpdateQuestionResponse response) {
                        if(mView == null) return;
                        // The program is stored under the request's category only when it has at
                        // least one section. Either way, the returned user is passed to
                        // setConfiguration and the view opens the video list.
                        if(response.success){
                                // store the returned program for its category
                                if(response.program!=null  && response.program.sections.size()>0) {
                                    String categoryId = (String) args.get("category");
                                    appRepository.updateVideoList(categoryId, response.program);
                                }
                                authManager.setConfiguration(response.user,null,false);
                            mView.moveToVideoList();

                        }
                            // Progress is hidden after every response, successful or not.
                            mView.enableProgress(false);

                    }
                });
    }

    @Override
    public void handleChildDOB(int date, int month, int year) {
        // No check is made here; step 2 of handleProceedClicked rejects values of zero or below.
        mPrequestionData.day = date;
        mPrequestionData.month = month;
        mPrequestionData.year = year;
        mView.toggleProceedButton(true);
    }

    @Override
    public void handleContinueAnyway() {
        moveNext(mCategoryId);
    }

    @Override
    public void handleTotalNoOfWeeks(String weeks) {
    }

    @Override
    public void handleResetDob() {
        // -1 marks the date as unset, so step 2 refuses to proceed until a new date is picked.
        mPrequestionData.year = -1;
        mPrequestionData.month = -1;
        mPrequestionData.day = -1;
    }

    @Override
    public void attachView(PreQuestionContract.View view) {
        this.mView = view;
        // Restores earlier answers so the flow resumes where it was left. The handlers call mView
        // without a null check, so attachView must come first.
        mPrequestionData = authManager.getPreQuestionData()==null?new PreQuestionData():authManager.getPreQuestionData();
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
