package com.evtalor.android.data.models.custom;

/**
 * FeedbackPojo class hold a feedback option and whether it is selected
 */

public class FeedbackPojo {


    public String feedbackText;

    /**
     * Boxed, but the constructor always sets it to false, never null.
     */
    public Boolean isSelected;

    public FeedbackPojo(String feedbackText) {
        this.feedbackText = feedbackText;
        this.isSelected = false;
    }

}
