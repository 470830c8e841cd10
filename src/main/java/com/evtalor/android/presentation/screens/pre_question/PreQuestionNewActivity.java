/*
 * Runs a compact pre-question screen: the user picks expecting or parenting, then a date, and
 * submits both. Choosing an option shows its date row, shows the other option's choice row, and
 * hides proceed until a date is picked. The date picker fills the matching labels and the day,
 * month and selectedYear fields. Proceed copies these into one PreQuestionData and hands it to
 * handleUpdatePreQ; moveToHome just finishes.
 */
package com.evtalor.android.presentation.screens.pre_question;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.databinding.ActivityPreQuestionNewBinding;

import java.util.Calendar;

import javax.inject.Inject;

public class PreQuestionNewActivity extends AppCompatActivity implements PreQuestionNewContract.View {

    @Inject
    PreQuestionNewPresenter preQuestionNewPresenter;
   ActivityPreQuestionNewBinding binding;

    /**
     * "PREGNANT" or "PARENTING" after a choice, null before. selectDate uses it to choose both the
     * labels and the date limit.
     */
    String mLifestyle;

    /**
     * The picked date, with month counted from 1 (picker month + 1). All stay 0 until a date is
     * chosen.
     */
    public int day;
    public int month;
    public int selectedYear;
   /**
    * One instance, overwritten on every proceed tap before it is handed to the presenter.
    */
   PreQuestionData preQuestionData = new PreQuestionData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_pre_question_new);
        // Injection must come before attachView, because the presenter field is null until then.
        NapsNibbleApp.getAppComponent().inject(this);
        preQuestionNewPresenter.attachView(this);
        binding.llExpecting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llDateExpecting.setVisibility(View.VISIBLE);
                binding.llExpecting.setVisibility(View.GONE);
                binding.llDateParent.setVisibility(View.GONE);
                binding.llParent.setVisibility(View.VISIBLE);
                // Proceed hides on every switch, so a date must be picked for the new choice;
                // onDateSet shows it again.
                binding.btnProceed.setVisibility(View.GONE);
                mLifestyle = "PREGNANT";
            }
        });
        binding.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llDateExpecting.setVisibility(View.GONE);
                binding.llExpecting.setVisibility(View.VISIBLE);
                binding.llDateParent.setVisibility(View.VISIBLE);
                binding.llParent.setVisibility(View.GONE);
                binding.btnProceed.setVisibility(View.GONE);
                mLifestyle = "PARENTING";
            }
        });
        binding.llDateExpecting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDate();
            }
        });
        binding.llDateParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDate();
            }
        });

        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Proceed is visible only after a date pick, so these fields hold that pick for
                // the current choice.
                preQuestionData.lifeStage = mLifestyle;
                preQuestionData.day = day;
                preQuestionData.month = month;
                preQuestionData.year = selectedYear;
                preQuestionNewPresenter.handleUpdatePreQ(preQuestionData);
            }
        });

    }
    public void selectDate() {

        // The picker opens on today's date.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear + 1);
                c.set(Calendar.DATE, dayOfMonth);
              
                // Only PREGNANT fills the expecting labels; null or PARENTING fills the parent
                // labels.
                if (mLifestyle !=null && mLifestyle.equalsIgnoreCase("PREGNANT")) {

               
                    binding.tvDay.setText(String.valueOf(dayOfMonth));
                    // Shown months count from 1; for example, monthOfYear 2 is shown as 3.
                    binding.tvMonth.setText((String.valueOf(monthOfYear + 1)));
                    binding.tvYear.setText((String.valueOf(year)));

                } else {
                    binding.tvDayParent.setText(String.valueOf(dayOfMonth));
                    binding.tvMonthParent.setText((String.valueOf(monthOfYear + 1)));
                    binding.tvYearParent.setText((String.valueOf(year)));
                }
                 day = dayOfMonth;
                 month = monthOfYear+1;
                 selectedYear = year;
                binding.btnProceed.setVisibility(View.VISIBLE);
            }

        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        // Expecting allows today or later (a due date); otherwise only today or earlier. The limit
        // is fixed when the dialog is built.
        if (mLifestyle!= null && mLifestyle.equalsIgnoreCase("PREGNANT")) {
            dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() );
        } else {
            dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        }
        dialog.show();

    }

   @Override
    public void onSucessUpdatePreQ() {

    }
    @Override
    public void moveToHome() {
        finish();
    }

    @Override
    public void showInternetNotWorkingError() {

    }

    @Override
    public void enableProgress(boolean enable) {
        if (enable) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        preQuestionNewPresenter.detachView();
    }

    /**
     * The body is empty and super is not called, so the system back action does not close this
     * screen.
     */
    @Override
    public void onBackPressed() {

    }
}
