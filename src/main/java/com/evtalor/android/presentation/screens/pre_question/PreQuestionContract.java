/*
 * Declares the pre-question screen's two sides. View holds what the activity shows and where it
 * navigates; Presenter holds what it does with user input. The two constants tell
 * handleProceedClicked which screen proceed came from.
 */
package com.evtalor.android.presentation.screens.pre_question;

import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

public interface PreQuestionContract {

    public interface View extends BaseView {

        void loadStageOne(String mCategory);

        void loadStageTwo();

        void enableSkipButton(boolean b);

        void loadStageThree(String mMaternityStatus, int day, int mDueMonth, int mDueYear, String mCategory);

        void toggleProceedButton(boolean b);

        void updateStage(String stage);

        void moveToHome();

        void moveToSurvey(String mCategory);

        void showWarningDialog();

        void showMessage(String message);

        void moveToVideoList();

        void noInternet(int requestType);


    }

    public interface Presenter extends BasePresenter<PreQuestionContract.View> {

        void handleProceedClicked(String mCategory, int currentStage, boolean isOpenFromBuyProgram);

        void loadData(boolean openFromSetting);
        void handleLifeStageClicked(String maternityStatus, boolean openFromSetting);
        void handleChildDOB(int day, int month, int year);

        void handleResetDob();

        void handleTotalNoOfWeeks(String weeks);

        void handleContinueAnyway();
    }
     /**
      * 1 marks the life-stage screen (stage one); 2 marks the dates screen, which is sent for any
      * other stage.
      */
     int SCREEN_LIFESTAGE = 1;
     int SCREEN_DATES = 2;
}
