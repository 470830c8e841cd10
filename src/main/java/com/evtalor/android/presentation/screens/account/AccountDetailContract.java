/*
 * Pairs the account screen's view and presenter: the presenter drives the screen through View, and
 * the screen forwards user actions to Presenter.
 */
package com.evtalor.android.presentation.screens.account;

import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

public interface AccountDetailContract {
    interface View extends BaseView {
        void showProgress(boolean show);

        void showMsg(String msg, int position);

        void moveToTakeSurvey();

        void loadData(String emailId, String userName, Boolean isPayingCustomer,
                      Boolean isGiftUser, String profilePicture,
                      int programCount, Boolean demoUser, Boolean doctorUser);

        void restartTheApp();
    }

    interface Presenter extends BasePresenter<View> {
        void handleLogout();

        void handleProfileUpdate();

        void handleTakeSurvey();

        void clearData();
    }
}
