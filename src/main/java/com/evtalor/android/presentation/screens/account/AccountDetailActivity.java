/*
 * Runs the signed-in user's account screen. onCreate injects dependencies and wires the click
 * listeners: sign-out and take-survey go to the presenter, while the other listeners open screens
 * or outside apps directly, several of them logging an analytics event first. The presenter is
 * attached in onStart, which makes it push the header data through loadData, and detached in
 * onStop so its asynchronous callbacks find no view after that. onResume decides, on each return
 * to the screen, whether the retake-survey row is shown. restartTheApp ends the session by
 * cancelling background work, relaunching the splash screen and wiping stored auth and repository
 * data.
 */
package com.evtalor.android.presentation.screens.account;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.flurry.android.FlurryAgent;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.BaseActivity;
import com.evtalor.android.common.GenericDialog;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.databinding.LayoutProfileBinding;
import com.evtalor.android.presentation.screens.favourite.FavouriteActivity;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionActivity;
import com.evtalor.android.presentation.screens.splash.SplashActivity;
import com.evtalor.android.presentation.screens.survey.take_survey.TakeSurveyActivity;
import com.evtalor.android.presentation.screens.update_profile.EditProfileActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AccountDetailActivity extends BaseActivity implements AccountDetailContract.View {

    LayoutProfileBinding binding;
    @Inject
    AccountDetailPresenter mPresenter;
    @Inject
    AuthManager authManager;
    @Inject
    AppRepository appRepository;
    /**
     * Time of the last accepted edit-profile tap, in SystemClock.elapsedRealtime milliseconds. It
     * starts at 0, so the first tap passes once the device has been up for more than 1500 ms.
     */
    private long mLastClickTime = 0l;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_profile);

        // Injection must come before flurryProfileEvents on the next line, which reads
        // authManager; if the order were swapped, that field would still be null.
        NapsNibbleApp.getAppComponent().inject(this);
        flurryProfileEvents();
        // Sign-out calls the logout API through the presenter, and the presenter calls
        // restartTheApp only when the server reports success.
        binding.llSignoutContainer.setOnClickListener(v -> mPresenter.handleLogout());

        binding.takeSurvey.setOnClickListener(v -> mPresenter.handleTakeSurvey());

        binding.ivBack.setOnClickListener(view -> onBackPressed());

        binding.viewEditProfile.setOnClickListener(view -> {
            // Debounce against double taps: a tap less than 1500 ms after the last accepted one is
            // ignored, and rejected taps do not move the reference time. For example, taps at
            // 10000, 11200 and 11600 ms open the editor twice: 11200 is rejected because 1200 <
            // 1500, and 11600 is accepted because 1600 >= 1500.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            flurryEditProfileEvents();
            startActivity(new Intent(this, EditProfileActivity.class));
        });

        binding.viewLikedVideo.setOnClickListener(view -> {

            flurryLikeVideoEvents();

            startActivity(new Intent(this, FavouriteActivity.class));
        });

        binding.btnRateNow.setOnClickListener(view -> {
            flurryRateEvents();

            // The market URI is built from the running package name, so it points at the listing
            // for whatever package id this build has.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store page out of the back stack once the user leaves it.
            // NEW_DOCUMENT together with MULTIPLE_TASK opens the page as its own task.
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            // ActivityNotFoundException is thrown when no installed app handles the market scheme;
            // the user gets a toast instead of a crash.
            try {
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
            }
        });

        binding.btnShare.setOnClickListener(view -> {
            try {
                flurryShareEvents();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Naps & Nibbles");

                String shareMessage = "\nExperience India's first child wellness app containing well structured, accredited " +
                        "programs designed by top doctors\n\n";
                // The store link uses a fixed package id, unlike the rate button, which uses
                // getPackageName.
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.evtalor.android\n\n";
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // The chooser asks the user to pick the receiving app each time, instead of using
                // a default.
                startActivity(Intent.createChooser(sendIntent, "choose one"));
            } catch (Exception e) {
            }
        });
        binding.tvContactEmail.setOnClickListener(view -> {
            // Composes a support email with a fixed recipient and subject, and lets the user pick
            // the mail app through a chooser.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("plain/text");
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@support.example"});
            i.putExtra(Intent.EXTRA_SUBJECT, "support");
            startActivity(Intent.createChooser(i, ""));
        });

        binding.tvContactMobile.setOnClickListener(view -> {
            // ACTION_DIAL only opens the dialer with the number filled in; it places no call, so
            // no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "+1" + "5550000000"));
            startActivity(intent);
        });

        // This row is only reachable when onResume has made it visible.
        binding.llRetake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToSurvey();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The row is shown only when the bought programs contain "Sleep" and the stored life stage
        // equals "PARENTING", ignoring case, so "parenting" also matches. A missing program list,
        // missing pre-question data or any other life stage hides it. Because the check runs in
        // onResume, a purchase or profile change made on another screen takes effect when the user
        // comes back.
        if (authManager.getBoughtProgram() != null && authManager.getBoughtProgram().contains("Sleep") && authManager.getPreQuestionData() != null && authManager.getPreQuestionData().lifeStage.equalsIgnoreCase("PARENTING")) {
            binding.llRetake.setVisibility(View.VISIBLE);
            binding.viewRetake.setVisibility(View.VISIBLE);
        } else {
            binding.llRetake.setVisibility(View.GONE);
            binding.viewRetake.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaching makes the presenter call loadData at once, so the header refreshes every time
        // the screen becomes visible, for example after returning from profile editing.
        mPresenter.attachView(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaching sets the presenter's view to null; its subscriber callbacks check for that and
        // drop late results.
        mPresenter.detachView();
    }

    @Override
    public void showInternetNotWorkingError() {

    }

    @Override
    public void restartTheApp() {
        // Cancels all WorkManager work enqueued by the app before the session data is cleared.
        WorkManager.getInstance().cancelAllWork();

        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back cannot
        // return to the signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        authManager.clear();
        appRepository.clearOnLogout();

    }

    @Override
    public void showProgress(boolean show) {
        // Does the same as enableProgress below; both toggle the same progress bar.
        if (show) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMsg(String msg, int position) {
        // The position argument is not used here; every message is shown in the same dialog.
        GenericDialog genericDialog = GenericDialog.newInstance(msg);
        genericDialog.show(getSupportFragmentManager(), "GenericDialog");
    }

    @Override
    public void moveToTakeSurvey() {
        Intent intent = new Intent(AccountDetailActivity.this, PreQuestionActivity.class);
        // Also clears the whole task, so PreQuestionActivity becomes the only screen left.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void loadData(String emailId, String userName, Boolean isPayingCustomer,
                         Boolean giftUser, String profilePicture, int programCount, Boolean demoUser,
                         Boolean doctorUser) {
        // The label has a fixed priority: paying or gift beats demo, and demo beats doctor. For
        // example, a user who is both demo and doctor sees "Demo Account". The Boolean arguments
        // are unboxed in these tests, so they must be non-null.
        if (isPayingCustomer || giftUser) {
            binding.tvEmail.setText("Premium Account");
        } else if (demoUser) {
            binding.tvEmail.setText("Demo Account");
        } else if (doctorUser) {
            binding.tvEmail.setText("Doctor Account");
        } else {
            binding.tvEmail.setText("Free Account");
        }

        binding.tvName.setText(userName);
        binding.tvLogout.setVisibility(View.VISIBLE);
        binding.tvProgramCount.setText(programCount + "");
        // The picture is loaded only for a non-null, non-empty URL; otherwise the image view keeps
        // what it already shows. Glide is given the application context, so the load is not tied
        // to this activity's lifecycle.
        if (profilePicture != null && !profilePicture.isEmpty()) {
            Glide.with(NapsNibbleApp.getContext()).load(profilePicture).into(binding.profileImage);
        }
    }

    @Override
    public void enableProgress(boolean show) {
        if (show) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    public void moveToSurvey() {
        Intent intent = new Intent(AccountDetailActivity.this, TakeSurveyActivity.class);
        // The extra keys must match what TakeSurveyActivity reads: the survey category and a flag
        // marking that the survey was opened from this screen.
        intent.putExtra("INTENT_CATEGORY", "Sleep");
        intent.putExtra("ARGS_IS_OPEN_FROM_ACCOUT_DETAILS", true);
        startActivity(intent);
    }

    /**
     * All five flurry methods build the same parameters, the email plus "first last" as the name,
     * and differ only in the event name they log.
     */
    public void flurryShareEvents() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("EmailId", authManager.getUserEmail());
        params.put("Name", authManager.getFirstName() + " " + authManager.getLastName());

        FlurryAgent.logEvent("Android_Share_Event", params);
    }

    public void flurryProfileEvents() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("EmailId", authManager.getUserEmail());
        params.put("Name", authManager.getFirstName() + " " + authManager.getLastName());

        FlurryAgent.logEvent("Android_Profile_Event", params);
    }

    public void flurryLikeVideoEvents() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("EmailId", authManager.getUserEmail());
        params.put("Name", authManager.getFirstName() + " " + authManager.getLastName());

        FlurryAgent.logEvent("Android_Liked_Videos_Event", params);
    }

    public void flurryRateEvents() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("EmailId", authManager.getUserEmail());
        params.put("Name", authManager.getFirstName() + " " + authManager.getLastName());

        FlurryAgent.logEvent("Android_Rate_Event", params);
    }

    public void flurryEditProfileEvents() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("EmailId", authManager.getUserEmail());
        params.put("Name", authManager.getFirstName() + " " + authManager.getLastName());

        FlurryAgent.logEvent("Android_Edit_Profile_Event", params);
    }

}
