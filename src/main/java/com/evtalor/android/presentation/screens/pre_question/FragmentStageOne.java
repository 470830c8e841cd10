/*
 * Serves as the first pre-question step: it inflates a layout with two cards and reports the
 * chosen life stage to the hosting activity. newInstance stores an optional stage string in the
 * arguments, and onCreateView binds the cards and reads that string back. Each card is wired so a
 * click passes "PREGNANT" or "PARENTING" to the activity. The host activity must implement
 * PreQuestionResponseListener, because each click casts getActivity() to it.
 */
package com.evtalor.android.presentation.screens.pre_question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtalor.android.R;

public class FragmentStageOne extends Fragment{

    public static final String TAG = FragmentStageOne.class.getSimpleName();
    /**
     * Bundle key under which newInstance stores the stage string and onCreateView reads it back.
     */
    private static final String ARGS_STAGE = "ARGS_STAGE";

    @BindView(R.id.card_expecting_baby)
    CardView cardViewExpectingBaby;

    @BindView(R.id.card_parent)
    CardView cardViewParent;

    public FragmentStageOne() {
    }

    /**
     * Keeps the stage in the fragment arguments, so the value is still there when the system
     * recreates the fragment. A null type is allowed and makes onCreateView skip the selection
     * step.
     */
    public static FragmentStageOne newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(ARGS_STAGE, type);
        FragmentStageOne instance = new FragmentStageOne();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_pre_question_stage_0,container,false);
        // Fills the @BindView card fields from the inflated view; they stay null until this runs,
        // so the click listeners below must be set after it.
        ButterKnife.bind(this,view);
        String type = null;
        if (getArguments() != null) {
            type = getArguments().getString(ARGS_STAGE, null);
        }
        if (type != null) {
            markSelected(type);
        }
        cardViewExpectingBaby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markSelected("PREGNANT");
                ((PreQuestionResponseListener) getActivity()).onLifeStage("PREGNANT");
            }
        });
        cardViewParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markSelected("PARENTING");
                ((PreQuestionResponseListener) getActivity()).onLifeStage("PARENTING");
            }
        });
        return view;
    }

    private void markSelected(String type) {
        if (!type.equalsIgnoreCase("PARENTING")){
            type.equalsIgnoreCase("PREGNANT");
        }
    }

}
