/*
 * Pairs the vaccine info screen with its presenter. The presenter loads info for a vaccine by name
 * and saves tracker edits from a request map. It reports back through the view's message,
 * no-internet, progress, save-button, update and info callbacks.
 */
package com.evtalor.android.presentation.screens.vacation_tracker;

import com.evtalor.android.data.models.vacation_tracker.VaccineInfoResponse;
import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

import java.util.HashMap;

public interface VaccineInfoContractor {
    interface View extends BaseView {

        void showMessage(String message);

        void noInternet(int code);

        void enableProgress(boolean enable);

        void enableSaveButton(boolean enable);

        void onUpdateVaccineTracker();

        void loadVaccineInfo(VaccineInfoResponse vaccineInfoResponse);
    }

    interface Presenter extends BasePresenter<View> {
        void saveVaccineTracker(HashMap<String,Object> requestMap);
        void handleViewCreated(String id);
    }
}
