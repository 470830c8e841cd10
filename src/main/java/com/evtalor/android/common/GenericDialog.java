/*
 * Builds a dialog fragment whose message travels in its arguments Bundle under ARGS_MESSAGE, so
 * the text can be read again when the view is created, including after the fragment is recreated.
 * onCreate injects fields from the app component before any view exists; onCreateView inflates the
 * layout, fills in the message and wires the OK button to dismiss.
 */
package com.evtalor.android.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.presentation.screens.account.AccountDetailPresenter;

import javax.inject.Inject;

/**
 * Shows one message with a button that closes the dialog.
 */
public class GenericDialog extends DialogFragment {

    private static final String ARGS_MESSAGE = "ARGS_MESSAGE";

    @Inject
    AccountDetailPresenter accountDetailPresenter;

    /**
     * Factory instead of a constructor with parameters, since the framework recreates fragments
     * through the no-argument constructor and only the arguments Bundle carries over.
     */
    public static GenericDialog newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(ARGS_MESSAGE, message);
        GenericDialog fragment = new GenericDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the component that NapsNibbleApp stores in its onCreate, which runs before any
        // activity or fragment is created.
        NapsNibbleApp.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_generic, container, false);
        ((TextView) view.findViewById(R.id.tv_generic_message)).setText(getArguments().getString(ARGS_MESSAGE));
        view.findViewById(R.id.btn_generic_ok).setOnClickListener(v -> dismiss());
        return view;
    }
}
