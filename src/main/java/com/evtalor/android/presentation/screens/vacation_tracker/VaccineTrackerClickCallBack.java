/*
 * Receives the Vaccines item whose row was tapped in VaccineTrackerAdapter.
 */
package com.evtalor.android.presentation.screens.vacation_tracker;

import com.evtalor.android.data.models.vacation_tracker.Vaccines;

public interface VaccineTrackerClickCallBack {
    void onItemClicked(Vaccines vaccines);
}
