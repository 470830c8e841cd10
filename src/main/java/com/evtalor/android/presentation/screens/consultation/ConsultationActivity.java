/*
 * Shows one consultation. onCreate passes the intent's "id" to ConsultationPresenter, which
 * fetches the data and calls back loadConsultationInfo. That method fills the header and HTML
 * description and sorts packages and coaches by sequenceNumber. The package carousel and the coach
 * list are each built one second later through a shared Handler, which onDestroy clears before
 * detaching the presenter. Tapping a package logs Flurry and Facebook events and opens
 * OrderActivity, and tapping a coach opens SpecialistDetailsActivity with the full coach list.
 * Back from a notification restarts at HomeActivity.
 */
package com.evtalor.android.presentation.screens.consultation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.Consultation.Coaches;
import com.evtalor.android.data.models.Consultation.ConsultationResponse;
import com.evtalor.android.data.models.Consultation.Packages;
import com.evtalor.android.data.models.program.Doctor;
import com.evtalor.android.databinding.ActivityConsultationBinding;
import com.evtalor.android.presentation.screens.consultation.adapter.PackagesAdapter;
import com.evtalor.android.presentation.screens.home.HomeActivity;
import com.evtalor.android.presentation.screens.order.OrderActivity;
import com.evtalor.android.presentation.screens.program_in_depth.DoctorAdapter;
import com.evtalor.android.presentation.screens.specialist_details.SpecialistDetailsActivity;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ConsultationActivity extends AppCompatActivity implements ConsultationContractor.View {
    @Inject
    ConsultationPresenter consultationPresenter;
    @Inject
    AuthManager authManager;
    ActivityConsultationBinding binding;
    /**
     * id comes from the intent and is reused as the consultation extra for OrderActivity;
     * consultationType is set from the response's display name in loadConsultationInfo and read by
     * logViewContentEvent.
     */
    String id, consultationType;

    public static final String INTENT_OPEN_FROM_NOTIFICATION = "intent_open_from_notification";
    /**
     * Read only by onBackPressed, to choose between a normal back and restarting at HomeActivity.
     */
    boolean isOpenFromNotification;
    /**
     * Holds the coaches' doctors in sequence order; the coach adapter and its click handler share
     * this list, so a clicked position indexes straight into it.
     */
    List<Doctor> doctorList = new ArrayList<>();
    /**
     * Built with the looper of the thread that creates the activity; both delayed posts go through
     * it so onDestroy can cancel them with one call.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consultation);
        // Fills the @Inject fields, so it must come before attachView, since consultationPresenter
        // is null until then.
        NapsNibbleApp.getAppComponent().inject(this);
        // The view must be attached before handleViewCreated, which calls enableProgress on it at
        // once.
        consultationPresenter.attachView(this);
        binding.viewPager.setOrientation(DSVOrientation.HORIZONTAL);

        // A missing extra leaves id null, and string concatenation then makes the request path end
        // in the text "null".
        id = getIntent().getStringExtra("id");
        isOpenFromNotification = getIntent().getBooleanExtra(INTENT_OPEN_FROM_NOTIFICATION, false);
        consultationPresenter.handleViewCreated(id);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    public void enableProgress(boolean b) {
        // Content and spinner are always swapped together; the false call comes from loadPackges
        // on success or from the presenter on error.
        if (b) {
            binding.nsvContainer.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.nsvContainer.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void noInternet(int requestCode) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showInternetNotWorkingError() {

    }

    @Override
    public void loadConsultationInfo(ConsultationResponse response) {

        Glide.with(ConsultationActivity.this).load(response.consultation.thumbnail).into(binding.ivProgramImage);
        binding.tvProgramName.setText(response.consultation.displayName);
        consultationType = response.consultation.displayName;

        binding.webViewDesc.getSettings().setJavaScriptEnabled(true);
        binding.webViewDesc.loadDataWithBaseURL("", response.consultation.description, "text/html", "UTF-8", "");

        WebSettings webSettings = binding.webViewDesc.getSettings();
        webSettings.setDefaultFontSize(12);
        webSettings.setFixedFontFamily("lato.ttf");


        // Sorts the response's own package list in place, ascending by sequenceNumber, so sequence
        // numbers 3, 1, 2 show as 1, 2, 3; loadPackges later reads this same list.
        Collections.sort(response.consultation.packages, new Comparator<Packages>() {

                    @Override
                    public int compare(Packages o1, Packages o2) {
                        return Integer.valueOf(o1.sequenceNumber).compareTo(Integer.valueOf(o2.sequenceNumber));
                    }
                }
        );


        // The carousel is built one second later, and the spinner stays up until then because
        // loadPackges is what hides it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPackges(response);
            }
        }, 1000);


        // A null or empty coach list hides both the list and its title instead of showing an empty
        // section.
        if (response.consultation.coaches != null && response.consultation.coaches.size() != 0) {
            Collections.sort(response.consultation.coaches, new Comparator<Coaches>() {

                        @Override
                        public int compare(Coaches o1, Coaches o2) {
                            return Integer.valueOf(o1.sequenceNumber).compareTo(Integer.valueOf(o2.sequenceNumber));
                        }
                    }
            );

            // Copies each coach's coachID doctor into doctorList in the sorted order.
            for (int i = 0; i < response.consultation.coaches.size(); i++) {
                doctorList.add(response.consultation.coaches.get(i).coachID);
            }

            // The coach list is also filled one second later, on the same handler as the carousel.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DoctorAdapter adapter = new DoctorAdapter(doctorList, new DoctorAdapter.OnItemClick() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(ConsultationActivity.this, SpecialistDetailsActivity.class);
                            intent.putExtra("INTENT_DOCTOR_ID", doctorList.get(position).id);
                            intent.putExtra("isFromConsultation", true);
                            // Hands over the clicked doctor's id plus a copy of the whole list, so
                            // the details screen gets every coach; putParcelableArrayListExtra
                            // requires Doctor to be Parcelable.
                            intent.putParcelableArrayListExtra("doctorList", new ArrayList<>(doctorList));
                            startActivity(intent);
                        }
                    });

                    binding.rvCoaches.setAdapter(adapter);
                    binding.rvCoaches.setLayoutManager(new LinearLayoutManager(ConsultationActivity.this));
                    // Nested scrolling is off so the list moves with the surrounding scroll
                    // container rather than scrolling on its own.
                    binding.rvCoaches.setNestedScrollingEnabled(false);
                }
            }, 1000);
        } else {
            binding.rvCoaches.setVisibility(View.GONE);
            binding.tvCoaches.setVisibility(View.GONE);
        }
    }

    public void loadPackges(ConsultationResponse response) {
        // On the success path this is the only place the spinner is hidden.
        enableProgress(false);
        PackagesAdapter adapter = new PackagesAdapter(response.consultation.packages, new PackagesAdapter.PackageAdapterInterface() {
            @Override
            public void onClickShopAdapter(Packages packages) {

                // Logs to Flurry and Facebook before opening OrderActivity with the consultation
                // id, the package id and the package name.
                flurryConsultationPackage(packages.packageID.displayName);
                logViewContentEvent(packages.packageID.displayName);
                Intent intent = new Intent(ConsultationActivity.this, OrderActivity.class);
                intent.putExtra("ARGS_CONSOLTATION_ID", id);
                intent.putExtra("ARGS_CONSOLTATION_PACKAGE_ID", packages.packageID._id);
                intent.putExtra("ARGS_SELECTED_CONSOLTATION_PACKAGE", packages.packageID.displayName);
                startActivity(intent);
            }
        });

        binding.viewPager.setAdapter(adapter);

        // Items animate in 175 ms, and side items shrink to 80 percent of full size.
        binding.viewPager.setItemTransitionTimeMillis(175);
        binding.viewPager.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8F)
                .build());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending post keeps the delayed runnables from touching the binding after
        // destruction; detaching then makes later presenter callbacks return early.
        handler.removeCallbacksAndMessages(null);
        consultationPresenter.detachView();
    }


    @Override
    public void onBackPressed() {
        // When opened from a notification, back starts HomeActivity in a new task and clears the
        // current one, which removes this screen too; otherwise the normal back runs.
        if (isOpenFromNotification) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }


    public void flurryConsultationPackage(String name) {

        Map<String, String> params = new HashMap<>();
        // Sends the user's email, the first and last name joined by a space, and the package name
        // under the Android_Consultation_Package event.
        params.put("EmailId", authManager.getUserEmail());
        params.put("Name", authManager.getFirstName() + " " + authManager.getLastName());
        params.put("Package Name", name);
        FlurryAgent.logEvent("Android_Consultation_Package", params);
    }


    public void logViewContentEvent(String name) {

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        // consultationType is the consultation's display name; the package name fills both the
        // content and the content id.
        params.putString("fb_content_type", consultationType);
        params.putString("fb_content", name);
        params.putString("fb_content_id", name);
        logger.logEvent("fb_mobile_content_view", params);
    }
}
