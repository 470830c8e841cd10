package com.evtalor.android.data.models.custom;

/**
 * PreQuestionData class used to hold the life stage and its date
 */
public class PreQuestionData {

    public static final String STAGE_PARENTING = "PARENTING";
    public static final String STAGE_PREGNANT = "PREGNANT";


    public String lifeStage;

    /**
     * -1 marks a day, month or year that has not been set.
     */
    public int day = -1;
    public int month = -1;
    public int year = -1;

}
