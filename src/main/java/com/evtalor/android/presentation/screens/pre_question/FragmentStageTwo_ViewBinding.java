/*
 * Binds the male and female card fields of FragmentStageTwo to their views by id, and clears them
 * on unbind.
 */
package com.evtalor.android.presentation.screens.pre_question;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class FragmentStageTwo_ViewBinding implements Unbinder {
    private FragmentStageTwo target;

    /**
     * Each lookup fails on a missing id or on a view that is not a CardView, and the quoted string
     * names the field in that error.
     */
    public FragmentStageTwo_ViewBinding(FragmentStageTwo target, View source) {
        this.target = target;

        target.cardMale = Utils.findRequiredViewAsType(source, R.id.card_male, "field 'cardMale'", CardView.class);
        target.cardFemale = Utils.findRequiredViewAsType(source, R.id.card_female, "field 'cardFemale'", CardView.class);
    }

    @Override
    public void unbind() {
        FragmentStageTwo target = this.target;
        // Throws on a second unbind, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardMale = null;
        target.cardFemale = null;
    }
}
