/*
 * Defines the two sides of the edit-profile screen: a view that shows stored profile data,
 * progress, messages and the mobile verification step, and a presenter that takes edited fields as
 * a key/value map plus the result of verification. The presenter calls initMobileVerification when
 * a changed number has to be checked, and the view reports the outcome back through
 * handleMobileVerification.
 */
package com.evtalor.android.presentation.screens.update_profile;

import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

import java.util.HashMap;

public interface EditProfileContract {

    interface View extends BaseView {
        /**
         * EditProfilePresenter passes a null life stage and -1 for year, month and day when no
         * stored pre-question data has a non-empty life stage.
         */
        void load(String firstName, String lastName, String email, String mobile, String lifeStage,
                  int year, int month, int day,boolean isEmailVerified,String line1Address,String line2Address,String countryCode,String city,String state,String country,String zipCode);

        void noInternet(int internetRequestCode);

        void initMobileVerification(String countryCode, String phoneNumber);

        void enableSaveButton(boolean b);

        void showSnackMessage(String str);

        @Override
        void enableProgress(boolean show);

    }

    interface Presenter extends BasePresenter<EditProfileContract.View> {

        /**
         * The map's keys are sent to the update API as given; "phoneNumber" together with
         * "countryCode" triggers the verification check.
         */
        void handleUpdate(HashMap<String, Object> updateMap);

        void handleMobileVerification(String mobile, String countryCode, boolean isVerified);
    }
}
