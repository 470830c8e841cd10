/*
 * Shows a child's vaccine schedule as an expandable list, lets the user change the birth or due
 * date, and copies the schedule into a local database. The presenter loads the schedule and calls
 * loadVaccineTracker, which builds the adapter, opens and scrolls to the flagged group, then
 * replaces every stored row through a chain of AsyncTasks (delete, then insert) that ends by
 * scheduling a daily NotificationWorker. A date edit either rewrites the locally kept pre-question
 * data in explore mode or sends a profile update through the presenter. A vaccine update from the
 * detail screen patches the in-memory schedule, the adapter and the matching table row.
 */
package com.evtalor.android.presentation.screens.vacation_tracker;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.flurry.android.FlurryAgent;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.GenericDialog;
import com.evtalor.android.common.NoInternetDialogFragments;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.models.vacation_tracker.Schedule;
import com.evtalor.android.data.models.vacation_tracker.Vaccines;
import com.evtalor.android.databinding.FragmentVacationListBinding;
import com.evtalor.android.room_database.NNNDatabase;
import com.evtalor.android.room_database.NotificationWorker;
import com.evtalor.android.room_database.VaccineEntity;
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, the adapter's click and update callback, the group expand
 * listener and the no-internet retry target, and all of these roles share the fields below.
 */
public class VaccineListFragment extends Fragment implements VaccineListFragmentContract.View, VaccineTrackerClickCallBack, GroupExpandCollapseListener, VaccineTrackerUpdateCallBack, NoInternetDialogFragments.RetryInternetConnection {

    @Inject
    VaccineListFragmentPresenter vaccineListFragmentPresenter;
    @Inject
    AuthManager authManager;
    FragmentVacationListBinding fragmentVacationListBinding;
    VaccineTrackerAdapter vaccineTrackerAdapter;
    /**
     * Holds the schedule from the last loadVaccineTracker call and stays null until then;
     * onSucceesVaccineUpdate indexes into it.
     */
    List<Schedule> schedule;
    LinearLayoutManager layoutManager;
    Date birthDate;
    /**
     * age is the last saved age text, the baseline each pick is compared against, and changedAge
     * is the text for the latest pick.
     */
    String age, changedAge;
    NoInternetDialogFragments noInternetDialogFragments;

    NNNDatabase nnnDatabase;
    /**
     * Rows built from the latest schedule; each load assigns a new list instead of clearing this
     * one.
     */
    ArrayList<VaccineEntity> vaccineEntitiesList = new ArrayList<>();
    /**
     * Runs the delayed scroll, and onDestroy clears it.
     */
    private final Handler handler = new Handler();
    PeriodicWorkRequest mReminderRequest;
    WorkManager mWorkManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentVacationListBinding = (FragmentVacationListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_vacation_list, container, false);
        // Injection must run first, because the presenter and auth manager fields stay null until
        // this call and the next two lines use the presenter.
        NapsNibbleApp.getAppComponent().inject(this);
        vaccineListFragmentPresenter.attachView(this);
        // Attaching before handleViewCreated lets the presenter's results reach loadVaccineTracker
        // and the other view methods.
        vaccineListFragmentPresenter.handleViewCreated();
        mWorkManager = WorkManager.getInstance();

        nnnDatabase = NNNDatabase.getInstance(NapsNibbleApp.getContext());
        fragmentVacationListBinding.ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Returns null when the stored fields are missing or unparsable; the label then keeps its
        // layout text and age stays null, so the first pick always counts as a change.
        birthDate = createBirthdate();
        if (birthDate != null) {
            age = calculateAge(birthDate);
            fragmentVacationListBinding.tvDisplayAge.setText(calculateAge(birthDate));
        }

        fragmentVacationListBinding.btEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //Flurry Event
                flurryVaccineDobClickEvent("Android_VTracker_DOB_Event");


                // Today's date seeds the picker.
                final Calendar c = Calendar.getInstance();

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, monthOfYear + 1);
                        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // DatePicker months are 0-based, so the month gets +1 wherever it leaves
                        // the picker.
                        birthDate = createBirthdate(dayOfMonth, monthOfYear + 1, year);
                        if (birthDate != null) {
                            changedAge = calculateAge(birthDate);
                            fragmentVacationListBinding.tvDisplayAge.setText(calculateAge(birthDate));
                            // The profile is saved only when the displayed age text changes. age
                            // is updated on each save, so every later pick is compared against the
                            // last saved age.
                            if (!changedAge.equalsIgnoreCase(age)) {
                                age = changedAge;
                                // The fields are not zero-padded, so month 3 and day 5 give a
                                // string ending in -3-5.
                                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                // In explore mode nothing is sent to the presenter's profile
                                // update; the date goes into the local pre-question data and the
                                // schedule is reloaded from it.
                                if (authManager.isExploreMode()) {
                                    PreQuestionData preQuestionData = new PreQuestionData();
                                    // Any stage other than PARENTING is saved as PREGNANT, and in
                                    // both branches the new object carries only the stage and the
                                    // picked date.
                                    if (authManager.getPreQuestionData().lifeStage.equalsIgnoreCase("PARENTING")) {
                                        preQuestionData.lifeStage = "PARENTING";
                                        preQuestionData.year = year;
                                        preQuestionData.month = monthOfYear + 1;
                                        preQuestionData.day = dayOfMonth;
                                        authManager.setPreQuestionData(preQuestionData);

                                    } else {
                                        preQuestionData.lifeStage = "PREGNANT";
                                        preQuestionData.day = dayOfMonth;
                                        preQuestionData.month = monthOfYear + 1;
                                        preQuestionData.year = year;
                                        authManager.setPreQuestionData(preQuestionData);
                                    }
                                    vaccineListFragmentPresenter.handleViewCreated();
                                } else {
                                    HashMap<String, Object> params = new HashMap<>();
                                    Log.i("VaccineList ", "this is value of lifestage " + authManager.getPreQuestionData().lifeStage);
                                    // The stage picks the key: childDOB for PARENTING and dueDate
                                    // for any other stage.
                                    if (authManager.getPreQuestionData().lifeStage.equalsIgnoreCase("PARENTING")) {
                                        params.put("childDOB", date);
                                    } else {
                                        params.put("dueDate", date);
                                    }

                                    vaccineListFragmentPresenter.handleProfileUpdate(params);
                                }
                            }
                        }
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                // A due date can only be today or later and a birth date today or earlier; a null
                // stage gets the birth-date limit.
                if (authManager.getPreQuestionData().lifeStage != null && authManager.getPreQuestionData().lifeStage.equalsIgnoreCase("PREGNANT")) {
                    datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
                } else {
                    datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                }

                datePickerDialog.show();
            }
        });
        fragmentVacationListBinding.ivProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads and logs the stored rows; nothing else happens.
                getAllData();
            }
        });

        fragmentVacationListBinding.ivOralDrops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("VaccineListFragments", "this is value of date " + getCalculatedDateAfter3Days());
                // Passes today plus three days, as a yyMMdd integer, to the notification query and
                // only logs what comes back.
                getVaccineNotiList(Integer.parseInt(getCalculatedDateAfter3Days()));
            }
        });
        return fragmentVacationListBinding.getRoot();
    }

    @Override
    public void showMessage(String message) {
        GenericDialog.newInstance(message).show(getActivity().getSupportFragmentManager(), "GenericDialog");
    }

    @Override
    public void showInternetNotWorkingError() {

    }

    @Override
    public void enableProgress(boolean show) {

        // The progress bar and the list are never visible at the same time.
        if (show) {
            fragmentVacationListBinding.progressBar.setVisibility(View.VISIBLE);
            fragmentVacationListBinding.rvVacationList.setVisibility(View.GONE);

        } else {
            fragmentVacationListBinding.progressBar.setVisibility(View.GONE);
            fragmentVacationListBinding.rvVacationList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void noInternet(int requestCode) {
        // A new dialog appears only when no earlier one is still on screen, so repeated failures
        // do not stack dialogs.
        if (noInternetDialogFragments == null || noInternetDialogFragments.getDialog() == null || !noInternetDialogFragments.getDialog().isShowing() || noInternetDialogFragments.isRemoving()) {
            noInternetDialogFragments = NoInternetDialogFragments.newInstance(requestCode);
            // The target gives the dialog a way back to this fragment, whose onClickRetryInternet
            // reloads the schedule.
            noInternetDialogFragments.setTargetFragment(VaccineListFragment.this, 0);
            noInternetDialogFragments.show(getActivity().getSupportFragmentManager(), "NoInternetDialogFragments");
        }

    }

    @Override
    public void loadVaccineTracker(List<Schedule> schedule) {
        this.schedule = schedule;
        // Each load makes a new adapter, so expansion state starts again from the isExpanded
        // flags.
        vaccineTrackerAdapter = new VaccineTrackerAdapter(schedule, this);
        fragmentVacationListBinding.rvVacationList.setAdapter(vaccineTrackerAdapter);
        layoutManager = new LinearLayoutManager(NapsNibbleApp.getContext(),
                LinearLayoutManager.VERTICAL, false);
        fragmentVacationListBinding.rvVacationList.setLayoutManager(layoutManager);
        fragmentVacationListBinding.rvVacationList.setNestedScrollingEnabled(false);

        vaccineTrackerAdapter.setOnGroupExpandCollapseListener(this);
        int expandedGroup = 0;
        // Only the first group flagged isExpanded is opened; when no group is flagged,
        // expandedGroup stays 0.
        for (int i = 0; i < schedule.size(); i++) {
            if (schedule.get(i).isExpanded) {
                vaccineTrackerAdapter.toggleGroup(i);
                expandedGroup = i;
                break;
            }
        }
        // The scroll goes to the group just above the expanded one: expanded group 3 scrolls to
        // child 2, while group 0 stays at 0.
        int lastGroupToExpand = (expandedGroup > 0 ? expandedGroup - 1 : expandedGroup);
        scrollToPositionExpandableList(lastGroupToExpand, 0);

        vaccineEntitiesList = new ArrayList<>();
        for (int j = 0; j < schedule.size(); j++) {
            for (int k = 0; k < schedule.get(j).vaccines.size(); k++) {
                Vaccines vaccines = schedule.get(j).vaccines.get(k);
                // Vaccines without an id get no row, so a later lookup by id finds nothing for
                // them.
                if (vaccines._id != null) {
                    // The due date is stored as a yyMMdd integer, the same form that
                    // getCalculatedDateAfter3Days produces.
                    VaccineEntity vaccineEntity = new VaccineEntity(vaccines._id, vaccines.notApplicable, vaccines.name, vaccines.displayName, Integer.parseInt(dateConveter(vaccines.dueDate)), vaccines.actualDate, schedule.get(j).displayName);
                    vaccineEntitiesList.add(vaccineEntity);
                }
            }
        }
        // Deletes every stored row first. Its onPostExecute then inserts vaccineEntitiesList, so
        // the fresh rows are written only after the delete has finished and cannot be wiped by it.
        // The list is captured when the delete starts, and later loads build a new list.
        deleteVaccineDataFromDb();
    }

    /**
     * Inserts each entity with its own DAO call on a background thread, then schedules the daily
     * worker back on the main thread.
     */
    public void insertTask(final List<VaccineEntity> vaccineEntityList) {
        AsyncTask<Void, Void, Void> insertTaskAsync = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                for (int p = 0; p < vaccineEntityList.size(); p++) {
                    nnnDatabase.daoAccess().insertTask(vaccineEntityList.get(p));
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // A periodic request that repeats every 24 hours and carries the tag Vaccine.
                mReminderRequest =
                        new PeriodicWorkRequest.Builder(NotificationWorker.class, 24, TimeUnit.HOURS)
                                .addTag("Vaccine")
                                .build();


                // The unique name together with REPLACE means each reload replaces the earlier
                // scheduled work instead of adding a second one.
                mWorkManager.enqueueUniquePeriodicWork("Vaccine", ExistingPeriodicWorkPolicy.REPLACE, mReminderRequest);
            }
        };
        insertTaskAsync.execute();
    }

    public void deleteVaccineDataFromDb() {
        final List<VaccineEntity> entities = vaccineEntitiesList;
        AsyncTask<Void, Void, Void> getAllDataAsync = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                nnnDatabase.daoAccess().deleteAll();
                return null;
            }

            @Override
            protected void onPostExecute(Void vaccineList) {
                super.onPostExecute(vaccineList);
                insertTask(entities);

            }
        };
        getAllDataAsync.execute();
    }

    /**
     * Reads every stored row off the main thread; the result is only logged.
     */
    public void getAllData() {
        AsyncTask<Void, Void, List<VaccineEntity>> getAllDataAsync = new AsyncTask<Void, Void, List<VaccineEntity>>() {

            @Override
            protected List<VaccineEntity> doInBackground(Void... voids) {
                return nnnDatabase.daoAccess().getAllData();
            }

            @Override
            protected void onPostExecute(List<VaccineEntity> vaccineList) {
                super.onPostExecute(vaccineList);
                Log.i("VaccineListFragment", "this is value of all data " + vaccineList);
            }
        };
        getAllDataAsync.execute();
    }

    public void getVaccineFromDb(final Vaccines vaccines) {
        AsyncTask<Void, Void, VaccineEntity> getVaccineDataAsync = new AsyncTask<Void, Void, VaccineEntity>() {

            @Override
            protected VaccineEntity doInBackground(Void... voids) {
                // Looks up the row by the vaccine's _id; a null result skips the update.
                return nnnDatabase.daoAccess().getVaccineEntityWithId(vaccines._id);
            }

            @Override
            protected void onPostExecute(VaccineEntity vaccineEntity) {
                super.onPostExecute(vaccineEntity);
                if (vaccineEntity != null) updateVaccineTableRow(vaccineEntity, vaccines);
            }
        };
        getVaccineDataAsync.execute();
    }

    /**
     * The two setters run on the caller's thread before the task starts; only notApplicable and
     * actualDate reach the row, and brand and notes are not copied to it.
     */
    public void updateVaccineTableRow(final VaccineEntity vaccineEntity, Vaccines vaccines) {
        vaccineEntity.setNotApplicable(vaccines.notApplicable);
        vaccineEntity.setActualDate(vaccines.actualDate);
        AsyncTask<Void, Void, Void> updateVaccineRowAsync = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                nnnDatabase.daoAccess().updateVaccineTable(vaccineEntity);
                return null;
            }
        };
        updateVaccineRowAsync.execute();
    }

    public void getVaccineNotiList(final int dueDate) {
        AsyncTask<Void, Void, List<VaccineEntity>> vaccineNotiAsync = new AsyncTask<Void, Void, List<VaccineEntity>>() {

            @Override
            protected List<VaccineEntity> doInBackground(Void... voids) {
                return nnnDatabase.daoAccess().getVacineNotiList(dueDate);
            }

            @Override
            protected void onPostExecute(List<VaccineEntity> vaccineEntityList) {
                super.onPostExecute(vaccineEntityList);
                Log.i("VaccineListFragments ", "this is value of next noti " + vaccineEntityList);
            }
        };
        vaccineNotiAsync.execute();
    }

    @Override
    public void onItemClicked(Vaccines vaccines) {

        //Flurry Event
        flurryVaccineDobClickEvent("Android_VTracker_Vaccine_Event");

        // The Vaccines object goes in as a parcelable argument, and request code 100 makes this
        // fragment the detail screen's target.
        final VaccineInfoFragment vaccineInfoFragment = new VaccineInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("Vaccines", vaccines);
        vaccineInfoFragment.setArguments(bundle);

        vaccineInfoFragment.setTargetFragment(VaccineListFragment.this, 100);

        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack(VaccineListFragment.class.getSimpleName());
        // add, not replace, keeps the list underneath, and the back-stack entry lets Back remove
        // the detail screen.
        fragmentTransaction.add(R.id.fragment_container, vaccineInfoFragment, VaccineListFragment.class.getSimpleName());
        fragmentTransaction.commit();

    }

    @Override
    public void onGroupCollapsed(ExpandableGroup group) {
        // The adapter gets both the schedule and its sequence number.
        vaccineTrackerAdapter.onGroupCollapsed(((Schedule) group).scheduleSequenceNo, ((Schedule) group));
    }

    @Override
    public void onGroupExpanded(ExpandableGroup group) {

        //Flurry Event
        flurryVaccineDobClickEvent("Android_VTracker_Section_Event");

        vaccineTrackerAdapter.onGroupExpand(((Schedule) group).scheduleSequenceNo, ((Schedule) group));
    }

    public void scrollToPositionExpandableList(final int i, int j) {


        // The one-second delay lets the list lay out its children before their positions are read.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                float y = 0f;
                // Call smooth scroll
                if (i == 0 && j == 0) {
                    y = fragmentVacationListBinding.rvVacationList.getChildAt(0).getY();
                } else {
                    y = fragmentVacationListBinding.rvVacationList.getChildAt(i).getY();
                }
                // The y value is relative to the RecyclerView inside the NestedScrollView; with
                // nested scrolling off, the outer view does the scrolling.
                fragmentVacationListBinding.nestedScrollView.smoothScrollTo(0, (int) y);


            }
        }, 1000);


    }

    /**
     * Returns the gap between date and today as text: years and months once it reaches a year,
     * otherwise months and days, otherwise days only.
     */
    private String calculateAge(Date date) {
        Calendar dob = Calendar.getInstance();
        dob.setTimeInMillis(date.getTime());
        long currentTime = System.currentTimeMillis();
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(currentTime);
        // A future date, such as a due date, is measured from today forward.
        if (dob.after(today)) {
            Calendar later = dob;
            dob = today;
            today = later;
        }
        int year = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH) - dob.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH) - dob.get(Calendar.DAY_OF_MONTH);

        // All three raw differences are zero or negative: the same day.
        if (year < 1 && month < 1 && day < 1) {
            return "0 Days";
        }
        int currentMonth = today.get(Calendar.MONTH) + 1;
        int dateOfBirth = dob.get(Calendar.MONTH) + 1;
        // Example of the borrow: birth in month 11 on day 5, today in month 2 of the next year on
        // day 8; year 1 and calculateMonth -9 become year 0 and 12 - 11 + 2 = 3, day 8 >= 5 keeps
        // it, so the result is 3 Months and 3 Days.
        int calculateMonth = currentMonth - dateOfBirth;
        if (calculateMonth < 0) {
            year--;
            calculateMonth = 12 - dateOfBirth + currentMonth;
            if (today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
                calculateMonth--;
            }
        } else if (calculateMonth == 0 && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
            year--;
            calculateMonth = 11;
        } else {
            // A month that is not yet complete is not counted.
            if (today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
                calculateMonth--;
            }
        }
        // When the days of month are equal, day keeps the raw difference of 0.
        if (today.get(Calendar.DAY_OF_MONTH) > dob.get(Calendar.DAY_OF_MONTH)) {
            day = today.get(Calendar.DAY_OF_MONTH) - dob.get(Calendar.DAY_OF_MONTH);
        } else if (today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
            // Borrows the days of the previous month: birth day 20 and today day 10 two months
            // later give calculateMonth 1, and if the previous month has 30 days, day = 30 - 20 +
            // 10 = 20, so the result is 1 Months and 20 Days.
            int dateTemp = today.get(Calendar.DAY_OF_MONTH);
            today.add(Calendar.MONTH, -1);
            day = today.getActualMaximum(Calendar.DAY_OF_MONTH) - dob.get(Calendar.DAY_OF_MONTH) + dateTemp;
        } else if (calculateMonth == 12) {
            year++;
            calculateMonth = 0;
        }
        // Days are dropped once the gap reaches a year.
        if (year > 0) {
            return year + " Years and " + calculateMonth + " Months";
        } else if (calculateMonth > 0) {
            return calculateMonth + " Months and " + day + " Days";
        } else {
            return day + " Days";
        }
    }

    /**
     * Builds d/M/yyyy from the stored pre-question data; any exception, missing data included,
     * yields null, and callers check for it.
     */
    public Date createBirthdate() {
        try {
            String dateOfBirth = authManager.getPreQuestionData().day + "/" + authManager.getPreQuestionData().month + "/" + authManager.getPreQuestionData().year;
            // Parsing is lenient by default, so single-digit fields are accepted and out-of-range
            // values roll over instead of failing.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            return sdf.parse(dateOfBirth);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Same parsing for a picked date, with the month expected to be 1-based.
     */
    public Date createBirthdate(int day, int month, int year) {
        try {
            String dateOfBirth = day + "/" + month + "/" + year;
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            return sdf.parse(dateOfBirth);
        } catch (Exception e) {
            return null;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending scroll so it cannot run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        // Pairs with attachView in onCreateView.
        vaccineListFragmentPresenter.detachView();
    }

    @Override
    public void onSucceesVaccineUpdate(Vaccines vaccines) {
        // scheduleSequenceNo and vaccineSequanceNo serve as list indexes, so they must match
        // positions in the last loaded schedule; only brand, actualDate and notes are copied.
        schedule.get(vaccines.scheduleSequenceNo).vaccines.get(vaccines.vaccineSequanceNo).brand = vaccines.brand;
        schedule.get(vaccines.scheduleSequenceNo).vaccines.get(vaccines.vaccineSequanceNo).actualDate = vaccines.actualDate;
        schedule.get(vaccines.scheduleSequenceNo).vaccines.get(vaccines.vaccineSequanceNo).notes = vaccines.notes;
        vaccineTrackerAdapter.updateVaccineTrackerTick(vaccines);
        // The stored row is updated last, after a lookup by id off the main thread.
        getVaccineFromDb(vaccines);
    }

    public void flurryVaccineDobClickEvent(String flurryValue) {
        //Flurry Events
        Map<String, String> articleParams = new HashMap<String, String>();
        // Each event carries the user's email and full name, and every call also sets the user id
        // to that email.
        articleParams.put("EmailId", authManager.getUserEmail());
        articleParams.put("Name", authManager.getFirstName() + " " + authManager.getLastName());
        FlurryAgent.logEvent(flurryValue, articleParams);

        //set user id
        FlurryAgent.setUserId(authManager.getUserEmail());
        FlurryAgent.setVersionName("1.10.0");
    }

    @Override
    public void onClickRetryInternet(int requestCode) {
        // The request code is ignored; every retry reloads the schedule.
        vaccineListFragmentPresenter.handleViewCreated();
    }

    public String dateConveter(String input) {
        String output = "";
        // The Z is matched as a literal character, so the time is read in the device's default
        // time zone.
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        try {
            Date date = inFormat.parse(input);
            // yyMMdd gives six-digit numbers that sort in date order within one century.
            SimpleDateFormat outFormat = new SimpleDateFormat("yyMMdd");
            return outFormat.format(date);
        } catch (Exception ex) {
            // Input that is null or unparsable returns the empty string.
            return output;
        }
    }

    /**
     * Uses the same yyMMdd form as dateConveter so the two can be compared as integers; adding to
     * DAY_OF_YEAR rolls over into the next month or year.
     */
    public static String getCalculatedDateAfter3Days() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat("yyMMdd");
        cal.add(Calendar.DAY_OF_YEAR, 3);
        return s.format(new Date(cal.getTimeInMillis()));
    }
}
