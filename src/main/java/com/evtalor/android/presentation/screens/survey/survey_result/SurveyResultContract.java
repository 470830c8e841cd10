/*
 * Pairs the survey result screen with its presenter: the presenter takes a score and answers by
 * calling showRecommendedProgram on the attached view.
 */
package com.evtalor.android.presentation.screens.survey.survey_result;

import com.evtalor.android.data.models.program.Program;
import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

public interface SurveyResultContract {

  interface View extends BaseView {

    void showScore();

    void showRecommendedProgram(Program recommendation);
  }

  interface Presenter extends BasePresenter<View> {

    void handleShowProgram(int score);

    void handleProgramClicked();

  }
}
