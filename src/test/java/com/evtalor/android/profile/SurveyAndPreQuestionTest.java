/*
 * Robolectric tests for the questionnaire and the life stage questions, driven through the screens
 * as a user would tap them. The survey helper answers four questions in turn, checking a progress
 * label such as 2/4 before each answer. The last Next sends the answers, and the tests then read
 * the stored questionnaire from the backend's home reply. The pre-question tests pick a stage and
 * a date, then check three things. These are the screen each launch mode starts next, the
 * additionalInfo saved on the backend and the life stage kept in AuthManager. A guest test checks
 * that answers given before sign-up reach the account that is created afterwards.
 */
package com.evtalor.android.profile;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.R;
import com.evtalor.android.backend.BackendServer;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.manager.SocialLoginManagerActivity;
import com.evtalor.android.presentation.screens.FirebaseAuthVerification.MobileNumberVerificationActiviy;
import com.evtalor.android.presentation.screens.login.InAppLoginOptionActivity;
import com.evtalor.android.presentation.screens.order.OrderActivity;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionActivity;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionNewActivity;
import com.evtalor.android.presentation.screens.survey.survey_result.SurveyResultActivity;
import com.evtalor.android.presentation.screens.survey.take_survey.TakeSurveyActivity;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineTrackerActivity;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity;
import com.evtalor.android.testing.AppDriver;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.evtalor.android.testing.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SurveyAndPreQuestionTest {

    @Rule
    public AppDriver app = new AppDriver();

    /** Opens the survey as the player does and answers each question with its first answer. */
    private static TakeSurveyActivity answerSleepSurvey() {
        // An empty hook makes the final Next behave like the others.
        return answerSleepSurvey(() -> { });
    }

    /** As answerSleepSurvey(), running beforeLastNext just before the last Next sends the answers. */
    private static TakeSurveyActivity answerSleepSurvey(Runnable beforeLastNext) {
        TakeSurveyActivity survey = AppDriver.start(TakeSurveyActivity.class,
                new Intent().putExtra(TakeSurveyActivity.INTENT_CATEGORY, "Sleep"));
        // The progress label is the only signal that the next question has loaded. The loop waits
        // on it before every answer.
        TextView progress = survey.findViewById(R.id.tv_question_progress);
        for (int i = 1; i <= 4; i++) {
            final String shown = i + "/4";
            // With i equal to 3, the loop waits up to 5000 for the label to read 3/4. The expected
            // text is also used as the failure message.
            assertTrue(shown, await(5000, () -> shown.equals(progress.getText().toString())));
            RecyclerView options = survey.findViewById(R.id.rv_options);
            // The first child of the options list is always chosen, so every run gives the same
            // answers.
            options.getChildAt(0).performClick();
            // The hook runs after the fourth answer is chosen but before its Next. The state it
            // changes therefore applies to the submit itself.
            if (i == 4) beforeLastNext.run();
            survey.findViewById(R.id.btn_next).performClick();
        }
        return survey;
    }

    @Test
    public void surveyAnsweredToTheEndOpensThePlayerAndShowsTheRecommendedProgram() throws Exception {
        AuthManager auth = Session.signIn("premium@example.com", "1111", "PARENTING", 2026, 6, 20);
        TakeSurveyActivity survey = answerSleepSurvey();
        // A successful submit finishes the survey screen. Waiting on isFinishing shows that the
        // answers were accepted.
        assertTrue(await(5000, survey::isFinishing));

        // Two screens are started in order: the result screen first, then the player.
        Intent result = AppDriver.nextStarted(survey);
        assertEquals(SurveyResultActivity.class.getName(), result.getComponent().getClassName());
        JsonObject answers = Session.homeUser(auth.getToken1(), auth.getToken2()).getAsJsonArray("questionnaire")
                .get(0).getAsJsonObject();
        assertTrue(answers.get("completed").getAsBoolean());
        assertEquals(4, answers.getAsJsonArray("inputs").size());
        // The backend records the whole questionnaire as completed, with four inputs and p-sleep
        // as the recommended program.
        assertEquals("p-sleep", answers.get("recommendedProgram").getAsString());

        Intent player = AppDriver.nextStarted(survey);
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("Sleep", player.getStringExtra("INTENT_CATEGORY"));
        Activity playing = AppDriver.follow(player);
        assertTrue(await(5000, () -> AppDriver.texts(playing).contains("How babies sleep")));
        // The result screen is followed after the player. The texts it shows are used as the
        // failure message if the program name is missing.
        Activity screen = AppDriver.follow(result);
        AppDriver.settle(200);
        assertTrue(AppDriver.texts(screen).toString(), AppDriver.texts(screen).contains("Sleep Program"));
    }

    @Test
    public void answersAreSentAgainAfterASubmitThatFailed() throws Exception {
        Session.signIn("premium@example.com", "1111", "PARENTING", 2026, 6, 20);
        // The method reference binds the server running when the helper is called. Only that
        // server is stopped just before the last Next.
        TakeSurveyActivity survey = answerSleepSurvey(app.server::stop);
        AppDriver.settle(1000);
        // With the server down the submit fails, and the survey screen stays open for a retry.
        assertFalse(survey.isFinishing());

        // A new server starts on the same port as the stopped one.
        app.server = new BackendServer(app.server.port()).start();
        AuthManager auth = AppDriver.authManager();
        // The test signs in again on the restarted server before retrying. The same Next button
        // then resends the answers.
        AppDriver.signIn("premium@example.com", "1111");
        survey.findViewById(R.id.btn_next).performClick();
        assertTrue(await(5000, survey::isFinishing));
        assertTrue(Session.homeUser(auth.getToken1(), auth.getToken2()).getAsJsonArray("questionnaire")
                .get(0).getAsJsonObject().get("completed").getAsBoolean());
    }

    @Test
    public void nextNeedsAnAnswerAndTheAnswersArePostedWithoutALifeStage() throws Exception {
        // A null stage stores no pre-question data, so the answers are posted without a life
        // stage.
        AuthManager auth = Session.signIn("premium@example.com", "1111", null, 0, 0, 0);
        TakeSurveyActivity survey = AppDriver.start(TakeSurveyActivity.class,
                new Intent().putExtra(TakeSurveyActivity.INTENT_CATEGORY, "Sleep"));
        TextView progress = survey.findViewById(R.id.tv_question_progress);
        assertTrue(await(5000, () -> "1/4".equals(progress.getText().toString())));
        // Tapping Next with no answer chosen shows a prompt. The progress label stays at 1/4.
        survey.findViewById(R.id.btn_next).performClick();
        AppDriver.settle(100);
        assertTrue(AppDriver.texts(survey).contains("Please select an appropriate response to proceed."));
        assertEquals("1/4", progress.getText().toString());

        // The first survey instance is finished, and a fresh one is answered in full.
        survey.finish();
        survey = answerSleepSurvey();
        assertTrue(await(5000, survey::isFinishing));
        JsonObject answers = Session.homeUser(auth.getToken1(), auth.getToken2()).getAsJsonArray("questionnaire")
                .get(0).getAsJsonObject();
        assertTrue(answers.get("completed").getAsBoolean());
    }

    /** Picks the life stage card, then the date, then proceeds, as the pre-question stages ask. */
    private static void answerPreQuestions(PreQuestionActivity screen, int card, int year, int month, int day) {
        // The stage card is chosen and confirmed first. The date card is opened only on the
        // following step.
        screen.findViewById(card).performClick();
        screen.findViewById(R.id.btn_proceed).performClick();
        AppDriver.settle(100);
        screen.findViewById(R.id.card_dob).performClick();
        AppDriver.pickDate(year, month, day);
        screen.findViewById(R.id.btn_proceed).performClick();
    }

    @Test
    public void parentFromThePlayerPostsTheBirthDateAndReturnsToThePlayer() throws Exception {
        AuthManager auth = Session.signIn("parent@example.com", "1234", null, 0, 0, 0);
        // The program id given as ARGS_PROGRAM_ID comes back on the player intent as
        // INTENT_PROGRAM_ID.
        PreQuestionActivity screen = AppDriver.start(PreQuestionActivity.class, new Intent()
                .putExtra("INTENT_CATEGORY", "Sleep").putExtra("ARGS_PROGRAM_ID", "p-sleep")
                .putExtra("INTENT_IMAGE_URL", "http://127.0.0.1/images/sleep.png"));
        screen.findViewById(R.id.card_parent).performClick();
        screen.findViewById(R.id.btn_proceed).performClick();
        AppDriver.settle(100);
        // Proceeding without a birth date shows a toast and starts no screen.
        screen.findViewById(R.id.btn_proceed).performClick();
        assertEquals("Please select child's Date Of Birth", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppDriver.nextStarted(screen));

        screen.findViewById(R.id.card_dob).performClick();
        AppDriver.pickDate(2026, 5, 2);
        screen.findViewById(R.id.btn_proceed).performClick();
        // Once a date is picked, Proceed saves it and the screen finishes, returning the user to
        // the player.
        assertTrue(await(5000, screen::isFinishing));
        Intent next = AppDriver.nextStarted(screen);
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Sleep", next.getStringExtra("INTENT_CATEGORY"));
        assertEquals("p-sleep", next.getStringExtra("INTENT_PROGRAM_ID"));
        JsonObject info = Session.homeUser(auth.getToken1(), auth.getToken2()).getAsJsonObject("additionalInfo");
        // The parent card saves expecting false, a child dob of the picked date and PARENTING as
        // the local stage.
        assertFalse(info.get("expecting").getAsBoolean());
        assertTrue(info.getAsJsonObject("child").get("dob").getAsString().startsWith("2026-05-02"));
        assertEquals("PARENTING", auth.getPreQuestionData().lifeStage);
    }

    @Test
    public void expectingFromTheVaccineButtonPostsTheDueDateAndOpensTheTracker() throws Exception {
        AuthManager auth = Session.signIn("expecting@example.com", "2468", null, 0, 0, 0);
        PreQuestionActivity screen = AppDriver.start(PreQuestionActivity.class,
                new Intent().putExtra("ARGS_IS_OPEN_BEFORE_VACCINE", true));
        answerPreQuestions(screen, R.id.card_expecting_baby, 2027, 3, 1);
        assertTrue(await(5000, screen::isFinishing));
        assertEquals(VaccineTrackerActivity.class.getName(), AppDriver.nextStarted(screen).getComponent().getClassName());
        JsonObject info = Session.homeUser(auth.getToken1(), auth.getToken2()).getAsJsonObject("additionalInfo");
        assertTrue(info.get("expecting").getAsBoolean());
        // The expecting card saves expecting true and records the picked date as the due date.
        assertTrue(info.get("dueDate").getAsString().startsWith("2027-03-01"));
    }

    @Test
    public void preQuestionsBeforeBuyingOpenTheOrderOnTheProgramsCategory() throws Exception {
        Session.signIn("expecting@example.com", "2468", null, 0, 0, 0);
        PreQuestionActivity screen = AppDriver.start(PreQuestionActivity.class, new Intent()
                .putExtra("ARGS_CATEGEORY", "Nutrition").putExtra("ARGS_PROGRAM_ID", "p-nutrition")
                .putExtra("OPEN_FROM_BUYPROGRAM", true));
        answerPreQuestions(screen, R.id.card_expecting_baby, 2027, 3, 1);
        assertTrue(await(5000, screen::isFinishing));
        Intent order = AppDriver.nextStarted(screen);
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("Nutrition", order.getStringExtra("ARGS_CATEGEORY"));
    }

    /** Opens the one-screen questions as home does and answers expecting, due on the given date. */
    private static PreQuestionNewActivity answerOneScreenExpecting(int year, int month, int day) {
        PreQuestionNewActivity screen = AppDriver.start(PreQuestionNewActivity.class, new Intent());
        // The expecting option is picked before its date row is opened, then the date is set and
        // Proceed is tapped.
        screen.findViewById(R.id.ll_expecting).performClick();
        screen.findViewById(R.id.ll_date_expecting).performClick();
        AppDriver.pickDate(year, month, day);
        screen.findViewById(R.id.btn_proceed).performClick();
        return screen;
    }

    @Test
    public void oneScreenPreQuestionsFromHomeSaveTheDueDate() throws Exception {
        AuthManager auth = Session.signIn("parent@example.com", "1234", null, 0, 0, 0);
        PreQuestionNewActivity screen = answerOneScreenExpecting(2027, 2, 14);
        assertTrue(await(5000, screen::isFinishing));
        assertTrue(Session.homeUser(auth.getToken1(), auth.getToken2()).getAsJsonObject("additionalInfo")
                .get("dueDate").getAsString().startsWith("2027-02-14"));
        // The expecting answer is stored locally as PREGNANT, with the picked day of 14.
        assertEquals("PREGNANT", auth.getPreQuestionData().lifeStage);
        assertEquals(14, auth.getPreQuestionData().day);
    }

    @Test
    public void guestsOneScreenAnswersGoToTheAccountTheyThenMakeWithGoogle() throws Exception {
        AuthManager auth = AppDriver.authManager();
        // In explore mode there is no sign-in, so the answers cannot go to the backend at this
        // point.
        auth.setExploreMode(true);
        PreQuestionNewActivity screen = answerOneScreenExpecting(2027, 2, 14);
        // No wait is used here, because in guest mode the screen finishes as soon as Proceed is
        // tapped.
        assertTrue(screen.isFinishing());

        InAppLoginOptionActivity inApp = AppDriver.start(InAppLoginOptionActivity.class, new Intent());
        // A Google sign-in success is fed straight to the login options screen, using its inner
        // response class.
        inApp.onSocialLoginSuccess(inApp.new SocialLoginResponse("Nila Menon", "nila@example.com", "g-42",
                SocialLoginManagerActivity.SocialLoginResponse.TYPE_GOOGLE, null));
        assertTrue(await(5000, () -> shadowOf(inApp).peekNextStartedActivity() != null));
        // After a Google sign-in, the new account is sent on to mobile number verification.
        assertEquals(MobileNumberVerificationActiviy.class.getName(),
                AppDriver.nextStarted(inApp).getComponent().getClassName());
        // The due date picked as a guest is now on the backend under the new account's tokens.
        assertTrue(Session.homeUser(auth.getToken1(), auth.getToken2()).getAsJsonObject("additionalInfo")
                .get("dueDate").getAsString().startsWith("2027-02-14"));
    }
}
