/*
 * Pairs the take-survey screen with its presenter. The presenter loads a questionnaire for a
 * category, receives each selected answer and advances on next. It drives the view through
 * question, progress and loading updates until it hands off to the video list and result screens
 * with the summed score.
 */
package com.evtalor.android.presentation.screens.survey.take_survey;

import com.evtalor.android.data.models.program.Answer;
import com.evtalor.android.data.models.program.Question;
import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

public interface SurveyActivityContract {
	
	interface View extends BaseView {
		void load(int questionCount, String result);
		
		void noInternet(int code);
		
		void updateQuestion(Question question);
		
		void updateProgress(int maximum,int current);
		
		void enableProgress(boolean b);
		
		void moveToVideoList();
		
		void moveToProgramVideoList();

		void moveToSurveyResult(int score);

	}
	
	interface Presenter extends BasePresenter<SurveyActivityContract.View> {
		void handleNext(String category);
		
		void handlePrevious();
		
		void handleLoad(String category);
		
		void handleUserSelection( String question, Answer answer);
	}
}
