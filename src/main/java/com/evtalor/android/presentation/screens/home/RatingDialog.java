/*
 * Shows a rating prompt with a rate-now button and a later button. Each button reports through
 * RateDialogInterface to the fragment set as this dialog's target fragment, then dismisses the
 * dialog. The target fragment must implement that interface, or the cast in onCreateView throws.
 */
package com.evtalor.android.presentation.screens.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.evtalor.android.R;
import com.evtalor.android.databinding.DialogRatingBinding;

public class RatingDialog extends DialogFragment {
    DialogRatingBinding dialogRatingBinding;
    RateDialogInterface rateDialogInterface;

    /**
     * Takes no arguments, so the caller must set a target fragment before the dialog is shown, or
     * the button handlers have no listener to call.
     */
    public static RatingDialog getInstance() {
        return new RatingDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogRatingBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_rating, container, false);
        // The listener is looked up each time the view is created. It comes from the target
        // fragment, not from the host activity.
        rateDialogInterface = (RateDialogInterface) getTargetFragment();

        dialogRatingBinding.btnRateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the target is told of the choice while the
                // dialog is still showing.
                rateDialogInterface.onRateNow();
                dismiss();
            }
        });

        dialogRatingBinding.btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialogInterface.onLater();
                dismiss();
            }
        });

        return dialogRatingBinding.getRoot();
    }

    public interface RateDialogInterface {
        void onRateNow();

        void onLater();
    }
}
