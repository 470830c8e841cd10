/*
 * Runs a survey: it fetches a questionnaire for a category, shows its questions one at a time,
 * gathers the chosen answers and, after the last question, submits them with a total score.
 * handleLoad must deliver its response before handleNext is called, since both read mQuestionnaire
 * and only that response sets it. Network calls run on the injected thread scheduler and report
 * back on the post-execution scheduler; the load callbacks and the submit success callback return
 * early once the view is detached. Answers live in a map keyed by question text, so a second pick
 * for one question replaces the first.
 */
package com.evtalor.android.presentation.screens.survey.take_survey;

import android.util.Log;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.QuestionResponse;
import com.evtalor.android.data.models.UpdateQuestionResponse;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.models.custom.QuesAns;
import com.evtalor.android.data.models.program.Answer;
import com.evtalor.android.data.models.program.Question;
import com.evtalor.android.data.models.program.Questionnaire;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.data.source.remote.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Scheduler;
import rx.Subscriber;

public class SurveyActivityPresenter implements SurveyActivityContract.Presenter {
	private SurveyActivityContract.View mView;

	/**
	 * Set by field injection after construction, so it is still null inside the constructor.
	 */
	@Inject
	Retrofit retrofit;
	private final Scheduler threadScheduler;
	private final Scheduler postExecutionScheduler;
	/**
	 * Index of the question on screen. It starts at 0 and grows through handleNext; a failed
	 * submit steps it back to the last question.
	 */
	private int mQuesIndex = 0;

	/**
	 * One entry per answered question; a later pick for the same question text overwrites the
	 * earlier one.
	 */
	private HashMap<String, Answer>mUserResponse = new HashMap<>();
	private AppRepository appRepository;
	private Questionnaire mQuestionnaire;
	private AuthManager authManager;

	@Inject
	public SurveyActivityPresenter(AuthManager authManager,
			@Named("Thread") Scheduler threadScheduler,
			AppRepository appRepository,
			@Named("PostExecution") Scheduler postExecutionScheduler
	) {
		this.threadScheduler = threadScheduler;
		this.postExecutionScheduler = postExecutionScheduler;
		this.appRepository = appRepository;
		this.authManager  = authManager;
	}

	@Override
	public void attachView(SurveyActivityContract.View view) {
		mView = view;
	}

	@Override
	public void detachView() {
		mView = null;
	}

	@Override
	public void handleNext(String category) {
		// The increment comes first: with 3 questions, indices 0 to 2 show questions, and the
		// third call after load makes the index 3, equal to the size, which starts the submit.
		mQuesIndex ++;
		if(mQuesIndex == mQuestionnaire.questions.size()){
			HashMap<String, Object> request = new HashMap<>();
			request.put("category", category);
			request.put("questionnaireID", mQuestionnaire.id);
			request.put("completed", true);
			List<QuesAns> inputs = new ArrayList<>();
			int score = 0;
			// The score is the sum of the chosen answers' scores, e.g. answers scoring 2, 0 and 3
			// give 5. Unanswered questions add nothing, and map iteration order decides the order
			// of inputs.
			for (Map.Entry<String, Answer> entry : mUserResponse.entrySet()) {
				String key = entry.getKey();
				Answer answer= entry.getValue();
				score = score + answer.score;
				inputs.add(new QuesAns(key, answer.answer));
			}
			request.put("score", score);
			request.put("inputs", inputs);
			PreQuestionData prequestionData = authManager.getPreQuestionData();
			if(prequestionData!=null){
				// Year, month and day are joined with dashes as they are, without zero padding.
				request.put("date", prequestionData.year + "-" + prequestionData.month  + "-"+prequestionData.day);
				// Key "e" is false only for the PARENTING life stage, compared ignoring case, and
				// true for any other value.
				if(prequestionData.lifeStage.equalsIgnoreCase("PARENTING")){
					request.put("e", false);
				}else{
					request.put("e", true);
				}
			}
			// The index stays equal to the size while the submit runs; the pushQuestion callbacks
			// step it back when the submit fails.
			pushQuestion(request);


		}else{
			Question question = getNextQuestion(category);
			if(question!=null){
				mView.updateQuestion(question);
				mView.updateProgress(mQuestionnaire.questions.size(), mQuesIndex + 1);
			}
		}
	}

	@Override
	public void handleLoad(String category) {
		mView.enableProgress(true);
		retrofit.create(ApiService.class)
				.getQuestion(category, Utility.getDeviceId(NapsNibbleApp.getContext()), authManager.getToken1(), authManager.getToken2())
				.subscribeOn(threadScheduler)
				.observeOn(postExecutionScheduler).subscribe(new Subscriber<QuestionResponse>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				if (mView == null) return;
				mView.enableProgress(false);
				// Only failures whose message contains that text reach noInternet; other errors
				// just turn the progress off.
				if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
					mView.noInternet(TakeSurveyActivity.INTERNET_ERROR_LOAD_QUESTION);
				}
			}

			@Override
			public void onNext(QuestionResponse questionResponse) {
				if (mView == null) return;
				if (questionResponse.success) {
					mQuestionnaire = questionResponse.questionnaire;
					// An empty questionnaire is still stored, but no question is shown.
					if (questionResponse.questionnaire.questions.size()>0) {
						mView.load(questionResponse.questionnaire.questions.size(), "We need you to answer these questions for more personalized program");
						// Uses the current mQuesIndex, which is 0 on a fresh presenter.
						Question question = getNextQuestion(category);
						if(question!=null){
							mView.updateQuestion(question);
							mView.updateProgress(questionResponse.questionnaire.questions.size(), mQuesIndex + 1);
						}
					}
				}
				// Progress is turned off for successful and unsuccessful responses alike.
				mView.enableProgress(false);
			}
		});
	}

	@Override
	public void handleUserSelection(String question, Answer answer) {
		mUserResponse.put(question,answer);
	}

	private Question getNextQuestion(String category) {
		Question question = null;
		// Past the end this returns null, and callers then skip the view updates.
		if(mQuesIndex < mQuestionnaire.questions.size()){
			question = mQuestionnaire.questions.get(mQuesIndex);
		}else{
			Log.d("dev_debug", "invalid index");
		}
		return question;
	}

	private void pushQuestion(HashMap<String, Object> request) {
		mView.enableProgress(true);
		retrofit.create(ApiService.class)
				.pushQuestionResponse(request, Utility.getDeviceId(NapsNibbleApp.getContext()),authManager.getToken1(),authManager.getToken2())
				.subscribeOn(threadScheduler)
				.observeOn(postExecutionScheduler).subscribe(new Subscriber<UpdateQuestionResponse>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				// Stepping back to the last question makes the next handleNext reach the size
				// again and resubmit. This runs before the view check, so it also happens when the
				// view is detached.
				mQuesIndex = mQuestionnaire.questions.size() - 1;
				if (mView == null) return;
				if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
					mView.noInternet(TakeSurveyActivity.INTERNET_ERROR_PUSH_QUESTION);
				}
				mView.enableProgress(false);
			}

			@Override
			public void onNext(UpdateQuestionResponse updateQuestionResponse) {
				if (mView == null) return;
				if (updateQuestionResponse.success) {
					// The stored video list is replaced only when the response carries a program
					// with at least one section.
					if(updateQuestionResponse.program!=null && updateQuestionResponse.program.sections.size()>0){
						String category = (String) request.get("category");
						appRepository.updateVideoList(category, updateQuestionResponse.program);
					}
					// The user configuration and the survey result are stored before the two
					// navigation calls below.
					authManager.setConfiguration(updateQuestionResponse.user, null, false);
					appRepository.setSurveyResult(mQuestionnaire, updateQuestionResponse.program);
					mView.moveToVideoList();
					// The score went into the map as a boxed Integer; the cast unboxes it.
					mView.moveToSurveyResult((int) request.get("score"));
				} else {
					// An unsuccessful response is handled like an error: stepping back lets the
					// next handleNext resubmit.
					mQuesIndex = mQuestionnaire.questions.size() - 1;
				}
				mView.enableProgress(false);
			}
		});
	}

	@Override
	public void handlePrevious() {
	
	}


}
