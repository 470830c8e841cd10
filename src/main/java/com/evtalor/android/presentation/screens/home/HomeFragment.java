/*
 * Renders the home screen as a passive view for the injected presenter. The presenter pushes
 * banners, featured videos, program groups, testimonials, consultations, blogs and last-watched
 * items into the load methods, and most of those either fill a list or pager or hide that section
 * when the list is null or empty. Taps leave as activity intents, chat sessions or login prompts,
 * and several also log an analytics event with the user's email and name. The presenter is
 * attached and asked to load in onCreateView and detached in onDestroyView. Tile counts computed
 * from the screen width in onCreate decide which sections show a more arrow, and a main-thread
 * handler rotates the banner pager using the viewPagerCount that the page listener also writes.
 */
package com.evtalor.android.presentation.screens.home;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.flurry.android.FlurryAgent;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.joanfuentes.hintcase.HintCase;
import com.joanfuentes.hintcaseassets.hintcontentholders.SimpleHintContentHolder;
import com.joanfuentes.hintcaseassets.shapeanimators.RevealCircleShapeAnimator;
import com.joanfuentes.hintcaseassets.shapeanimators.UnrevealCircleShapeAnimator;
import com.joanfuentes.hintcaseassets.shapes.CircularShape;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.GenericDialog;
import com.evtalor.android.common.NoInternetDialogFragments;
import com.evtalor.android.data.LastWatchData;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.Testimonial;
import com.evtalor.android.data.models.custom.VideoWrapper;
import com.evtalor.android.data.models.home.Banners;
import com.evtalor.android.data.models.home.Blogs;
import com.evtalor.android.data.models.home.Category;
import com.evtalor.android.data.models.home.Consultations;
import com.evtalor.android.data.models.home.Groups;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.databinding.FragmentHomeBinding;
import com.evtalor.android.presentation.screens.FirebaseAuthVerification.MobileNumberVerificationActiviy;
import com.evtalor.android.presentation.screens.account.AccountDetailActivity;
import com.evtalor.android.presentation.screens.consultation.ConsultationActivity;
import com.evtalor.android.presentation.screens.home.adapter.BannerPagerAdapter;
import com.evtalor.android.presentation.screens.home.adapter.BlogAdapter;
import com.evtalor.android.presentation.screens.home.adapter.CategoryAdapter;
import com.evtalor.android.presentation.screens.home.adapter.ConsultationAdapter;
import com.evtalor.android.presentation.screens.home.adapter.EnrolledProgramPagerAdapter;
import com.evtalor.android.presentation.screens.home.adapter.PromoVideoAdapter;
import com.evtalor.android.presentation.screens.home.adapter.TestimonialPagerAdapter;
import com.evtalor.android.presentation.screens.home.adapter.VerticalProgramAdapter;
import com.evtalor.android.presentation.screens.login.InAppLoginOptionActivity;
import com.evtalor.android.presentation.screens.login.RequestInAppLoginDialogFragment;
import com.evtalor.android.presentation.screens.order.OrderActivity;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionActivity;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionNewActivity;
import com.evtalor.android.presentation.screens.program_in_depth.ProgramInDepthActivity;
import com.evtalor.android.presentation.screens.splash.AppUpdateActivity;
import com.evtalor.android.presentation.screens.update_profile.UpdateProfileService;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineTrackerActivity;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity;
import com.evtalor.android.room_database.NNNDatabase;
import com.evtalor.android.room_database.VaccineEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the callback target for the no-internet dialog, the
 * login-request dialog, program tiles and the rating dialog. Each of those dialogs reaches this
 * fragment through setTargetFragment.
 */
public class HomeFragment extends Fragment implements HomeFragmentContract.View,
        NoInternetDialogFragments.RetryInternetConnection,
        RequestInAppLoginDialogFragment.RequestInAppLoginDialogListner,
        CategoryAdapter.CategoryAdapterListener,
        RatingDialog.RateDialogInterface {

    String TAG = "HomeFragment";
    /**
     * Holds the list most recently passed to initRecyclerView. It is the same list the promo video
     * adapter was built from.
     */
    private List<VideoWrapper> mFeaturedVideoList;
    @Inject
    HomeFragmentPresenter mPresenter;
    /**
     * Set in onCreateView and read by nearly every view callback, so any presenter call that
     * updates the UI must arrive after the view has been created.
     */
    FragmentHomeBinding binding;
    private HomeActivity mParentActivity;
    /**
     * Time of the last accepted vaccine-button tap, read from SystemClock.elapsedRealtime. Because
     * that clock keeps counting through deep sleep and ignores wall-clock changes, the 1500 ms gap
     * stays reliable.
     */
    private long mLastClickTime = 0;
    private int mCurrentPosition = 0;
    /**
     * Whole number of tiles of each kind that fit across the screen, set once by
     * calculateProgramWidth in onCreate. A section shows its more arrow only when its list is
     * longer than its count.
     */
    int programTilesNo, consultationTilesNo, continueWatchingTilesNo, blogTilesNo;
    /**
     * Next banner page for the rotation runnable to show. Both the runnable and onPageSelected
     * write it, so a manual swipe moves the rotation to the page the user chose.
     */
    int viewPagerCount = 0;
    /**
     * The rotation task and its main-looper handler. rotateViewPagerAutomatically replaces them,
     * and onDestroyView clears the handler's queue.
     */
    Runnable rotationRunnable;
    Handler handler;
    /**
     * Kept so noInternet can tell whether a dialog is already on screen before it shows another
     * one.
     */
    NoInternetDialogFragments noInternetDialogFragments;

    @Inject
    AppRepository appRepository;

    @Inject
    AuthManager authManager;

    /**
     * Matches the action the chat SDK broadcasts once it creates a restore ID. The receiver below
     * is registered with this filter in onCreate and unregistered in onDestroy, so it lives
     * exactly as long as the fragment instance.
     */
    IntentFilter intentFilter = new IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated");
    //when user id is generated
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Reads the restore ID from the SDK's current user when the broadcast arrives, rather
            // than from the intent extras.
            Freshchat freshchat = Freshchat.getInstance(NapsNibbleApp.getInstance());
            //Get user object for Current User.
            FreshchatUser freshChatUserInfo = freshchat.getUser();
            String freshchatId = freshChatUserInfo.getRestoreId();
            Log.i(TAG, "this is value of restore id " + freshchatId);

            // Sends the ID to the profile update service only when no ID is stored yet. Once the
            // auth manager holds an ID, later broadcasts are only logged.
            if (authManager.getFreshChatId() == null) {
                //call API update Profile and store fresh chat id here
                Intent intent1 = new Intent(getActivity(), UpdateProfileService.class);
                // The service receives the ID under this extra key. It relies on getActivity(), so
                // the fragment must be attached when the broadcast arrives.
                intent1.putExtra("ARGS_FRESH_CHAT_ID", freshchatId);
                getActivity().startService(intent1);
            }


        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and the fragment is already attached to its activity at this
        // point, which calculateProgramWidth needs for getActivity().
        super.onCreate(savedInstanceState);
        // Dependency injection fills mPresenter, appRepository and authManager here. Every later
        // lifecycle method and click handler depends on them being set.
        NapsNibbleApp.getAppComponent().inject(HomeFragment.this);
        // Registers on the local broadcast manager, so only broadcasts sent inside this app
        // process can reach the receiver.
        LocalBroadcastManager.getInstance(NapsNibbleApp.getInstance()).registerReceiver(broadcastReceiver, intentFilter);
        // Tile counts have to be ready before the presenter delivers any list, because the load
        // methods compare list sizes against them.
        calculateProgramWidth();
    }

    /**
     * Supplies an empty argument bundle, so getArguments() on the new fragment returns a bundle
     * with no entries instead of null.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(args);
        return homeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before attachView, because the view methods the presenter calls
        // all write through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Attaching comes before handleViewCreated so that results from the initial load have a
        // view to be delivered to.
        mPresenter.attachView(HomeFragment.this);
        // Starts the first load of home content. Swipe-to-refresh and the no-internet retry call
        // the same method again.
        mPresenter.handleViewCreated();

        binding.fabExtend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the button: a tap on the extended button shrinks it and opens the menu,
                // and a tap on the shrunk button extends it and closes the menu.
                if (binding.fabExtend.isExtended()) {
                    extendFab(false);
                } else {
                    extendFab(true);
                }
            }
        });


        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Treats the user as signed in only when both tokens are non-null. Otherwise the
                // login options screen opens instead of account details.
                if (authManager.getToken1() != null && authManager.getToken2() != null)
                    startActivity(new Intent(getActivity(), AccountDetailActivity.class));
                else
                    startActivity(new Intent(getActivity(), InAppLoginOptionActivity.class));
            }
        });


        binding.ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Get user object for Current User.
                FreshchatUser freshUser = Freshchat.getInstance(NapsNibbleApp.getInstance()).getUser();

                // In explore mode the chat user gets no name, email or identity and is shown
                // conversations as an anonymous user.
                if (!authManager.isExploreMode()) {
                    if (authManager.getMobile() != null) {
                        // The phone number is added with a fixed country code only when a mobile
                        // number is stored. Otherwise only name and email are set.
                        freshUser.setFirstName(authManager.getFirstName())
                                .setLastName(authManager.getLastName())
                                .setEmail(authManager.getUserEmail())
                                .setPhone("+91", authManager.getMobile());
                    } else {
                        freshUser.setFirstName(authManager.getFirstName())
                                .setLastName(authManager.getLastName())
                                .setEmail(authManager.getUserEmail());
                    }


                    try {

                        // With no stored restore ID, the user is identified by email alone, which
                        // lets the SDK generate a restore ID. That later triggers the broadcast
                        // receiver above.
                        if (authManager.getFreshChatId() == null) {
                            Freshchat.getInstance(NapsNibbleApp.getInstance()).identifyUser(authManager.getUserEmail(), null);
                        } else {
                            Log.i("HomeFragment", "this is value of restore id code" + Freshchat.getInstance(NapsNibbleApp.getInstance()).getUser().getRestoreId());
                            // With a stored restore ID, passing it with the email restores the
                            // user's earlier conversation history.
                            Freshchat.getInstance(NapsNibbleApp.getInstance()).identifyUser(authManager.getUserEmail(), authManager.getFreshChatId());
                        }


                    } catch (MethodNotAllowedException e) {
                        e.printStackTrace();
                    }
                }

                try {
                    // Runs for both explore and signed-in users. A MethodNotAllowedException is
                    // only printed, and the chat screen is then not opened.
                    Freshchat.getInstance(NapsNibbleApp.getInstance()).setUser(freshUser);
                    Freshchat.showConversations(getActivity());
                } catch (MethodNotAllowedException e) {
                    e.printStackTrace();
                }


            }
        });


        binding.fabVaccine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes and the button re-extends before the debounce check, so even an
                // ignored second tap still collapses the menu.
                binding.menuDown.close(true);
                extendFab(true);
                // ignore repeated clicks within 1.5 seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }

                // The timestamp is updated only for accepted taps, so a stream of fast taps
                // measures 1500 ms from the first accepted one.
                mLastClickTime = SystemClock.elapsedRealtime();

                // A day value of -1 or less, or no pre-question data at all, sends the user to the
                // pre-question screen with a flag asking it to continue to vaccines. Otherwise the
                // tracker opens directly and the tap is logged.
                if (authManager.getPreQuestionData() != null && authManager.getPreQuestionData().day > -1) {
                    flurryVaccineTrackerButtonClicked();
                    startActivity(new Intent(getActivity(), VaccineTrackerActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PreQuestionActivity.class)
                            .putExtra("ARGS_IS_OPEN_BEFORE_VACCINE", true));
                }
            }
        });


        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Drops the repository's stored home response before reloading, then asks the
                // presenter for the whole screen again.
                appRepository.inValidateHomeResponse();
                mPresenter.handleViewCreated();
                // Stops the pull-to-refresh spinner right away; any loading indicator while the
                // data arrives comes from enableProgress instead.
                binding.swipeRefresh.setRefreshing(false);
            }
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flurryShareEvents();
                // Builds a plain-text ACTION_SEND intent with a subject and a promotional message
                // that includes the store listing.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Naps & Nibbles");
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "\nExperience India's first child wellness app containing well structured, accredited programs designed by top doctors"
                                + "\n\n"
                                + "https://play.google.com/store/apps/details?id=com.evtalor.android"
                                + "\n\n"
                );
                // Wrapping the intent in a chooser makes the system show the app picker every
                // time, even when the user has a default share app.
                startActivity(Intent.createChooser(sendIntent, "choose one"));
            }
        });

        binding.ivAppIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MobileNumberVerificationActiviy.class));
            }
        });


        return binding.getRoot();
    }

    /**
     * Passing true extends the button with the add icon and closes the menu. Passing false shrinks
     * it, opens the menu and switches to the cancel icon. Both branches call getActivity(), so the
     * fragment must be attached.
     */
    public void extendFab(boolean extend) {
        if (extend) {
            binding.menuDown.close(true);
            binding.fabExtend.extend();
            binding.fabExtend.setIcon(getActivity().getResources().getDrawable(R.drawable.ic_add, null));
        } else {
            binding.fabExtend.shrink();
            binding.menuDown.open(true);
            binding.fabExtend.setIcon(getActivity().getResources().getDrawable(R.drawable.ic_action_cancel, null));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down. The rotation handler is then
        // cleared so no further ticks reach the old binding.
        mPresenter.detachView();
        super.onDestroyView();
        // The handler is null when no list of more than one banner has arrived, since only
        // rotateViewPagerAutomatically creates it.
        if (handler != null) {
            handler.removeCallbacks(rotationRunnable);
            handler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public void onAttach(Context context) {
        // Casts the host activity, so this fragment must be hosted by HomeActivity or attaching
        // throws ClassCastException.
        mParentActivity = (HomeActivity) getActivity();
        super.onAttach(context);
    }

    // RECYCLER - VIEW INITIALIZATION
    private void initRecyclerView(List<VideoWrapper> featuredVideoList) {
        // Each call builds a new adapter and layout manager, so repeated loads replace the promo
        // list rather than adding to it.
        mFeaturedVideoList = featuredVideoList;
        binding.rvPromoVideos.setAdapter(new PromoVideoAdapter(new PromoVideoAdapter.PromoVideoAdapterListener() {

            @Override
            public void onPromoVideoClicked(VideoWrapper video, int position) {
                mPresenter.handleFeatureVideoClicked(video, position);
            }
        }, mFeaturedVideoList));

        // A LayoutManager can belong to only one RecyclerView, which is why every horizontal
        // section creates its own instead of reusing mLayoutManager.
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvPromoVideos.setLayoutManager(mLayoutManager);
        binding.rvPromoVideos.setNestedScrollingEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "this is inside onResume");
        // The last-watched refresh runs 1000 ms after resume on this local handler. onDestroyView
        // does not clear it, because it is not the shared handler field.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.handleRefreshLastWatched();
                Log.i(TAG, "this is inside onResume RefreshLastWatched ");
            }
        }, 1000);
        // Called on every resume, so returning from login or account screens re-checks the
        // signed-in state straight away.
        mPresenter.isUserLoggedIn();
    }

    @Override
    public void showMessage(String message) {
        Log.e("ni3", message);
        // Shows the message in a dialog on the activity's fragment manager, so it needs an
        // attached activity.
        GenericDialog.newInstance(message).show(getActivity().getSupportFragmentManager(), "GenericDialog");
    }

    @Override
    public void enableProgress(boolean canShowProgress) {
        // Exactly one of the content container and the progress bar is visible after each call,
        // never both.
        if (canShowProgress) {
            binding.nsvContainer.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.nsvContainer.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadFeaturedVideo(List<VideoWrapper> featuredList) {
        // A null or empty list leaves the promo section as it was. noFeaturedVideo is the separate
        // call that hides its heading.
        if (featuredList != null && featuredList.size() > 0)
            initRecyclerView(featuredList);
    }

    @Override
    public void loadBanners(List<Banners> list) {
        // An empty or null banner list shows a spacer in place of the banner area. A non-empty
        // list hides the spacer and shows the pager with its indicator.
        if (list != null && list.size() > 0) {

            binding.viewSpace.setVisibility(View.GONE);
            binding.rltBanners.setVisibility(View.VISIBLE);
            BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(getActivity(), new BannerPagerAdapter.BannerAdapterListener() {
                @Override
                public void onBannerClicked(Banners banners, int position) {
                    Log.i(TAG, "this is value of banner type " + banners.type);

                    handleBannerClicked(banners);
                }
            }, list);

            binding.vpBanners.setAdapter(bannerPagerAdapter);
            binding.pageIndicatorBanner.setRadius(3);
            binding.pageIndicatorBanner.setViewPager(binding.vpBanners);

            binding.vpBanners.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Copies the page the user lands on into the rotation counter. The next tick
                    // then starts from that page rather than from the page the timer expected.
                    viewPagerCount = position;
                    binding.pageIndicatorBanner.setSelection(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Rotation starts only with two or more banners. For 4 banners it is given
            // lastPosition 3, so pages 0 to 3 cycle.
            if (list.size() > 1)
                rotateViewPagerAutomatically(list.size() - 1);
        } else {
            binding.viewSpace.setVisibility(View.VISIBLE);
            binding.rltBanners.setVisibility(View.GONE);
        }
    }

    @Override
    public void playVideo(VideoWrapper video, int position) {
        // The featured-video player is told where the tap came from, the item's list position, and
        // the video's path as its ID.
        Intent openVideoPlayerIntent = new Intent(getActivity(), VideoPlayerActivity.class);
        openVideoPlayerIntent.putExtra("INTENT_FROM", VideoPlayerActivity.FROM_FEATURED_VIDEO);
        openVideoPlayerIntent.putExtra("INTENT_VIDEO_POSITION", position);
        openVideoPlayerIntent.putExtra("INTENT_VIDEO_ID", video.path);
        startActivity(openVideoPlayerIntent);
    }

    /**
     * Shared field that each horizontal section reassigns with its own new manager. It ends up
     * holding whichever section loaded last.
     */
    LinearLayoutManager mLayoutManager;

    @Override
    public void loadCategory(List<Category> list) {

    }

    @Override
    public void loadCategoryNew(List<Groups> list) {

        // The adapter gets programTilesNo, the number of 140 dp program tiles that fit across the
        // screen.
        VerticalProgramAdapter verticalProgramAdapter = new VerticalProgramAdapter(list, HomeFragment.this, programTilesNo);
        binding.rvCategory.setAdapter(verticalProgramAdapter);
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off, so this vertical list scrolls together with the enclosing
        // scroll container instead of on its own.
        binding.rvCategory.setNestedScrollingEnabled(false);

    }

    @Override
    public void moveToCategoryDetail(String categoryId, String category) {
        // Opens the program detail screen with the category ID and a display name. Callers from
        // banners pass the same reference string for both.
        Intent categoryIntent = new Intent(getActivity(), ProgramInDepthActivity.class);
        categoryIntent.putExtra("INTENT_KEY_CATEGORY_ID", categoryId);
        categoryIntent.putExtra("ARGS_LOCKED_PROGRMA_NAME", category);
        startActivity(categoryIntent);
    }

    @Override
    public void loadTestimonials(List<Testimonial> list) {
        // A null or empty list hides the whole doctor testimonial block, heading included.
        if (list != null && list.size() != 0) {
            binding.llDoctorTestimonial.setVisibility(View.VISIBLE);
            // Built on the activity's fragment manager with the doctor type. The client block
            // below uses the same adapter with the client type.
            TestimonialPagerAdapter  testimonialPagerAdapter = new TestimonialPagerAdapter(getActivity().getSupportFragmentManager(), list, VideoPlayerActivity.TYPE_DOCTOR, null);
            binding.vpTestimonials.setAdapter(testimonialPagerAdapter);
            binding.pageIndicator.setRadius(3);
            binding.pageIndicator.setViewPager(binding.vpTestimonials);

            binding.vpTestimonials.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    binding.pageIndicator.setSelection(position);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } else {
            binding.llDoctorTestimonial.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadClientTestimonials(List<Testimonial> list) {

        // Same show-or-hide rule as the doctor testimonials. The page listener here does nothing,
        // so the client indicator relies only on setViewPager.
        if (list != null && list.size() != 0) {
            binding.llClientTestimonialContainer.setVisibility(View.VISIBLE);
            TestimonialPagerAdapter  testimonialPagerAdapter = new TestimonialPagerAdapter(getActivity().getSupportFragmentManager(), list, VideoPlayerActivity.TYPE_CLIENT, null);
            binding.vpClientTestimonials.setAdapter(testimonialPagerAdapter);

            binding.pageClientIndicator.setRadius(3);
            binding.pageClientIndicator.setViewPager(binding.vpClientTestimonials);


            binding.vpClientTestimonials.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // Requests a redraw of the pager once its adapter and indicator are set.
            binding.vpClientTestimonials.invalidate();

        } else {
            binding.llClientTestimonialContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadConsultation(List<Consultations> list) {
        // Hides both the heading and the list when there are no consultations.
        if (list != null && list.size() != 0) {

            binding.tvConsultation.setVisibility(View.VISIBLE);
            binding.rvConsultation.setVisibility(View.VISIBLE);
            binding.rvConsultation.setAdapter(new ConsultationAdapter(new ConsultationAdapter.ConsultationAdapterListner() {
                @Override
                public void onConsultationClicked(Consultations categories, int position) {
                    Intent intent = new Intent(getActivity(), ConsultationActivity.class);
                    intent.putExtra("id", categories._id);
                    startActivity(intent);
                    flurryConsultationClicked(categories.displayName);
                }
            }, list));
            mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.rvConsultation.setLayoutManager(mLayoutManager);
            binding.rvConsultation.setNestedScrollingEnabled(true);

            // Example: 360 dp of width gives consultationTilesNo 1, so two or more consultations
            // show the arrow. The arrow is only ever made visible here, never hidden again.
            if (list != null && list.size() > consultationTilesNo)
                binding.ivArrowConsultation.setVisibility(View.VISIBLE);
        } else {
            binding.tvConsultation.setVisibility(View.GONE);
            binding.rvConsultation.setVisibility(View.GONE);
        }

    }


    @Override
    public void loadEnrolledPrograms(List<LastWatchData> list) {
        // Shows the continue-watching heading and list only when there is at least one entry.
        if (list != null && list.size() > 0) {

            Log.i(TAG, "this is value inside loadEnrolled " + list.size());

            binding.tvTxtContinueWatching.setVisibility(View.VISIBLE);
            binding.vpWatchList.setVisibility(View.VISIBLE);
            // most recently watched first
            Collections.sort(list, new Comparator<LastWatchData>() {
                @Override
                public int compare(LastWatchData data1, LastWatchData data2) {
                    // Compares the second item to the first, so the list is sorted newest first.
                    // Times 100, 300 and 200 end up as 300, 200, 100. The caller's list itself is
                    // reordered.
                    return Long.valueOf(data2.lastWatchedTime)
                            .compareTo(Long.valueOf(data1.lastWatchedTime));
                }
            });

            EnrolledProgramPagerAdapter enrolledProgramPagerAdapter = new EnrolledProgramPagerAdapter(new EnrolledProgramPagerAdapter.EnrolledProgramAdapterListener() {
                @Override
                public void onEnrolledProgramAdapterListenerClicked(LastWatchData lastWatchData, int position) {
                    // Resumes the chosen entry using its own category and stored video index.
                    moveToVideoList(lastWatchData, lastWatchData.categoryId, lastWatchData.indexOfVideo);
                }
            }, list);


            binding.vpWatchList.setAdapter(enrolledProgramPagerAdapter);
            mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.vpWatchList.setLayoutManager(mLayoutManager);
            binding.vpWatchList.setNestedScrollingEnabled(true);

            // The arrow appears when entries outnumber the 158 dp tiles that fit. At 360 dp that
            // is 2, so three entries show it.
            if (list != null && list.size() > continueWatchingTilesNo)
                binding.ivArrowContinueWatching.setVisibility(View.VISIBLE);
        } else {
            binding.tvTxtContinueWatching.setVisibility(View.GONE);
            binding.vpWatchList.setVisibility(View.GONE);
        }
    }

    @Override
    public void moveToPreQ() {
        // Uses request code OPEN_HINT_VIEW, so onActivityResult starts the hint tour whenever the
        // pre-question screen returns, whatever its result code.
        startActivityForResult(new Intent(getActivity(), PreQuestionNewActivity.class), OPEN_HINT_VIEW);
    }

    @Override
    public void showRatingDialog() {

        RatingDialog ratingDialog = RatingDialog.getInstance();
        // Making this fragment the target lets the dialog call back into onRateNow and onLater.
        ratingDialog.setTargetFragment(HomeFragment.this, 100);
        ratingDialog.show(getActivity().getSupportFragmentManager(), RatingDialog.class.getSimpleName());

    }

    @Override
    public void toggleProfileAction(boolean show) {
        // mParentActivity is set in onAttach. The null check covers calls that arrive when no
        // activity was captured.
        if (mParentActivity != null)
            mParentActivity.toggleProfile(show);
    }

    @Override
    public void loadUpdateScreen(Boolean forceUpdate, Boolean regularUpdate) {

        // Both flags go to the update screen. For a forced update the host activity is also
        // finished, so the user cannot go back to the home screen.
        Intent intent = new Intent(getActivity(), AppUpdateActivity.class);
        intent.putExtra("regularUpdate", regularUpdate);
        intent.putExtra("forceUpdate", forceUpdate);
        startActivity(intent);
        // Unboxes forceUpdate, so the presenter must pass a non-null value.
        if (forceUpdate) {
            getActivity().finish();
        }

    }

    @Override
    public void showInternetNotWorkingError() {

    }

    @Override
    public void noInternet(final int requestCode) {
        // Creates a new dialog when none exists, when its dialog window is missing or hidden, or
        // when it is being removed. While one is visibly showing, further calls do nothing.
        if (noInternetDialogFragments == null || noInternetDialogFragments.getDialog() == null
                || !(noInternetDialogFragments.getDialog().isShowing()) || noInternetDialogFragments.isRemoving()) {
            noInternetDialogFragments = NoInternetDialogFragments.newInstance(requestCode);
            noInternetDialogFragments.setTargetFragment(HomeFragment.this, 0);
            noInternetDialogFragments.show(getActivity().getSupportFragmentManager(), "NoInternetDialogFragments");
        }
    }


    @Override
    public void onClickRetryInternet(int requestCode) {
        // The request code is ignored, and a retry always reloads the whole home screen.
        mPresenter.handleViewCreated();
    }

    @Override
    public void noFeaturedVideo() {
        // Hides only the featured heading and its shadow. The promo list keeps whatever adapter it
        // already had.
        binding.tvFeaturedText.setVisibility(View.GONE);
        binding.viewFeaturedVideoShadow.setVisibility(View.GONE);
    }

    @Override
    public void afterLoadProgram(String selectedModuleId, String titleName) {
        // Opens the order screen in gifting mode with the selected program ID and its title.
        Intent openOrderActivityIntent = new Intent(getActivity(), OrderActivity.class);
        openOrderActivityIntent.putExtra("ARGS_OPEN_FROM_GIFTING_BANNER", true);
        openOrderActivityIntent.putExtra("ARGS_CATEGEORY", titleName);
        openOrderActivityIntent.putExtra("ARGS_PROGRAM_ID", selectedModuleId);
        startActivity(openOrderActivityIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. It is tied to onDestroy rather than
        // onDestroyView, so the receiver stays active while the fragment's view is rebuilt.
        LocalBroadcastManager.getInstance(NapsNibbleApp.getInstance()).unregisterReceiver(broadcastReceiver);

    }


    //blog menu fetching logic here

    @Override
    public void loadBlogs(List<Blogs> list) {
        // A null or empty list hides both the blog header block and its list.
        if (list != null && list.size() != 0) {

            binding.rltBlog.setVisibility(View.VISIBLE);
            binding.rvBlog.setVisibility(View.VISIBLE);
            binding.rvBlog.setAdapter(new BlogAdapter(new BlogAdapter.BlogAdapterListner() {
                @Override
                public void onBlogClicked(Blogs blogs, int position) {
                    Intent blogLoadIntent = new Intent(getActivity(), BlogDetailsActivity.class);
                    blogLoadIntent.putExtra("url", blogs.link);
                    startActivity(blogLoadIntent);
                    flurryBlogClick(blogs.title);
                }
            }, list));
            mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.rvBlog.setLayoutManager(mLayoutManager);
            binding.rvBlog.setNestedScrollingEnabled(true);

            // With the 190 dp blog tile, a 360 dp screen fits one tile, so two or more blogs show
            // the arrow.
            if (list != null && list.size() > blogTilesNo)
                binding.ivArrowBlog.setVisibility(View.VISIBLE);
        } else {
            binding.rltBlog.setVisibility(View.GONE);
            binding.rvBlog.setVisibility(View.GONE);
        }


    }


    public void handleBannerClicked(Banners banner) {

        // The analytics event is logged before the switch, so even generic and unknown banner
        // types are recorded.
        flurryBannerClicked(banner);

        // Switching on a String needs a non-null type, because switch on a null String throws
        // NullPointerException.
        switch (banner.type) {
            case "payment":
            case "gifting":

                // Payment and gifting banners share this branch. Signed-in users go to the order
                // screen, and others get a login prompt that reports the banner type back to
                // requestInAppLoginDialogListnerClicked.
                if (authManager.getToken1() != null && authManager.getToken2() != null) {
                    String reference = banner.reference;
                    // An empty reference becomes null, while null or non-empty references pass
                    // through unchanged.
                    moveToOrderActivity(reference != null && reference.isEmpty() ? null : reference);
                } else {
                    RequestInAppLoginDialogFragment requestInAppLoginDialogFragment = RequestInAppLoginDialogFragment.newInstance(banner.type);
                    requestInAppLoginDialogFragment.setTargetFragment(HomeFragment.this, 100);
                    requestInAppLoginDialogFragment.show(getActivity().getSupportFragmentManager(), RequestInAppLoginDialogFragment.class.getSimpleName());
                }
                break;

            case "profile":

                if (authManager.getToken1() != null && authManager.getToken2() != null)
                    startActivity(new Intent(getActivity(), AccountDetailActivity.class));
                else {
                    RequestInAppLoginDialogFragment requestInAppLoginDialogFragment = RequestInAppLoginDialogFragment.newInstance(banner.type);
                    requestInAppLoginDialogFragment.setTargetFragment(HomeFragment.this, 100);
                    requestInAppLoginDialogFragment.show(getActivity().getSupportFragmentManager(), RequestInAppLoginDialogFragment.class.getSimpleName());
                }
                break;
            // Generic banners and any unlisted type do nothing beyond the analytics event.
            case "generic":
                break;
            case "category":
                // The banner reference is used as both the category ID and the name shown for it.
                moveToCategoryDetail(banner.reference, banner.reference);
                break;
            case "consultation":
                Intent intent = new Intent(getActivity(), ConsultationActivity.class);
                intent.putExtra("id", banner.reference);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The single id is written as both the category and the program ID extras of the gifting order
     * screen.
     */
    public void moveToOrderActivity(String id) {
        Intent openOrderActivityIntent = new Intent(getActivity(), OrderActivity.class);
        openOrderActivityIntent.putExtra("ARGS_OPEN_FROM_GIFTING_BANNER", true);
        openOrderActivityIntent.putExtra("ARGS_CATEGEORY", id);
        openOrderActivityIntent.putExtra("ARGS_PROGRAM_ID", id);
        startActivity(openOrderActivityIntent);
    }


    @Override
    public void requestInAppLoginDialogListnerClicked(String type) {
        // Called back from the login prompt with the banner type it was created with. Payment and
        // gifting open login with the gifting flag, profile opens it with the profile flag, and
        // other types are ignored.
        switch (type) {
            case "payment":
            case "gifting":
                Intent inAppLoginIntent = new Intent(getActivity(), InAppLoginOptionActivity.class);
                inAppLoginIntent.putExtra("ARGS_OPEN_FROM_GIFTING_BANNER", true);
                startActivity(inAppLoginIntent);
                break;
            case "profile":
                Intent profileInAppLoginIntent = new Intent(getActivity(), InAppLoginOptionActivity.class);
                profileInAppLoginIntent.putExtra("ARGS_OPEN_FROM_PROFILE_BANNER", true);
                startActivity(profileInAppLoginIntent);
                break;
        }
    }

    /**
     * Cycles the banner pager through positions 0..lastPosition and wraps to 0. The first tick
     * comes after 500 ms, then one every 7 s. With 3 banners, lastPosition is 2 and the pages
     * shown are 0, 1, 2, 0, and so on. The runnable reposts itself, so it only stops when
     * onDestroyView removes the handler's callbacks or a later call replaces it.
     */
    public void rotateViewPagerAutomatically(final int lastPosition) {
        // Cancels any rotation already queued, so calling this again after a refresh leaves only
        // one loop running.
        if (handler != null) {
            handler.removeCallbacks(rotationRunnable);
        }
        // Bound to the main looper so the runnable can touch the pager from any caller thread.
        handler = new Handler(Looper.getMainLooper());
        rotationRunnable = new Runnable() {
            @Override
            public void run() {
                // Shows the current counter value first and only then advances it. setCurrentItem
                // also fires onPageSelected, which writes the same value back.
                binding.vpBanners.setCurrentItem(viewPagerCount, true);
                // With lastPosition 2, counter values run 0, 1, 2 and then reset to 0.
                if (viewPagerCount < lastPosition) {
                    viewPagerCount++;
                } else
                    viewPagerCount = 0;

                // The runnable reposts itself through the field, so a replacement handler and
                // runnable from a later call take over the loop.
                handler.postDelayed(rotationRunnable, 7 * 1000);
            }
        };
        // The shorter first delay makes the first move happen soon after the banners load.
        handler.postDelayed(rotationRunnable, 500);
    }

    public void moveToVideoList(LastWatchData lastWatchData, String categoryId, int position) {
        // The player is told the launch came from last-watched and gets the category, index,
        // image, name and video ID stored in the entry.
        Intent openVideoPlayerIntent = new Intent(getActivity(), VideoPlayerActivity.class);
        openVideoPlayerIntent.putExtra("INTENT_FROM", VideoPlayerActivity.FROM_LAST_WATCHED);
        openVideoPlayerIntent.putExtra("INTENT_CATEGORY", categoryId);
        // The index comes from the entry itself; the position argument is not read.
        openVideoPlayerIntent.putExtra("INTENT_VIDEO_POSITION", lastWatchData.indexOfVideo);
        openVideoPlayerIntent.putExtra("INTENT_IMAGE_URL", lastWatchData.imageUrl);
        openVideoPlayerIntent.putExtra("INTENT_PROGRAM_NAME", lastWatchData.videoName);
        openVideoPlayerIntent.putExtra("INTENT_VIDEO_ID", lastWatchData.videoId);
        // The flags are replaced outright with single-top and clear-task rather than added to any
        // existing ones.
        openVideoPlayerIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(openVideoPlayerIntent);
    }


    public void flurryProgramClickedEvents(String programName) {
        // Each analytics helper sends email and full name, plus one field for its event where it
        // has one. If either name is null, string concatenation writes the text null in its place.
        Map<String, String> map = new HashMap<String, String>();
        map.put("EmailId", authManager.getUserEmail());
        map.put("Name", authManager.getFirstName() + " " + authManager.getLastName());
        map.put("Program Name", programName);
        FlurryAgent.logEvent("Android_Program_Event", map);
    }

    public void flurryBannerClicked(Banners banners) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("EmailId", authManager.getUserEmail());
        map.put("Name", authManager.getFirstName() + " " + authManager.getLastName());
        map.put("Banner Name", banners.type);
        FlurryAgent.logEvent("Android_Banner_Event", map);
    }

    public void flurryShareEvents() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("EmailId", authManager.getUserEmail());
        map.put("Name", authManager.getFirstName() + " " + authManager.getLastName());
        FlurryAgent.logEvent("Android_Share_Event", map);
    }

    @Override
    public void onCategoryClicked(String category, String displayName) {
        mPresenter.handleCategoryClicked(category, displayName);
    }

    public void flurryVaccineTrackerButtonClicked() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("EmailId", authManager.getUserEmail());
        map.put("Name", authManager.getFirstName() + " " + authManager.getLastName());
        FlurryAgent.logEvent("Android_VTracker_Event", map);
        // Besides logging the event, this helper also sets the analytics user ID to the email and
        // sets a fixed version name.
        FlurryAgent.setUserId(authManager.getUserEmail());
        FlurryAgent.setVersionName("1.10.0");
    }


    /**
     * Obtained lazily on the first getVaccineNotiList call and reused afterwards.
     */
    NNNDatabase nnnDatabase;

    public void getVaccineNotiList(int dueDate) {
        // Fetches the database instance on first use with the application context, which does not
        // tie it to this fragment's lifetime.
        if (nnnDatabase == null) {
            nnnDatabase = NNNDatabase.getInstance(NapsNibbleApp.getContext());
        }
        // The query runs in doInBackground on a worker thread, and onPostExecute hands the result
        // to vaccineAvailableForNotification on the main thread.
        new AsyncTask<Void, Void, List<VaccineEntity>>() {

            @Override
            protected List<VaccineEntity> doInBackground(Void... voids) {
                // Passes dueDate straight to the DAO query. The query's filter rule lives in the
                // DAO.
                return nnnDatabase.daoAccess().getVacineNotiList(dueDate);
            }

            @Override
            protected void onPostExecute(List<VaccineEntity> vaccineEntityList) {
                super.onPostExecute(vaccineEntityList);
                Log.i("VaccineListFragments ", "this is value of next noti " + vaccineEntityList);
                // The list goes to the notification check unchanged. A null result would make its
                // size() call throw.
                vaccineAvailableForNotification(vaccineEntityList);
            }
        }.execute();
    }

    /**
     * Returns the date three days from now as six digits: two-digit year, month and day.
     * Calendar.add with DAY_OF_YEAR rolls over month and year ends correctly.
     */
    public static String getCalculatedDateAfter3Days() {
        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMdd");
        calendar.add(Calendar.DAY_OF_YEAR, 3);
        Date resultDate = new Date(calendar.getTimeInMillis());
        return (simpleDateFormat.format(resultDate));
    }

    public void vaccineAvailableForNotification(List<VaccineEntity> entities) {
        // Walks the list in order and notifies for the first entry that has no actual date and is
        // not marked not applicable. The break keeps it to one notification per call, and an empty
        // list posts none.
        for (int i = 0; i < entities.size(); i++) {
            if (entities.get(i).getActualDate() == null && !entities.get(i).notApplicable) {
                createNotification(entities.get(i));
                break;
            }
        }
    }

    public void createNotification(VaccineEntity vaccineEntity) {
        // The channel ID comes from a string resource, so getString needs the fragment to be
        // attached.
        String CHANNEL_ID = getString(R.string.default_notification_channel_id);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Decodes the large colour logo for the notification's large icon. The small icon uses a
        // separate white logo resource.
        Bitmap bm = BitmapFactory.decodeResource(NapsNibbleApp.getContext().getResources(),
                R.drawable.ic_noti_large_color_logo);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(NapsNibbleApp.getContext(), CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_noti_small_white_logo)
                        .setLargeIcon(bm)
                        .setContentTitle(vaccineEntity.name)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(vaccineEntity.displayName))
                        .setContentText(vaccineEntity.displayName)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri);


        NotificationManager notificationManager = (NotificationManager) NapsNibbleApp.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
// Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Channels exist only from API 26. Creating one that already exists is allowed, so
            // this step can run on every notification.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Casting the millisecond clock to int keeps its low 32 bits, so notifications posted in
        // different milliseconds get separate IDs and do not replace each other.
        notificationManager.notify((int) System.currentTimeMillis() /* ID of notification */, notificationBuilder.build());
    }

    @Override
    public void onRateNow() {
        // The market: scheme opens this app's own store page, using the runtime package name.
        final Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // The flags open the store page in its own document task and keep it out of the back
        // stack.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            // If no activity handles the market URI, a toast is shown instead. Either way, the
            // steps below still run.
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
        // The profile rating update and the submit event happen whether or not the store page
        // opened.
        mPresenter.updateRatingOnProfile();
        flurryRateNowOrIgnoreEvents(true);
    }

    @Override
    public void onLater() {
        // Records that the user chose later and sets the counter to 1. The rule for asking again
        // is read elsewhere through the auth manager.
        authManager.setRatingLaterClicked(true);
        authManager.setRatingLaterNO(1);
        flurryRateNowOrIgnoreEvents(false);
    }

    public void flurryRateNowOrIgnoreEvents(boolean isSubmitClicked) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("EmailId", authManager.getUserEmail());
        map.put("Name", authManager.getFirstName()+" "+authManager.getLastName());

        // true logs the submit event and false the ignore event, both with the same email and name
        // fields.
        if (isSubmitClicked){
            FlurryAgent.logEvent("Android_Rating_Submit_Event",map);
        } else {
            FlurryAgent.logEvent("Android_Rating_Ignore_Event",map);
        }
    }

    public void flurryConsultationClicked(String name){
        Map<String, String> map = new HashMap<String, String>();

        map.put("EmailId", authManager.getUserEmail());
        map.put("Name", authManager.getFirstName()+" "+authManager.getLastName());
        map.put("Consultation Name",name);
        FlurryAgent.logEvent("Android_Consultation_View",map);
    }

    public void flurryBlogClick(String blogTitle){
        Map<String, String> map = new HashMap<String, String>();
        map.put("EmailId",authManager.getUserEmail());
        map.put("Name",authManager.getFirstName()+" "+authManager.getLastName());
        map.put("Blog title",blogTitle);
        FlurryAgent.logEvent("Android_Blog_View",map);
    }

    /**
     * Request code that onActivityResult checks to start the hint tour after the pre-question
     * screen.
     */
    public static final int OPEN_HINT_VIEW = 1000;

    public void calculateProgramWidth() {

        // Reads the display's full pixel width from the host activity's window manager. This is
        // why the method must run only while attached.
        Display display = getActivity().getWindowManager().getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();

        display.getMetrics(metrics);

        float density = getResources().getDisplayMetrics().density;

        // Converts pixels to dp. For example, 1080 px at density 3.0 gives 360 dp.
        float dpWidth = metrics.widthPixels / density;

        // Integer casts round down. At 360 dp the counts are 2 program, 1 consultation, 2
        // continue-watching and 1 blog tile, from widths of 140, 215, 158 and 190 dp.
        programTilesNo = (int) (dpWidth / 140);
        consultationTilesNo = (int) (dpWidth / 215);
        continueWatchingTilesNo = (int) (dpWidth / 158);
        blogTilesNo = (int) (dpWidth / 190);

    }

    public void loadHintView() {
        // Waits 500 ms so the returned screen has time to lay out before the first hint measures
        // its target.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                hintCaseStep1();
            }
        }, 500);
    }

    public void hintcasestep3() {

        // Final step: a circular highlight on the chat icon. It closes on touch, and no closed
        // listener is set, so the chain ends here.
        SimpleHintContentHolder myHC = new SimpleHintContentHolder.Builder(binding.ivChat.getContext())
                .setContentTitle("Chat With Us")
                .setTitleStyle(R.style.title)
                .setContentStyle(R.style.content)
                .setMarginByResourcesId(R.dimen.activity_vertical_margin, R.dimen.activity_horizontal_margin,
                        R.dimen.activity_vertical_margin, R.dimen.activity_horizontal_margin)
                .build();
        // Each step draws its overlay over the root view of its target, with matching reveal and
        // unreveal circle animations.
        HintCase hc = new HintCase(binding.ivChat.getRootView())
                .setTarget(binding.ivChat, new CircularShape(), false)
                .setCloseOnTouchView(true)
                .setShapeAnimators(
                        new RevealCircleShapeAnimator(),
                        new UnrevealCircleShapeAnimator())
                .setHintBlock(myHC);

        hc.show();
    }

    public void hintCaseStep1() {
        // Step one highlights the program area. Its closed listener, set after show, starts step
        // two.
        SimpleHintContentHolder myHC = new SimpleHintContentHolder.Builder(binding.viewHintOurProgram.getContext())
                .setContentTitle("Click to view Program")
                .setTitleStyle(R.style.title)
                .setContentStyle(R.style.content)
                .setMarginByResourcesId(R.dimen.activity_vertical_margin, R.dimen.activity_horizontal_margin,
                        R.dimen.activity_vertical_margin, R.dimen.activity_horizontal_margin)
                .build();
        HintCase hc = new HintCase(binding.viewHintOurProgram
                .getRootView())
                .setTarget(binding.viewHintOurProgram, new CircularShape())
                .setShapeAnimators(
                        new RevealCircleShapeAnimator(),
                        new UnrevealCircleShapeAnimator())
                .setHintBlock(myHC);

        hc.show();
        // The listener is set after show, which only matters if the hint closes during show
        // itself.
        hc.setOnClosedListener(new HintCase.OnClosedListener() {
            @Override
            public void onClosed() {
                hintCasestep2();

            }
        });

    }

    public void hintCasestep2() {

        // Step two highlights the floating button that opens the vaccine menu. Closing it starts
        // step three.
        SimpleHintContentHolder myHC = new SimpleHintContentHolder.Builder(binding.fabExtend.getContext())
                .setContentTitle("Expand for Vaccination Tracker")
                .setTitleStyle(R.style.title)
                .setContentStyle(R.style.content)
                .setMarginByResourcesId(R.dimen.activity_vertical_margin, R.dimen.activity_horizontal_margin,
                        R.dimen.activity_vertical_margin, R.dimen.activity_horizontal_margin)
                .build();
        HintCase hc = new HintCase(binding.fabExtend.getRootView())
                .setTarget(binding.fabExtend, new CircularShape())
                .setShapeAnimators(
                        new RevealCircleShapeAnimator(),
                        new UnrevealCircleShapeAnimator())
                .setHintBlock(myHC);

        hc.show();
        // Chains to the chat hint once this one closes, which completes the order program, then
        // vaccine button, then chat.
        hc.setOnClosedListener(new HintCase.OnClosedListener() {
            @Override
            public void onClosed() {
                hintcasestep3();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OPEN_HINT_VIEW triggers the tour. The result code and data are not checked, so a
        // cancelled pre-question screen also starts it.
        if (requestCode == OPEN_HINT_VIEW)
            loadHintView();

    }
}
