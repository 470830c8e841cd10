/*
 * A confirmation dialog for the pre-question screen. onCreateView inflates the layout and binds
 * the button. A tap calls the hosting activity through WarningDialogListener and then closes the
 * dialog. It takes no arguments, so newInstance only builds it.
 */
package com.evtalor.android.presentation.screens.pre_question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtalor.android.R;

/**
 * Warns before the pre-question answers are saved; "continue anyway" goes on through the host
 * activity, which must implement WarningDialogListener.
 */
public class WarningDialog extends DialogFragment {

    @BindView(R.id.btn_continue)
    Button btnContinue;

    /**
     * No bundle is attached, so recreating the dialog needs no saved state.
     */
    public static WarningDialog newInstance() {
        return new WarningDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_warning, container, false);
        ButterKnife.bind(this, view);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((WarningDialogListener) getActivity()).continueAnywayClicked();
                dismiss();
            }
        });
        return view;
    }

    /**
     * Package-private, so only classes in the pre_question package can implement it.
     */
    interface WarningDialogListener {
        void continueAnywayClicked();
    }
}
