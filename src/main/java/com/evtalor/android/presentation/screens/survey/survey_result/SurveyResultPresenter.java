/*
 * Decides whether to show the survey program for a given score. handleShowProgram reads the stored
 * survey program, loads its questionnaire and looks for a recommendation with exactly that score;
 * the view is told to show the program only on a match. attachView sets the view and detachView
 * clears it.
 */
package com.evtalor.android.presentation.screens.survey.survey_result;

import com.evtalor.android.data.models.program.Program;
import com.evtalor.android.data.models.program.Recommendation;
import com.evtalor.android.data.source.AppRepository;

import java.util.List;

import javax.inject.Inject;

public class SurveyResultPresenter implements SurveyResultContract.Presenter {

  @Override
  public void attachView(SurveyResultContract.View view) {
    mView = view;
  }

  @Override
  public void detachView() {
    mView = null;
  }

  private final AppRepository appRepository;
  SurveyResultContract.View mView;

  @Inject
  SurveyResultPresenter(AppRepository appRepository) {
    this.appRepository = appRepository;
  }

  @Override
  public void handleProgramClicked() {

  }


  @Override
  public void handleShowProgram(int score) {
    // Both repository reads run on the calling thread, and the view call below needs attachView to
    // have run first.
    Program program = appRepository.getSurveyProgram();
    Recommendation recommendation = getRecommendedProgram(score, appRepository.getQuestionnaire(program.id).recommendations);
    if (recommendation != null) mView.showRecommendedProgram(program);
  }

  // select the first recommendation whose score is the given score
  private Recommendation getRecommendedProgram(int score, List<Recommendation> recommendationList) {
    Recommendation recommendation = null;
    for (Recommendation temp : recommendationList) {
      if (temp.score == score) {
        recommendation = temp;
        break;
      }
    }
    // Stays null when no entry matches or the list is empty, in which case handleShowProgram
    // leaves the view untouched.
    return recommendation;
  }
}
