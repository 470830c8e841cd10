/*
 * Defines the contract between view and presenter for the vaccine list: the presenter loads the
 * schedule and handles profile updates, and reports back through the view's progress, schedule,
 * no-internet and message callbacks.
 */
package com.evtalor.android.presentation.screens.vacation_tracker;

import com.evtalor.android.data.models.vacation_tracker.Schedule;
import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

import java.util.HashMap;
import java.util.List;

public interface VaccineListFragmentContract {

    interface View extends BaseView {

        @Override
        void enableProgress(boolean show);

        void loadVaccineTracker(List<Schedule> schedule);

        void noInternet(int requestCode);

        void showMessage(String message);
    }

    interface Presenter extends BasePresenter<VaccineListFragmentContract.View> {

        void handleViewCreated();

        void handleProfileUpdate(HashMap<String, Object> params);
    }
}
