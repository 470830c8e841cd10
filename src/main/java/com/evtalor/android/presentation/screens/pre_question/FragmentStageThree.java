/*
 * Serves as the date step of the pre-question flow: it shows a date card whose label depends on
 * the fragment type, lets the user pick a date and reports it to the hosting activity. newInstance
 * packs the type, a preset year, month and day, and the life stage into the arguments.
 * onCreateView restores them, fills the date fields, chooses the label, and wires a date picker
 * whose allowed range depends on the life stage. A weeks slider is also wired to report its value
 * to the activity, while both type branches keep it hidden. The host activity must implement
 * PreQuestionResponseListener.
 */
package com.evtalor.android.presentation.screens.pre_question;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.evtalor.android.R;

import java.util.Calendar;

public class FragmentStageThree extends Fragment {

    public static final String TAG = FragmentStageThree.class.getSimpleName();

    /**
     * Fragment type values: TYPE_DOB labels the card as the child's date of birth, and
     * TYPE_TOTAL_WEEK labels it as the expected delivery date.
     */
    public static final String TYPE_DOB = "TYPE_DOB";
    public static final String TYPE_TOTAL_WEEK = "TYPE_TOTAL_WEEK";

    private static final String FRAGMENT_TYPE = "FRAGMENT_TYPE";
    private static final String ARGS_YEAR = "ARGS_YEAR";
    private static final String ARGS_MONTH = "ARGS_MONTH";
    private static final String ARGS_DAY = "ARGS_DAY";
    private static final String ARGS_LIFESTYLE = "ARGS_LIFESTYLE";

    @BindView(R.id.tv_month)
    TextView tvMonth;

    @BindView(R.id.tv_day)
    TextView tvDay;

    @BindView(R.id.tv_year)
    TextView tvYear;

    @BindView(R.id.tv_txt_dob)
    TextView tvTxtDob;

    @BindView(R.id.card_dob)
    CardView cardDob;

    @BindView(R.id.tv_txt_total_week)
    TextView tvTxtTotalWeek;

    @BindView(R.id.seekbar_total_weeks)
    RangeSeekBar seekBarTotalWeeks;

    /**
     * Life stage read from the arguments. It decides whether the date picker allows only future
     * dates or only past dates.
     */
    String mLifestyle;

    /**
     * The month is shown exactly as passed, so it should be 1-based, matching what the picker
     * callback reports. Passing -1 for any date part leaves all three date fields at their layout
     * text.
     */
    public static FragmentStageThree newInstance(String type,int year,int month,int day,String lifesytle) {
        Bundle bundle = new Bundle();
        FragmentStageThree fragment = new FragmentStageThree();
        bundle.putString(FRAGMENT_TYPE,type);
        bundle.putInt(ARGS_YEAR,year);
        bundle.putInt(ARGS_MONTH,month);
        bundle.putInt(ARGS_DAY,day);
        bundle.putString(ARGS_LIFESTYLE,lifesytle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_pre_question_stage_2,container,false);
        ButterKnife.bind(this,view);
        if (getArguments() != null){
            mLifestyle = getArguments().getString(ARGS_LIFESTYLE);
            int year = getArguments().getInt(ARGS_YEAR,-1);
            int month = getArguments().getInt(ARGS_MONTH,-1);
            int day = getArguments().getInt(ARGS_DAY,-1);

            // The fields are filled only when all three parts are present. A -1 in any one part,
            // which is also the default when a key is missing, leaves every field unchanged.
            if (year != -1 && month != -1 && day != -1){
                tvDay.setText(String.valueOf(day));
                tvMonth.setText(String.valueOf(month));
                tvYear.setText(String.valueOf(year));
            }
        }
        // The "0" pattern shows the slider indicator as a whole number with no decimals.
        seekBarTotalWeeks.setIndicatorTextDecimalFormat("0");
        String fragmentType = getArguments().getString(FRAGMENT_TYPE);

        // Both known types show the date card and hide the slider, and they differ only in the
        // label text. Any other type leaves visibility as the layout defines it.
        if (fragmentType.equalsIgnoreCase(TYPE_DOB)){
            tvTxtDob.setVisibility(View.VISIBLE);
            cardDob.setVisibility(View.VISIBLE);

            tvTxtDob.setText(R.string.your_child_date_of_birth);
            tvTxtTotalWeek.setVisibility(View.GONE);
            seekBarTotalWeeks.setVisibility(View.GONE);
        } else if (fragmentType.equalsIgnoreCase(TYPE_TOTAL_WEEK)){
            tvTxtDob.setVisibility(View.VISIBLE);
            cardDob.setVisibility(View.VISIBLE);

            tvTxtDob.setText(R.string.expected_data_of_delivery);
            tvTxtTotalWeek.setVisibility(View.GONE);
            seekBarTotalWeeks.setVisibility(View.GONE);
        }

        // The slider spans 1 to 36 weeks.
        seekBarTotalWeeks.setRange(1,36, 4);
        seekBarTotalWeeks.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only the left thumb is used. Its value is cast to int, so 12.7 becomes 12, and
                // it is sent to the activity as the string "12".
                seekBarTotalWeeks.setIndicatorText("" + (int) leftValue);
                ((PreQuestionResponseListener) getActivity()).onTotalWeeks(String.valueOf((int)leftValue));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        cardDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calendar starts at the current time, so the dialog opens on today's date.
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                c.set(Calendar.YEAR,year);
                                c.set(Calendar.MONTH,monthOfYear + 1);
                                c.set(Calendar.DAY_OF_MONTH,dayOfMonth);

                                tvDay.setText(String.valueOf(dayOfMonth));
                                // DatePicker months are 0-based, with January as 0, so 1 is added
                                // before display and before calling onChildDOB. The day and year
                                // pass through unchanged.
                                tvMonth.setText(String.valueOf(monthOfYear + 1));
                                tvYear.setText(String.valueOf(year));
                                ((PreQuestionResponseListener) getActivity()).onChildDOB(dayOfMonth,monthOfYear + 1,year);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                // For PREGNANT, the earliest selectable date is now, so only future dates can be
                // chosen. For any other life stage, or a null one, the latest selectable date is
                // now, so only past dates can be chosen.
                if (mLifestyle != null && mLifestyle.equalsIgnoreCase("PREGNANT")) {
                    datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
                } else {
                    datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                }
                datePickerDialog.show();
            }
        });

        return view;
    }
}
