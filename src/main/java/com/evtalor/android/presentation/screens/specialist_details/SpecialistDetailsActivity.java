/*
 * Shows swipeable doctor pages with one tab per doctor, and opens on the doctor whose ID came in
 * the intent. When the "isFromConsultation" extra is true, the list comes from the "doctorList"
 * extra and is shown in onCreate. Otherwise onStart asks the presenter to load the INTENT_CATEGORY
 * program, and the presenter calls loadSpecialist back with the result. Both paths end in
 * initViewPager, which sets up the adapter, the tab views and the listeners, and logs a Flurry
 * event when a page is selected. The presenter is attached in onStart and detached in onStop.
 */
package com.evtalor.android.presentation.screens.specialist_details;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.google.android.material.tabs.TabLayout;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.BaseActivity;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.program.Doctor;
import com.evtalor.android.presentation.screens.specialist_details.adapter.SpecialistAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SpecialistDetailsActivity extends BaseActivity implements SpecialistDetailsContract.View {


    @BindView(R.id.tab_specialist)
    TabLayout tabSpecialit;
    @BindView(R.id.vp_specialist)
    ViewPager vpSpecialist;
    @BindView(R.id.btn_close)
    Button btnClose;
    @BindView(R.id.iv_back)
    ImageView ivClose;
    @Inject
    SpecialistDetailsPresenter presenter;
    @Inject
    AuthManager authManager;
    public static final String INTENT_DOCTOR_ID = "INTENT_DOCTOR_ID";
    public static final String INTENT_CATEGORY = "INTENT_CATEGORY";
    private String mCategory;
    /**
     * Read from the intent in onCreate, this flag decides whether onStart loads through the
     * presenter.
     */
    boolean isFromConsultation;
    String doctorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialists_detail);
        // Injection has to happen in onCreate, before onStart uses the presenter, and binding has
        // to happen before the click listeners below are set on the bound views.
        NapsNibbleApp.getAppComponent().inject(this);
        ButterKnife.bind(this);
        isFromConsultation = getIntent().getBooleanExtra("isFromConsultation", false);
        doctorId = getIntent().getStringExtra(INTENT_DOCTOR_ID);
        if (isFromConsultation) {
            initViewPager(getIntent().getParcelableArrayListExtra("doctorList"));
        } else {
            mCategory = getIntent().getStringExtra(INTENT_CATEGORY);
        }
        // The close button and the back image both just finish the activity.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen slides up when it is shown and slides down when it leaves, while the screen
        // beneath stays in place.
        overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
    }

    @Override
    protected void onStart() {
        // The view is attached before loadProgram, because the presenter calls enableProgress on
        // it at once. In category mode this runs on every onStart, so returning to the screen
        // reloads the program and rebuilds the pager.
        presenter.attachView(this);
        if (!isFromConsultation)
            presenter.loadProgram(mCategory);
        super.onStart();
    }

    @Override
    protected void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * This can run more than once, so the old page-change and tab listeners are cleared before new
     * ones are added, which stops duplicates from piling up. setupWithViewPager makes one tab per
     * adapter page, so tab i matches specialits.get(i).
     */
    void initViewPager(List<Doctor> specialits) {
        SpecialistAdapter specialistAdapter = new SpecialistAdapter(getSupportFragmentManager(), specialits, this);
        vpSpecialist.setAdapter(specialistAdapter);
        vpSpecialist.clearOnPageChangeListeners();
        tabSpecialit.clearOnTabSelectedListeners();
        tabSpecialit.setupWithViewPager(vpSpecialist);
        for (int i = 0; i < tabSpecialit.getTabCount(); i++) {
            TabLayout.Tab tab = tabSpecialit.getTabAt(i);
            // Example: with three doctors and doctorId equal to the second doctor's id, tab 1 gets
            // the selected-style view and the pager opens on page 1, while tabs 0 and 2 get the
            // unselected view.
            if (doctorId.equals(specialits.get(i).id)) {
                tab.setCustomView(specialistAdapter.getTabView(i, true));
                vpSpecialist.setCurrentItem(i);
            } else {
                tab.setCustomView(specialistAdapter.getTabView(i, false));
            }
        }
        // The tab being left is dimmed to half opacity, and a selected or reselected tab is shown
        // at full opacity.
        tabSpecialit.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                tab.getCustomView().setAlpha(1.0f);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().setAlpha(0.5f);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tab.getCustomView().setAlpha(1.0f);


            }
        });
        vpSpecialist.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i("SpecialistDetails", "this is value of position " + position);
                // Position indexes the same list that was given to the adapter, so the event names
                // the doctor on the page that just came into view.
                flurryDoctorClickedEvents(specialits.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void enableProgress(boolean isEnabled) {

    }

    @Override
    public void loadSpecialist(List<Doctor> specialists) {
        initViewPager(specialists);
    }

    @Override
    public void showInternetNotWorkingError() {

    }

    /**
     * Builds the event parameters from the email and first and last name stored in AuthManager,
     * the current category and the doctor's name, then logs them under one event name.
     */
    public void flurryDoctorClickedEvents(Doctor doctor) {
        Map<String, String> flurryEvent = new HashMap<>();
        flurryEvent.put("EmailId", authManager.getUserEmail());
        flurryEvent.put("Name", authManager.getFirstName() + " " + authManager.getLastName());
        flurryEvent.put("Program Name", mCategory);
        flurryEvent.put("Doctor Name", doctor.name);

        FlurryAgent.logEvent("Android_Doctor_Details_Event", flurryEvent);
    }

}
