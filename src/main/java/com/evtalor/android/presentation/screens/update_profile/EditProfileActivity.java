/*
 * Runs the screen where a user edits their profile: names, phone, address, life stage and a
 * child's birth or due date. An injected presenter is attached in onCreate and feeds load(), which
 * fills the fields and snapshots them into profileUpdate and its clone; a text watcher then
 * compares the live fields with that snapshot to decide whether Save is enabled. Country, state
 * and city are chosen in a cascade: half a second after onCreate, state and city lists are parsed
 * from assets and the saved country and state names are reselected, which fills the static lists
 * that the state and city pickers read. Save collects the fields into a map for the presenter, and
 * the phone number is changed through a separate verification activity whose result comes back
 * under request code 21.
 */
package com.evtalor.android.presentation.screens.update_profile;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.GenericDialog;
import com.evtalor.android.common.NoInternetDialogFragments;
import com.evtalor.android.data.models.ProfileUpdate;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.databinding.ActivityEditProfileBinding;
import com.evtalor.android.presentation.screens.FirebaseAuthVerification.MobileNumberVerificationActiviy;
import com.vikktorn.picker.City;
import com.vikktorn.picker.CityPicker;
import com.vikktorn.picker.Country;
import com.vikktorn.picker.CountryPicker;
import com.vikktorn.picker.OnCityPickerListener;
import com.vikktorn.picker.OnCountryPickerListener;
import com.vikktorn.picker.OnStatePickerListener;
import com.vikktorn.picker.State;
import com.vikktorn.picker.StatePicker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileActivity extends AppCompatActivity implements EditProfileContract.View,  LifeStyleDialog.LifeStyleDialogListener,
        NoInternetDialogFragments.RetryInternetConnection, View.OnFocusChangeListener , OnCountryPickerListener, OnStatePickerListener,OnCityPickerListener {
    @Inject
    EditProfilePresenter mPresenter;

    ActivityEditProfileBinding binding;
    /**
     * Date in the form year-month-day with no zero padding. It is set by load() or the date picker
     * and sent as childDOB or dueDate depending on the life stage.
     */
    private String mDob;
    /**
     * Country code that goes with the phone number. load() sets it, a verification result replaces
     * it, and Save sends it as countryCode.
     */
    String cc;
    /**
     * Raw life stage value, such as "PARENTING", as given to load() or onLifeStyleClicked. While
     * it is null or empty, tapping the date field opens the life stage dialog instead of the date
     * picker.
     */
    private String lifestyleSelected;
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Country and state names from load(). The delayed preselection in callAfterSomeTime reads
     * them, so if load() has not run by then they are null and nothing is preselected.
     */
    String preSelectedState;String preSelectedCountry;
    /**
     * Both flags start false so that the first, programmatic selection of a country or state keeps
     * the saved dependent fields. Once a flag is true, a later selection clears state, city or
     * zip.
     */
    boolean flagForStateUpdate = false;
    boolean flagforCountryUpdate = false;
    private String previousAddressLine1 = "";
    private String previousAddressLine2 = "";
    NoInternetDialogFragments noInternetDialogFragments;

    /**
     * They hold every state and city parsed from the assets, and the pickers receive filtered
     * copies built from them.
     */
    public List<State> stateObject = new ArrayList<>();
    public List<City> cityObject  = new ArrayList<>();

    /**
     * -1 means nothing is selected; the state and city click handlers check for it. Because these
     * are static, their values carry over to later instances of this activity.
     */
    public static int countryID = -1;
    public static int stateID = -1;
    /**
     * Both are rebuilt in onSelectCountry and onSelectState, and each stays null until a matching
     * state or city has been found at least once.
     */
    private CityPicker cityPicker;
    private StatePicker statePicker;

    CountryPicker countryPicker;

    /**
     * profileUpdate is the working copy that shouldEnableSaveButton overwrites with the live field
     * text. profileUpdateClone is the unchanged snapshot taken in load(), and the two are compared
     * to detect edits.
     */
    ProfileUpdate profileUpdate, profileUpdateClone;

    @Inject
    AppRepository appRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before mPresenter and appRepository are used below and in the
        // callbacks.
        NapsNibbleApp.getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);

        binding.etFirstName.setOnFocusChangeListener(this::onFocusChange);
        binding.etLastName.setOnFocusChangeListener(this::onFocusChange);
        binding.etEmail.setOnFocusChangeListener(this::onFocusChange);
        binding.etMobile.setOnFocusChangeListener(this::onFocusChange);
        binding.etLifeStage.setOnFocusChangeListener(this::onFocusChange);
        binding.etDob.setOnFocusChangeListener(this::onFocusChange);

        // The form stays hidden until getCountryAndstate finishes the delayed preselection and
        // shows it again.
        binding.nestedScrollView.setVisibility(View.GONE);

        binding.etMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initMobileVerification(null,null);
            }
        });

        // countryPicker has to exist before callAfterSomeTime, because the delayed task searches
        // its country list by name.
        countryPicker = new CountryPicker.Builder().with(this).listener(this).build();
        callAfterSomeTime();
        binding.etCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countryPicker.showDialog(getSupportFragmentManager());
            }
        });

        binding.etState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A state can be picked only once a country has been chosen, which sets countryID.
                // If statePicker was never built because no state matched, the exception is caught
                // and the same toast is shown.
                if(binding.etCountry.getText().toString().isEmpty() || countryID == -1){
                    Toast.makeText(EditProfileActivity.this,"Please select County first...",Toast.LENGTH_SHORT).show();
                }
                else{
                    try {
                        statePicker.showDialog(getSupportFragmentManager());
                    }
                    catch (Exception e){
                        Toast.makeText(EditProfileActivity.this,"Please select County first...",Toast.LENGTH_SHORT).show();
                        Log.i("EditProfile", "this is inside catch "+e.getMessage());
                    }
                }
            }
        });

        binding.etCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs both a country and a state, so countryID and stateID must already be set.
                if(binding.etCountry.getText().toString().isEmpty() || binding.etState.getText().toString().isEmpty() ||  countryID == -1 || stateID ==-1){
                    Toast.makeText(EditProfileActivity.this,"Please select County and State first...",Toast.LENGTH_SHORT).show();
                }
                else{
                    try{
                        cityPicker.showDialog(getSupportFragmentManager());
                    }
                    catch (Exception e){
                        // If showing the picker fails with a message containing this text, the
                        // state name is used as the city instead of showing an error.
                        if(e.getMessage().contains("No Cities Found! ")){
                            binding.etCity.setText(binding.etState.getText().toString());
                        }
                        else{
                            Toast.makeText(EditProfileActivity.this,"Please select County and State first...",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        // The presenter receives this view here and releases it in onDestroy.
        mPresenter.attachView(this);

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fname = binding.etFirstName.getText().toString().trim();
                String lname = binding.etLastName.getText().toString().trim();
                String mobile = binding.etMobile.getText().toString().trim();
                String lifeStage = binding.etLifeStage.getText().toString().trim();
                String addressline1 = binding.etAddressLine1.getText().toString().trim();
                String addressline2 = binding.etAddressLine2.getText().toString().trim();
                String city = binding.etCity.getText().toString().trim();
                String state = binding.etState.getText().toString().trim();
                String country = binding.etCountry.getText().toString().trim();
                String zipcode = binding.etZip.getText().toString().trim();

                // Keys are the field names that presenter.handleUpdate receives. Trimmed field
                // text is never null, so the null checks below always pass and their keys are
                // always present.
                HashMap<String, Object> updateData = new HashMap<>();
                updateData.put("firstName", fname);
                updateData.put("lastName", lname);

                if (mobile != null) {
                    updateData.put("phoneNumber", mobile);
                    updateData.put("countryCode", cc);
                }

                // Address lines are left out of the map when empty instead of being sent as empty
                // strings.
                if (addressline1 != null && !addressline1.isEmpty()) {
                    updateData.put("line1", addressline1);
                }

                if (addressline2 != null && !addressline2.isEmpty()) {
                    updateData.put("line2", addressline2);
                }

                if (city != null) {
                    updateData.put("city", city);
                }

                if (state != null) {
                    updateData.put("state", state);
                }

                if (country != null) {
                    updateData.put("country", country);
                }

                // An empty zip is sent as an explicit null value under the "zipcode" key rather
                // than being left out.
                if(zipcode != null){
                    updateData.put("zipcode", zipcode.isEmpty() ? null : zipcode);
                }

                if (lifeStage.equalsIgnoreCase("I'm a Parent")) {
                    updateData.put("expecting", false);
                    updateData.put("childDOB", mDob);
                } else {
                    updateData.put("expecting", true);
                    updateData.put("dueDate", mDob);
                }

                Log.i("EditProfileActivity", "this is value of update data " + updateData);

                // The update is sent only if a date is present. Otherwise a dialog asks for the
                // date that fits the current life stage.
                if (!binding.etDob.getText().toString().trim().isEmpty()) {
                    mPresenter.handleUpdate(updateData);
                } else {
                    if (lifeStage.equalsIgnoreCase("I'm a Parent")) {
                        GenericDialog.newInstance("Please Enter Date of Birth.")
                                .show(getSupportFragmentManager(), "GenericDialog");
                    } else {
                        GenericDialog.newInstance("Please Enter Expected Date of Delivery.")
                                .show(getSupportFragmentManager(), "GenericDialog");
                    }
                }
            }
        });

        binding.ivEmailVerificationWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenericDialog.newInstance("Email not verified.")
                        .show(getSupportFragmentManager(), "GenericDialog");
            }
        });

        binding.etLifeStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LifeStyleDialog lifeStyleDialog = new LifeStyleDialog();
                lifeStyleDialog.show(getSupportFragmentManager(), "Lifestyledialog");
            }
        });


        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // One watcher is shared by the name, phone, address, city, state, country and zip fields.
        // The date field is not watched, because onDateSet enables Save directly.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Save is re-evaluated only while first name, last name and date are all filled;
                // otherwise the button is left as it was.
                if (!binding.etFirstName.getText().toString().trim().isEmpty() && !binding.etLastName.getText().toString().trim().isEmpty() &&
                        !binding.etDob.getText().toString().trim().isEmpty()) {
                    if (shouldEnableSaveButton()) {
                        enableSaveButton(true);
                    } else {
                        enableSaveButton(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // etLastName is registered here and again below, so it has two references to the same
        // watcher.
        binding.etLastName.addTextChangedListener(textWatcher);
        binding.etFirstName.addTextChangedListener(textWatcher);
        binding.etMobile.addTextChangedListener(textWatcher);
        binding.etAddressLine1.addTextChangedListener(textWatcher);
        binding.etAddressLine2.addTextChangedListener(textWatcher);
        binding.etLastName.addTextChangedListener(textWatcher);
        binding.etCity.addTextChangedListener(textWatcher);
        binding.etState.addTextChangedListener(textWatcher);
        binding.etCountry.addTextChangedListener(textWatcher);
        binding.etZip.addTextChangedListener(textWatcher);



        binding.etDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a life stage the date's meaning is unknown, so the user is sent to the
                // life stage dialog first.
                if (lifestyleSelected != null && !lifestyleSelected.isEmpty()) {
                    final Calendar c = Calendar.getInstance();
                    DatePickerDialog datePickerDialog = new DatePickerDialog(EditProfileActivity.this,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    c.set(Calendar.YEAR, year);
                                    c.set(Calendar.MONTH, monthOfYear + 1);
                                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                    // monthOfYear from DatePicker is zero-based, so 1 is added.
                                    // For example, month index 2 and day 5 give mDob "year-3-5"
                                    // and the field text "5/3/year".
                                    mDob = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                    mYear = year;
                                    mMonth = monthOfYear + 1;
                                    mDay = dayOfMonth;
                                    // Picking a date always enables Save, even if it matches the
                                    // snapshot.
                                    enableSaveButton(true);
                                    binding.etDob.setText(String.valueOf(dayOfMonth) + "/" + String.valueOf((monthOfYear + 1)) + "/" + String.valueOf(year));
                                }
                            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                            c.get(Calendar.DAY_OF_MONTH));
                    // A parent's child date cannot be later than now, and an expected delivery
                    // date cannot be earlier than now.
                    if (binding.etLifeStage.getText() != null && !binding.etLifeStage.getText().toString().isEmpty()) {
                        if (binding.etLifeStage.getText().toString().equalsIgnoreCase("I'm a Parent")) {
                            datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                        } else {
                            datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
                        }
                    }
                    datePickerDialog.show();
                } else {
                    LifeStyleDialog lifeStyleDialog = new LifeStyleDialog();
                    lifeStyleDialog.show(getSupportFragmentManager(), "Lifestyledialog");
                }
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here keeps the presenter from calling back into a destroyed view.
        mPresenter.detachView();
    }

    @Override
    public void enableSaveButton(boolean status) {
        // The background drawable is swapped along with the enabled state, so the button's look
        // follows whether it can be pressed.
        if (status) {
            binding.btnSave.setBackgroundResource(R.drawable.button_purple_bg);
            binding.btnSave.setEnabled(true);
        } else {
            binding.btnSave.setBackgroundResource(R.drawable.button_custom_bg);
            binding.btnSave.setEnabled(false);
        }
    }

    @Override
    public void showInternetNotWorkingError() {
        Toast.makeText(this, "Check your internet.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void enableProgress(boolean status) {
        if (status) {
            binding.progressbar.setVisibility(View.VISIBLE);
        } else {
            binding.progressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSnackMessage(String message) {
        GenericDialog.newInstance(message).show(getSupportFragmentManager(), "GenericDialog");
        // Every message shown through this method also invalidates the repository's cached program
        // responses.
        appRepository.invalidateProgramResponseMap();
    }

    @Override
    public void load(String fName, String lName, String email, String mobileNo, String lifeStage, int year, int month, int day, boolean emailverified, String address1, String address2, String countrycode,String cityName,String state,String countryName,String zipcode) {
        // The address lines are set here and again below when non-empty; the second set also
        // records them in previousAddressLine1 and previousAddressLine2.
        binding.etEmail.setText(email);
        binding.etFirstName.setText(fName);
        binding.etLastName.setText(lName);
        binding.etAddressLine1.setText(address1);
        binding.etAddressLine2.setText(address2);
        binding.etCity.setText(cityName);
        binding.etState.setText(state);
        binding.etCountry.setText(countryName);
        binding.etZip.setText(zipcode);

        if (address1 != null && !address1.isEmpty()) {
            previousAddressLine1 = address1;
            binding.etAddressLine1.setText(address1);
        }

        if (address2 != null && !address2.isEmpty()) {
            previousAddressLine2 = address2;
            binding.etAddressLine2.setText(address2);
        }

        if (mobileNo != null) {
            binding.etMobile.setText(mobileNo);
        }
        if (emailverified) {
            binding.ivEmailVerificationWarning.setVisibility(View.GONE);
        } else {
            binding.ivEmailVerificationWarning.setVisibility(View.VISIBLE);
        }
        // "PARENTING" in any case maps to the parent label and the "Date of Birth" hint; every
        // other non-empty value maps to the expecting label.
        if (lifeStage != null && !lifeStage.isEmpty()) {
            if (lifeStage.equalsIgnoreCase("PARENTING")) {
                binding.etLifeStage.setText("I'm a Parent");
                binding.tvHintDate.setText("Date of Birth");
            } else {
                binding.etLifeStage.setText("I'm expecting a Baby");
                binding.tvHintDate.setText("Expected Date of Delivery");
            }
            // A non-positive year means no stored date, so the date field and mDob are left
            // unchanged.
            if (year > 0) {
                binding.etDob.setText(day + "/" + month + "/" + year);
                mDob = year + "-" + month + "-" + day;
            }
        }

        // The raw stage is kept so onLifeStyleClicked can tell whether the choice changed.
        this.lifestyleSelected = lifeStage;
        this.cc = countrycode;
        // Filling the fields should not count as an edit, so Save starts disabled.
        enableSaveButton(false);

        this.preSelectedCountry = countryName;
        this.preSelectedState = state;

        // The snapshot is taken only after every field is filled, so the watcher compares against
        // the loaded values.
        createClonableObject(fName,lName,email,mobileNo,lifeStage,year,month,day,emailverified,address1,address2,countrycode,cityName,state,countryName,zipcode);
    }

    @Override
    public void initMobileVerification(String number, String country_code) {
        Intent intent = new Intent(this, MobileNumberVerificationActiviy.class);
        // Request code 21 is matched in onActivityResult. The arguments are not forwarded to the
        // verification screen.
        startActivityForResult(intent, 21);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
        // Results are used only for code 21 with RESULT_OK. The "mobile", "cc" and "verified"
        // extras go to the presenter in every such case, and cc is replaced even when verification
        // failed.
        if (requestCode == 21) {
            if(resultCode == RESULT_OK){
                String mobilenumber = data.getStringExtra("mobile");
                cc = data.getStringExtra("cc");
                Boolean verificationResult = data.getBooleanExtra("verified",false);
                mPresenter.handleMobileVerification(mobilenumber,cc,verificationResult);
                // The phone field changes only when verification succeeded. This triggers the
                // watcher, which may enable Save.
                if(verificationResult){
                    binding.etMobile.setText(mobilenumber);
                }
            }
        }
    }

    @Override
    public void onLifeStyleClicked(String lifestyle) {

        // Choosing the current stage again does nothing, so the entered date is kept.
        if (this.lifestyleSelected != null && this.lifestyleSelected.equalsIgnoreCase(lifestyle)) {
            return;
        } else {
            this.lifestyleSelected = lifestyle;
            // Switching stages clears the date, because a birth date and a due date are limited in
            // opposite directions, and Save is disabled until a new date is picked.
            if (lifestyle.equalsIgnoreCase("PARENTING")) {
                binding.etLifeStage.setText("I'm a Parent");
                binding.tvHintDate.setText("Date of Birth");
                binding.etDob.setText("");
            } else {
                binding.etLifeStage.setText("I'm expecting a Baby");
                binding.tvHintDate.setText("Expected Date of Delivery");
                binding.etDob.setText("");
            }
            enableSaveButton(false);
        }
    }

    @Override
    public void noInternet(int requestCode) {
        // A new no-internet dialog is created only when none exists or the last one is not showing
        // or is being removed. This avoids stacking duplicate dialogs.
        if (noInternetDialogFragments == null ||
                noInternetDialogFragments.getDialog() == null ||
                !noInternetDialogFragments.getDialog().isShowing() ||
                noInternetDialogFragments.isRemoving()) {
            noInternetDialogFragments = NoInternetDialogFragments.newInstance(requestCode);
            noInternetDialogFragments.show(getSupportFragmentManager(), "NoInternetDialogFragments");
        }
    }

    @Override
    public void onClickRetryInternet(int requestCode) {
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Hides the soft keyboard for each of the six fields this is registered on whenever that
        // field loses focus.
        if (!hasFocus) {
            hideKeyboard(v);
        }
    }

    public void createClonableObject(String fname,String lname,String email, String mobile, String lifestyle, int year,int month, int day,
                                                         boolean emailverification, String line1,String line2,String countrycode,String city,String state,String country,String zipcode){

        // A new working copy is built on every load(), replacing any earlier snapshot.
        profileUpdate = new ProfileUpdate();

        profileUpdate.setFirstName(fname);
        profileUpdate.setLastName(lname);
        profileUpdate.setEmail(email);
        // Null phone and address lines are stored as "" because shouldEnableSaveButton writes
        // trimmed field text, which is never null. An untouched empty field then compares equal.
        profileUpdate.setMobile(mobile == null ? "" : mobile);
        profileUpdate.setLifestyle(lifestyle);
        profileUpdate.setYear(year);
        profileUpdate.setMonth(month);
        profileUpdate.setDay(day);
        profileUpdate.setCity(city);
        profileUpdate.setState(state);
        profileUpdate.setCountry(country);
        profileUpdate.setZipCode(zipcode);
        profileUpdate.setLine1(line1 == null ? "" : line1);
        profileUpdate.setLine2(line2 == null ? "" : line2);

        // If cloning throws, the exception is only printed and profileUpdateClone keeps its
        // previous value.
        try {
            profileUpdateClone = profileUpdate.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

    }

    public  boolean shouldEnableSaveButton(){
        String fname = binding.etFirstName.getText().toString().trim();
        String lname = binding.etLastName.getText().toString().trim();
        String mobile = binding.etMobile.getText().toString().trim();
        String lifeStage = binding.etLifeStage.getText().toString().trim();
        String addressline1 = binding.etAddressLine1.getText().toString().trim();
        String addressline2 = binding.etAddressLine2.getText().toString().trim();
        String city = binding.etCity.getText().toString().trim();
        String state = binding.etState.getText().toString().trim();;
        String country = binding.etCountry.getText().toString().trim();
        String zipcode = binding.etZip.getText().toString().trim();

        // Empty city, state, country and zip become null before comparison, so they match a
        // snapshot that holds null for them.
        city = city != null && city.isEmpty() ? null :city;
        state = state != null && state.isEmpty() ? null :state;
        country = country != null && country.isEmpty() ? null :country;
        zipcode = zipcode != null && zipcode.isEmpty() ? null :zipcode;

        // Needs createClonableObject to have run, because it writes into profileUpdate and
        // compares it with profileUpdateClone. Life stage, date and email are not overwritten
        // here, so they keep their snapshot values.
        profileUpdate.setFirstName(fname);
        profileUpdate.setLastName(lname);
        profileUpdate.setMobile(mobile);
        profileUpdate.setCity(city);
        profileUpdate.setState(state);
        profileUpdate.setCountry(country);
        profileUpdate.setZipCode(zipcode);
        profileUpdate.setLine1(addressline1);
        profileUpdate.setLine2(addressline2);

        // Returns true when the live copy differs from the snapshot according to ProfileUpdate's
        // equals.
        return !profileUpdateClone.equals(profileUpdate);
    }

    @Override
    public void onSelectCountry(Country country) {
        binding.etCountry.setText(country.getName());
        // The first call, normally the preselection from getCountryAndstate, keeps the saved
        // state, city and zip. Every later country change clears them.
        if(flagforCountryUpdate){
            binding.etState.setText("");
            binding.etCity.setText("");
            binding.etZip.setText("");
        }
        else{
            flagforCountryUpdate = true;
        }

        // These static lists are shared by all pickers, so they are emptied before the new
        // country's states are added; cities are emptied too because they belong to the old state.
        StatePicker.equalStateObject.clear();
        CityPicker.equalCityObject.clear();

        // The selected country's id is the filter applied to stateObject below.
        countryID = country.getCountryId();
        for(int i =0; i < stateObject.size();i++){
            // statePicker is assigned inside the loop, so it stays null when stateObject is empty.
            statePicker = new StatePicker.Builder().with(this)
                    .listener(this)
                    .build();
            State state = new State();
            // Each state of the chosen country is copied with that country's flag. For example,
            // with countryID 3, only entries whose country_id is 3 are added.
            if(stateObject.get(i).getCountryId() == countryID){
                state.setStateId(stateObject.get(i).getStateId());
                state.setStateName(stateObject.get(i).getStateName());
                state.setCountryId(stateObject.get(i).getCountryId());
                state.setFlag(country.getFlag());
                StatePicker.equalStateObject.add(state);
            }
        }
    }

    @Override
    public void onSelectState(State state) {
        // getCountryAndstate passes null when no state name matched, so nothing changes in that
        // case.
        if(state == null)
            return;
        CityPicker.equalCityObject.clear();
        binding.etState.setText(state.getStateName());
        // The same first-call rule as for countries applies: the preselected state keeps the saved
        // city, and later changes clear it.
        if(flagForStateUpdate){
            binding.etCity.setText("");
        }
        else{
            flagForStateUpdate = true;
        }
        stateID = state.getStateId();
        // Cities whose state id equals stateID are copied into the shared city list. cityPicker is
        // assigned only inside this loop, so it stays null when cityObject is empty.
        for(int i =0; i < cityObject.size();i++){
            City city = new City();
            cityPicker = new CityPicker.Builder().with(this)
                    .listener(this)
                    .build();
            if(cityObject.get(i).getStateId() == stateID){
                city.setCityId(cityObject.get(i).getCityId());
                city.setCityName(cityObject.get(i).getCityName());
                city.setStateId(cityObject.get(i).getStateId());
                CityPicker.equalCityObject.add(city);
            }
        }
    }

    @Override
    public void onSelectCity(City city) {
        // Only the field text changes; no ids depend on the city.
        binding.etCity.setText(city.getCityName());
    }
    public void getStateJson() throws JSONException {

        String json = null;
        try {
            InputStream is = getAssets().open("states.json");
            // The whole asset is read into one buffer sized by available(), then decoded as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();

        }
        // Expects a top-level object with a "states" array. Each entry's "id" and "country_id" are
        // strings parsed as ints, and a non-numeric value throws NumberFormatException, which the
        // callers do not catch.
        JSONObject reader = new JSONObject(json);
        JSONArray stateArray = reader.getJSONArray("states");
        for(int i = 0; i < stateArray.length(); i++){
            JSONObject jsonObj=stateArray.getJSONObject(i);
            State state = new State();
            state.setStateId(Integer.parseInt(jsonObj.getString("id")));
            state.setStateName(jsonObj.getString("name"));
            state.setCountryId(Integer.parseInt(jsonObj.getString("country_id")));
            stateObject.add(state);
        }
    }

    public void getCityJson() throws JSONException {
        String json = null;
        try {
            InputStream is = getAssets().open("cities.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        JSONObject reader = new JSONObject(json);
        JSONArray cityArray = reader.getJSONArray("cities");
        // Each entry of the "cities" array is added with its id, name and state_id; state_id is
        // what links it to stateID in onSelectState.
        for(int i = 0; i < cityArray.length(); i++){
            JSONObject jsonObj=cityArray.getJSONObject(i);
            City city = new City();
            city.setCityId(Integer.parseInt(jsonObj.getString("id")));
            city.setCityName(jsonObj.getString("name"));
            city.setStateId(Integer.parseInt(jsonObj.getString("state_id")));
            cityObject.add(city);
        }
    }

    public void callAfterSomeTime(){
        // The progress indicator stays visible from here until getCountryAndstate finishes.
        enableProgress(true);
        final Handler handler = new Handler();
        // Parsing and preselection run on the main thread after 500 ms, which gives load() time to
        // set preSelectedCountry and preSelectedState. A JSON failure in either file is printed
        // and the rest still runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    getStateJson();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    getCityJson();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Must run after both lists are parsed, since reselecting a country or state
                // filters stateObject and cityObject.
                getCountryAndstate(preSelectedCountry,preSelectedState);
            }
        }, 500);

    }

    public void getCountryAndstate(String country, String state){
        com.vikktorn.picker.State equalState = null;
        if(country != null && !country.isEmpty()){
            Country equalCountry = null;
            // The first country whose name matches, ignoring case, is selected through
            // onSelectCountry, just like a user pick.
            for(int i = 0; i < countryPicker.getAllCountries().size();i++){
                if(countryPicker.getAllCountries().get(i).getName().equalsIgnoreCase(country)){
                    equalCountry = countryPicker.getAllCountries().get(i);
                    break;
                }

            }
            // If no country matches, nothing is selected and flagforCountryUpdate stays false, so
            // the first manual pick will keep the saved state, city and zip.
            if(equalCountry != null){
                onSelectCountry(equalCountry);
            }
        }
        else{
            // With no saved country, the flag is set so that the first manual pick clears
            // dependent fields.
            flagforCountryUpdate = true;
        }

        // The state is looked up in the statePicker built by onSelectCountry, so it can only be
        // found after a country was matched and had states.
        if(state != null && !state.isEmpty() && statePicker != null){
            for(int i = 0; i < statePicker.getAllStates().size();i++){
                if(statePicker.getAllStates().get(i).getStateName().equalsIgnoreCase(state)){
                    equalState = statePicker.getAllStates().get(i);
                    break;
                }
            }
            Log.i("Editprofile","this is value of country "+equalState);
            // Called even when no name matched; onSelectState ignores a null state.
            onSelectState(equalState);
        }
        else{
            flagForStateUpdate = true;
        }
        // Shows the form and hides progress last, so the user sees fields only after preselection
        // is done.
        binding.nestedScrollView.setVisibility(View.VISIBLE);
        enableProgress(false);

    }
}
