/*
 * Single-method callback that hands a Vaccines item to its implementer through
 * onSucceesVaccineUpdate.
 */
package com.evtalor.android.presentation.screens.vacation_tracker;

import com.evtalor.android.data.models.vacation_tracker.Vaccines;

public interface VaccineTrackerUpdateCallBack {
    void onSucceesVaccineUpdate(Vaccines vaccines);
}
