/*
 * Shows one program of a category: a loading state, accreditation, a formatted description, doctor
 * and advisor lists, and a pager of client testimonials. The category id from the launching intent
 * keys everything. onStart attaches this screen to the presenter and asks it to load, and the
 * presenter answers through showPrograms and loadClientTestimonial. The proceed button goes
 * through the presenter to moveToVideoPlayer, while a doctor or advisor tap logs an analytics
 * event and opens the specialist screen. When opened from a notification, both back paths restart
 * the home screen in a fresh task instead of finishing.
 */
package com.evtalor.android.presentation.screens.program_in_depth;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.flurry.android.FlurryAgent;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.NoInternetDialogFragments;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.Testimonial;
import com.evtalor.android.data.models.home.Category;
import com.evtalor.android.data.models.program.Doctor;
import com.evtalor.android.data.models.program.Program;
import com.evtalor.android.databinding.LayoutProgramIndepthBinding;
import com.evtalor.android.presentation.screens.home.HomeActivity;
import com.evtalor.android.presentation.screens.home.adapter.TestimonialPagerAdapter;
import com.evtalor.android.presentation.screens.specialist_details.SpecialistDetailsActivity;
import com.evtalor.android.presentation.screens.survey.take_survey.TakeSurveyActivity;
import com.evtalor.android.presentation.screens.video_detail.ProgramVideoListActivity;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity;
import com.evtalor.android.util.UlTagHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProgramInDepthActivity extends AppCompatActivity implements ProgramInDepthContract.View,
        NoInternetDialogFragments.RetryInternetConnection {
    public static final String INTENT_KEY_CATEGORY_ID = "INTENT_KEY_CATEGORY_ID";
    public static final String INTENT_KEY_PROGRAM_ID = "INTENT_KEY_PROGRAM_ID";
    public static final String INTENT_KEY_OPEN_WITH_NOTIFICATION = "INTENT_KEY_OPEN_WITH_NOTIFICATION";

    private String mCategoryId;
    private String mProgramId;
    /**
     * Set by showPrograms; moveToVideoPlayer reads its id, name, thumbnail and locked icon, so a
     * program must have been shown before proceeding.
     */
    private Program mCurrentProgram;

    NoInternetDialogFragments noInternetDialogFragments;

    /**
     * Decides whether back navigation rebuilds the task at home or just closes this screen.
     */
    private boolean mOpenWithNotification = false;

    @Inject
    ProgramInDepthPresenter presenter;
    @Inject
    AuthManager authManager;

    LayoutProgramIndepthBinding binding;
    String lockedProgramName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_program_indepth);
        // Injection must happen before any click or lifecycle callback uses presenter or
        // authManager; onStart is the first such user.
        NapsNibbleApp.getAppComponent().inject(this);
        mCategoryId = getIntent().getStringExtra(INTENT_KEY_CATEGORY_ID);
        mProgramId = getIntent().getStringExtra(INTENT_KEY_PROGRAM_ID);
        mOpenWithNotification = getIntent().getBooleanExtra(INTENT_KEY_OPEN_WITH_NOTIFICATION, false);

        // This key must match the one written in moveToVideoPlayer; without the extra, the
        // category id is passed on as the locked program name.
        if (getIntent().hasExtra("ARGS_LOCKED_PROGRMA_NAME")) {
            lockedProgramName = getIntent().getStringExtra("ARGS_LOCKED_PROGRMA_NAME");
        } else {
            lockedProgramName = mCategoryId;
        }

        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category id is passed, and the presenter adds the program id it kept from
                // the last load.
                presenter.handleStartProgram(mCategoryId);
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK with CLEAR_TASK replaces the task, so back from home cannot return
                // here; onBackPressed applies the same rule.
                if (mOpenWithNotification) {
                    Intent intent = new Intent(ProgramInDepthActivity.this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        // The view is attached before loading so that the presenter's enableProgress(true) and the
        // later results reach this screen; onStop detaches it so results after that are dropped.
        // onStart runs on every return to the screen, so the program reloads each time.
        presenter.attachView(this);
        super.onStart();
        // Interim title from the category id, e.g. "Sleep" gives "Sleep Program", until
        // showPrograms sets the display name.
        binding.tvProgramName.setText(mCategoryId + " Program");
        presenter.loadProgram(mCategoryId);
    }

    @Override
    protected void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void enableProgress(boolean enable) {
        // Exactly one of spinner and content is visible.
        if (enable) {
            binding.rlContainer.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.rlContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPrograms(final Program program, Category category) {
        mCurrentProgram = program;

        // An image takes priority over text, and with one the label reads only "Accreditation: "
        // beside it. With only text it is appended, e.g. "ISO" gives "Accreditation: ISO". An
        // empty non-null text with no image changes no visibility, leaving the layout defaults.
        if (program.accreditionsImage != null && !program.accreditionsImage.isEmpty()) {
            binding.ivAcc.setVisibility(View.VISIBLE);
            binding.tvAccreditions.setVisibility(View.VISIBLE);
            binding.tvAccreditions.setText("Accreditation: ");
            Glide.with(this)
                    .load(program.accreditionsImage)
                    .into(binding.ivAcc);
        } else if (program.accreditions != null && !program.accreditions.isEmpty()) {
            binding.tvAccreditions.setVisibility(View.VISIBLE);
            binding.ivAcc.setVisibility(View.GONE);
            binding.tvAccreditions.setText("Accreditation: " + program.accreditions);
        } else if (program.accreditions == null) {
            binding.tvAccreditions.setVisibility(View.GONE);
        }

        // Labels for the expand and collapse toggle of the about text.
        binding.tvAboutProgram.setTrimExpandedText("Show Less");
        binding.tvAboutProgram.setTrimCollapsedText("Read More");
        Log.i("Program_in_depth","this is value of about "+program.description);

        // Add spacing before paragraphs
        String text = program.description.replaceAll("<p>", "<p><br /> ");

        // Render list items as indented bullets
        text = text.replaceAll("<li>", "<p>\t\t\t\u2022\t\t");

        // From API 24 on, the overload with FROM_HTML_MODE_COMPACT is used, since older versions
        // only have the one without flags. UlTagHandler gets the tags Html does not handle itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvAboutProgram.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT, null, new UlTagHandler()));
        } else {
            binding.tvAboutProgram.setText(Html.fromHtml(text, null, new UlTagHandler()));
        }

        // Only the heading hides for an empty description, and the body view stays visible with
        // empty text.
        if (text == null || text.isEmpty()){
            binding.tvAboutProgramTitle.setVisibility(View.GONE);
        }

        binding.tvProgramName.setText(program.displayName);

        Glide.with(this).load(program.thumbnail).into(binding.ivProgramImage);

        // Only the heading is hidden; for an empty list the adapter below is still set with the
        // same list, and for a null list no adapter is set.
        if (program.doctors == null || program.doctors.size() == 0) {
            binding.tvSpeakers.setVisibility(View.GONE);
        }

        if (program.doctors != null) {
        DoctorAdapter doctorAdapter = new DoctorAdapter(program.doctors, new DoctorAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the same list given to the adapter, so it maps straight
                // back to the doctor; advisors below work the same way with their own list.
                moveToSpecialistDetail(program.doctors.get(position));
            }
        });

        binding.rvDoctors.setAdapter(doctorAdapter);
        // The list is vertical and does not scroll on its own, so it moves with the enclosing
        // page.
        binding.rvDoctors.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDoctors.setNestedScrollingEnabled(false);
        }

        if (program.advisors == null || program.advisors.size() == 0) {
            binding.tvAdvisors.setVisibility(View.GONE);
        }

        if (program.advisors != null) {
        DoctorAdapter advisorAdapter = new DoctorAdapter(program.advisors, new DoctorAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                moveToSpecialistDetail(program.advisors.get(position));
            }
        });

        binding.rvAdvisor.setAdapter(advisorAdapter);
        binding.rvAdvisor.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAdvisor.setNestedScrollingEnabled(false);
        }

    }

    /**
     * Left empty because showPrograms already renders program.doctors.
     */
    @Override
    public void showDoctors(List<Doctor> doctorList) {
    }

    private void moveToSpecialistDetail(Doctor doctor) {

        // The analytics event is logged before the specialist screen starts.
        flurryDoctorClickedEvents(doctor);

        Intent intent = new Intent(ProgramInDepthActivity.this, SpecialistDetailsActivity.class);
        intent.putExtra("INTENT_DOCTOR_ID", doctor.id);
        intent.putExtra("INTENT_CATEGORY", mCategoryId);
        startActivity(intent);
    }

    @Override
    public void moveToSurvey() {
        Intent intent = new Intent(ProgramInDepthActivity.this, TakeSurveyActivity.class);
        intent.putExtra("INTENT_CATEGORY", mCategoryId);
        startActivity(intent);
    }

    @Override
    public void moveToVideoList(String categoryId) {
        Intent intent = new Intent(ProgramInDepthActivity.this, ProgramVideoListActivity.class);
        intent.putExtra("INTENT_CATEGORY", categoryId);
        startActivity(intent);
    }

    @Override
    public void moveToVideoPlayer(String categoryId, String programId) {

        // Program fields come from mCurrentProgram, and video position 0 starts playback with the
        // first video.
        try {
            Intent intent = new Intent(ProgramInDepthActivity.this, VideoPlayerActivity.class);

            intent.putExtra("INTENT_FROM", VideoPlayerActivity.FROM_VIDEO_LIST);
            intent.putExtra("INTENT_CATEGORY", categoryId);
            intent.putExtra("INTENT_VIDEO_POSITION", 0);
            intent.putExtra("INTENT_PROGRAM_ID", mCurrentProgram.id);
            intent.putExtra("INTENT_PROGRAM_NAME", mCurrentProgram.displayName);
            intent.putExtra("INTENT_IMAGE_URL", mCurrentProgram.thumbnail);
            intent.putExtra("ARGS_LOCKED_PROGRMA_NAME", lockedProgramName);
            intent.putExtra("ARGS_LOCKED_ICON", mCurrentProgram.lockedIcon);

            // finish removes this screen, so back from the player does not come back here.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } catch (Exception e) {

        }
    }

    @Override
    public void loadClientTestimonial(List<Testimonial> testimonialList, final String categoryId) {

        // A null or empty list hides the whole testimonial block and skips pager setup.
        if (testimonialList == null || testimonialList.size() == 0) {
            binding.llClientTestimonialContainer.setVisibility(View.GONE);
            return;
        }

        TestimonialPagerAdapter testimonialPagerAdapter = new TestimonialPagerAdapter(getSupportFragmentManager(), testimonialList, VideoPlayerActivity.TYPE_PROGRAM, categoryId);

        binding.vpClientTestimonials.setAdapter(testimonialPagerAdapter);
        binding.pageClientIndicator.setRadius(3);

        binding.pageClientIndicator.setViewPager(binding.vpClientTestimonials);

        binding.vpClientTestimonials.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (mOpenWithNotification) {
            Intent intent = new Intent(ProgramInDepthActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickRetryInternet(int flag) {
        presenter.loadProgram(mCategoryId);
    }


    //Check no-internet
    @Override
    public void noInternet(int flag) {
        // A new dialog is created only when none exists, its dialog is gone or hidden, or it is
        // being removed, so repeated failures do not stack dialogs.
        if (noInternetDialogFragments == null || noInternetDialogFragments.getDialog() == null ||
                !noInternetDialogFragments.getDialog().isShowing() || noInternetDialogFragments.isRemoving()) {
            noInternetDialogFragments = NoInternetDialogFragments.newInstance(flag);
            // Show the dialog.
            noInternetDialogFragments.show(getSupportFragmentManager(), "NoInternetDialogFragments");
        }
    }

    @Override
    public void showInternetNotWorkingError() {

    }

    public void flurryDoctorClickedEvents(Doctor doctor) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("EmailId", authManager.getUserEmail());
        // The name joins first and last names with one space, e.g. "Ann" and "Lee" give "Ann Lee".
        params.put("Name", authManager.getFirstName() + " " + authManager.getLastName());
        params.put("Program Name", mCategoryId);
        params.put("Doctor Name", doctor.name);
        FlurryAgent.logEvent("Android_Doctor_Details_Event", params);
    }
}
