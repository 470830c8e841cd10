/*
 * Runs the pre-question flow. It reads the category, program id and origin flags from the
 * launching intent, then attaches the injected presenter, which must come after injection in
 * onCreate. Through the PreQuestionContract.View methods it implements, the presenter swaps stage
 * fragments, toggles the skip, proceed and progress views, and triggers navigation. Answers from
 * the stage fragments arrive through PreQuestionResponseListener and are forwarded straight to the
 * presenter. The presenter is detached in onDestroy.
 */
package com.evtalor.android.presentation.screens.pre_question;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.GenericDialog;
import com.evtalor.android.common.NoInternetDialogFragments;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.presentation.screens.home.HomeActivity;
import com.evtalor.android.presentation.screens.order.OrderActivity;
import com.evtalor.android.presentation.screens.program_in_depth.ProgramInDepthActivity;
import com.evtalor.android.presentation.screens.survey.take_survey.TakeSurveyActivity;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineTrackerActivity;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PreQuestionActivity extends AppCompatActivity implements PreQuestionContract.View, PreQuestionResponseListener, WarningDialog.WarningDialogListener, NoInternetDialogFragments.RetryInternetConnection {

    /**
     * Extra key for the category. When it is absent, mCategory stays null and moveToHome falls
     * through to HomeActivity instead of the video player.
     */
    public static final String INTENT_CATEGORY = "INTENT_CATEGORY";
    /**
     * Extra key for the first-time flag, read into isFistTime and passed to both
     * presenter.loadData and handleLifeStageClicked.
     */
    public static final String INTENT_FIRST_TIME = "INTENT_FIRST_TIME";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.btn_proceed)
    TextView btnProceed;
    @BindView(R.id.btn_container)
    View btnContainer;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * When true, skip does nothing, moveToHome goes to OrderActivity, and back on the first stage
     * just finishes.
     */
    boolean isOpenFromBuyProgram;
    /**
     * When true, it wins over every other target in moveToHome and makes back on the first stage
     * finish.
     */
    boolean isOpenFromBeforeVaccine;
    @Inject
    PreQuestionPresenter presenter;
    // Represents instance of the category chosen
    String mCategory;
    @Inject
    AuthManager authManager;
    /**
     * Set only when ARGS_PROGRAM_ID is present, otherwise null. It is forwarded to the video
     * player as INTENT_PROGRAM_ID.
     */
    String programId;
    private boolean isFistTime;
    /**
     * Read from ARGS_CATEGEORY and passed on only to OrderActivity on the buy-program path.
     */
    String mCategeory;

    /**
     * Keeps the last no-internet dialog so noInternet can tell whether one is already on screen.
     */
    NoInternetDialogFragments noInternetDialogFragments;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_question);
        ButterKnife.bind(this);
        if (getIntent().hasExtra(INTENT_CATEGORY)) {
            mCategory = getIntent().getStringExtra(INTENT_CATEGORY);
        }
        if (getIntent().hasExtra("ARGS_PROGRAM_ID")) {
            programId = getIntent().getStringExtra("ARGS_PROGRAM_ID");
        }
        mCategeory = getIntent().getStringExtra("ARGS_CATEGEORY");
        // Injection has to run before presenter.attachView, because presenter is null until then.
        NapsNibbleApp.getAppComponent().inject(this);
        isOpenFromBuyProgram = getIntent().getBooleanExtra("OPEN_FROM_BUYPROGRAM", false);
        isOpenFromBeforeVaccine = getIntent().getBooleanExtra("ARGS_IS_OPEN_BEFORE_VACCINE", false);
        presenter.attachView(this);
        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The visible fragment tells the presenter where proceed was pressed.
                // FragmentStageOne maps to SCREEN_LIFESTAGE, and any other stage is sent as
                // SCREEN_DATES.
                if (getCurrentFragment() instanceof FragmentStageOne) {
                    presenter.handleProceedClicked(mCategory, PreQuestionContract.SCREEN_LIFESTAGE, isOpenFromBuyProgram);
                } else {
                    presenter.handleProceedClicked(mCategory, PreQuestionContract.SCREEN_DATES, isOpenFromBuyProgram);
                }
            }
        });
        isFistTime = getIntent().getBooleanExtra(INTENT_FIRST_TIME, false);

        presenter.loadData(isFistTime);
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip leads to the survey only with a category and outside the buy-program flow;
                // otherwise the tap is ignored.
                if (mCategory != null && !isOpenFromBuyProgram) {
                    moveToSurvey(mCategory);
                }
            }
        });

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            public void onBackStackChanged() {
                FragmentManager fm = getSupportFragmentManager();
            }
        });
    }

    @Override
    public void noInternet(final int requestCode) {
        // A new dialog is shown when none exists, it has no Dialog yet, it is hidden, or it is
        // being removed. A call while one is visible does nothing.
        if (noInternetDialogFragments == null || noInternetDialogFragments.getDialog() == null || !noInternetDialogFragments.getDialog().isShowing() || noInternetDialogFragments.isRemoving()) {
            noInternetDialogFragments = NoInternetDialogFragments.newInstance(requestCode);
            noInternetDialogFragments.show(getSupportFragmentManager(), "NoInternetDialogFragments");
        }

    }
    @Override
    public void onClickRetryInternet(int requestCode) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void loadStageOne(String stage) {
        // Stage one is added and pushed on the back stack, so it stays under later stages.
        // onBackPressed relies on this entry count.
        FragmentStageOne fragmentStageOne = FragmentStageOne.newInstance(stage);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, fragmentStageOne, FragmentStageOne.TAG).addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void loadStageTwo() {
        // Unlike stages one and three, stage two replaces the container's current fragment.
        Fragment fragment = new FragmentStageTwo();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.fragment_container, fragment, FragmentStageTwo.TAG);
        transaction.commit();
    }

    @Override
    public void enableSkipButton(boolean enable) {
        if (enable) {
            tvSkip.setVisibility(View.VISIBLE);
        } else {
            tvSkip.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadStageThree(String maternityStatus, int dueDay, int dueMonth, int dueYear, String mCategory) {
        Fragment fragment = FragmentStageThree.newInstance(maternityStatus, dueDay, dueMonth, dueYear, mCategory);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        // Stage three is added on top with a back-stack entry, so popping it reveals the stage
        // beneath.
        transaction.add(R.id.fragment_container, fragment, FragmentStageThree.TAG);
        transaction.commit();
    }

    @Override
    public void toggleProceedButton(boolean enable) {
        if (enable) {
            btnContainer.setVisibility(View.VISIBLE);
        } else {
            btnContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateStage(String stage) {
        tvTitle.setText(stage);
    }

    @Override
    public void moveToHome() {

        // Targets are checked in order: before-vaccine, then buy-program, then no category (Home
        // with CLEAR_TOP), then the category's video player. For example, both flags true still
        // opens VaccineTrackerActivity.
        if (isOpenFromBeforeVaccine) {
            startActivity(new Intent(this, VaccineTrackerActivity.class));

        }
        else if (isOpenFromBuyProgram) {
            startActivity(new Intent(this, OrderActivity.class).putExtra("ARGS_CATEGEORY",mCategeory));
        }
        else if (mCategory == null) {
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
         else {
            // The video player gets the category and image URL from this activity's own intent
            // plus programId. Only this path logs the analytics event.
            Intent intent = new Intent(this, VideoPlayerActivity.class);
            intent.putExtra("INTENT_FROM", VideoPlayerActivity.FROM_VIDEO_LIST);
            intent.putExtra("INTENT_CATEGORY",getIntent().getStringExtra(INTENT_CATEGORY));
            intent.putExtra("INTENT_PROGRAM_ID",programId);
            intent.putExtra("INTENT_IMAGE_URL",getIntent().getStringExtra("INTENT_IMAGE_URL"));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            flurryPreQuestion();
            finish();
        }
        finish();

    }

    @Override
    public void moveToSurvey(String category) {
        Intent intent = new Intent(this, TakeSurveyActivity.class);
        // Sends mCategory, not the category argument; the skip handler passes that same field.
        intent.putExtra(INTENT_CATEGORY, mCategory);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWarningDialog() {
        WarningDialog.newInstance().show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void showMessage(String message) {
        GenericDialog.newInstance(message).show(getSupportFragmentManager(), "GenericDialog");
    }

    @Override
    public void moveToVideoList() {
        // Unlike the video path in moveToHome, this sends only origin and category, without
        // programId or image URL, and logs no analytics.
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtra("INTENT_FROM", VideoPlayerActivity.FROM_VIDEO_LIST);
        intent.putExtra("INTENT_CATEGORY", mCategory);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void enableProgress(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showInternetNotWorkingError() {

    }

    @Override
    public void onChildGender(String gender) {

    }

    @Override
    public void onLifeStage(String stage) {
        // The life-stage choice is forwarded together with the first-time flag from the launching
        // intent.
        presenter.handleLifeStageClicked(stage, isFistTime);
    }

    @Override
    public void onChildDOB(int day, int month, int year) {
        presenter.handleChildDOB(day, month, year);
    }

    @Override
    public void onTotalWeeks(String w) {
        presenter.handleTotalNoOfWeeks(w);
    }

    @Override
    public void continueAnywayClicked() {
        presenter.handleContinueAnyway();
    }

    @Override
    public void onBackPressed() {

        // More than one entry means a later stage is on top. The presenter's stored date of birth
        // is reset before popping, so the earlier stage starts without it.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            presenter.handleResetDob();
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            // With only stage one left, the special flows finish. The normal flow opens
            // ProgramInDepthActivity for the same category with CLEAR_TOP.
            if (isOpenFromBeforeVaccine || isOpenFromBuyProgram) {
                finish();
            } else {
                Intent intent = new Intent(this, ProgramInDepthActivity.class);
                intent.putExtra("INTENT_KEY_CATEGORY_ID",getIntent().getStringExtra(INTENT_CATEGORY));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    /**
     * The fragment now in the container, used by the proceed handler to tell which stage is
     * showing.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Whole years from the date to today: the year difference, minus one when today's day-of-year
     * is still before the date's. Example: day-of-year 200 in year Y and today at day-of-year 100
     * in Y+24 gives 24 - 1 = 23. Calendar.set counts month from 0.
     */
    private int getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dob.set(year, month, day);

        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);


        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }

        return age;
    }

    /**
     * Logs a Flurry event built from the saved pre-question answers and the user's profile, then
     * sets the user's age from the saved date. Any Exception thrown inside is caught and dropped,
     * so it does not reach moveToHome.
     */
    public void flurryPreQuestion() {

        try {

            Map<String, String> stringMap = new HashMap();
            PreQuestionData preQuestionData = authManager.getPreQuestionData();
            if (preQuestionData != null) {

                stringMap.put("LifeStage", preQuestionData.lifeStage);
                // Stored numbers are joined as day/month/year; for example, day 1, month 2, year 3
                // give "1/2/3".
                String value = preQuestionData.day + "/" + preQuestionData.month + "/" + preQuestionData.year;
                stringMap.put("Entered LifeStage Date",value);

            }

            stringMap.put("EmailId", authManager.getUserEmail());
            stringMap.put("Name", authManager.getFirstName() + " " + authManager.getLastName());
            stringMap.put("Program Name", mCategory);
            FlurryAgent.logEvent("Android_PreQ_Event", stringMap);
            FlurryAgent.setAge(getAge(preQuestionData.year,preQuestionData.month,preQuestionData.day));

            Log.i("PREQUESTIONACTIVITY","this is value of data "+preQuestionData.lifeStage+" "+preQuestionData.year+" "+preQuestionData.month+" "+preQuestionData.day+" "+getAge(preQuestionData.year,preQuestionData.month,preQuestionData.day));

        } catch (Exception e) {

        }

    }
}
