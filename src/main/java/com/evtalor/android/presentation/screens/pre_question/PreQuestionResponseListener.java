package com.evtalor.android.presentation.screens.pre_question;

/**
 * Callbacks for each pre-question answer.
 */
public interface PreQuestionResponseListener {
    void onLifeStage(String stage);
    void onChildGender(String gender);
    /**
     * Takes year first, unlike handleChildDOB, which takes the day first.
     */
    void onChildDOB(int year, int month, int day);
    void onTotalWeeks(String week);
}
