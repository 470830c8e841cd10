/*
 * Callbacks that deliver each pre-question answer; the date comes as separate day, month and year
 * ints.
 */
package com.evtalor.android.presentation.screens.pre_question;

public interface PreQuestionResponseListener {
    void onLifeStage(String stage);
    void onChildGender(String gender);
    void onChildDOB(int day, int month, int year);
    void onTotalWeeks(String week);
}
