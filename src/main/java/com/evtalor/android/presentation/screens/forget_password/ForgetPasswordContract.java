/*
 * Pairs the reset screen's presenter and view: the presenter takes an email through
 * handleResetPassword, and the view receives calls for progress, the success dialog, error text,
 * button state and a lost connection.
 */
package com.evtalor.android.presentation.screens.forget_password;

import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

public interface ForgetPasswordContract {


    interface Presenter extends BasePresenter<View> {
     void  handleResetPassword(String email);

    }

    interface View extends BaseView{


        void showDialog(String msg);
        void showErrMsg(String msg);
        void enableResetButton(boolean enable);
        void  noInternet(int loginType);
        void enableProgress(boolean enable);

    }
}
