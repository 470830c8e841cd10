/*
 * A non-cancelable dialog that stays on screen after a failed request until a retry succeeds.
 * newInstance stores the caller's status code in the arguments, and onCreate reads it back. The
 * retry button starts an InternetCheck, which tries a TCP connection to the backend host. On
 * success the status code goes back through RetryInternetConnection to the target fragment, or to
 * the activity when none is set, and the dialog dismisses itself; on failure a toast is shown and
 * the dialog stays open.
 */
package com.evtalor.android.common;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class NoInternetDialogFragments extends DialogFragment {

    private static final String ARGS_STATUS_CODE= "ARGS_STATUS_CODE";
    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.btn_retry)
    Button btnRetry;

    RetryInternetConnection retryInternetConnection;

    private int statusCode;

    public NoInternetDialogFragments() {
    }

    public static NoInternetDialogFragments newInstance(int statusCode) {
        Bundle args = new Bundle();
        args.putInt(ARGS_STATUS_CODE,statusCode);
        NoInternetDialogFragments fragment = new NoInternetDialogFragments();
        fragment.setArguments(args);
        // Together with the setCancelable call in onViewCreated, this stops back presses and
        // outside taps from closing the dialog; only a successful retry dismisses it.
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.FullScreenDialogStyle);
        if (getArguments() != null) {
            statusCode = getArguments().getInt(ARGS_STATUS_CODE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState){
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view= inflater.inflate(R.layout.dialog_no_internet,container,false);
        ButterKnife.bind(this,view);

        btnRetry.setOnClickListener(v -> {
            // A null target fragment is allowed here because onPostExecute falls back to the
            // activity. Constructing InternetCheck is enough to start it, since its constructor
            // calls execute().
            retryInternetConnection=(RetryInternetConnection) getTargetFragment();
            InternetCheck internetCheck=new InternetCheck();

        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCancelable(false);
    }

    /**
     * An inner class, so it reads the dialog's statusCode and retryInternetConnection and calls
     * its dismiss.
     */
    public class InternetCheck extends AsyncTask<Void,Void,Boolean> {
        public InternetCheck() {
            execute();
        }

        @Override
        protected Boolean doInBackground(Void... integers) {
            // connectivity check: open a socket to the app's backend (the base URL setting)
            try {
                Socket sock = new Socket();
                okhttp3.HttpUrl base = okhttp3.HttpUrl.get(NapsNibbleApp.getContext().getString(R.string.base_url));
                // HttpUrl.port() yields the scheme's default port when the base URL names none.
                // The 1500 ms timeout bounds the wait, and any IOException counts as no
                // connectivity.
                sock.connect(new InetSocketAddress(base.host(), base.port()), 1500);
                sock.close();

                return true;
            } catch (IOException e) { return false; }
        }

        @Override
        protected void onPostExecute(Boolean internet) {
            if (internet) {
                if (retryInternetConnection == null) {
                    retryInternetConnection = (RetryInternetConnection) getActivity();
                }
                retryInternetConnection.onClickRetryInternet(statusCode);
                dismiss();

            }else {
                Toast.makeText(getActivity(),"Slow or No internet connection...",Toast.LENGTH_SHORT).show();
            }
        }
    }

    public interface RetryInternetConnection{
         void onClickRetryInternet(int statusCode);
    }

}
