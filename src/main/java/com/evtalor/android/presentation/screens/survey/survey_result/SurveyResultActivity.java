/*
 * Screen that shows the program recommended for a survey score. The presenter is injected in
 * onCreate after the layout is bound, attached in onStart and detached in onStop, so view
 * callbacks arrive only while the screen is started. The score comes from the launching intent,
 * and nothing is requested when it is missing. When the presenter answers, the program is wrapped
 * in a one-element list and shown through RecommendedProgramAdapter.
 */
package com.evtalor.android.presentation.screens.survey.survey_result;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.data.models.program.Program;
import com.evtalor.android.databinding.AssessmentDetailBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SurveyResultActivity  extends AppCompatActivity implements SurveyResultContract.View {

  public static final String INTENT_SCORE = "INTENT_SCORE";

  @Inject
  SurveyResultPresenter presenter;

  AssessmentDetailBinding binding;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this,R.layout.assessment_detail );
    NapsNibbleApp.getAppComponent().inject(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    presenter.attachView(this);

    // fetch score from intent
    int score = getIntent().getIntExtra(INTENT_SCORE, -1);
    if (score != -1) {
      presenter.handleShowProgram(score);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    presenter.detachView();
  }

  @Override
  public void showScore() {

  }

  @Override
  public void enableProgress(boolean b) {

  }

  @Override
  public void showInternetNotWorkingError() {

  }

  @Override
  public void showRecommendedProgram(Program program) {
    List<Program> tempList = new ArrayList<>();
    tempList.add(program);
    // Each call builds a fresh list and adapter that replace any earlier one, so calls on repeated
    // onStart show one row rather than adding rows.
    RecommendedProgramAdapter recommendedProgramAdapter = new RecommendedProgramAdapter(tempList);
    binding.rvRecommendation.setAdapter(recommendedProgramAdapter);
    binding.rvRecommendation.setLayoutManager(new LinearLayoutManager(this));
  }
}
