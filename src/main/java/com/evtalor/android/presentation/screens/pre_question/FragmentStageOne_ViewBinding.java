/*
 * Binds the two card fields of FragmentStageOne to their views by id, and clears them again on
 * unbind.
 */
package com.evtalor.android.presentation.screens.pre_question;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtalor.android.R;

public class FragmentStageOne_ViewBinding implements Unbinder {
    private FragmentStageOne target;

    /**
     * Each lookup fails if the id is absent from source or the view is not a CardView, and the
     * quoted string names the field in that error.
     */
    public FragmentStageOne_ViewBinding(FragmentStageOne target, View source) {
        this.target = target;

        target.cardViewExpectingBaby = Utils.findRequiredViewAsType(source, R.id.card_expecting_baby, "field 'cardViewExpectingBaby'", CardView.class);
        target.cardViewParent = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'cardViewParent'", CardView.class);
    }

    @Override
    public void unbind() {
        FragmentStageOne target = this.target;
        // A second unbind call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardViewExpectingBaby = null;
        target.cardViewParent = null;
    }
}
