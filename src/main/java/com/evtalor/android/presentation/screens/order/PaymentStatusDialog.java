/*
 * Shows the result of a payment in a dialog. newInstance stores a status code in the arguments
 * bundle. onCreateView inflates the layout, binds the views, and uses that code to choose the
 * image, title, message and which button is visible. Dismiss reports to the host activity through
 * PaymentStatusDialogListener; retry only closes the dialog.
 */
package com.evtalor.android.presentation.screens.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtalor.android.R;

public class PaymentStatusDialog extends DialogFragment {
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.btn_dismiss)
    Button btnDismiss;
    @BindView(R.id.iv_artwork)
    ImageView ivArtWork;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The status travels in the arguments bundle, so the fragment can read it again when Android
     * recreates it.
     */
    public static PaymentStatusDialog newInstance(int transactionStatus) {
        Bundle args = new Bundle();
        args.putInt("dialog_type", transactionStatus);
        PaymentStatusDialog paymentStatusDialog = new PaymentStatusDialog();
        paymentStatusDialog.setArguments(args);
        return paymentStatusDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window background becomes transparent, so only the inflated layout's own drawing
        // shows instead of the default dialog background.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_payment_status, container, false);
        ButterKnife.bind(this, view);
        // This must run after ButterKnife.bind, because toggleButtons uses the bound views.
        toggleButtons(getArguments().getInt("dialog_type"));
        // The host activity must implement PaymentStatusDialogListener, or this cast throws
        // ClassCastException on click. This handler does not dismiss the dialog itself.
        btnDismiss.setOnClickListener(view12 -> {
            ((PaymentStatusDialogListener) getActivity()).onDismissClicked();
        });
        btnRetry.setOnClickListener(view1 -> {
            getDialog().dismiss();
        });
        return view;
    }

    /**
     * Codes 0 and 3 show success with only the dismiss button visible; 3 also sets a longer
     * message. Codes 1 and 2 show the failure image with only retry visible. Any other code leaves
     * the layout's default state.
     */
    private void toggleButtons(int status) {
        switch(status) {
            case 0:
                ivArtWork.setImageResource(R.drawable.ic_payment_success_);
                tvTitle.setText("Transaction Successful!");
                tvMessage.setText("");
                btnDismiss.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.GONE);
                break;
            case 1:
                tvTitle.setText("Transaction Failed!");
                tvMessage.setText("Any amount deducted will be refunded within 4 days");
                ivArtWork.setImageResource(R.drawable.ic_payment_failure);
                btnDismiss.setVisibility(View.GONE);
                btnRetry.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvTitle.setText("Transaction Cancelled!");
                tvMessage.setText("");
                ivArtWork.setImageResource(R.drawable.ic_payment_failure);
                btnDismiss.setVisibility(View.GONE);
                btnRetry.setVisibility(View.VISIBLE);
                break;
                case 3:
                    ivArtWork.setImageResource(R.drawable.ic_payment_success_);
                    tvTitle.setText("Transaction Successful!");
                    tvMessage.setText("You've successfully purchased the consultation program - Someone from Acme Wellness will contact you shortly!");
                    btnDismiss.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.GONE);
                    break;

        }
    }

    /**
     * The hosting activity implements this; the dismiss button calls onDismissClicked.
     */
    public interface PaymentStatusDialogListener{
        void onDismissClicked();
        void onRetryClicked();
    }
}
