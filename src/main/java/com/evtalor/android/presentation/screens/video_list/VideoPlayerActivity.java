/*
 * Plays a program's HLS videos in an ExoPlayer view and lists the program's other videos, either
 * as collapsible sections or as a flat list. The presenter drives the screen through the
 * VideoPlayerContract.View callbacks: onCreate asks it to load, and it answers with list calls and
 * playVideo, which releases the old player and builds a new one for each video. resumePosition,
 * resumeWindow and playWhenReady carry the playback position across player rebuilds in the
 * lifecycle callbacks and retries. A handler loop refreshes list progress about once a second, and
 * saveVideoProgress sends progress, favourite and last-watched data to the presenter. The screen
 * also handles feedback, sharing, locked videos, file download and unzip, and analytics.
 */
package com.evtalor.android.presentation.screens.video_list;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.Constants;
import com.evtalor.android.common.GenericDialog;
import com.evtalor.android.common.NoInternetDialogFragments;
import com.evtalor.android.data.LastWatchData;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.VideoMetaData;
import com.evtalor.android.data.models.collapsing_recyclerview.SectionHeader;
import com.evtalor.android.data.models.custom.FeedbackPojo;
import com.evtalor.android.data.models.custom.VideoWrapper;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.databinding.LayoutVideoListBinding;
import com.evtalor.android.presentation.screens.login.InAppLoginOptionActivity;
import com.evtalor.android.presentation.screens.order.OrderActivity;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionActivity;
import com.evtalor.android.presentation.screens.survey.take_survey.TakeSurveyActivity;
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.xiaofeng.flowlayoutmanager.Alignment;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.inject.Inject;

/**
 * Screen activity that renders whatever the presenter decides. It also receives the buy click from
 * UnlockAllVideoDialog (onButtonClick), retry clicks from the no-internet dialog
 * (onClickRetryInternet) and expand or collapse events from the section list.
 */
public class VideoPlayerActivity extends AppCompatActivity implements VideoPlayerContract.View, UnlockAllVideoDialog.ClickDialogListener, NoInternetDialogFragments.RetryInternetConnection, GroupExpandCollapseListener {


    /**
     * Bundle keys for the player position and fullscreen flag, written in onSaveInstanceState and
     * read back in onCreate.
     */
    private final String STATE_RESUME_WINDOW = "resumeWindow";
    private final String STATE_RESUME_POSITION = "resumePosition";
    private final String STATE_PLAYER_FULLSCREEN = "playerFullscreen";
    /**
     * Intent extra keys that callers use to tell this screen which video, program and source to
     * open.
     */
    public static final String INTENT_CATEGORY = "INTENT_CATEGORY";
    public static final String INTENT_VIDEO_ID = "INTENT_VIDEO_ID";
    public static final String INTENT_PROGRAM_ID = "INTENT_PROGRAM_ID";
    public static final String INTENT_VIDEO_POSITION = "INTENT_VIDEO_POSITION";
    public static final String INTENT_FROM = "INTENT_FROM";
    public static final String INTENT_TESTIMONIAL_TYPE = "INTENT_TESTIMONIAL_TYPE";
    public static final String INTENT_PROGRAM_NAME = "INTENT_PROGRAM_NAME";
    public static final String INTENT_IMAGE_URL = "INTENT_IMAGE_URL";
    /**
     * Codes passed to noInternet and returned through onClickRetryInternet. Only 100 (reload the
     * list) and 400 (rebuild the player) get a retry action there. The download tasks pass 0,
     * which gets no retry action.
     */
    public static final int INTERNET_ERROR_LOAD_VIDEO = 100;
    public static final int INTERNET_ERROR_LOAD_BUFFERING_VIDEO = 400;
    public static final int INTERNET_ERROR_LOAD_FEEDBACK = 200;
    public static final int INTERNET_ERROR_SUBMIT_FEEDBACK = 300;
    /**
     * Values of the "from" extra. FROM_VIDEO_LIST and FROM_LAST_WATCHED select the section list in
     * updateVideoProgress and scrollToPosition. FROM_FAV_VIDEOLIST hides the favourite controls.
     * Featured and list sources choose the Flurry timed event.
     */
    public static final int FROM_FEATURED_VIDEO = 1;
    public static final int FROM_VIDEO_LIST = 2;
    public static final int FROM_FAV_VIDEOLIST = 3;
    public static final int FROM_LAST_WATCHED = 8;
    public static final int TYPE_DOCTOR = 5;
    public static final int TYPE_CLIENT = 6;
    public static final int TYPE_PROGRAM = 7;
    /**
     * Bundle keys for the current video index and path, so that a recreated activity reloads the
     * video that was on screen.
     */
    private static final String CURRENT_VIDEO = "CURRENT_VIDEO";
    private static final String VIDEO_LIST = "VIDEO_LIST";
    private static final String STATE_CURRENT_VIDEO_POS = "STATE_CURRENT_VIDEO_POS";
    private static final String STATE_CURRENT_VIDEO_PATH = "STATE_CURRENT_VIDEO_PATH";
    /**
     * Injected in onCreate and attached to this view there. Every load, navigation and save goes
     * through it.
     */
    @Inject
    VideoPlayerPresenter mPresenter;
    /**
     * Null whenever no player exists: before the first playVideo, after releaseExoPlayer, and
     * while a locked video is shown. Code that reads it outside initializePlayer checks for null
     * first.
     */
    SimpleExoPlayer exoPlayer;
    ConstraintSet constraintSet = new ConstraintSet();
    String desc, ratio;
    ComponentListener componentListener = new ComponentListener();
    /**
     * resumeWindow is the playlist window to seek to when the player is rebuilt. from is the
     * INTENT_FROM value, or -1 when the extra is missing.
     */
    private int resumeWindow = 0, from;
    /**
     * Snapshot of whether the player should play, taken by releaseExoPlayer and used when the
     * player is rebuilt in onStart, onResume or a buffering retry.
     */
    private boolean playWhenReady = false;
    /**
     * Playback position in milliseconds used when the player is rebuilt. playVideo sets it from
     * the stored percent progress, and releaseExoPlayer sets it from the live player.
     */
    private long resumePosition = 0;
    /**
     * URL of the current video. It stays null until the first playVideo, and onStart and onResume
     * build no player while it is null.
     */
    String mUrl;
    private String mCategory, path, programId, mTestimonialType, mProgramName, mProgramThumbnail;
    private ImageButton btnPrev, btnNext;
    LayoutVideoListBinding binding;
    private VideoItemRefactored mAdapter;
    private VideoWrapper mCurrentPlayingVideo;
    private BottomSheetBehavior mBottomSheetBehavior;
    private List<VideoWrapper> mVideoList;
    private ArrayList<FeedbackPojo> mFeedbackAnswerList;
    private List<String> feedbackAnswerList;
    private RecyclerView rvFeedBack;
    private TextView tvFeedbackQuestion;
    FlowLayoutManager flowLayoutManager;
    /**
     * Current video as a flat index into mVideoList, and as a section number plus index inside
     * that section. The section pair addresses sectionHeadersList in updateVideoProgress.
     */
    private int mCurrentVideoPosition, mCurrentVideoPositionInSection, mCurrentVideoSectionSequence;
    int position;
    /**
     * Set by the presenter through enableSaveProgress. While false, saveVideoProgress does
     * nothing, onStop pushes nothing, and initializePlayer does not start the progress loop.
     */
    private boolean isEnableSaveProgress = false;
    private String TAG = "VideoPlayerActivity";
    @Inject
    AuthManager authManager;
    @Inject
    AppRepository appRepository;
    NoInternetDialogFragments noInternetDialogFragments;
    VideoPlayerSectionAdapter videoPlayerSectionAdapter;
    List<SectionHeader> sectionHeadersList;

    LinearLayoutManager layoutManager;

    private FrameLayout mFullScreenButton;
    private ImageView mFullScreenIcon;
    private Dialog mFullScreenDialog;
    String lockedIcon, lockedProgramName;

    /**
     * Adds a 7-pixel gap on every side of each feedback answer chip. showFeedbackDialog adds it to
     * the new RecyclerView it inflates each time the sheet opens.
     */
    RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(7, 7, 7, 7);
        }
    };

    ExpandableListViewAdapter expandableListViewAdapter;

    /**
     * Set only in onConfigurationChanged, from the new orientation. The fullscreen button and back
     * key only request an orientation, and this flag changes when the configuration change
     * arrives.
     */
    private boolean mExoPlayerFullscreen = false;
    /**
     * Screen size measured once in onCreate. height includes the soft navigation bar, so the
     * landscape box ratio covers the real screen.
     */
    int width, height;
    /**
     * Which locked action was tapped, passed to UnlockAllVideoDialog: 0 for play and 1 for
     * download. It keeps its last value between taps.
     */
    int clickType;

    /**
     * Created on the thread that constructs the activity. It runs the progress loop and the
     * delayed list scrolls. onDestroy clears everything posted to it.
     */
    Handler handler = new Handler();
    SimpleDateFormat format;
    long startTime, endTime;
    long difference;
    /**
     * Whether the current video's section was already open when playVideo ran.
     */
    boolean isExpanded;
    /**
     * Last percent computed in the section path of updateVideoProgress. previousVideoProgress
     * holds the last percent sent to the adapter, so an unchanged percent causes no list refresh.
     */
    int updateVideoProgress;
    int previousVideoProgress = 0;

    /**
     * Loop body for the progress timer. updateVideoProgress reposts it to keep the loop running.
     */
    private final Runnable updateProgressAction = new Runnable() {
        @Override
        public void run() {
            updateVideoProgress();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initFullscreenButton looks up views inside the player
        // view.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_video_list);
        // Injection must run before mPresenter, authManager or appRepository are used below.
        NapsNibbleApp.getAppComponent().inject(this);

        initFullscreenButton();
        // Reads the screen size while the screen is in portrait at creation time.
        // onConfigurationChanged reuses these values for the landscape ratio.
        getScreenHeightandWidth();
        startTime = System.currentTimeMillis();

        // The view is attached before any load request so that the presenter's callbacks reach
        // this activity.
        mPresenter.attachView(this);


        // Missing extras leave from and position at -1. The presenter receives them as they are.
        from = getIntent().getIntExtra(INTENT_FROM, -1);
        path = getIntent().getStringExtra(INTENT_VIDEO_ID);
        position = getIntent().getIntExtra(INTENT_VIDEO_POSITION, -1);

        mCategory = getIntent().getStringExtra(INTENT_CATEGORY);
        programId = getIntent().getStringExtra(INTENT_PROGRAM_ID);
        mTestimonialType = getIntent().getStringExtra(INTENT_TESTIMONIAL_TYPE);
        mProgramName = getIntent().getStringExtra(INTENT_PROGRAM_NAME);
        mProgramThumbnail = getIntent().getStringExtra(INTENT_IMAGE_URL);

        // The name shown in the unlock dialog falls back to the category when the caller gives no
        // explicit locked program name.
        if (getIntent().hasExtra("ARGS_LOCKED_PROGRMA_NAME"))
            lockedProgramName = getIntent().getStringExtra("ARGS_LOCKED_PROGRMA_NAME");
        else
            lockedProgramName = mCategory;


        // After recreation, the saved index and path replace the intent's values, so the reload
        // targets the video that was playing. The saved index defaults to 0, not -1.
        if (savedInstanceState != null) {
            resumeWindow = savedInstanceState.getInt(STATE_RESUME_WINDOW);
            resumePosition = savedInstanceState.getLong(STATE_RESUME_POSITION);
            mExoPlayerFullscreen = savedInstanceState.getBoolean(STATE_PLAYER_FULLSCREEN);
            position = savedInstanceState.getInt(STATE_CURRENT_VIDEO_POS, 0);
            path = savedInstanceState.getString(STATE_CURRENT_VIDEO_PATH);

        }

        Log.i(TAG, "this is value of list " + mVideoList + " " + position + " " + from + " " + path);
        // Starts the load. The presenter answers asynchronously with loadNextVideoList or
        // loadNExtGeneralVideo, then playVideo.
        mPresenter.handleLoadVideo(from, path, mCategory, position);

        // With no program id, the presenter resolves one from the category. updateProgramId
        // accepts it only while the field is still null or empty.
        if (programId == null || programId.isEmpty()) {
            mPresenter.loadProgram(mCategory);
        }


        // Favourites are hidden when the screen is opened from the favourites list.
        if (FROM_FAV_VIDEOLIST == from) {
            binding.llFavContainer.setVisibility(View.GONE);
            binding.ivFav.setVisibility(View.GONE);
        }


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A locked video opens the unlock dialog instead of playing. Otherwise the existing player
        // is told to start.
        binding.ivVideoPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentPlayingVideo != null && mCurrentPlayingVideo.isLocked) {
                    showLockedViewDialog();
                } else
                    exoPlayer.setPlayWhenReady(true);

            }
        });


        // Flips the favourite flag and icon, then persists the flag through saveVideoProgress,
        // which sends it together with the current progress. When saving is disabled the flag
        // changes only locally. The like event is logged only when a video is marked as favourite.
        binding.ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentPlayingVideo.isFav) {
                    binding.ivFav.setImageResource(R.drawable.heart_border_new);
                    mCurrentPlayingVideo.isFav = false;
                    saveVideoProgress();
                } else {
                    binding.ivFav.setImageResource(R.drawable.heart_filled);
                    mCurrentPlayingVideo.isFav = true;
                    flurryVideoLikeEvents(mCurrentPlayingVideo);
                    saveVideoProgress();
                }

            }
        });

        binding.rltFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFeedbackDialog();
            }
        });

        // Shares the video's external link when it has a non-empty one. Otherwise it shares the
        // video name with the app's store listing text. Any failure is only logged.
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    flurryVideoShareEvents(mCurrentPlayingVideo);
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Naps & Nibbles");
                    String mShareTest = mCurrentPlayingVideo.name + " - Watch on the Naps and Nibbles app ";
                    String sharedText = mShareTest + "https://play.google.com/store/apps/details?id=com.evtalor.android" + "\n" + "\n";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, (mCurrentPlayingVideo.externalLink != null && !mCurrentPlayingVideo.externalLink.isEmpty()) ? mCurrentPlayingVideo.name + " - Watch here " + mCurrentPlayingVideo.externalLink : sharedText);
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                    Log.i(TAG, "this is inside btnShare exception " + e.getMessage());
                }
            }
        });

        // Clears the repository's cached program responses so the reload fetches fresh data. The
        // spinner stops at once rather than waiting for the load to finish.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                appRepository.invalidateProgramResponseMap();
                mPresenter.handleLoadVideo(from, path, mCategory, position);
                binding.swipeRefresh.setRefreshing(false);

            }
        });

        flurryVideoEvents();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent. The local path and position hide the
        // fields, so the fields keep their old values and only the presenter gets the new ones.
        // from and mCategory stay as they were.
        setIntent(intent);
        String path = getIntent().getStringExtra(INTENT_VIDEO_ID);
        int position = getIntent().getIntExtra(INTENT_VIDEO_POSITION, -1);
        Log.i(TAG, "this is value of list newIntent" + mVideoList + " " + position + " " + from + " " + path);
        mPresenter.handleLoadVideo(from, path, mCategory, position);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // On API levels above 23 the player lives from onStart to onStop. On 23 and below it is
        // built in onResume and released in onPause. The three branches build a new player when
        // there is none, do nothing when no video has loaded, or resume an existing one at the
        // saved spot.
        if (Util.SDK_INT > 23) {
            if (exoPlayer == null && mUrl != null) {
                initializePlayer(mUrl, resumePosition, resumeWindow, playWhenReady);
                attachPlayerToView();
            } else if (mUrl == null) {   // no URL, nothing to do.
                return;
            } else {
                exoPlayer.seekTo(resumeWindow, resumePosition);
                exoPlayer.setPlayWhenReady(playWhenReady);
                attachPlayerToView();
            }


        }
    }

    @Override
    protected void onDestroy() {
        // Detaching first stops presenter callbacks from reaching views that are being torn down.
        mPresenter.detachView();
        releaseExoPlayer();
        // Ends the timed event that flurryVideoEvents opened under the same name for the same
        // source.
        if (from == VideoPlayerActivity.FROM_FEATURED_VIDEO) {
            FlurryAgent.endTimedEvent("Android_Featured_Video_Event");
        } else if (from == VideoPlayerActivity.FROM_VIDEO_LIST) {
            FlurryAgent.endTimedEvent("Android_Video_Listing_Event");
        }
        // Passing null removes every pending callback, including the progress loop and delayed
        // scrolls, so none run after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Pushes progress to the remote side before the player is released on API levels above 23.
        if (isEnableSaveProgress && mCurrentPlayingVideo != null) {
            mPresenter.handlePushProgressToRemote(mCurrentPlayingVideo.id);
        }

        if (Util.SDK_INT > 23)
            releaseExoPlayer();
        super.onStop();
    }

    private void initializePlayer(String url, long resumePosition, int resumeWindow, boolean playWhenReady) {
        // Builds a new player on each call. Callers release the old one first: playVideo does this
        // through releaseExoPlayer, and the lifecycle paths only call it while exoPlayer is null.
        exoPlayer = new SimpleExoPlayer.Builder(NapsNibbleApp.getContext(), new DefaultRenderersFactory(NapsNibbleApp.getContext())).setTrackSelector(new DefaultTrackSelector()).build();

        // Controls stay hidden until touched and hide 2 seconds after the last touch.
        // attachPlayerToView later changes these settings.
        binding.exoplayerView.setControllerAutoShow(false);
        binding.exoplayerView.setControllerHideOnTouch(true);
        binding.exoplayerView.setControllerShowTimeoutMs(2000);

        binding.exoplayerView.setPlayer(exoPlayer);

        // The previous and next buttons come from the custom controller layout and are looked up
        // again for every new player. Both ask the presenter to move relative to
        // mCurrentVideoPosition.
        btnNext = binding.exoplayerView.findViewById(R.id.exo_nextt);
        btnPrev = binding.exoplayerView.findViewById(R.id.exo_prevv);
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.handlePrevious(mCurrentVideoPosition);

            }
        });

        btnNext.setEnabled(true);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.handleNext(mCurrentVideoPosition);
            }
        });
        MediaSource mediaSource = buildMediaSource(url);

        // A locked video gets a player but no media, so nothing plays. Otherwise the source is
        // prepared with position and state reset, the listener is attached, and the player seeks
        // to the saved window and position.
        if (mCurrentPlayingVideo != null && !mCurrentPlayingVideo.isLocked) {
            exoPlayer.prepare(mediaSource, true, true);
            exoPlayer.addListener(componentListener);
            exoPlayer.seekTo(resumeWindow, resumePosition);
            exoPlayer.setPlayWhenReady(playWhenReady);
        }

        // Starts the progress loop when saving is enabled. The loop keeps itself going through the
        // handler.
        if (isEnableSaveProgress)
            updateVideoProgress();
    }

    /**
     * The thumbnail covers the player while buffering. The ready state hides it once playback
     * starts.
     */
    private void toggleThumbnail(boolean isBuffering) {
        if (isBuffering)
            binding.ivThumbnail.setVisibility(View.VISIBLE);
        else
            binding.ivThumbnail.setVisibility(View.GONE);

    }

    private void openFullscreenDialog() {
        // Only requests landscape. The icon and mExoPlayerFullscreen are updated again when
        // onConfigurationChanged reports the new orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_skrink));
    }


    /**
     * The fullscreen button toggles between requested orientations depending on
     * mExoPlayerFullscreen.
     */
    private void initFullscreenButton() {

        PlayerControlView controlView = binding.exoplayerView.findViewById(R.id.exo_controller);
        mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
        mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_button);
        mFullScreenButton.setOnClickListener(v -> {
            if (!mExoPlayerFullscreen)
                openFullscreenDialog();
            else {
                closeFullscreenDialog();
            }
        });


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // With a live player the current position is saved. Without one, the snapshot taken at
        // release is saved. The other four values are the same in both branches.
        if (exoPlayer != null) {
            outState.putInt(STATE_RESUME_WINDOW, resumeWindow);
            outState.putLong(STATE_RESUME_POSITION, exoPlayer.getCurrentPosition());
            outState.putBoolean(STATE_PLAYER_FULLSCREEN, mExoPlayerFullscreen);
            outState.putInt(STATE_CURRENT_VIDEO_POS, mCurrentVideoPosition);
            outState.putString(STATE_CURRENT_VIDEO_PATH, path);
        } else {
            outState.putInt(STATE_RESUME_WINDOW, resumeWindow);
            outState.putLong(STATE_RESUME_POSITION, resumePosition);
            outState.putBoolean(STATE_PLAYER_FULLSCREEN, mExoPlayerFullscreen);
            outState.putInt(STATE_CURRENT_VIDEO_POS, mCurrentVideoPosition);
            outState.putString(STATE_CURRENT_VIDEO_PATH, path);
        }


        super.onSaveInstanceState(outState);
    }

    /**
     * Requests portrait. The layout and flag are reset in onConfigurationChanged.
     */
    private void closeFullscreenDialog() {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Used when the player is reused or rebuilt in onStart. It shows controls automatically with a
     * 1.5-second timeout and starts playback whatever playWhenReady held.
     */
    private void attachPlayerToView() {
        Log.i(TAG, "this is inside attachPlayerToView ");
        binding.exoplayerView.setControllerAutoShow(true);
        binding.exoplayerView.setControllerHideOnTouch(true);
        binding.exoplayerView.setControllerShowTimeoutMs(1500);
        binding.exoplayerView.setPlayer(exoPlayer);
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the progress loop and saves progress for unlocked videos before the player may be
        // released below.
        handler.removeCallbacks(updateProgressAction);
        if (mCurrentPlayingVideo != null && !mCurrentPlayingVideo.isLocked) {
            saveVideoProgress();
        }
        if (Util.SDK_INT <= 23) {
            releaseExoPlayer();
        }

        if (mFullScreenDialog != null)
            mFullScreenDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The condition holds whenever no player exists and a URL is known, on any API level.
        // Locked videos still get no player here.
        if ((Util.SDK_INT <= 23 || exoPlayer == null) && exoPlayer == null && mUrl != null) {
            if (mCurrentPlayingVideo != null && !mCurrentPlayingVideo.isLocked) {
                initializePlayer(mUrl, resumePosition, resumeWindow, playWhenReady);
            }

        }
        // Restarts the progress loop that onPause stopped. Without a player, updateVideoProgress
        // refreshes once and schedules nothing.
        if ((mVideoList != null && mVideoList.size() > 0)) {
            updateVideoProgress();
        }
    }


    /**
     * Takes a snapshot of the position, window and play state before release, so that the next
     * initializePlayer resumes from the same spot. It also stops the progress loop tied to this
     * player.
     */
    private void releaseExoPlayer() {
        if (exoPlayer != null) {
            resumePosition = exoPlayer.getCurrentPosition();
            resumeWindow = exoPlayer.getCurrentWindowIndex();
            playWhenReady = exoPlayer.getPlayWhenReady();
            exoPlayer.release();
            exoPlayer = null;
            handler.removeCallbacks(updateProgressAction);
        }

    }

    /**
     * Every URL is treated as an HLS stream whatever its extension. The data source uses the app
     * name as its user agent.
     */
    private MediaSource buildMediaSource(String mUrl) {
        Uri mp4VideoUri = Uri.parse(mUrl);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, getResources().getString(R.string.app_name));
        return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mp4VideoUri);

    }

    @Override
    public void loadNextVideoList(List<VideoWrapper> videoWrappers) {
        // Only stores the list. The section adapter comes through loadNextVideoListSection.
        mVideoList = videoWrappers;
    }

    @Override
    public void loadNextVideoListSection(List<SectionHeader> sectionHeaders, int totalSection, int totalVideo) {

        // Rebuilds the section list adapter from scratch each time the presenter sends sections.
        layoutManager = new LinearLayoutManager(VideoPlayerActivity.this, LinearLayoutManager.VERTICAL, false);
        sectionHeadersList = sectionHeaders;
        RecyclerView.ItemAnimator animator = binding.rvNextVideo.getItemAnimator();
        // Change animations are turned off so the frequent progress updates to rows do not make
        // them flash.
        if (animator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        // actionType 0 plays the tapped video and actionType 1 downloads its attached file. Locked
        // videos route both actions to the presenter's lock handling and record which one in
        // clickType.
        videoPlayerSectionAdapter = new VideoPlayerSectionAdapter(sectionHeaders, new VideoPlayerSectionAdapter.VideoItemClickListener() {
            @Override
            public void onVideoItemClick(VideoWrapper video, int position, int actionType) {
                Log.i(TAG, "this inside click " + position);
                if (actionType == 0) {
                    //next video on list. play video

                    if (video.isLocked) {
                        clickType = 0;
                        mPresenter.handleLockVideoClicked();
                        flurryLockedVideoEvents(video.name);
                    } else {
                        // Saves the current video's progress before the presenter switches to
                        // another video.
                        saveVideoProgress();
                        mPresenter.handleNextVideoClick(video, video.videoPosition, false);
                    }
                } else if (actionType == 1) {
                    //download content
                    flurryDownloadContent(video);
                    if (video.isLocked) {
                        clickType = 1;
                        mPresenter.handleLockVideoClicked();
                    } else {
                        Log.i(TAG, "this inside click " + video.downloadFile);
                        // With && the write check runs only after read is granted. If either is
                        // missing, a permission request is made and the tap does nothing, so the
                        // user has to tap again after granting.
                        if (isReadStoragePermissionGranted() && isWriteStoragePermissionGranted()) {
                            // Archives are downloaded and unpacked into the app's Downloads
                            // folder. Any other file is saved there directly.
                            if (video.downloadFile.contains(".zip"))
                                downloadAndUnzipContent(Constants.getAbsoluteUrl(video.downloadFile));
                            else
                                new DownloadFile().execute(Constants.getAbsoluteUrl(video.downloadFile));
                        }

                    }
                }
            }
        });
        binding.rvNextVideo.setAdapter(videoPlayerSectionAdapter);
        binding.rvNextVideo.setLayoutManager(layoutManager);
        binding.rvNextVideo.setNestedScrollingEnabled(false);
        videoPlayerSectionAdapter.setOnGroupExpandCollapseListener(this);

        // For example, 3 sections and 12 videos give "3 Sections | 12 videos".
        binding.tvTotalSection.setText(totalSection + " Sections | " + totalVideo + " videos");
    }

    @Override
    public void playVideo(VideoWrapper videoWrapper, boolean nextVideoClick, int position, boolean isAnyOthersOpen) {
        // Records the flat index and the section coordinates that the progress loop and the next
        // and previous buttons rely on.
        mCurrentVideoPosition = position;
        mCurrentPlayingVideo = videoWrapper;
        mCurrentVideoPositionInSection = videoWrapper.videoIndexInSection;
        mCurrentVideoSectionSequence = videoWrapper.sectionSequanceNumber;
        Log.i(TAG, "this value of url playing " + videoWrapper.path);

        binding.tvVideoTitle.setText(videoWrapper.name);
        if (mCurrentPlayingVideo.isFav)
            binding.ivFav.setImageResource(R.drawable.heart_filled);
        else
            binding.ivFav.setImageResource(R.drawable.heart_border_new);

        // Each list item tag becomes a new paragraph that starts with tabs and a bullet, so the
        // HTML renderer shows bullet lines.
        desc = videoWrapper.desc.replaceAll("<li>", "<p>\t\t\t\u2022\t\t");
        // API 24 added the flagged fromHtml. Older levels use the single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            binding.tvVideoDescription.setText(Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvVideoDescription.setText(Html.fromHtml(desc));
        }


        // The tag label is hidden only for "None", compared without regard to case. The colour
        // switch below matches exact spelling, and unknown tags keep the default style.
        if (!mCurrentPlayingVideo.tag.equalsIgnoreCase("None"))
            binding.tvTag.setVisibility(View.VISIBLE);
        else
            binding.tvTag.setVisibility(View.GONE);

        String tag = mCurrentPlayingVideo.tag;
        binding.tvTag.setText(tag);

        switch (tag) {
            case "Must Watch":
                binding.tvTag.setTextColor(resolveColor(R.color.pink));
                binding.tvTag.setBackgroundResource(R.drawable.tag_rounded_mustwatch);
                break;

            case "Featured":
                binding.tvTag.setTextColor(resolveColor(R.color.tag_blue));
                binding.tvTag.setBackgroundResource(R.drawable.tag_rounded_featured);
                break;

            case "New":
                binding.tvTag.setTextColor(resolveColor(R.color.purple));
                binding.tvTag.setBackgroundResource(R.drawable.tag_rounded_new);
                break;

            case "Optional":
                binding.tvTag.setTextColor(resolveColor(R.color.text_color_grey));
                binding.tvTag.setBackgroundResource(R.drawable.tag_rounded_optional);
                break;

            case "Good to Watch":
                binding.tvTag.setTextColor(resolveColor(R.color.good_to_watch));
                binding.tvTag.setBackgroundResource(R.drawable.tag_rounded_good_to_watch);
                break;

            default:
                break;

        }

        // Releases the previous video's player. The position snapshot it takes is replaced just
        // below by the new video's stored progress.
        releaseExoPlayer();

        mUrl = videoWrapper.path;
        path = videoWrapper.path;
        Glide.with(VideoPlayerActivity.this).load(videoWrapper.thumbnail).into(binding.ivThumbnail);
        toggleThumbnail(true);
        // Converts stored percent progress into a start position, with duration treated as
        // seconds. For example, progress 40 of a 300-second video gives 40 * 300 / 100 = 120,
        // times 1000 = 120000 ms. Division happens before the multiply, so progress 33 of 10
        // seconds gives 330 / 100 = 3, which is 3000 ms.
        resumePosition = videoWrapper.progress * videoWrapper.duration / 100L * 1000L;

        // Opens the section holding the current video and scrolls to it when that section was
        // closed.
        if (videoPlayerSectionAdapter != null) {
            Log.i(TAG, "this is value inside playvideo conditions " + videoPlayerSectionAdapter.getGroupHeaderPosition(mCurrentPlayingVideo.sectionSequanceNumber));
            isExpanded = videoPlayerSectionAdapter.isGroupExpanded(videoPlayerSectionAdapter.getGroupHeaderPosition(mCurrentPlayingVideo.sectionSequanceNumber));
            if (!isExpanded) {
                videoPlayerSectionAdapter.toggleGroup(videoPlayerSectionAdapter.getGroupHeaderPosition(mCurrentPlayingVideo.sectionSequanceNumber));
                scrollToPositionExpandableList(mCurrentPlayingVideo.sectionSequanceNumber, mCurrentPlayingVideo.videoIndexInSection);
            }


            // When the presenter reports other open sections, every other section is closed so
            // that the scroll offsets in scrollToPositionExpandableList line up.
            if (isAnyOthersOpen) {
                for (int i = 0; i < sectionHeadersList.size(); i++) {
                    if (i != mCurrentPlayingVideo.sectionSequanceNumber) {
                        if (videoPlayerSectionAdapter.isGroupExpanded(videoPlayerSectionAdapter.getGroupHeaderPosition(i)))
                            videoPlayerSectionAdapter.toggleGroup(videoPlayerSectionAdapter.getGroupHeaderPosition(i));
                    }
                }

                scrollToPositionExpandableList(mCurrentPlayingVideo.sectionSequanceNumber, mCurrentPlayingVideo.videoIndexInSection);
            }
        }


        // Locked videos get no player. The spinners are hidden and a lock icon is shown on the
        // play button, which opens the unlock dialog.
        if (videoWrapper.isLocked) {
            binding.progressBar.smoothToHide();
            binding.videoProgressbar.setVisibility(View.GONE);
            binding.ivVideoPlayButton.setVisibility(View.VISIBLE);
            binding.ivVideoPlayButton.setImageResource(R.drawable.ic_play_lock);
        } else {
            binding.ivVideoPlayButton.setImageResource(R.drawable.ic_play_gradient);

            // Starts in window 0 at the stored position and plays at once only when the user moved
            // here with next or previous.
            initializePlayer(mUrl, resumePosition, 0, nextVideoClick);

            // initializePlayer has just set btnPrev and btnNext, so these calls take effect. For a
            // list of 5, position 0 dims previous and position 4 dims next.
            if (position == 0) {
                enablePreviousButton(false);
            } else if (mVideoList.size() > 0) {
                enablePreviousButton(true);
            } else {
                enablePreviousButton(false);
            }
            if (position == mVideoList.size() - 1) {
                enableNextButton(false);
            } else if (position < mVideoList.size()) {
                enableNextButton(true);
            } else {
                enableNextButton(false);
            }

            // Analytics fire once for each unlocked video shown.
            logViewContentEvent(mCurrentPlayingVideo);
            flurryVideoEvent(mCurrentPlayingVideo);

        }


    }

    @Override
    public void moveToOrderSummary() {
        // Passes category, program id, program name and thumbnail to the order screen under these
        // exact keys.
        Intent intent = new Intent(VideoPlayerActivity.this, OrderActivity.class);
        intent.putExtra("ARGS_CATEGEORY", mCategory);
        intent.putExtra("ARGS_PROGRAM_ID", programId);
        intent.putExtra("INTENT_PROGRAM_NAME", mProgramName);
        intent.putExtra("INTENT_IMAGE_URL", mProgramThumbnail);
        startActivity(intent);
    }

    @Override
    public void moveToPreQuestion() {
        Intent intent = new Intent(VideoPlayerActivity.this, PreQuestionActivity.class);
        intent.putExtra("INTENT_CATEGORY", mCategory);
        intent.putExtra("ARGS_PROGRAM_ID", programId);
        intent.putExtra("INTENT_IMAGE_URL", mProgramThumbnail);
        startActivity(intent);
    }

    @Override
    public void lockedIcon(String lockedImage) {
        // Stores the image that showLockedViewDialog passes to the unlock dialog.
        lockedIcon = lockedImage;
    }

    @Override
    public void updateProgramId(String programId) {
        // An id that came in through the intent is never overwritten.
        if (this.programId == null || this.programId.isEmpty())
            this.programId = programId;
    }

    @Override
    public void showInternetNotWorkingError() {

    }

    @Override
    public void scrollToPosition(int position) {
        // SNAP_TO_END brings the target row to the bottom edge of the list.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(VideoPlayerActivity.this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_END;
            }
        };
        smoothScroller.setTargetPosition(position);
        // Waits half a second so the list can lay out first. It then scrolls the section list for
        // list and last-watched sources and the flat list otherwise.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (from == FROM_VIDEO_LIST || from == FROM_LAST_WATCHED) {
                    binding.rvNextVideo.getLayoutManager().startSmoothScroll(smoothScroller);
                } else
                    binding.rvGeneral.getLayoutManager().startSmoothScroll(smoothScroller);

            }
        }, 500);
    }

    @Override
    public void loadNExtGeneralVideo(List<VideoWrapper> videoWrappers) {
        // For sources other than the section list, it shows a flat list in place of the sections
        // and hides the section count and favourite button. An empty list still replaces
        // mVideoList but leaves the views unchanged.
        mVideoList = videoWrappers;
        if (mVideoList.size() > 0) {

            final VideoItemWithThumbnailAdapter adapter = new VideoItemWithThumbnailAdapter(mVideoList, 1);
            adapter.setListener(new VideoItemWithThumbnailAdapter.VideoItemClickListener() {
                @Override
                public void onVideoItemClick(VideoWrapper videoWrapper, int video_pos) {
                    // Same rule as in the section list: locked goes to lock handling, and unlocked
                    // saves current progress before switching.
                    if (videoWrapper.isLocked) {
                        mPresenter.handleLockVideoClicked();
                    } else {
                        saveVideoProgress();
                        mPresenter.handleNextVideoClick(videoWrapper, video_pos, false);
                    }
                }

                @Override
                public void onLockVideoClicked() {

                }
            });
            binding.nestedScrollView.setVisibility(View.GONE);
            binding.rvGeneral.setVisibility(View.VISIBLE);
            binding.rvGeneral.setAdapter(adapter);
            binding.rvGeneral.setLayoutManager(new LinearLayoutManager(VideoPlayerActivity.this, LinearLayoutManager.VERTICAL, false));
            binding.tvTotalSection.setVisibility(View.GONE);
            binding.ivFav.setVisibility(View.GONE);
        }
    }

    @Override
    public void moveToEndOfProgram() {
    }


    @Override
    public void moveToLogin() {
        // Opens login with the program context and a flag saying it came from the buy flow, using
        // a fade-in transition.
        Intent intent = new Intent(VideoPlayerActivity.this, InAppLoginOptionActivity.class);
        intent.putExtra("ARGS_CATEGEORY", mCategory);
        intent.putExtra("ARGS_PROGRAM_ID", programId);
        intent.putExtra("OPEN_FROM_BUYPROGRAM", true);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, R.anim.zoom_in_exit);
    }


    @Override
    public void showLockedViewDialog() {
        // Reuses the last clickType and locked icon. Before any locked tap, clickType is 0.
        UnlockAllVideoDialog unlockAllVideoDialog = UnlockAllVideoDialog.newInstance(lockedProgramName, lockedIcon, clickType);
        unlockAllVideoDialog.show(getSupportFragmentManager(), "UnlockAllVideoDialog");
    }

    @Override
    public void showFeedbackQuestion(String feedbackQuestion, List<String> feedbackAnswers) {
        // Relies on tvFeedbackQuestion and rvFeedBack, which only exist after showFeedbackDialog
        // has inflated the sheet. A null question hides both.
        if (feedbackQuestion == null) {
            tvFeedbackQuestion.setVisibility(View.GONE);
            rvFeedBack.setVisibility(View.GONE);
        } else {
            tvFeedbackQuestion.setVisibility(View.VISIBLE);
            rvFeedBack.setVisibility(View.VISIBLE);
            tvFeedbackQuestion.setText(feedbackQuestion);

            // Each answer string becomes a selectable chip model. Tapping a chip toggles its
            // selection and redraws the whole list. The submit handler reads the selected chips.
            mFeedbackAnswerList = new ArrayList<>();
            for (String answerText : feedbackAnswers) {
                FeedbackPojo mPojo = new FeedbackPojo(answerText);
                mFeedbackAnswerList.add(mPojo);
            }

            final FeedbackAdapter adapter = new FeedbackAdapter(mFeedbackAnswerList);
            adapter.setListener(new FeedbackAdapter.FeedbackListener() {
                @Override
                public void onFeebackClick(FeedbackPojo feedbackPojo) {
                    if (feedbackPojo.isSelected)
                        feedbackPojo.isSelected = false;
                    else
                        feedbackPojo.isSelected = true;

                    adapter.notifyDataSetChanged();
                }
            });

            // Left-aligned flow layout that wraps chips onto as many rows as they need.
            flowLayoutManager =
                    new FlowLayoutManager()
                            .setAlignment(Alignment.LEFT);

            flowLayoutManager.setAutoMeasureEnabled(true);
            rvFeedBack.setLayoutManager(flowLayoutManager);
            rvFeedBack.setAdapter(adapter);
        }
    }

    @Override
    public void enableFeedbackButton(boolean isEnable) {
        if (isEnable)
            binding.rltFeedback.setVisibility(View.VISIBLE);
        else
            binding.rltFeedback.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        GenericDialog genericDialog = GenericDialog.newInstance(message);
        genericDialog.show(getSupportFragmentManager(), "GenericDialog");
    }

    @Override
    public void toggleFavButton(boolean isEnable) {
        if (isEnable)
            binding.ivFav.setVisibility(View.VISIBLE);
        else
            binding.ivFav.setVisibility(View.GONE);
    }

    @Override
    public void enableNextButton(boolean isEnable) {
        // The buttons only exist once a player has been built. Calls made before that are ignored.
        if (btnNext == null)
            return;

        // A disabled button is also dimmed to half opacity.
        if (isEnable) {
            btnNext.setEnabled(true);
            btnNext.setAlpha((float) 1.0);
        } else {
            btnNext.setEnabled(false);
            btnNext.setAlpha((float) 0.5);
        }
    }

    @Override
    public void enablePreviousButton(boolean isEnable) {
        if (btnPrev == null)
            return;
        if (isEnable) {
            btnPrev.setEnabled(true);
            btnPrev.setAlpha((float) 1.0);
        } else {
            btnPrev.setEnabled(false);
            btnPrev.setAlpha((float) 0.5);
        }
    }

    @Override
    public void enableFavFunction(boolean isEnable) {
        if (isEnable)
            binding.llFavContainer.setVisibility(View.VISIBLE);
        else
            binding.llFavContainer.setVisibility(View.GONE);
    }

    @Override
    public void enableSaveProgress(boolean isEnable) {
        isEnableSaveProgress = isEnable;
    }

    @Override
    public void moveToSurvey() {
        Intent intent = new Intent(VideoPlayerActivity.this, TakeSurveyActivity.class);
        intent.putExtra("INTENT_CATEGORY", mCategory);
        startActivity(intent);
    }

    /**
     * Reacts to player state changes by updating the spinner, thumbnail and play button.
     * Connection failures are turned into the retry dialog.
     */
    private class ComponentListener implements Player.EventListener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            switch (playbackState) {
                // Buffering shows both spinners and covers the video with its thumbnail.
                case Player.STATE_BUFFERING:
                    Log.i(TAG, "this is value inside exoplayer state buffering ");
                    binding.progressBar.smoothToShow();
                    binding.videoProgressbar.setVisibility(View.VISIBLE);
                    toggleThumbnail(true);
                    break;
                // At the end, progress is saved. Only in fullscreen does playback move on to the
                // next video.
                case Player.STATE_ENDED:
                    saveVideoProgress();
                    if (mExoPlayerFullscreen)
                        mPresenter.handleNext(mCurrentVideoPosition);
                    break;
                // Ready hides the spinners. If the player is set to play, the play button and
                // thumbnail go away. Otherwise the play button stays for the user to start
                // playback.
                case Player.STATE_READY:
                    binding.progressBar.smoothToHide();
                    binding.videoProgressbar.setVisibility(View.GONE);
                    Log.i(TAG, "this is value inside exoplayer state ready ");
                    if (exoPlayer.getPlayWhenReady()) {
                        binding.ivVideoPlayButton.setVisibility(View.GONE);
                        toggleThumbnail(false);
                    } else {
                        binding.ivVideoPlayButton.setVisibility(View.VISIBLE);
                    }
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            Player.EventListener.super.onPlayerError(error);
            Log.i(TAG, "this is value inside exoplayer error " + error.getMessage());
            // Only source errors whose message contains "Unable to connect" show the retry dialog
            // with code 400. Releasing the player keeps the position for the retry's
            // initializePlayer. Other errors are only logged.
            if (error.type == ExoPlaybackException.TYPE_SOURCE && error.getSourceException().getMessage() != null && error.getSourceException().getMessage().contains("Unable to connect")) {
                noInternet(INTERNET_ERROR_LOAD_BUFFERING_VIDEO);
                releaseExoPlayer();
            }
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }


    }

    private void saveVideoProgress() {
        // Returns at once when the presenter has disabled saving.
        if (!isEnableSaveProgress)
            return;

        // Needs a current video and a live player. After the player is released, for example in
        // onStop above API 23, nothing is saved.
        if (mCurrentPlayingVideo != null && exoPlayer != null && isEnableSaveProgress) {
            long duration = exoPlayer == null ? 0 : exoPlayer.getDuration();
            long position = exoPlayer != null ? exoPlayer.getCurrentPosition() : 0;

            VideoMetaData videoMetaData = new VideoMetaData();
            videoMetaData.videoID = mCurrentPlayingVideo.id;
            // Stored as a whole percent. For example, 90000 ms of 300000 ms gives 30.
            videoMetaData.progress = progressBarValue(position, duration);
            videoMetaData.favourite = mCurrentPlayingVideo.isFav;
            videoMetaData.category = mCategory;

            Log.i(TAG, "this is value of meta data " + videoMetaData.videoID + " " + videoMetaData.favourite);

            mPresenter.saveVideoProgress(videoMetaData);

            // Any exception here, such as mVideoList still being null, is ignored. The progress
            // save above has already been sent.
            try {
                LastWatchData lastWatchData = new LastWatchData();
                lastWatchData.categoryId = mCategory;
                lastWatchData.videoId = mCurrentPlayingVideo.id;
                lastWatchData.imageUrl = mProgramThumbnail;
                lastWatchData.videoName = mProgramName;
                lastWatchData.totalVideo = mVideoList.size();
                lastWatchData.indexOfVideo = mCurrentVideoPosition;

                mPresenter.handleSaveLastWatchedVideo(lastWatchData);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void enableProgress(boolean isShow) {

    }

    @Override
    public void onButtonClick() {
        // Called by UnlockAllVideoDialog's button and starts the presenter's purchase flow.
        mPresenter.handleBuyProgram();
    }

    @Override
    public void onClickRetryInternet(int value) {

        // 100 repeats the original load with the current fields. 400 rebuilds the player from the
        // snapshot taken when the error released it. Other codes do nothing.
        if (value == INTERNET_ERROR_LOAD_VIDEO) {
            mPresenter.handleLoadVideo(from, path, mCategory, position);
        } else if (value == INTERNET_ERROR_LOAD_BUFFERING_VIDEO) {
            initializePlayer(mUrl, resumePosition, resumeWindow, playWhenReady);
        }

    }

    private void updateVideoProgress() {
        long duration = exoPlayer == null ? 0 : exoPlayer.getDuration();
        long position = exoPlayer == null ? 0 : exoPlayer.getCurrentPosition();


        // Section sources compute the percent only once the section adapter exists. They write it
        // into the section model and tell the adapter only when it is above zero and has changed.
        // A percent of 42 seen twice in a row updates the row only once.
        if (from == VideoPlayerActivity.FROM_VIDEO_LIST || from == VideoPlayerActivity.FROM_LAST_WATCHED) {
            if (videoPlayerSectionAdapter != null) {
                updateVideoProgress = progressBarValue(position, duration);
            }
            if (updateVideoProgress > 0 && updateVideoProgress != previousVideoProgress) {
                previousVideoProgress = updateVideoProgress;
                sectionHeadersList.get(mCurrentVideoSectionSequence).getVideoList().get(mCurrentVideoPositionInSection).progress = updateVideoProgress;
                videoPlayerSectionAdapter.updateVideoProgress(mCurrentVideoSectionSequence, mCurrentVideoPositionInSection, updateVideoProgress);
            }

        } else {
            // Flat sources write the percent straight into mVideoList at the current index on
            // every tick.
            mVideoList.get(mCurrentVideoPosition).progress = progressBarValue(position, duration);
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
        }

        long bufferedPosition = exoPlayer != null ? exoPlayer.getBufferedPosition() : 0;
        // Remove scheduled updates.
        handler.removeCallbacks(updateProgressAction);
        // Schedule an update if necessary.
        int playbackState = exoPlayer == null ? Player.STATE_IDLE : exoPlayer.getPlaybackState();
        // The loop stops once the player is idle, ended or gone, and only this method restarts it.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            long delayMs;
            if (exoPlayer.getPlayWhenReady() && playbackState == Player.STATE_READY) {
                // While playing, the next tick is aligned to the next whole second of playback.
                // For example, position 12345 gives a delay of 1000 - 345 = 655 ms. Position 12900
                // gives 100, which is under 200, so the delay becomes 1100 ms and skips a tick
                // that would come too soon. Paused or buffering players tick every 1000 ms.
                delayMs = 1000 - (position % 1000);
                if (delayMs < 200) {
                    delayMs += 1000;
                }
            } else {
                delayMs = 1000;
            }
            handler.postDelayed(updateProgressAction, delayMs);
        }

    }


    /**
     * Integer percent of position over duration. For example, 45000 of 180000 gives 25. A zero
     * duration throws ArithmeticException in the long division, and 1 is returned instead.
     */
    private int progressBarValue(long currentPosition, long duration) {
        try {
            return (int) (currentPosition * 100 / duration);
        } catch (Exception e) {
            return 1;
        }
    }

    //close keyboard
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showFeedbackDialog() {
        // A new bottom sheet is built each time. It rebinds the tvFeedbackQuestion and rvFeedBack
        // fields that showFeedbackQuestion later fills in.
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(VideoPlayerActivity.this);
        mBottomSheetDialog.setCancelable(true);
        View sheetView = getLayoutInflater().inflate(R.layout.layout_feedback, null);
        Button btnSubmitFeedback = (Button) sheetView.findViewById(R.id.btn_submit_feedback);
        EditText etComment = (EditText) sheetView.findViewById(R.id.et_comments);
        tvFeedbackQuestion = (TextView) sheetView.findViewById(R.id.tv_txt_go_wrong);
        rvFeedBack = (RecyclerView) sheetView.findViewById(R.id.rv_feedback);
        RatingBar mRatingBar = (RatingBar) sheetView.findViewById(R.id.rating_bar);
        etComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b)
                    hideKeyboard(view);
            }
        });
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The star rating is rounded and passed to the presenter as a zero-based index, so
                // 1 star becomes 0. At 1 star the comment box is hidden.
                int rating = Math.round(v);
                mPresenter.handleFeedbackClick(rating - 1);
                if (rating - 1 == 0)
                    etComment.setVisibility(View.GONE);
                else
                    etComment.setVisibility(View.VISIBLE);

            }
        });
        btnSubmitFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Collects the text of every selected chip. It is empty when no question was
                // shown.
                List<String> selectedFeedback = new ArrayList<>();
                if (mFeedbackAnswerList != null) {
                    for (FeedbackPojo pojo : mFeedbackAnswerList) {
                        if (pojo.isSelected)
                            selectedFeedback.add(pojo.feedbackText);
                    }
                }

                // A zero rating blocks submission with a message and keeps the sheet open.
                if (mRatingBar.getRating() == 0) {
                    showMessage("Please select your response");
                } else {

                    // Sends category, rounded rating, question text and selected answers. The
                    // comment is added only when it is not blank. The sheet closes only after a
                    // successful submit.
                    HashMap hashMap = new HashMap();
                    hashMap.put("category", mCategory);
                    hashMap.put("rating", Math.round(mRatingBar.getRating()));
                    hashMap.put("question", tvFeedbackQuestion.getText().toString().trim());
                    hashMap.put("answer", selectedFeedback);
                    String mComment = etComment.getText().toString().trim();
                    if (!mComment.isEmpty())
                        hashMap.put("text", mComment);
                    mPresenter.handleSubmitFeedBack(hashMap);
                    mBottomSheetDialog.dismiss();
                }
            }
        });
        rvFeedBack.addItemDecoration(itemDecoration);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back rotates to portrait instead of leaving the screen.
        if (mExoPlayerFullscreen)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else
            super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape sizes the video box to the real screen measured in portrait, height by width.
        // For example, 2400 by 1080 gives "2400:1080". Portrait restores a 1280:720 box.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ratio = String.format("%d:%d", height, width);
            constraintSet.clone(binding.parentContsraint);
            constraintSet.setDimensionRatio(binding.box.getId(), ratio);
            constraintSet.applyTo(binding.parentContsraint);
            mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_skrink));
            mExoPlayerFullscreen = true;

            // toggleHideyBar flips flags, so immersive mode is turned on only when no system UI
            // flags are set. Portrait turns it off only when exactly the three immersive flags are
            // set.
            if (getWindow().getDecorView().getSystemUiVisibility() == 0)
                toggleHideyBar();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ratio = String.format("%d:%d", 1280, 720);
            constraintSet.clone(binding.parentContsraint);
            constraintSet.setDimensionRatio(binding.box.getId(), ratio);
            constraintSet.applyTo(binding.parentContsraint);
            mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_expand));
            mExoPlayerFullscreen = false;

            if (getWindow().getDecorView().getSystemUiVisibility() == (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION))
                toggleHideyBar();
        }
    }

    public void getScreenHeightandWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;

        // Integer division here truncates, so for example 2274 / 1080 logs 2.
        Log.i(TAG, "this is value heigt weight " + height + " " + width + " " + height / width + " " + getSoftButtonsBarHeight());
        // Adds the navigation bar height so the landscape ratio uses the full physical height.
        height = height + getSoftButtonsBarHeight();

    }

    /**
     * The bar height is the real display height minus the usable height. For example, 2400 - 2274
     * = 126. It is 0 when there is no bar or when the API level is below 17.
     */
    private int getSoftButtonsBarHeight() {
        // getRealMetrics is only available with API 17 and +
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.heightPixels;
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;
            if (realHeight > usableHeight)
                return realHeight - usableHeight;
            else
                return 0;
        }
        return 0;
    }


    @Override
    public void noInternet(int from) {
        // A new dialog is shown unless one is already showing and not being removed. This avoids
        // stacking copies. Any exception from show is ignored.
        if (noInternetDialogFragments == null || noInternetDialogFragments.getDialog() == null || !noInternetDialogFragments.getDialog().isShowing() || noInternetDialogFragments.isRemoving()) {
            try {
                this.noInternetDialogFragments = NoInternetDialogFragments.newInstance(from);
                this.noInternetDialogFragments.show(getSupportFragmentManager(), "NoInternetDialogFragments");
            } catch (Exception e) {

            }

        }
    }

    @Override
    public void onGroupCollapsed(ExpandableGroup group) {
        // Forwards the section position and header to the adapter so it can update its own
        // collapse state.
        videoPlayerSectionAdapter.onGroupCollapsed(((SectionHeader) group).getSectionPosition(), (SectionHeader) group);
    }

    @Override
    public void onGroupExpanded(ExpandableGroup group) {
        videoPlayerSectionAdapter.onGroupExpand(((SectionHeader) group).getSectionPosition(), (SectionHeader) group);
        Log.i(TAG, "this is onGroupExpand inside videoplayer " + ((SectionHeader) group).getSectionPosition());
    }

    public void scrollToPositionExpandableList(int groupPosition, int childPosition) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs one second after the request, once the section has expanded. With earlier
                // sections collapsed, group g and child c sit at row g + c + 1. For example, group
                // 2, child 3 is row 6: two header rows, this section's header, then children 0 to
                // 3. Group 0, child 0 scrolls to the first header row.
                float y = 0;
                if (groupPosition == 0 && childPosition == 0)
                    y = binding.rvNextVideo.getChildAt(0).getY();
                else
                    y = binding.rvNextVideo.getChildAt(groupPosition + childPosition + 1).getY();
                binding.nestedScrollView.smoothScrollTo(0, (int) y);
            }
        }, 1000);

    }

    @SuppressWarnings("deprecation")
    public int resolveColor(int color) {
        // Marshmallow added the themed getColor, and older levels use the deprecated Resources
        // method.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
            return ContextCompat.getColor(NapsNibbleApp.getInstance(), color);
        else
            return NapsNibbleApp.getInstance().getResources().getColor(color);
    }

    public void toggleHideyBar() {
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        int newUiOptions = uiOptions;
        Log.i(TAG, "this is value of fullScrenn " + uiOptions);

        // Navigation bar, status bar and sticky immersive mode are toggled together.
        newUiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        newUiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        newUiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        // Applying the same call twice restores the original flags.
        getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
    }


    private void downloadAndUnzipContent(String url) {

        // Downloads the archive to a constant external path. The task's onPostExecute then unpacks
        // it into the app's Downloads folder.
        new DownloadFileAsync("/sdcard/content.zip", VideoPlayerActivity.this).execute(url);
    }

    /**
     * Ignores null and any close error. It runs in finally blocks after streams may already be
     * closed, and closing a closed Closeable has no effect.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null)
            return;
        try {
            closeable.close();
        } catch (Exception e) {
        }
    }

    /**
     * A missing permission starts a request with code 3 and returns false. The caller does not
     * wait for the answer.
     */
    public boolean isReadStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted1");
                return true;
            } else {

                Log.v(TAG, "Permission is revoked1");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted1");
            return true;
        }
    }

    /**
     * Same pattern as the read check, with request code 2.
     */
    public boolean isWriteStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted2");
                return true;
            } else {

                Log.v(TAG, "Permission is revoked2");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted2");
            return true;
        }
    }


    /**
     * Downloads one URL to downloadLocation behind a modal progress dialog, then unpacks the
     * archive on the main thread in onPostExecute.
     */
    public class DownloadFileAsync extends AsyncTask<String, String, String> {
        public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
        private static final String TAG = "DOWNLOADFILE";
        private Context context;
        private String downloadLocation;
        ProgressDialog progressDialog;
        private File file;

        private FileDescriptor fd;


        public DownloadFileAsync(String downloadLocation, Context context) {
            this.context = context;
            this.downloadLocation = downloadLocation;
        }


        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(VideoPlayerActivity.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();


        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... url) {
            InputStream in = null;
            FileOutputStream out = null;
            try {
                URL u = new URL(url[0]);
                // The first connection is opened only to read the content length. The bytes are
                // read from a second stream opened on the same URL.
                URLConnection c = u.openConnection();
                c.connect();
                final int file_length = c.getContentLength();

                Log.d(TAG, "Length of the file: " + file_length);

                in = new BufferedInputStream(u.openStream());

                file = new File(downloadLocation);
                out = new FileOutputStream(file);
                Log.d(TAG, "file saved at " + file.getAbsolutePath());
                fd = out.getFD();
                byte buffer[] = new byte[1024];
                long total = 0;

                int count;
                while ((count = in.read(buffer)) != -1) {
                    total += count;
                    // Percent of the announced length. For example, 512000 of 2048000 bytes gives
                    // 25.
                    publishProgress("" + (int) ((total * 100) / file_length));

                    //this is where the file is actually being saved
                    out.write(buffer, 0, count);

                }

                // Close connection to file.
                out.flush();
                out.close();
                in.close();

            } catch (Exception e) {
                // The exception message goes back as the result. onPostExecute tells success apart
                // by the "Downloaded at: " prefix.
                return e.getMessage();
            } finally {
                closeQuietly(out);
                closeQuietly(in);
            }

            return "Downloaded at: " + file.getAbsolutePath();
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {

            // Set progress percentage.
            progressDialog.setProgress(Integer.parseInt(progress[0]));

        }


        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String message) {
            progressDialog.dismiss();

            // A connection failure shows the no-internet dialog and skips the unzip. Any other
            // failure shows its message and skips the unzip too. A finished download produces a
            // toast with the target folder and archive name, and the unzip then runs.
            if (message != null && message.contains("Failed to connect")) {
                noInternet(0);
                return;
            } else if (message == null || !message.startsWith("Downloaded at: ")) {
                if (message != null)
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                return;
            }
            // The toast shows the unpack folder followed by the archive's file name. Unpacking
            // then runs on the main thread.
            Toast.makeText(getApplicationContext(), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Naps&Nibbles/" + file.getName(), Toast.LENGTH_LONG).show();
            Decompress decompress = new Decompress(VideoPlayerActivity.this, file);
            decompress.unzip();
        }

        /**
         * Extracts a zip from either a file or a stream into a Downloads subfolder. Both
         * constructors create that folder first.
         */
        public class Decompress {
            private static final String TAG = "UNZIPUTIL";
            private Context context;
            private File _zipFile;
            private InputStream _zipFileStream;
            private String ROOT_LOCATION = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Naps&Nibbles";

            public Decompress(Context context, File zipFile) {
                _zipFile = zipFile;
                this.context = context;
                _dirChecker("");
            }

            public Decompress(Context context, InputStream stream) {

                this._zipFileStream = stream;
                this.context = context;
                _dirChecker("");

            }

            /**
             * A stream given to the constructor takes priority over the file. Errors are logged,
             * and all three streams are closed in the finally block.
             */
            public void unzip() {
                InputStream fin = null;
                ZipInputStream zin = null;
                FileOutputStream fout = null;
                try {
                    Log.i(TAG, "Starting to unzip");
                    fin = _zipFileStream;
                    if (fin == null) {
                        fin = new FileInputStream(_zipFile);
                    }
                    zin = new ZipInputStream(fin);
                    // The root path ends with a separator, so a sibling folder whose name only
                    // starts with the same text fails the check below.
                    String rootPath = new File(ROOT_LOCATION).getCanonicalPath() + File.separator;
                    ZipEntry ze = null;
                    while ((ze = zin.getNextEntry()) != null) {
                        Log.v(TAG, "Unzipping " + ze.getName());

                        // Skip entries that would end up outside the target folder.
                        if (!new File(ROOT_LOCATION, ze.getName()).getCanonicalPath().startsWith(rootPath)) {
                            continue;
                        }

                        if (ze.isDirectory()) {
                            _dirChecker(ROOT_LOCATION + "/" + ze.getName());
                        } else {

                            // The parent folder is created here as well, because an archive need
                            // not list each directory as its own entry.
                            _dirChecker(new File(ROOT_LOCATION, ze.getName()).getParent());
                            fout = new FileOutputStream(new File(ROOT_LOCATION, ze.getName()));


                            // Each read chunk of up to 1024 bytes is staged, written to the output
                            // file and cleared, so the buffer never holds more than one chunk.
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            byte[] byteArray = new byte[1024];


                            int count;
                            while ((count = zin.read(byteArray)) != -1) {

                                byteArrayOutputStream.write(byteArray, 0, count);
                                fout.write(byteArrayOutputStream.toByteArray());
                                byteArrayOutputStream.reset();
                            }

                            // Each output file is closed before the next entry, so the finally
                            // block only closes one left open by an error.
                            fout.close();
                            zin.closeEntry();
                        }

                    }
                    zin.close();
                    Log.i(TAG, "Finished unzip");
                } catch (Exception e) {

                    Log.e(TAG, "Unzip Error", e);
                } finally {
                    closeQuietly(fout);
                    closeQuietly(zin);
                    closeQuietly(fin);
                }

            }

            private void _dirChecker(String dir) {
                // An empty path means the root folder.
                File f = new File(dir.isEmpty() ? ROOT_LOCATION : dir);

                Log.i(TAG, "creating dir " + dir);

                // The length test holds for every string, so a folder is created whenever the path
                // is not already a directory.
                if (dir.length() >= 0 && !f.isDirectory()) {
                    f.mkdirs();
                }
            }
        }
    }

    /**
     * Downloads a file into the Downloads subfolder, keeping the name after the URL's last '/'.
     * For example, ".../files/guide.pdf" is saved as "guide.pdf". A modal progress dialog stays up
     * while it runs.
     */
    private class DownloadFile extends AsyncTask<String, String, String> {

        private boolean isDownloaded;
        private String folder;
        private String fileName;
        private ProgressDialog progressDialog;

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(VideoPlayerActivity.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                // getting file length
                int lenghtOfFile = conection.getContentLength();

                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream(), 8192);

                String timestamp = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(new Date());
                fileName = f_url[0].substring(f_url[0].lastIndexOf('/') + 1, f_url[0].length());

                folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Naps&Nibbles/";

                File directory = new File(folder);
                // Creates the target folder tree if it does not exist.
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                // Output stream to write file
                output = new FileOutputStream(folder + fileName);

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    Log.d(TAG, "Progress: " + (int) ((total * 100) / lenghtOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

                // The result string doubles as the toast text on success.
                return "Downloaded at: " + folder + fileName;

            } catch (Exception e) {
                Log.i("This is error", "this is error" + e.getMessage());
                return e.getMessage();
            } finally {
                closeQuietly(output);
                closeQuietly(input);
            }

        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // Set progress percentage.
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String message) {
            try {
                // dismiss the dialog after the file was downloaded
                progressDialog.dismiss();
                // A connection failure also shows the no-internet dialog with code 0. The message
                // is then shown as a toast in every case, success included. Errors while updating
                // the UI are ignored.
                if (message != null && message.contains("Failed to connect")) {
                    noInternet(0);

                }

                if (message != null) {
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Opens a timed event for featured and list sources only. onDestroy ends it under the same
     * name. The user's email, full name and program are attached.
     */
    public void flurryVideoEvents() {
        String predictedDeviceName = android.os.Build.MANUFACTURER;
        String predictedProductName = android.os.Build.MODEL;
        int predictedSdkVersion = android.os.Build.VERSION.SDK_INT;
        String releaseName = android.os.Build.VERSION.RELEASE;

        Map<String, String> articleParams = new HashMap<String, String>();

        articleParams.put("EmailId", authManager.getUserEmail());
        articleParams.put("Name", authManager.getFirstName() + " " + authManager.getLastName());
        articleParams.put("Program Name", mCategory);
        if (from == VideoPlayerActivity.FROM_FEATURED_VIDEO) {
            FlurryAgent.logEvent("Android_Featured_Video_Event", articleParams, true);
        } else if (from == VideoPlayerActivity.FROM_VIDEO_LIST) {
            FlurryAgent.logEvent("Android_Video_Listing_Event", articleParams, true);
        }
    }

    /**
     * Logged only when a video is marked as favourite, with user, program and video title.
     */
    public void flurryVideoLikeEvents(VideoWrapper currentVideo) {
        Map<String, String> articleParams = new HashMap<String, String>();

        articleParams.put("EmailId", authManager.getUserEmail());
        articleParams.put("Name", authManager.getFirstName() + " " + authManager.getLastName());
        articleParams.put("Program Name", mCategory);
        articleParams.put("Video Title", currentVideo.name);

        FlurryAgent.logEvent("Android_Video_Like_Event ", articleParams);
    }

    /**
     * Logged before the share sheet opens.
     */
    public void flurryVideoShareEvents(VideoWrapper currentVideo) {
        Map<String, String> articleParams = new HashMap<String, String>();

        articleParams.put("EmailId", authManager.getUserEmail());
        articleParams.put("Name", authManager.getFirstName() + " " + authManager.getLastName());
        articleParams.put("Program Name", mCategory);
        articleParams.put("Video Title", currentVideo.name);

        FlurryAgent.logEvent("Android_Video_Share_Event", articleParams);
    }

    /**
     * Logged for every download tap, locked videos included.
     */
    public void flurryDownloadContent(VideoWrapper currentVideo) {
        Map<String, String> articleParams = new HashMap<String, String>();

        articleParams.put("EmailId", authManager.getUserEmail());
        articleParams.put("Name", authManager.getFirstName() + " " + authManager.getLastName());
        articleParams.put("Program Name", mCategory);
        articleParams.put("Video Title", currentVideo.name);

        FlurryAgent.logEvent("Android_Download_File_Event", articleParams);
    }

    public void flurryFeebackEvents() {
        Map<String, String> articleParams = new HashMap<String, String>();

        articleParams.put("EmailId", authManager.getUserEmail());
        articleParams.put("Name", authManager.getFirstName() + " " + authManager.getLastName());
        articleParams.put("Program Name", mCategory);
        FlurryAgent.logEvent("Android_Feedback_Event", articleParams);
    }

    /**
     * Logged when a locked video's play action is tapped.
     */
    public void flurryLockedVideoEvents(String videoTitle) {
        Map<String, String> articleParams = new HashMap<String, String>();

        articleParams.put("EmailId", authManager.getUserEmail());
        articleParams.put("Name", authManager.getFirstName() + " " + authManager.getLastName());
        articleParams.put("Program Name", mCategory);
        articleParams.put("Video title", videoTitle);
        FlurryAgent.logEvent("Android_Locked_Video_Event", articleParams);
    }

    /**
     * Logs a viewed-content app event to the Facebook SDK with the category as content type and
     * the video's name and id.
     */
    public void logViewContentEvent(VideoWrapper currentVideo) {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, mCategory);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, currentVideo.name);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, currentVideo.id);
        logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params);
    }

    /**
     * Logged from playVideo for each unlocked video shown.
     */
    public void flurryVideoEvent(VideoWrapper currentVideo) {
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("EmailId", authManager.getUserEmail());
        articleParams.put("Name", authManager.getFirstName() + " " + authManager.getLastName());
        articleParams.put("Program Name", mCategory);
        articleParams.put("Video title", currentVideo.name);
        FlurryAgent.logEvent("Android_Video_Event", articleParams);
    }


}
