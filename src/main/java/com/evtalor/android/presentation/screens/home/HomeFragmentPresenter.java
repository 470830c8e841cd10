/*
 * Drives the home screen. It reads login tokens, watch history and questionnaire answers from the
 * auth manager. It fetches the home payload and program details through the repository on the
 * worker scheduler and hands the results to the attached view on the post-execution scheduler.
 * attachView must run before handleViewCreated, isUserLoggedIn, the click handlers or either
 * loadProgram, because those call the view directly. Network callbacks instead check for a
 * detached view and drop the result. The home response fans out to many view calls and also writes
 * user configuration, per-video progress and last-watched entries into the auth manager, which
 * handleRefreshLastWatched later reads back.
 */
package com.evtalor.android.presentation.screens.home;

import android.content.SharedPreferences;
import android.util.Log;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.LastWatchData;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.HomeResponse;
import com.evtalor.android.data.models.ProgramHome;
import com.evtalor.android.data.models.UpdateProfileResponse;
import com.evtalor.android.data.models.VideoHome;
import com.evtalor.android.data.models.VideoMetaData;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.models.custom.VideoWrapper;
import com.evtalor.android.data.models.home.Groups;
import com.evtalor.android.data.models.program.ProgramResponse;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.data.source.remote.ApiService;
import com.vimeo.networking.VimeoClient;
import com.vimeo.networking.callbacks.ModelCallback;
import com.vimeo.networking.model.VideoList;
import com.vimeo.networking.model.error.VimeoError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Observer;
import rx.Scheduler;
import rx.Subscriber;

/**
 * Presenter state lives as long as the instance: the update-screen flag and two category lookup
 * maps that are only ever added to.
 */
public class HomeFragmentPresenter implements HomeFragmentContract.Presenter {

    public static final String TAG = HomeFragmentPresenter.class.getSimpleName();
    @Inject
    SharedPreferences mSharedPreferences;
    /**
     * Set to true once the force or regular update screen has been shown, so later home fetches by
     * this presenter skip the update check; nothing in this class sets it back to false.
     */
    boolean isUpdateScreenShowAlready = false;
    @Inject
    Retrofit retrofit;
    /**
     * Maps a program category to its thumbnail, filled by createCategeoryThumbnialMap and used as
     * the image of rebuilt last-watched entries.
     */
    HashMap<String, String> ctaegeoryThumbanilMap = new HashMap<>();
    /**
     * Maps a program category to its display name, filled alongside the thumbnail map and used as
     * the video name of a last-watched entry.
     */
    HashMap<String, String> lastWatchedDisplayName = new HashMap<>();
    AppRepository appRepository;
    private HomeFragmentContract.View mView;
    private AuthManager authManager;
    /**
     * Network work subscribes on threadScheduler and results are observed on
     * postExecutionScheduler, so every view call inside a callback happens on the second one.
     */
    private final Scheduler threadScheduler;
    private final Scheduler postExecutionScheduler;

    /**
     * SharedPreferences and Retrofit are not constructor arguments; they are set by field
     * injection after construction, so they are still null inside this constructor.
     */
    @Inject
    public HomeFragmentPresenter(AuthManager authManager, @Named("Thread") Scheduler threadScheduler, AppRepository appRepository,
                                 @Named("PostExecution") Scheduler postExecutionScheduler) {
        this.threadScheduler = threadScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
        this.appRepository = appRepository;
        this.authManager = authManager;
    }

    @Override
    public void attachView(HomeFragmentContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // Pending callbacks test for a null view and return, so results that arrive after detach
        // are discarded rather than shown.
        mView = null;
    }

    @Override
    public void isUserLoggedIn() {
        // The user counts as logged in only when both tokens are non-null; if either is missing,
        // the profile action is turned off.
        if (authManager.getToken1() != null && authManager.getToken2() != null) {
            mView.toggleProfileAction(true);
        } else {
            mView.toggleProfileAction(false);
        }
    }

    /*
     * this method update view by refresh last watched program
     * */
    @Override
    public void handleRefreshLastWatched() {
        if (mView == null) {
            return;
        }
        List<LastWatchData> arrayList = authManager.getLastWatchProgram();
        List<LastWatchData> temp = new ArrayList<>();
        // Only entries with an image are kept. For example, stored entries A (image), B (no image)
        // and C (image) send A and C to the view.
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).imageUrl != null) {
                    temp.add(arrayList.get(i));
                    Log.i(TAG, "this is inside handleRefreshLastwatched " + temp.get(0).categoryId);
                }
            }
            // When no entry has an image the view is not called, so whatever enrolled list it
            // already shows stays in place.
            if (temp.size() > 0) {
                mView.loadEnrolledPrograms(temp);
            }

        }
    }

    /*
    *
    * This method load view related api
    * */
    @Override
    public void handleViewCreated() {
        // Progress is switched on here and again in fetchHome; both callbacks of the request
        // switch it off.
        mView.enableProgress(true);
        fetchHome();
    }

    @Override
    public void handleFeatureVideoClicked(VideoWrapper featuredVideo, int position) {
        mView.playVideo(featuredVideo, position);
    }


    @Override
    public void handleCategoryClicked(String categoryId, String displayName) {
        mView.moveToCategoryDetail(categoryId, displayName);
    }

    /**
     * Requests the current Vimeo account's videos and ignores the returned list. Either outcome
     * continues with fetchHome, and a failure first shows the Vimeo error message and logs it with
     * the developer message.
     */
    private void fetchVimeoUser() {
        VimeoClient.getInstance().fetchNetworkContent("/me/videos", new ModelCallback<VideoList>(VideoList.class) {
            @Override
            public void success(VideoList videos) {
                if (mView == null) {
                    return;
                }
                fetchHome();
            }

            @Override
            public void failure(VimeoError error) {
                mView.showMessage(error.getErrorMessage());
                log(error.getErrorMessage() + "  " + error.getDeveloperMessage());
                fetchHome();
            }
        });
    }

    /* This method is use for loading home api
    *
    * */
    private void fetchHome() {
        // With no view attached no request is made at all.
        if (mView == null) {
            return;
        }
        Log.i(TAG, "this is value of pass data fetch home " + Utility.getDeviceId(NapsNibbleApp.getContext()));
        mView.enableProgress(true);
        // Sends the device id and both tokens; either token may be null, as isUserLoggedIn allows
        // for.
        appRepository.fetchForHome(Utility.getDeviceId(NapsNibbleApp.getContext()), authManager.getToken1(), authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Subscriber<HomeResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        mView.enableProgress(false);
                        Log.i(TAG, "this is error in fetchHome " + e.getMessage());
                        // A connection failure is recognised only by the text "Failed to connect"
                        // in the message and goes to the no-internet state with argument 0. Any
                        // other error, including one with a null message, shows a generic message.
                        if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                            mView.noInternet(0);
                        } else {
                            mView.showMessage("something went wrong");
                        }

                    }

                    @Override
                    public void onNext(HomeResponse response) {
                        if (mView == null) {
                            return;
                        }
                        mView.enableProgress(false);
                        if (response.success) {
                            // The update check runs until an update screen has been shown once. A
                            // force update shows the screen and returns, so no home content is
                            // loaded. A regular update shows the screen and then goes on loading
                            // the content below.
                            if (response.data != null && !isUpdateScreenShowAlready) {
                                if (response.data.forceUpdate) {
                                    mView.loadUpdateScreen(response.data.forceUpdate, response.data.regularUpdate);
                                    isUpdateScreenShowAlready = true;
                                    return;
                                } else if (response.data.regularUpdate) {
                                    mView.loadUpdateScreen(response.data.forceUpdate, response.data.regularUpdate);
                                    isUpdateScreenShowAlready = true;
                                }
                            }

                            // A successful response without data shows an error and loads nothing.
                            if (response.data == null) {
                                mView.showMessage("Something went wrong. Please try again later");
                                return;
                            }
                            // Featured videos are converted to wrappers by the repository before
                            // display; a null or empty list gets the empty state instead.
                            if (response.data.featuredVideos != null && response.data.featuredVideos.size() > 0) {
                                mView.loadFeaturedVideo(appRepository.mapToVideoWrapper(response.data.featuredVideos));
                            } else {
                                mView.noFeaturedVideo();
                            }
                            // Testimonials, consultations, blogs and client testimonials are
                            // passed on as received, even when null.
                            mView.loadTestimonials(response.data.doctorTestimonials);

                            // A missing or empty group list shows an error, but the remaining
                            // sections still load.
                            if (response.data.groups != null && response.data.groups.size() > 0) {
                                mView.loadCategoryNew(response.data.groups);
                            } else {
                                mView.showMessage("Something went wrong. Please try again later");
                            }
                            mView.loadConsultation(response.data.consultations);
                            mView.loadBlogs(response.data.blogs);
                            mView.loadClientTestimonials(response.data.clientTestimonials);


                            // For a logged-in user the configuration is stored first. Then, for
                            // every enrolled program, each video with a non-null id has its
                            // progress, favourite flag, video id and the program's category saved.
                            if (response.data.user != null) {
                                authManager.setConfiguration(response.data.user, null, false);
                                List<ProgramHome> programList = response.data.user.programs;
                                if (programList != null && programList.size() > 0) {
                                    for (int i = 0; i < programList.size(); i++) {
                                        for (VideoHome videoList : programList.get(i).videos) {
                                            if (videoList.id != null) {
                                                VideoMetaData data = new VideoMetaData();
                                                data.progress = videoList.progress;
                                                data.category = programList.get(i).category;
                                                data.favourite = videoList.favourite;
                                                data.videoID = videoList.videoID;
                                                authManager.saveVideoProgress(data);
                                                Log.i("HomeFragmentPresenter", "this is value save home " + programList.get(i).category + " " + videoList.videoID);

                                            }
                                        }
                                    }
                                    // A stored last-watched list takes precedence: if it has
                                    // entries, only the first one's image is read and nothing is
                                    // rebuilt or sent to the view from this response.
                                    List<LastWatchData> list = authManager.getLastWatchProgram();
                                    String str = null;
                                    if (list != null && list.size() > 0 ) {
                                        str = list.get(0).imageUrl;
                                    } else {
                                        if (response.data.user.programs != null && response.data.user.programs.size() > 0) {
                                            if (response.data.groups != null) {
                                                // The lookup maps are filled before the loop because
                                                // each rebuilt entry needs a thumbnail. A program is
                                                // skipped when its category has no thumbnail or it
                                                // has no last played video id.
                                                createCategeoryThumbnialMap(response.data.groups);
                                            }
                                            for (int i = 0; i < response.data.user.programs.size(); i++) {
                                                if (ctaegeoryThumbanilMap.get(response.data.user.programs.get(i).category) != null && response.data.user.programs.get(i).lastPlayedVideoId != null) {
                                                    Log.i(TAG, "this is value of lastwatched " + response.data.user.programs.get(i).lastWatchedTime);
                                                    LastWatchData lastWatchData = new LastWatchData();
                                                    lastWatchData.categoryId = response.data.user.programs.get(i).category;
                                                    lastWatchData.videoId = response.data.user.programs.get(i).lastPlayedVideoId;
                                                    // The server's time text is converted to epoch
                                                    // milliseconds; text that cannot be parsed is stored
                                                    // as 0.
                                                    lastWatchData.lastWatchedTime = getTimeInMilliSecond(response.data.user.programs.get(i).lastWatchedTime);
                                                    lastWatchData.imageUrl = ctaegeoryThumbanilMap.get(response.data.user.programs.get(i).category);
                                                    lastWatchData.videoName = lastWatchedDisplayName.get(response.data.user.programs.get(i).category);
                                                    authManager.saveLastWatchProgram(lastWatchData);
                                                }

                                            }

                                        }
                                        // The stored list is read back and shown, and the view is
                                        // called only when that list is non-null.
                                        List<LastWatchData> dataList = authManager.getLastWatchProgram();
                                        if (dataList != null) {
                                            mView.loadEnrolledPrograms(dataList);
                                        }


                                    }

                                }

                            }
                            if (response.data.user != null) {
                                // For each server session whose device id equals this device's id,
                                // a stored token equal to the literal "device token" asks the user
                                // to log in again; a message is shown for each such session.
                                if (response.data.user.sessions != null && response.data.user.sessions.size() > 0) {
                                    for (int i = 0; i < response.data.user.sessions.size(); i++) {
                                        Log.i(TAG, "this is value of devicetoken " + response.data.user.sessions.get(i).deviceToken + " " + response.data.user.sessions.get(i).deviceID + " " + authManager.getDeviceId());
                                        if (authManager.getDeviceId().equals(response.data.user.sessions.get(i).deviceID)) {
                                            if (response.data.user.sessions.get(i).deviceToken.contentEquals("device token")) {
                                                mView.showMessage("Kindly re-login!");
                                            }
                                        }
                                    }
                                }
                            }


                            // Banners are shown only when present; otherwise the view keeps its
                            // current banner state.
                            if (response.data.banners != null && response.data.banners.size() > 0) {
                                mView.loadBanners(response.data.banners);
                            }

                            // With no saved questionnaire answers the view moves to the
                            // pre-question flow after the home content has been loaded.
                            if (authManager.getPreQuestionData() == null) {
                                mView.moveToPreQ();
                            }
                            // The rating prompt is driven by a counter. When the counter is
                            // divisible by 4, the dialog shows and the counter resets to 1;
                            // otherwise it increments. From 1, three responses raise it to 4 and
                            // the fourth shows the dialog; a counter of 0 shows it at once.
                            if (response.data.user != null && !response.data.user.givenStoreRating) {
                                if (authManager.getRatingLaterNO() % 4 == 0) {
                                    mView.showRatingDialog();
                                    authManager.setRatingLaterNO(1);
                                } else {
                                    authManager.setRatingLaterNO(authManager.getRatingLaterNO() + 1);
                                }
                            }
                        } else if (response.msg != null) {
                            mView.showMessage(response.msg);
                        }
                    }
                });
    }


    private void log(String str) {
        Log.d("dev_debug", str);
    }

    /**
     * Fetches the program for the entry's category and writes totalVideo, the index of the last
     * played video and the program's display name onto the passed object itself. Nothing is saved
     * or sent to the view, so callers see the result only through that shared reference.
     */
    void loadProgram(final LastWatchData lastWatchedData) {

        Subscriber<ProgramResponse> subscriber = new Subscriber<ProgramResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "from error : Program");
                if (mView == null) {
                    return;
                }
                mView.enableProgress(false);
            }

            @Override
            public void onNext(ProgramResponse response) {
                if (mView == null) {
                    return;
                }
                mView.enableProgress(false);
                if (response.success) {
                    if (response.program != null) {
                        List<VideoWrapper> mVideoWrapperList = appRepository.getVideoListOfProgram(lastWatchedData.categoryId, response);
                        lastWatchedData.totalVideo = mVideoWrapperList.size();
                        // The comparison ignores case and the loop does not stop at a match, so
                        // the last match wins. For example, ids a, B, b with videoId "b" give
                        // index 2. With no match, indexOfVideo keeps its earlier value.
                        for (int j = 0; j < mVideoWrapperList.size(); j++) {
                            if (mVideoWrapperList.get(j).id.equalsIgnoreCase(lastWatchedData.videoId)) {
                                lastWatchedData.indexOfVideo = j;
                            }
                        }
                        lastWatchedData.videoName = response.program.displayName;
                    }
                } else {
                    if (mView != null && response.msg != null) {
                        mView.showMessage(response.msg);
                    }
                }


            }
        };

        // The dated request is used only when year, month and day are all positive. Otherwise,
        // including when there are no questionnaire answers, the program is fetched by category
        // and device id alone.
        PreQuestionData preQuestionData = authManager.getPreQuestionData();
        mView.enableProgress(true);
        if (preQuestionData != null && preQuestionData.year > 0 && preQuestionData.month > 0 && preQuestionData.day > 0) {
            // The life stage is compared with PREGNANT ignoring case; any other value sends false.
            boolean isPregnant = preQuestionData.lifeStage.equalsIgnoreCase("PREGNANT");
            appRepository.getProgram(lastWatchedData.categoryId, preQuestionData.day, preQuestionData.month, preQuestionData.year, isPregnant, Utility.getDeviceId(NapsNibbleApp.getContext()))
                    .subscribeOn(threadScheduler)
                    .observeOn(postExecutionScheduler)
                    .subscribe(subscriber);
        } else {
            appRepository.getProgram(lastWatchedData.categoryId, Utility.getDeviceId(NapsNibbleApp.getContext()))
                    .subscribeOn(threadScheduler)
                    .observeOn(postExecutionScheduler)
                    .subscribe(subscriber);
        }
    }

    /**
     * Walks every program of every group, keyed by category. A category that appears in several
     * groups keeps the values of the last one seen, and entries from earlier responses stay
     * because nothing is removed.
     */
    public void createCategeoryThumbnialMap(List<Groups> groupsList) {
        for (int i = 0; i < groupsList.size(); i++) {
            for (int j = 0; j < groupsList.get(i).programs.size(); j++) {
                ctaegeoryThumbanilMap.put(groupsList.get(i).programs.get(j).programId.category, groupsList.get(i).programs.get(j).programId.thumbnail);
                lastWatchedDisplayName.put(groupsList.get(i).programs.get(j).programId.category, groupsList.get(i).programs.get(j).programId.displayName);
            }
        }
    }

    /**
     * Returns epoch milliseconds, or 0 when value is null or does not match the pattern. The
     * formatter uses an English locale, so day and month names must be in English.
     */
    public long getTimeInMilliSecond(String value) {
        long timeInMillisecond = 0;
        // The pattern matches the layout of Date.toString(). A new formatter is built on each
        // call, so no SimpleDateFormat instance is shared between callers.
        SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
        Date date = null;
        try {
            date = formatter.parse(value);
            timeInMillisecond = date.getTime();
            System.out.println("Date in milli :: " + timeInMillisecond);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeInMillisecond;
    }

    /**
     * Looks up the program for a category and passes its id together with the category to
     * afterLoadProgram. An unsuccessful response or a missing program only switches progress off.
     */
    @Override
    public void loadProgram(final String categeory) {


        Subscriber<ProgramResponse> subscriber = new Subscriber<ProgramResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "from error : Program");
                if (mView == null) {
                    return;
                }
                mView.enableProgress(false);
                // The same "Failed to connect" text test as in fetchHome selects the no-internet
                // state; other errors only stop the progress indicator.
                if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                    mView.noInternet(0);
                }

            }

            @Override
            public void onNext(ProgramResponse response) {
                if (mView == null) {
                    return;
                }
                mView.enableProgress(false);
                if (response.success) {
                    if (response.program != null) {
                        mView.afterLoadProgram(response.program.id, categeory);

                    }
                }
                Log.d(TAG, "from onNext : Program");

            }
        };

        // The request is chosen the same way as in the LastWatchData overload: the dated request
        // only when the questionnaire date is complete.
        PreQuestionData preQuestionData = authManager.getPreQuestionData();
        mView.enableProgress(true);
        if (preQuestionData != null && preQuestionData.year > 0 && preQuestionData.month > 0 && preQuestionData.day > 0) {
            boolean isPregnant = preQuestionData.lifeStage.equalsIgnoreCase("PREGNANT");
            appRepository.getProgram(categeory, preQuestionData.day, preQuestionData.month, preQuestionData.year, isPregnant, Utility.getDeviceId(NapsNibbleApp.getContext()))
                    .subscribeOn(threadScheduler)
                    .observeOn(postExecutionScheduler)
                    .subscribe(subscriber);
        } else {
            appRepository.getProgram(categeory, Utility.getDeviceId(NapsNibbleApp.getContext()))
                    .subscribeOn(threadScheduler)
                    .observeOn(postExecutionScheduler)
                    .subscribe(subscriber);
        }


    }


    /**
     * Sends givenStoreRating = true, with the device id and both tokens, through a service built
     * from the injected Retrofit. The response is not passed to the view.
     */
    @Override
    public void updateRatingOnProfile() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("givenStoreRating", true);

        // With no view attached the profile update is not sent.
        if (mView == null) {
            return;
        }
        retrofit.create(ApiService.class)
                .updateProfile(map, Utility.getDeviceId(NapsNibbleApp.getContext()), authManager.getToken1(), authManager.getToken2())
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(new Observer<UpdateProfileResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {

                        }
                    }

                    @Override
                    public void onNext(UpdateProfileResponse updateResponse) {
                        if (mView == null) {
                            return;
                        }
                    }
                });

    }


    private void toast(String msg) {
    }

}
