/*
 * Dialog shown after a reset request succeeds, with a single close button that finishes the host
 * activity instead of only dismissing itself. newInstance attaches an empty argument bundle.
 * onCreateView inflates the layout and binds btnClose through ButterKnife before using it.
 */
package com.evtalor.android.presentation.screens.forget_password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtalor.android.R;

public class ForgotPasswordDialog extends DialogFragment {

    @BindView(R.id.btn_close)
    Button btnClose;

    public static ForgotPasswordDialog newInstance() {
        Bundle args = new Bundle();
        ForgotPasswordDialog fragment = new ForgotPasswordDialog();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View view = inflater.inflate(R.layout.dialog_reset_password, container, false);

        // Binding must come before the listener is set, or btnClose is still null.
        ButterKnife.bind(this, view);


        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends the whole host activity, so the user leaves the reset screen along with the
                // dialog.
                getActivity().finish();
            }
        });


        return view;
    }
}
