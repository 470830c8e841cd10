package com.evtalor.android.presentation.screens.login;

import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

/**
 * Contract between the username login screen and its presenter.
 */
public interface LoginContract {
    interface View extends BaseView {
        void showSnackMessage(String message);

        void moveToHomeScreen();
    }

    interface Presenter extends BasePresenter<View> {
        void handleLogin(String username);
    }
}
