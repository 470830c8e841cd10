/*
 * Shows and edits one vaccine's tracker entry: the actual date, brand, notes and a not-applicable
 * switch, plus HTML info from the presenter. onCreateView reads the Vaccines parcelable from the
 * arguments, attaches the presenter, asks it for info, fills the fields, and wires listeners that
 * turn save on when an edit differs from the stored entry. Save either opens the login options
 * screen in explore mode or sends a request map to the presenter. On success,
 * onUpdateVaccineTracker copies the edits back into the Vaccines object, passes it to the target
 * fragment's callback and pops the back stack.
 */
package com.evtalor.android.presentation.screens.vacation_tracker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.flurry.android.FlurryAgent;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.GenericDialog;
import com.evtalor.android.common.NoInternetDialogFragments;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.vacation_tracker.VaccineInfoResponse;
import com.evtalor.android.data.models.vacation_tracker.Vaccines;
import com.evtalor.android.databinding.FragmentVaccineInfoBinding;
import com.evtalor.android.presentation.screens.login.InAppLoginOptionActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class VaccineInfoFragment extends Fragment implements VaccineInfoContractor.View, NoInternetDialogFragments.RetryInternetConnection {
    @Inject
    AuthManager authManager;
    FragmentVaccineInfoBinding fragmentVaccineInfoBinding;
    VaccineTrackerUpdateCallBack vaccineTrackerUpdateCallBack;
    Vaccines vaccines;
    /**
     * Not-applicable state as loaded; the switch listener enables save only when the switch
     * differs from it.
     */
    boolean notApplicable;
    /**
     * Actual date as shown to the user: the server value as loaded, or d/M/yyyy after a pick.
     * onUpdateVaccineTracker writes it back to vaccines.actualDate.
     */
    String actualDate = null;
    /**
     * Picked date in yyyy-M-d form, sent to the server as actualDate. It stays null until a date
     * is picked, so an untouched date is left out of the request.
     */
    String updateActualDate;
    NoInternetDialogFragments noInternetDialogFragments;
    @Inject
    VaccineInfoPresenter vaccineInfoPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The target fragment must implement VaccineTrackerUpdateCallBack, or this cast throws
        // ClassCastException.
        vaccineTrackerUpdateCallBack = (VaccineTrackerUpdateCallBack) getTargetFragment();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentVaccineInfoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vaccine_info, container, false);
        // Injection must come before attachView, because it is what sets the presenter field.
        NapsNibbleApp.getAppComponent().inject(this);
        // The arguments must hold a Vaccines parcelable under the key "Vaccines"; the rest of this
        // method reads from it.
        vaccines = getArguments().getParcelable("Vaccines");
        vaccineInfoPresenter.attachView(this);

        vaccineInfoPresenter.handleViewCreated(vaccines.name);
        fragmentVaccineInfoBinding.tvDisplayName.setText(vaccines.displayName);
        fragmentVaccineInfoBinding.tvActualDate.setPaintFlags(fragmentVaccineInfoBinding.tvActualDate.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        notApplicable = vaccines.notApplicable;

        // setUpNotApplicable calls setChecked, but the switch listener is attached only at the end
        // of this method, so this first sync does not enable save.
        setUpNotApplicable(notApplicable);

        // Stops the scroll view from taking the touch so the brand field can handle it; returning
        // false lets the field process the event normally.
        fragmentVaccineInfoBinding.etBrandName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent touchevent) {
                fragmentVaccineInfoBinding.nestedScrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        fragmentVaccineInfoBinding.etNotes.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent touchevent) {
                fragmentVaccineInfoBinding.nestedScrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });


        if(vaccines.actualDate != null) {
            actualDate = vaccines.actualDate;
            fragmentVaccineInfoBinding.tvActualDate.setText(dateConveter(vaccines.actualDate));
        }
        else
            fragmentVaccineInfoBinding.tvActualDate.setText("Select");

        // dueDate must be non-null, because dateConveter reads its length.
        fragmentVaccineInfoBinding.tvDueDate.setText("Due date " + dateConveter(vaccines.dueDate));

        if(vaccines.brand != null)
            fragmentVaccineInfoBinding.etBrandName.setText(vaccines.brand);

        if(vaccines.notes != null)
            fragmentVaccineInfoBinding.etNotes.setText(vaccines.notes);
        enableSaveButton(false);

        fragmentVaccineInfoBinding.tvActualDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker opens on today's date, not on the saved actual date.
                Calendar myCalendar = Calendar.getInstance();
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear+1);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        // Save is enabled unless the picked date equals actualDate in unpadded
                        // d/M/yyyy form, or in the dd/MM/yyyy form of the converted server value.
                        // For example, 5 March 2024 gives "5/3/2024" or "05/03/2024".
                        if(!(actualDate != null && (actualDate.equalsIgnoreCase(String.valueOf(dayOfMonth) + "/" + String.valueOf(monthOfYear+1) + "/" + String.valueOf(year))
                                || dateConveter(actualDate).equals(String.format("%02d/%02d/%04d", dayOfMonth, monthOfYear+1, year)))))
                            enableSaveButton(true);
                        // The picker's month is zero-based, so +1 gives the calendar month. For
                        // example, year 2024, monthOfYear 2 and day 5 display "5/3/2024" and store
                        // "2024-3-5" for the request.
                        fragmentVaccineInfoBinding.tvActualDate.setText(String.valueOf(dayOfMonth) + "/" + String.valueOf(monthOfYear+1) + "/" + String.valueOf(year));
                        updateActualDate = String.valueOf(year) + "-" + String.valueOf(monthOfYear+1) + "-" + String.valueOf(dayOfMonth);
                        // actualDate is updated after the comparison above, so picking the same
                        // date a second time does not re-enable save.
                        actualDate = String.valueOf(dayOfMonth) + "/" + String.valueOf(monthOfYear+1) + "/" + String.valueOf(year);
                    }

                };
                new DatePickerDialog(getActivity(),date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });


        fragmentVaccineInfoBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the explore-mode check, so it fires in both cases.
                flurryVaccineListClickEvent("Android_VTracker_Vaccine_Save_Event");
                // In explore mode nothing is saved; the login options screen opens with a flag set
                // that marks the vaccine tracker as the caller.
                if(authManager.isExploreMode()){
                    final Intent intent = new Intent(getActivity(), InAppLoginOptionActivity.class);
                    intent.putExtra("ARGS_OPEN_FROM_VACCINE_TRACKER", true);
                    startActivity(intent);
                }else{
                    HashMap<String, Object> request = new HashMap<>();
                    request.put("scheduleID", vaccines.schedualId);
                    request.put("vaccineID", vaccines._id);
                    request.put("notApplicable", fragmentVaccineInfoBinding.switchNotApplicable.isChecked());
                    // An empty brand or empty notes are left out of the request rather than sent
                    // as empty strings.
                    if(!fragmentVaccineInfoBinding.etBrandName.getText().toString().isEmpty())
                        request.put("brand", fragmentVaccineInfoBinding.etBrandName.getText().toString());
                    if(!fragmentVaccineInfoBinding.etNotes.getText().toString().isEmpty())
                        request.put("notes", fragmentVaccineInfoBinding.etNotes.getText().toString());
                    if(updateActualDate!=null)
                        request.put("actualDate", updateActualDate);
                    vaccineInfoPresenter.saveVaccineTracker(request);
                }
            }
        });

        TextWatcher fieldValidatorTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change re-evaluates save. Save is enabled when brand or notes differ
                // from the stored values and a date is known, and disabled when both match.
                if(shouldEnableSaveButton()){
                    if(actualDate != null || updateActualDate != null)
                        enableSaveButton(true);
                }else
                    enableSaveButton(false);
            }
        };
        fragmentVaccineInfoBinding.etBrandName.addTextChangedListener(fieldValidatorTextWatcher);
        fragmentVaccineInfoBinding.etNotes.addTextChangedListener(fieldValidatorTextWatcher);

        // Touching the scroll area hides the keyboard, and returning false keeps scrolling
        // working.
        fragmentVaccineInfoBinding.nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideSoftKeyboard(getActivity());
                return false;
            }
        });

        fragmentVaccineInfoBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        fragmentVaccineInfoBinding.switchNotApplicable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Save turns on only when the switch differs from the stored state; flipping it
                // back does not turn save off.
                if(b != notApplicable)
                    enableSaveButton(true);
                // Turning not-applicable on disables editing of brand and notes.
                setUpNotApplicable(b);
            }
        });
        return fragmentVaccineInfoBinding.getRoot();
    }

    @Override
    public void showMessage(String message) {
        GenericDialog.newInstance(message).show(getActivity().getSupportFragmentManager(), "GenericDialog");
    }

    @Override
    public void showInternetNotWorkingError() {

    }

    @Override
    public void noInternet(int code) {
        // A new dialog is created only when none is visible: no fragment yet, no dialog window, a
        // hidden window, or a fragment that is being removed. This keeps repeated errors from
        // stacking dialogs.
        if (noInternetDialogFragments == null || noInternetDialogFragments.getDialog() == null || !noInternetDialogFragments.getDialog().isShowing() || noInternetDialogFragments.isRemoving()) {
            noInternetDialogFragments = NoInternetDialogFragments.newInstance(code);
            noInternetDialogFragments.setTargetFragment(this, 0);
            noInternetDialogFragments.show(getActivity().getSupportFragmentManager(), "NoInternetDialogFragments");
        }
    }

    @Override
    public void enableProgress(boolean enable) {

    }

    @Override
    public void enableSaveButton(boolean enable) {
        // The background and the enabled state always change together, so the purple background
        // marks a clickable button.
        if(enable){
            fragmentVaccineInfoBinding.btnSave.setBackgroundResource(R.drawable.button_purple_bg);
            fragmentVaccineInfoBinding.btnSave.setEnabled(true);
        }else{
            fragmentVaccineInfoBinding.btnSave.setBackgroundResource(R.drawable.button_custom_bg);
            fragmentVaccineInfoBinding.btnSave.setEnabled(false);
        }
    }

    @Override
    public void onUpdateVaccineTracker() {
        // Copies the edited values into the Vaccines object before handing it to the target
        // fragment. Brand and notes are stored untrimmed.
        vaccines.actualDate = actualDate;
        vaccines.notes = fragmentVaccineInfoBinding.etNotes.getText().toString();
        vaccines.brand = fragmentVaccineInfoBinding.etBrandName.getText().toString();
        vaccines.notApplicable = fragmentVaccineInfoBinding.switchNotApplicable.isChecked();

        vaccineTrackerUpdateCallBack.onSucceesVaccineUpdate(vaccines);
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void loadVaccineInfo(VaccineInfoResponse vaccineInfoResponse) {
        // Null or empty info leaves the web view untouched.
        if(vaccineInfoResponse.info != null && !vaccineInfoResponse.info.isEmpty()) {
            fragmentVaccineInfoBinding.webview.getSettings().setJavaScriptEnabled(true);
            // The info string is rendered as HTML with JavaScript turned on.
            fragmentVaccineInfoBinding.webview.loadDataWithBaseURL("", vaccineInfoResponse.info, "text/html", "UTF-8", "");
            fragmentVaccineInfoBinding.webview.getSettings().setDefaultFontSize(12);
        }
    }

    @Override
    public void onClickRetryInternet(int code) {

    }

    /**
     * Only strings longer than 10 characters are parsed as yyyy-MM-dd'T'HH:mm:ss.SSS'Z' and
     * reformatted to dd/MM/yyyy, so "2024-03-05T00:00:00.000Z" gives "05/03/2024". The Z is
     * matched as a literal, so the time is read in the default time zone. Shorter strings, such as
     * a picked "5/3/2024", pass through unchanged, and a failed parse returns an empty string.
     */
    public String dateConveter(String unconverterdDate){
        if(unconverterdDate.length() > 10) {
            SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
            String reformattedStr = "";
            try {
                 reformattedStr = myFormat.format(fromUser.parse(unconverterdDate));
            } catch (Exception e) {
                reformattedStr = "";
            }
            return reformattedStr;
        }
        return unconverterdDate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        vaccineInfoPresenter.detachView();
    }

    /**
     * Compares the trimmed field text with the stored notes and brand, ignoring case, so edits
     * that change only whitespace or case count as no change. A null stored value never matches,
     * so the method returns true in that case.
     */
    public boolean shouldEnableSaveButton(){
        String etNotes = fragmentVaccineInfoBinding.etNotes.getText().toString().trim();
        String etbrand = fragmentVaccineInfoBinding.etBrandName.getText().toString().trim();
        if(!etNotes.equalsIgnoreCase(vaccines.notes) || !etbrand.equalsIgnoreCase(vaccines.brand))
            return true;
        else
            return false;
    }
    /**
     * Logs the named event with the user's email, full name and the vaccine's display name, then
     * sets the Flurry user id to the email.
     */
    public void flurryVaccineListClickEvent(String eventName){
        Map<String, String> params = new HashMap<>();
        params.put("EmailId", authManager.getUserEmail());
        params.put("Name", authManager.getFirstName() + " " + authManager.getLastName());
        params.put("Vaccine Display Name", vaccines.displayName);
        FlurryAgent.logEvent(eventName, params);
        FlurryAgent.setUserId(authManager.getUserEmail());
        FlurryAgent.setVersionName("1.10.0");
    }
    /**
     * Any failure is caught and ignored, including a null from getCurrentFocus when no view has
     * focus, so the call then does nothing.
     */
    public static void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }
    /**
     * Walks the view tree depth-first and gives each view that is not an EditText a touch listener
     * that hides the keyboard. Returning false lets the touch continue to the view.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(getActivity());
                    return false;
                }
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    public void setUpNotApplicable(boolean isNotApplicable){
        if(isNotApplicable){
            fragmentVaccineInfoBinding.switchNotApplicable.setChecked(true);
            fragmentVaccineInfoBinding.etBrandName.setEnabled(false);
            fragmentVaccineInfoBinding.etNotes.setEnabled(false);
        }else{
            fragmentVaccineInfoBinding.switchNotApplicable.setChecked(false);
            fragmentVaccineInfoBinding.etBrandName.setEnabled(true);
            fragmentVaccineInfoBinding.etNotes.setEnabled(true);
        }
    }
}
