/*
 * Binds the seven view fields of FragmentStageThree to their views by id: the three date fields,
 * the two labels, the date card and the slider. unbind nulls them all, so the fragment no longer
 * holds those views.
 */
package com.evtalor.android.presentation.screens.pre_question;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.evtalor.android.R;

public class FragmentStageThree_ViewBinding implements Unbinder {
    private FragmentStageThree target;

    /**
     * Each lookup fails if the id is absent from source or the view is not of the given class, and
     * the quoted string names the field in that error.
     */
    public FragmentStageThree_ViewBinding(FragmentStageThree target, View source) {
        this.target = target;

        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvTxtDob = Utils.findRequiredViewAsType(source, R.id.tv_txt_dob, "field 'tvTxtDob'", TextView.class);
        target.cardDob = Utils.findRequiredViewAsType(source, R.id.card_dob, "field 'cardDob'", CardView.class);
        target.tvTxtTotalWeek = Utils.findRequiredViewAsType(source, R.id.tv_txt_total_week, "field 'tvTxtTotalWeek'", TextView.class);
        target.seekBarTotalWeeks = Utils.findRequiredViewAsType(source, R.id.seekbar_total_weeks, "field 'seekBarTotalWeeks'", RangeSeekBar.class);
    }

    @Override
    public void unbind() {
        FragmentStageThree target = this.target;
        // Guards against a double unbind: target is cleared before the fields are nulled, so a
        // repeat call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMonth = null;
        target.tvDay = null;
        target.tvYear = null;
        target.tvTxtDob = null;
        target.cardDob = null;
        target.tvTxtTotalWeek = null;
        target.seekBarTotalWeeks = null;
    }
}
