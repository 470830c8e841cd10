/*
 * Shows a dialog with two cards, expecting and parent, reports the choice to the host activity as
 * "PREGNANT" or "PARENTING", and then dismisses itself. The listener is not stored ahead of time;
 * each click looks up the current activity, so the dialog relies on being shown from an activity
 * that implements the interface.
 */
package com.evtalor.android.presentation.screens.update_profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtalor.android.R;

/**
 * The host activity must implement LifeStyleDialogListener; it is cast at click time, so a host
 * that does not implement it throws ClassCastException on the first tap.
 */
public class LifeStyleDialog extends DialogFragment {

    LifeStyleDialogListener listener;

    @BindView(R.id.card_expecting_baby)
    CardView viewExpecting;

    @BindView(R.id.card_parent)
    CardView viewParent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lifestyle_dialog, container, false);
        // Binding has to follow inflation and come before the listeners are set, since both card
        // fields stay null until it runs.
        ButterKnife.bind(this, view);

        viewExpecting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener = (LifeStyleDialog.LifeStyleDialogListener) getActivity();
                listener.onLifeStyleClicked("PREGNANT");
                getDialog().dismiss();
            }
        });

        viewParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener = (LifeStyleDialog.LifeStyleDialogListener) getActivity();
                listener.onLifeStyleClicked("PARENTING");
                getDialog().dismiss();
            }
        });

        return view;
    }

    /**
     * The strings passed here are the same lifeStage values the presenter stores for expecting and
     * parenting users.
     */
    interface LifeStyleDialogListener {
        void onLifeStyleClicked(String lifeStage);
    }
}
