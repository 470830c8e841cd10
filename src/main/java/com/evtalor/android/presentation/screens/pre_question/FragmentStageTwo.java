/*
 * Serves as the gender step of the pre-question flow: it inflates the layout, binds two cards and
 * reports "M" or "F" to the hosting activity on a click. The activity must implement
 * PreQuestionResponseListener, because each click casts getActivity() to it. Unlike the other
 * steps, this fragment reads no arguments.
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

public class FragmentStageTwo extends Fragment {

    public static final String TAG = FragmentStageTwo.class.getSimpleName();

    @BindView(R.id.card_male)
    CardView cardMale;

    @BindView(R.id.card_female)
    CardView cardFemale;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_pre_question_stage_1,container,false);
        // Binding must happen before the listeners are set, because the card fields are null until
        // it runs.
        ButterKnife.bind(this,view);

        cardFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PreQuestionResponseListener) getActivity()).onChildGender("F");
            }
        });
        cardMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PreQuestionResponseListener) getActivity()).onChildGender("M");
            }
        });
        return view;
    }

}
