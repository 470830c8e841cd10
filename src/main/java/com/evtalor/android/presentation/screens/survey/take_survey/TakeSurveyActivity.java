/*
 * Shows one survey question at a time for a category taken from the launching intent. Loading,
 * answer recording and advancing are handed to the injected presenter, which calls back through
 * the view methods to redraw the question, progress, loading state or error dialog, or to navigate
 * away. onCreate must inject before it attaches the view and requests the first load, because the
 * presenter field is null until injection. isAnyItemSelected is cleared for each new question and
 * set when an option is tapped, and it gates the Next button. Back navigation either finishes,
 * when the screen was opened from account details, or brings the program detail screen forward
 * with the category.
 */
package com.evtalor.android.presentation.screens.survey.take_survey;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flurry.android.FlurryAgent;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.GenericDialog;
import com.evtalor.android.common.NoInternetDialogFragments;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.program.Answer;
import com.evtalor.android.data.models.program.Question;
import com.evtalor.android.databinding.LayoutAssessmentBinding;
import com.evtalor.android.presentation.screens.program_in_depth.ProgramInDepthActivity;
import com.evtalor.android.presentation.screens.survey.survey_result.SurveyResultActivity;
import com.evtalor.android.presentation.screens.video_detail.ProgramVideoListActivity;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TakeSurveyActivity extends AppCompatActivity implements SurveyActivityContract.View, NoInternetDialogFragments.RetryInternetConnection {
    
    /**
     * Intent extra key for the category string; moveToProgramVideoList and moveToVideoList copy
     * the same extra unchanged onto the next screen's intent.
     */
    public static final String INTENT_CATEGORY = "INTENT_CATEGORY";
    public static final String ARGS_IS_OPEN_FROM_ACCOUT_DETAILS = "ARGS_IS_OPEN_FROM_ACCOUT_DETAILS";
    public static final int INTERNET_ERROR_PUSH_QUESTION = 100;
    public static final int INTERNET_ERROR_LOAD_QUESTION = 200;
    @Inject
    SurveyActivityPresenter presenter;
    @Inject
    AuthManager authManager;
    String mCategory;
    NoInternetDialogFragments noInternetDialogFragments;
    LayoutAssessmentBinding binding;
    boolean isOpenFromAccountDetails;
    /**
     * Starts false and is reset in updateQuestion, so Next shows a prompt instead of advancing
     * until an option of the current question has been tapped.
     */
    boolean isAnyItemSelected = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.layout_assessment);
        // Must run before presenter.attachView below; until injection both presenter and
        // authManager are null.
        NapsNibbleApp.getAppComponent().inject(this);
        mCategory = getIntent().getStringExtra(INTENT_CATEGORY);
        isOpenFromAccountDetails = getIntent().getBooleanExtra(ARGS_IS_OPEN_FROM_ACCOUT_DETAILS,false);
        presenter.attachView(this);
        // Requests the first question; the presenter answers through updateQuestion,
        // updateProgress, enableProgress or noInternet.
        presenter.handleLoad(mCategory);
        // The presenter is asked to advance only when an option of the current question was
        // chosen; otherwise a dialog asks for a response and the presenter is not called.
        binding.btnNext.setOnClickListener(view -> {
            if(isAnyItemSelected){
                presenter.handleNext(mCategory);
            }else{
                GenericDialog.newInstance("Please select an appropriate response to proceed.")
                        .show(getSupportFragmentManager(),GenericDialog.class.getSimpleName());
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TakeSurveyActivity.this, ProgramInDepthActivity.class);
                intent.putExtra("INTENT_KEY_CATEGORY_ID",mCategory);
                // If the program detail screen is already below this one in the task, CLEAR_TOP
                // removes every activity above it, including this survey, instead of stacking a
                // second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's reference to this activity once it is destroyed.
        presenter.detachView();
    }
    
    @Override
    public void updateQuestion(Question question) {
        isAnyItemSelected = false;
        binding.tvQuestion.setText(question.question);
        // A new adapter is built for each question; each tap records the answer with the presenter
        // and opens the Next gate.
        AnswerOptionAdapter optionAdapter = new AnswerOptionAdapter(question, new AnswerOptionAdapter.OptionSelectListener() {
            @Override
            public void onOptionSelect(String questionId, Answer answer) {
                isAnyItemSelected = true;
                presenter.handleUserSelection(questionId,answer);
                
            }
        });
        binding.rvOptions.setAdapter(optionAdapter);
        binding.rvOptions.setLayoutManager(new LinearLayoutManager(this));
    }
    
    @Override
    public void showInternetNotWorkingError() {
    
    }
    
    @Override
    public void updateProgress(int total, int current) {
        // For total 5 and current 2 the bar is filled to 2 of 5 and the label reads "2/5".
        binding.assessmentProgress.setMax(total);
        binding.assessmentProgress.setProgress(current);
        binding.tvQuestionProgress.setText(current+"/"+total);
    }
    
    @Override
    public void moveToSurveyResult(int score) {
        Intent intent = new Intent(this,SurveyResultActivity.class);
        intent.putExtra("INTENT_SCORE",score);
        startActivity(intent);
        // Finishing removes the survey from the back stack, so going back from the result screen
        // does not return to the last question.
        finish();
    }
    
    @Override
    public void load(int programTitle, String mCategory) {
        binding.tvTitle.setText(R.string.txt_lets_understand);
    }
    
    @Override
    public void moveToProgramVideoList() {
        // Opened from account details, the survey just closes back to its caller; otherwise the
        // category's video list replaces it.
        if (isOpenFromAccountDetails){
            finish();
        }else {
            Intent intent = new Intent(this, ProgramVideoListActivity.class);
            intent.putExtra(INTENT_CATEGORY,getIntent().getStringExtra(INTENT_CATEGORY));
            startActivity(intent);
            finish();
        }
    }
    
    @Override
    public void moveToVideoList() {
        if(isOpenFromAccountDetails){
            finish();
        }else {
            Intent intent = new Intent(this, VideoPlayerActivity.class);
            // The extra tells the player screen which entry path it was opened from.
            intent.putExtra("INTENT_FROM", VideoPlayerActivity.FROM_VIDEO_LIST);
            intent.putExtra(INTENT_CATEGORY, getIntent().getStringExtra(INTENT_CATEGORY));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
    
    @Override
    public void enableProgress(boolean isVisible) {
        // While a request runs the spinner takes the place of Next, so Next cannot be pressed
        // again for the same step.
        if (isVisible){
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.btnNext.setVisibility(View.GONE);
        }else {
            binding.progressBar.setVisibility(View.GONE);
            binding.btnNext.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void onClickRetryInternet(int requestCode) {
        // Reloads the current category's questions whatever request code the dialog reports.
        presenter.handleLoad(mCategory);
    }
    
    @Override
    public void noInternet(int requestCode) {
        // A new dialog is made only when none exists, the last one is not on screen, or it is
        // being removed, so repeated errors do not stack dialogs.
        if (noInternetDialogFragments == null || noInternetDialogFragments.getDialog() == null || !noInternetDialogFragments.getDialog().isShowing() || noInternetDialogFragments.isRemoving()) {
            noInternetDialogFragments = NoInternetDialogFragments.newInstance((requestCode));
            noInternetDialogFragments.show(getSupportFragmentManager(), NoInternetDialogFragments.class.getSimpleName());
        }
    }
    
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. From account details the survey closes; otherwise the
        // program detail screen is brought forward with CLEAR_TOP, which also removes this
        // activity when that screen lies below it.
        if (isOpenFromAccountDetails){
            finish();
        }else {
            Intent intent = new Intent(this, ProgramInDepthActivity.class);
            intent.putExtra("INTENT_KEY_CATEGORY_ID", mCategory);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Logs an analytics event whose parameters are the user's email, the full name joined as first
     * name, space, last name, and the survey category.
     */
    public void flurryPostQ(){
        Map<String, String> paramMap=new HashMap<>();
        paramMap.put("EmailId",authManager.getUserEmail());
        paramMap.put("Name",authManager.getFirstName()+" "+authManager.getLastName());
        paramMap.put("Program Name",mCategory);
        FlurryAgent.logEvent("Android_PreQ_Event",paramMap);
    }
}
