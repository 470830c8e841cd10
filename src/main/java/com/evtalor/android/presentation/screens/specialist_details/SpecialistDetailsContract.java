/*
 * Pairs the specialist details screen with its presenter. loadProgram fetches a program by
 * category, and the presenter answers through the view's loadSpecialist with a list of doctors.
 */
package com.evtalor.android.presentation.screens.specialist_details;

import com.evtalor.android.data.models.program.Doctor;
import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

import java.util.List;

public interface SpecialistDetailsContract
{
    interface View extends BaseView
    {
        void loadSpecialist(List<Doctor> specialists);
    }

    interface Presenter extends BasePresenter<View>
    {
        void loadProgram(String category);
    }
}
