/*
 * Shows a dialog saying a program's videos are locked. newInstance packs the program name, an icon
 * URL and a click type into the fragment arguments. onCreateView reads them back to choose a
 * bundled locked image, load the remote icon over it and build the two texts. The continue button
 * reports to the hosting activity through ClickDialogListener and then closes the dialog; the back
 * icon only closes it.
 */
package com.evtalor.android.presentation.screens.video_list;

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

import com.bumptech.glide.Glide;
import com.evtalor.android.R;

public class UnlockAllVideoDialog extends DialogFragment {

    /**
     * Argument keys. onCreateView reads the program name with the literal "ARGS_PROGRAM_NAME",
     * which equals this constant's value, so changing the value means changing those literals too.
     */
    public static final String ARGS_PROGRAM_NAME = "ARGS_PROGRAM_NAME";
    public static final String ARGS_LOCKED_ICON = "ARGS_LOCKED_ICON";
    public static final String ARGS_CLICK_TYPE = "ARGS_CLICK_TYPE";
    /**
     * These fields are filled by ButterKnife.bind in onCreateView through
     * UnlockAllVideoDialog_ViewBinding and stay null before that call.
     */
    @BindView(R.id.iv_warning) ImageView iv_warning;
    @BindView(R.id.btn_continue) Button btnContinue;
    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.tv_warning) TextView tv_warning;
    @BindView(R.id.tv_desc) TextView tv_desc;

    /**
     * Values go into the arguments bundle rather than fields because Android restores fragment
     * arguments when the fragment is recreated.
     */
    public static UnlockAllVideoDialog newInstance(String programName, String imageUrl,int clickType) {
        Bundle args = new Bundle();
        args.putString(ARGS_PROGRAM_NAME, programName);
        args.putInt(ARGS_CLICK_TYPE, clickType);
        args.putString(ARGS_LOCKED_ICON, imageUrl);
        UnlockAllVideoDialog fragment = new UnlockAllVideoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_unlock_videos, container, false);
        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this, view);
        // Matching is exact and case-sensitive, so any other name falls back to the sleep image.
        // For example, "sleep" in lowercase hits the default branch.
        switch (getArguments().getString("ARGS_PROGRAM_NAME")) {
            case "Sleep":
                iv_warning.setImageResource(R.drawable.locked_sleep);
                break;
            case "Nutrition":
                iv_warning.setImageResource(R.drawable.locked_nutrition);
                break;
            case "Allergies":
                iv_warning.setImageResource(R.drawable.allergy_locked);
                break;
            case "Breastfeeding":
                iv_warning.setImageResource(R.drawable.locked_bf);
                break;
            default:
                iv_warning.setImageResource(R.drawable.locked_sleep);
                break;
        }

        // The drawable chosen above is used as Glide's placeholder, so the bundled image stays
        // visible until the URL's image arrives.
        Glide.with(this).load(getArguments().getString(ARGS_LOCKED_ICON)).placeholder(iv_warning.getDrawable()).into(iv_warning);

        // A click type of 1 selects the download wording. Any other value, for example 2, selects
        // the unlock wording that names the program.
        if (getArguments().getInt(ARGS_CLICK_TYPE) == 1){
            tv_warning.setText("Download and view the\nfile(s)for the Program");
        }else {
            tv_warning.setText("Unlock all the videos of the \n" +getArguments().getString("ARGS_PROGRAM_NAME") +" Program");
        }
        tv_desc.setText("Get lifetime access to all\nvideos of the " +getArguments().getString("ARGS_PROGRAM_NAME") + "\nProgram.");
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ClickDialogListener) getActivity()).onButtonClick();;
                dismissAllowingStateLoss();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    /**
     * Callback for the continue button, implemented by the activity that hosts the dialog.
     */
    public interface ClickDialogListener {
        void onButtonClick();
    }
}
