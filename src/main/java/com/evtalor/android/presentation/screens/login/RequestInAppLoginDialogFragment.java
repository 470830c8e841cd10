/*
 * A dialog that carries one string argument and sends it back to its target fragment when Continue
 * is tapped. newInstance stores the type in the fragment arguments, and onCreateView binds the
 * buttons through ButterKnife. Continue calls the listener and then closes the dialog. The back
 * icon only closes it and reports nothing.
 */
package com.evtalor.android.presentation.screens.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtalor.android.R;

/**
 * Asks a guest to sign in; Continue hands the banner type back to the target fragment.
 */
public class RequestInAppLoginDialogFragment extends DialogFragment {

    /**
     * The bundle key for the type. It is written in newInstance and read back in the Continue
     * handler.
     */
    private static final String ARGS_TYPE = "ARGS_TYPE";

    @BindView(R.id.btn_continue)
    Button btnContinue;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Keeping the type in the arguments, not in a field, lets it survive the fragment being
     * recreated. Building the dialog through the plain constructor would leave getArguments()
     * null.
     */
    public static RequestInAppLoginDialogFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(ARGS_TYPE, type);
        RequestInAppLoginDialogFragment fragment = new RequestInAppLoginDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_request_inapp_login, container, false);
        // The bind must run on the inflated view before btnContinue and iv_back are used. Until
        // then both are null.
        ButterKnife.bind(this, view);

        // The caller must call setTargetFragment with a fragment that implements
        // RequestInAppLoginDialogListner. Otherwise the cast fails when the button is clicked. The
        // listener runs before dismiss(), while the dialog is still attached.
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RequestInAppLoginDialogListner) getTargetFragment())
                        .requestInAppLoginDialogListnerClicked(getArguments().getString(ARGS_TYPE));
                dismiss();
            }
        });
        // Closing this way returns no type, so the target fragment is never told.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    public interface RequestInAppLoginDialogListner {
        void requestInAppLoginDialogListnerClicked(String type);
    }
}
