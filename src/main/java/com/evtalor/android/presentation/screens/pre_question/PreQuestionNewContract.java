/*
 * Pairs the compact pre-question screen's view callbacks with the single presenter action that
 * submits its answers. Both interfaces are package-private.
 */
package com.evtalor.android.presentation.screens.pre_question;

import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

public class PreQuestionNewContract {
    interface View extends BaseView {

        void moveToHome();
        void onSucessUpdatePreQ();

    }

    interface Presenter extends BasePresenter<PreQuestionNewContract.View> {

       void handleUpdatePreQ(PreQuestionData preQuestionData);
    }

}
