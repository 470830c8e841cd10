/*
 * Pairs the splash screen's view callbacks with its presenter actions. The presenter gets the app
 * version and device id in start and picks the route in handleTapOnScreen. It answers through the
 * view's progress and navigation methods.
 */
package com.evtalor.android.presentation.screens.splash;

import com.evtalor.android.data.models.app_update.AppUpdate;
import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

public interface SplashContract {

    interface View extends BaseView {

        void showTutorial();

        void toggleProgress(boolean show);

        void showForceUpdateView(AppUpdate appUpdateData);

        void moveToLogin();

        void moveToHome();

        void moveToPreQuestion();
    }

    interface Presenter extends BasePresenter<View> {

        void start(int version, String deviceId);

        void handleTapOnScreen();
    }
}
