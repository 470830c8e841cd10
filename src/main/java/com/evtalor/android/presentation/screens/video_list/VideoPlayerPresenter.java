/*
 * Drives a video player screen by loading a playlist from one of several remote sources, chosen by
 * an entry-point code, and telling the attached view which entry to play and where to scroll.
 * handleLoadVideo fetches the home feed, a program, or the favourites through AppRepository, maps
 * the result into VideoWrapper entries, and keeps them in mVideoWrapperList with the playing
 * position in mCurrentVideoPlayingIndex. handleNext, handlePrevious and handleNextVideoClick then
 * move through that shared list. Feedback questions, feedback submission and progress upload go
 * straight through Retrofit, and mFeedback caches the question set. attachView must come before
 * the other calls, because they use mView, and each async result is delivered on
 * postExecutionScheduler.
 */
package com.evtalor.android.presentation.screens.video_list;

import android.util.Log;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.LastWatchData;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.HomeResponse;
import com.evtalor.android.data.models.UpdateVideoProgressResponse;
import com.evtalor.android.data.models.VideoMetaData;
import com.evtalor.android.data.models.collapsing_recyclerview.SectionHeader;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.models.custom.VideoWrapper;
import com.evtalor.android.data.models.favourite.FavouriteResponse;
import com.evtalor.android.data.models.feedback.Feedback;
import com.evtalor.android.data.models.feedback.GetFeedbackResponse;
import com.evtalor.android.data.models.feedback.PostFeedbackResponse;
import com.evtalor.android.data.models.program.ProgramResponse;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.data.source.remote.ApiService;
import com.evtalor.android.presentation.screens.home.HomeFragmentPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Scheduler;
import rx.Subscriber;

public class VideoPlayerPresenter implements VideoPlayerContract.Presenter {
    /**
     * Log tag used by the program subscribers and by handleNext; the other callbacks log under
     * other tags.
     */
    private final static String TAG = VideoPlayerPresenter.class.getSimpleName();
    /**
     * Set by attachView and cleared by detachView. Every onNext and onError callback below returns
     * early when it is null, because a response can arrive after the view has detached.
     */
    VideoPlayerContract.View mView;
    /**
     * Field-injected, so it is only set after the constructor has run. It is used directly for the
     * feedback fetch, the feedback post and the progress upload, while program, home and
     * favourites requests go through appRepository.
     */
    @Inject
    Retrofit retrofit;
    /**
     * Every request here subscribes on threadScheduler and observes on postExecutionScheduler, so
     * subscriber callbacks run on the latter and may touch the view.
     */
    private final Scheduler threadScheduler;
    private final Scheduler postExecutionScheduler;
    AppRepository appRepository;
    private final AuthManager authManager;
    /**
     * Holds the catId from the most recent handleLoadVideo call. It is written before the branch
     * on choice, so it is updated even when no branch matches.
     */
    private String categeoryId;
    /**
     * Only the program-based branches set this; the featured, favourite and testimonial branches
     * update the index alone.
     */
    private VideoWrapper mCurrentVideoPlaying;
    /**
     * Section headers built from the same program response as the flat list; passed to the view
     * only when that list has more than one entry.
     */
    private List<SectionHeader> sectionHeaderList;
    /**
     * The active playlist. It is null until a load succeeds or setMvideoWrapperList is called, and
     * each successful load replaces it. handleNext and handlePrevious index into it without a null
     * check.
     */
    private List<VideoWrapper> mVideoWrapperList;
    /**
     * Position of the playing entry in mVideoWrapperList. It is written by the load branches,
     * handleNextVideoClick, handleNext and handlePrevious, and can reach -1 through
     * handlePrevious.
     */
    private int mCurrentVideoPlayingIndex;
    /**
     * Cached feedback question set. It is filled only by a successful getFeedback response, so a
     * failed fetch leaves it null and the next feedback click fetches again.
     */
    private Feedback mFeedback;

    @Inject
    public VideoPlayerPresenter(AuthManager authManager,
                                @Named("Thread") Scheduler threadScheduler,
                                AppRepository appRepository,
                                @Named("PostExecution")Scheduler postExecutionScheduler) {
        this.threadScheduler = threadScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
        this.appRepository = appRepository;
        this.authManager = authManager;
    }
    @Override
    public void attachView(VideoPlayerContract.View view) {
        mView = view;
        // Fetches feedback silently as soon as a view attaches, so a later click can show
        // questions without waiting. The choice -2 has no effect here, because silent mode never
        // calls showFeedback and -2 matches none of the cases 0 to 4.
        loadFeedback(true, -2);

    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void handleNextVideoClick(VideoWrapper currentVideo, int currentVideoPlayingIndex, boolean isIndexValid) {

        // The index is recorded before the view plays the given entry. No lock check is made here,
        // unlike handleNext.
        mCurrentVideoPlayingIndex = currentVideoPlayingIndex;
        mView.playVideo(currentVideo, true, currentVideoPlayingIndex, isIndexValid);

        mVideoWrapperList.size();
    }

    @Override
    public void handleLockVideoClicked() {
        mView.showLockedViewDialog();
    }

    @Override
    public void saveVideoProgress(VideoMetaData videoMetaData) {
        // Progress is only handed to authManager here. It is sent to the server separately, by
        // handlePushProgressToRemote.
        authManager.saveVideoProgress(videoMetaData);

    }

    @Override
    public void handleLoadVideo(int choice, String videoid, String catId, int position) {

        if (mView == null) {
            return;
        }
        categeoryId = catId;
        // In the featured branch, favourites, progress saving and feedback are turned off, and the
        // spinner stays on until a response or error clears it.
        if (choice == VideoPlayerActivity.FROM_FEATURED_VIDEO) {
            mView.enableFavFunction(false);
            mView.enableSaveProgress(false);
            mView.enableFeedbackButton(false);
            mView.enableProgress(true);

            Subscriber<HomeResponse> homeResponseSubscriber = new Subscriber<HomeResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    if(mView == null) {
                        return;
                    }
                    mView.enableProgress(false);
                    // Only errors whose message contains "Failed to connect" show the no-internet
                    // view; any other error just hides the spinner. A null message is checked
                    // first to avoid calling contains on null.
                    if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                        mView.noInternet(VideoPlayerActivity.INTERNET_ERROR_LOAD_VIDEO);
                    }
                    Log.d(HomeFragmentPresenter.class.getName(),"from onerror : featured video");
                }

                @Override
                public void onNext(HomeResponse homeResponse) {
                    if(mView == null) {
                        return;
                    }
                    mView.enableProgress(false);
                    Log.d(HomeFragmentPresenter.class.getName(), "from onNext : featured video");
                    if (homeResponse.success) {

                        // Featured videos are matched below by path, not id, so videoid must hold
                        // the path for this branch.
                        mVideoWrapperList = appRepository.mapToVideoWrapper(homeResponse.data.featuredVideos);

                        // The list goes to the view before playback starts, so the index passed to
                        // playVideo refers to the list the view already holds.
                        mView.loadNExtGeneralVideo(mVideoWrapperList);
                        if (mVideoWrapperList != null) {
                            for (int i = 0; i < mVideoWrapperList.size(); i++) {
                                VideoWrapper videoWrapper = mVideoWrapperList.get(i);
                                // The first entry whose path equals videoid, ignoring case, is
                                // played. If none matches, nothing plays but the scroll below
                                // still runs.
                                if (videoWrapper.path.equalsIgnoreCase(videoid)) {
                                    mCurrentVideoPlayingIndex = i;
                                    mView.playVideo(videoWrapper, true, i, false);
                                    break;
                                }
                            }
                            // The scroll target comes from the caller's position, not the matched
                            // index. With 5 entries, position 2 scrolls to 3, and position 4 wraps
                            // to 0 because 5 is not below 5.
                            if (position + 1 < mVideoWrapperList.size()) {
                                mView.scrollToPosition(position + 1);
                            } else {
                                mView.scrollToPosition(0);
                            }

                        }
                    }
                }
            };

            // Tokens are read when the request is made, so a login that happens during the request
            // does not affect it.
            String tok1 = authManager.getToken1();
            String tok2 = authManager.getToken2();
            appRepository.fetchForHome(Utility.getDeviceId(NapsNibbleApp.getContext()),
                    tok1,tok2).
                    subscribeOn(threadScheduler).
                    observeOn(postExecutionScheduler).
                    subscribe(homeResponseSubscriber);
        } else if (choice == VideoPlayerActivity.FROM_VIDEO_LIST || choice == VideoPlayerActivity.FROM_LAST_WATCHED) {
            // The list and last-watched paths need pre-question data. Without it the view is sent
            // to the pre-question screen and no program request is made.
            boolean dataAvailable = checkPreQDataAvailable();
            if (!dataAvailable) {
                mView.moveToPreQuestion();
                return;
            } else {
                // Feedback is not decided here; onNext enables it only when token1 is present.
                mView.enableFavFunction(true);
                mView.enableSaveProgress(true);

            }

            Subscriber<ProgramResponse> programSubscriber = new Subscriber<ProgramResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    Log.d(TAG, "from error : Program");
                    if(mView == null) {
                        return;
                    }
                    if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                        mView.noInternet(VideoPlayerActivity.INTERNET_ERROR_LOAD_VIDEO);
                    }
                    mView.enableProgress(false);
                }

                @Override
                public void onNext(ProgramResponse program) {
                    if(mView == null) {
                        return;
                    }
                    mView.enableProgress(false);
                    if (program.success) {

                        // The feedback button depends only on whether token1 is non-null, not
                        // token2.
                        if(authManager.getToken1()!=null) {
                            mView.enableFeedbackButton(true);
                        }else {
                            mView.enableFeedbackButton(false);
                        }
                        mVideoWrapperList = new ArrayList<>();

                        // The section headers and the flat list are both built from the same catId
                        // and response, so their counts passed to the view describe the same
                        // program.
                        sectionHeaderList = appRepository.getVideoListOfProgramForSection(catId, program);

                        mVideoWrapperList = appRepository.getVideoListOfProgram(catId, program);
                        // The locked icon is forwarded only when the response provides one;
                        // otherwise the view keeps its previous icon.
                        if(program.program.lockedIcon != null) {
                            mView.lockedIcon(program.program.lockedIcon);
                        }
                        // The sections are shown only when the program has more than one video.
                        mView.loadNextVideoList(mVideoWrapperList);
                        if (mVideoWrapperList.size() > 1) {
                            mView.loadNextVideoListSection(sectionHeaderList, sectionHeaderList.size(), mVideoWrapperList.size());
                        }

                        // In the last-watched case entries are matched by id, not path. videoid
                        // must be non-null, and if no id matches, nothing plays and no scroll
                        // happens.
                        if (choice == VideoPlayerActivity.FROM_LAST_WATCHED) {
                            // Play the entry whose id matches the requested video
                            for (int i = 0;i<mVideoWrapperList.size();i++) {
                                    if (videoid.equalsIgnoreCase(mVideoWrapperList.get(i).id)) {
                                        mCurrentVideoPlaying = mVideoWrapperList.get(i);
                                        mCurrentVideoPlayingIndex = i;
                                        mView.playVideo(mCurrentVideoPlaying, true, i, false);
                                        if (i + 1 < mVideoWrapperList.size()) {
                                            mView.scrollToPosition(i + 1);
                                        } else {
                                            mView.scrollToPosition(0);
                                        }
                                        break;
                             }
                            }
                        } else if (position == -1) {
                            mCurrentVideoPlaying = mVideoWrapperList.get(0);
                            mCurrentVideoPlayingIndex = 0;
                            mView.playVideo(mVideoWrapperList.get(0), true, 0, false);
                        } else {
                            mCurrentVideoPlaying = mVideoWrapperList.get(position);
                            mCurrentVideoPlayingIndex = position;
                            mView.playVideo(mCurrentVideoPlaying, true, position, false);
                            if (position + 1 < mVideoWrapperList.size()) {
                                mView.scrollToPosition(position + 1);
                            } else {
                                mView.scrollToPosition(0);
                            }
                        }
                        // A survey is offered only when the user has bought catId, the program has
                        // a questionnaire, and the stored questionnaire for catId is missing or
                        // not completed. For "Sleep" it is further limited to lifeStage
                        // "PARENTING", so a Sleep buyer with lifeStage "PREGNANT" gets no survey.
                        if(authManager.getBoughtProgram() != null && authManager.getBoughtProgram().contains(catId) && program.program.questionnaire &&
                                (authManager.getUserQuestionnaire(catId)==null || !authManager.getUserQuestionnaire(catId).completed)) {
                            if(catId.equalsIgnoreCase("Sleep")) {
                                // checkPreQDataAvailable already required non-null pre-question
                                // data with a lifeStage before this request was made.
                                if(authManager.getPreQuestionData().lifeStage.equalsIgnoreCase("PARENTING")) {
                                    mView.moveToSurvey();
                                }
                            }else {
                                mView.moveToSurvey();
                            }
                        }

                    }
                    Log.d(TAG, "from onNext : Program");
                }
            };


            // The dated request is used only when year, month and day are all above zero; day 0
            // with a valid month and year falls back to the undated call.
            PreQuestionData preQuestionData = authManager.getPreQuestionData();
            mView.enableProgress(true);
            if (preQuestionData != null) {
                if (preQuestionData.year > 0 && preQuestionData.month > 0 && preQuestionData.day > 0) {
                    boolean isPregnant = false;
                    // lifeStage must be non-null whenever a full date is stored. A
                    // case-insensitive "PREGNANT" sets the pregnancy flag.
                    if (preQuestionData.lifeStage.equalsIgnoreCase("PREGNANT")) {
                        isPregnant = true;
                    }

                    appRepository.getProgram(catId, preQuestionData.day, preQuestionData.month, preQuestionData.year, isPregnant, Utility.getDeviceId(NapsNibbleApp.getContext())).
                            subscribeOn(threadScheduler).
                            observeOn(postExecutionScheduler).
                            subscribe(programSubscriber);
                } else {
                    appRepository.getProgram(catId, Utility.getDeviceId(NapsNibbleApp.getContext())).
                            subscribeOn(threadScheduler).
                            observeOn(postExecutionScheduler).
                            subscribe(programSubscriber);
                }
            } else {

                appRepository.getProgram(catId, Utility.getDeviceId(NapsNibbleApp.getContext())).
                        subscribeOn(threadScheduler).
                        observeOn(postExecutionScheduler).
                        subscribe(programSubscriber);
            }

        } else if (choice == VideoPlayerActivity.FROM_FAV_VIDEOLIST) {
            // Favourites can be toggled here, but progress saving and feedback are off.
            mView.enableSaveProgress(false);
            mView.enableFavFunction(true);
            mView.enableProgress(true);
            mView.enableFeedbackButton(false);

            Subscriber<FavouriteResponse> favouriteSubscriber = new Subscriber<FavouriteResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    if(mView == null) {
                        return;
                    }
                    if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                        mView.noInternet(VideoPlayerActivity.INTERNET_ERROR_LOAD_VIDEO);
                    }
                    mView.enableProgress(false);
                }

                @Override
                public void onNext(FavouriteResponse favouriteResponse) {
                    if(mView == null) {
                        return;
                    }
                    mView.enableProgress(false);
                    Log.d(HomeFragmentPresenter.class.getName(), "from onNext : featured video");
                    if (favouriteResponse.isSuccess()) {
                        // Favourite entries are matched by id, as in the last-watched case, not by
                        // path as in the featured case.
                        mVideoWrapperList = appRepository.mapFavToVideoWrapper(favouriteResponse.getFavourites());
                        mView.loadNExtGeneralVideo(mVideoWrapperList);
                        if (mVideoWrapperList != null) {
                           for (int i = 0;i<mVideoWrapperList.size();i++) {
                               VideoWrapper videoWrapper = mVideoWrapperList.get(i);
                                if (videoWrapper.id.equalsIgnoreCase(videoid)) {
                                    mCurrentVideoPlayingIndex = i;
                                    mView.playVideo(videoWrapper, true, i, false);
                                    break;
                                }
                            }

                            // As in the featured branch, the scroll follows the caller's position
                            // rather than the index found by the loop.
                            if (position + 1 < mVideoWrapperList.size()) {
                                mView.scrollToPosition(position + 1);
                            } else {
                                mView.scrollToPosition(0);
                            }

                        }
                    }
                }
            };
            String token1 = authManager.getToken1();
            String token2 = authManager.getToken2();

            appRepository.getFavourite(Utility.getDeviceId(NapsNibbleApp.getContext()),token1,token2).
                    subscribeOn(threadScheduler).
                    observeOn(postExecutionScheduler).
                    subscribe(favouriteSubscriber);
        }else if(choice == VideoPlayerActivity.TYPE_CLIENT || choice == VideoPlayerActivity.TYPE_DOCTOR) {
            // Client and doctor testimonials both come from the home feed. This branch shares the
            // featured branch's view settings and path matching.
            mView.enableFavFunction(false);
            mView.enableSaveProgress(false);
            mView.enableFeedbackButton(false);
            mView.enableProgress(true);
            Subscriber<HomeResponse> homeResponseSubscriber = new Subscriber<HomeResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    if(mView == null) {
                        return;
                    }
                    mView.enableProgress(false);
                    if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                        mView.noInternet(VideoPlayerActivity.INTERNET_ERROR_LOAD_VIDEO);
                    }
                    Log.d(HomeFragmentPresenter.class.getName(),"from onerror : featured video");
                }

                @Override
                public void onNext(HomeResponse homeResponse) {
                    if(mView == null) {
                        return;
                    }
                    mView.enableProgress(false);
                    Log.d(HomeFragmentPresenter.class.getName(), "from onNext : featured video");
                    if (homeResponse.success) {

                        // choice is read inside the callback to pick doctorTestimonials for
                        // TYPE_DOCTOR and clientTestimonials for any other value reaching here.
                        // This works because the parameter is never reassigned, so Java lets the
                        // anonymous class capture it.
                        mVideoWrapperList = appRepository.mapTestimonialToVideoWrapper(choice == VideoPlayerActivity.TYPE_DOCTOR ? homeResponse.data.doctorTestimonials : homeResponse.data.clientTestimonials);

                        mView.loadNExtGeneralVideo(mVideoWrapperList);
                        if (mVideoWrapperList != null) {
                            for (int i = 0;i<mVideoWrapperList.size();i++) {
                                VideoWrapper videoWrapper = mVideoWrapperList.get(i);
                                if (videoWrapper.path.equalsIgnoreCase(videoid)) {
                                    mCurrentVideoPlayingIndex = i;
                                    mView.playVideo(videoWrapper, true, i, false);
                                    break;
                                }
                            }
                            if (position + 1 < mVideoWrapperList.size()) {
                                mView.scrollToPosition(position + 1);
                            } else {
                                mView.scrollToPosition(0);
                            }

                        }
                    }
                }
            };

            String tok1 = authManager.getToken1();
            String tok2 = authManager.getToken2();
            appRepository.fetchForHome(Utility.getDeviceId(NapsNibbleApp.getContext()),
                    tok1,tok2
            ).
                    subscribeOn(threadScheduler).
                    observeOn(postExecutionScheduler).
                    subscribe(homeResponseSubscriber);
        }
        else if(choice == VideoPlayerActivity.TYPE_PROGRAM) {
            // Fetches the program for catId but plays its testimonials. No sections, locked icon
            // or survey step are involved.
            mView.enableFavFunction(false);
            mView.enableSaveProgress(false);
            mView.enableFeedbackButton(false);
            mView.enableProgress(true);
            Subscriber<ProgramResponse> programSubscriber = new Subscriber<ProgramResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    Log.d(TAG, "from error : Program");
                    if(mView == null) {
                        return;
                    }
                    if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                        mView.noInternet(VideoPlayerActivity.INTERNET_ERROR_LOAD_VIDEO);
                    }
                    mView.enableProgress(false);
                }

                @Override
                public void onNext(ProgramResponse program) {
                    if(mView == null) {
                        return;
                    }
                    mView.enableProgress(false);
                    if (program.success) {

                        if(authManager.getToken1()!=null) {
                            mView.enableFeedbackButton(true);
                        }else {
                            mView.enableFeedbackButton(false);
                        }
                        mVideoWrapperList = new ArrayList<>();
                        // Testimonials are mapped with the same mapper as the home-feed
                        // testimonials, so entries from both sources have the same shape.
                        mVideoWrapperList = appRepository.mapTestimonialToVideoWrapper(program.testimonials);
                        mView.loadNExtGeneralVideo(mVideoWrapperList);


                        // As in the list branch, -1 starts at the first entry without scrolling,
                        // and any other position must be a valid index.
                        if(position == -1) {
                            mCurrentVideoPlaying = mVideoWrapperList.get(0);
                            mCurrentVideoPlayingIndex = 0;
                            mView.playVideo(mVideoWrapperList.get(0),true,0,false);
                        }
                        else {

                            mCurrentVideoPlaying = mVideoWrapperList.get(position);
                            mCurrentVideoPlayingIndex = position;
                            mView.playVideo(mCurrentVideoPlaying, false, position, false);

                            if (position + 1 < mVideoWrapperList.size()) {
                                mView.scrollToPosition(position + 1);
                            } else {
                                mView.scrollToPosition(0);
                            }
                        }
                    }
                    Log.d(TAG, "from onNext : Program");
                }
            };


            // Uses the same request choice as the list branch, but without the pre-question gate,
            // so preQuestionData may be null here and the undated call handles that case.
            PreQuestionData preQuestionData = authManager.getPreQuestionData();
            mView.enableProgress(true);
            if (preQuestionData != null) {
                if (preQuestionData.year > 0 && preQuestionData.month > 0 && preQuestionData.day > 0) {
                    boolean isPregnant = false;
                    if (preQuestionData.lifeStage.equalsIgnoreCase("PREGNANT")) {
                        isPregnant = true;
                    }

                    appRepository.getProgram(catId, preQuestionData.day, preQuestionData.month, preQuestionData.year, isPregnant, Utility.getDeviceId(NapsNibbleApp.getContext())).
                            subscribeOn(threadScheduler).
                            observeOn(postExecutionScheduler).
                            subscribe(programSubscriber);
                } else {
                    appRepository.getProgram(catId, Utility.getDeviceId(NapsNibbleApp.getContext())).
                            subscribeOn(threadScheduler).
                            observeOn(postExecutionScheduler).
                            subscribe(programSubscriber);
                }
            } else {

                appRepository.getProgram(catId, Utility.getDeviceId(NapsNibbleApp.getContext())).
                        subscribeOn(threadScheduler).
                        observeOn(postExecutionScheduler).
                        subscribe(programSubscriber);
            }

        }
    }

    @Override
    public void handleBuyProgram() {
        // Users in explore mode must log in before buying; everyone else goes straight to the
        // order summary.
        if (authManager.isExploreMode()) {
            mView.moveToLogin();
        } else {
            mView.moveToOrderSummary();
        }
    }

    @Override
    public void handleEndOfProgram() {

    }

    @Override
    public void handlePushProgressToRemote(String videoId) {
        HashMap<String, List<VideoMetaData>> videoMetaDataHashMap = authManager.getVideoMetaDataHashMap();
        if (videoMetaDataHashMap == null) {
            return;
        }
        List<VideoMetaData> videoMetaDataList = videoMetaDataHashMap.get("videos");
        for (int i = 0; i < videoMetaDataList.size(); i++) {
            if (videoMetaDataList.get(i).videoID.equalsIgnoreCase(videoId)) {
                // Only the first match is flagged. Flags already set on other entries are left as
                // they are.
                videoMetaDataList.get(i).lastPlayedVideo = true;
                break;
            }
        }
        // The list was changed in place, so this stores the same list again under "videos".
        videoMetaDataHashMap.put("videos", videoMetaDataList);
        for (int i = 0; i < videoMetaDataList.size(); i++) {
            Log.i("VideoPlayerPresenter", "this is value save video " + videoMetaDataList.get(i).category + " " + videoMetaDataList.get(i).videoID);

        }
        if (videoMetaDataHashMap != null && videoMetaDataHashMap.size() > 0) {

            String tok1 =authManager.getToken1();
            String tok2 = authManager.getToken2();
            // The upload needs both tokens; with either one missing, the flag is set locally but
            // nothing is sent.
            if(tok1!=null && tok2!=null) {
                // The device id here comes from authManager, while the other requests in this
                // class use Utility.getDeviceId.
                retrofit.create(ApiService.class).updateProgramVideoProgress(
                        videoMetaDataHashMap,
                        authManager.getDeviceId(),
                        authManager.getToken1(),
                        authManager.getToken2())
                        .subscribeOn(threadScheduler)
                        .observeOn(postExecutionScheduler)
                        .subscribe(new Subscriber<UpdateVideoProgressResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                if(mView == null) {
                                    return;
                                }
                            }

                            @Override
                            public void onNext(UpdateVideoProgressResponse updateVideoProgressResponse) {
                                if(mView == null) {
                                    return;
                                }
                                if (updateVideoProgressResponse.success) {
                                    Log.d("ni3", "successs");

                                } else {
                                    Log.d("ni3", "failure");
                                }
                                // The spinner is hidden on every response, whether success is true
                                // or false.
                                mView.enableProgress(false);
                            }
                        });
            }

        }
    }

    @Override
    public void handleSaveLastWatchedVideo(LastWatchData data) {
        // The last-watched record is only passed to authManager; nothing else in this class reads
        // it back.
        authManager.saveLastWatchProgram(data);

    }

    @Override
    public void handleFeedbackClick(int choice) {
        if (choice == -1) {
            mView.showFeedbackQuestion(null, null);
            return;
        }
        if (mFeedback != null) {
            showFeedback(choice);
        } else {
            loadFeedback(false, choice);
        }
    }

    /**
     * In silent mode the spinner and display are skipped, but a successful response is still
     * cached, and a connection failure still reports no-internet.
     */
    private void loadFeedback(boolean isSilent,int choice) {
        if (!isSilent) {
            mView.enableProgress(true);
        }

        // isSilent and choice are captured by the anonymous subscriber, so the choice shown is the
        // one passed when this fetch started.
        Subscriber<GetFeedbackResponse> feedbackResponseSubscriber = new Subscriber<GetFeedbackResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if(mView == null) {
                    return;
                }
                if (!isSilent) {
                    mView.enableProgress(false);
                }
                if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                    mView.noInternet(VideoPlayerActivity.INTERNET_ERROR_LOAD_FEEDBACK);
                }
            }

            @Override
            public void onNext(GetFeedbackResponse getFeedbackResponse) {
                if(mView == null) {
                    return;
                }
                if (!isSilent) {
                    mView.enableProgress(false);
                }
                if (getFeedbackResponse.success) {
                    mFeedback = getFeedbackResponse.feedback;
                    if (!isSilent) {
                        showFeedback(choice);
                    }
                }

            }
        };

        // The feedback fetch sends only the device id, with no tokens, so it runs even for a user
        // without tokens.
        retrofit.create(ApiService.class).
                getFeedback(Utility.getDeviceId(NapsNibbleApp.getContext())).
                subscribeOn(threadScheduler).
                observeOn(postExecutionScheduler).
                subscribe(feedbackResponseSubscriber);
    }

    /**
     * Choices 0 to 4 map to questions _0 to _4. Any other value, or an empty cache, shows nothing.
     */
    private void showFeedback(int choice) {
        if (mFeedback == null) {
            return;
        }
        if (choice == 0) {
            mView.showFeedbackQuestion(mFeedback._0.question, mFeedback._0.answers);
        } else if (choice == 1) {
            mView.showFeedbackQuestion(mFeedback._1.question, mFeedback._1.answers);
        } else if (choice == 2) {
            mView.showFeedbackQuestion(mFeedback._2.question, mFeedback._2.answers);
        } else if (choice == 3) {
            mView.showFeedbackQuestion(mFeedback._3.question, mFeedback._3.answers);
        } else if (choice == 4) {
            mView.showFeedbackQuestion(mFeedback._4.question, mFeedback._4.answers);
        }
    }

    @Override
    public void handleSubmitFeedBack(HashMap<String, Object> feedBack) {
        // The spinner stays on until either callback clears it.
        mView.enableProgress(true);
        Subscriber<PostFeedbackResponse> postFeedbackSubscriber = new Subscriber<PostFeedbackResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if(mView == null) {
                    return;
                }
                mView.enableProgress(false);
                if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                    // A connection failure reports code 0 rather than one of the
                    // VideoPlayerActivity error codes used elsewhere; any other failure shows a
                    // generic message.
                    mView.noInternet(0);
                } else {
                    mView.showMessage("something went wrong");
                }
            }

            @Override
            public void onNext(PostFeedbackResponse postFeedbackResponse) {
                if(mView == null) {
                    return;
                }

                // The server message is shown for both outcomes.
                mView.enableProgress(false);
                if (postFeedbackResponse.success) {
                    mView.showMessage(postFeedbackResponse.msg);
                } else {
                    mView.showMessage(postFeedbackResponse.msg);
                }
            }
        };

        retrofit.create(ApiService.class).pushFeedBack(feedBack,Utility.getDeviceId(NapsNibbleApp.getContext()),(authManager.getToken1()),(authManager.getToken2())).
                subscribeOn(threadScheduler).
                observeOn(postExecutionScheduler).
                subscribe(postFeedbackSubscriber);
    }

    @Override
    public void handleNext(int currentVideoPlayingIndex) {

        if (currentVideoPlayingIndex == mVideoWrapperList.size()-1) {
            return;
        }
        // The stored index is replaced by the caller's value before the lock check, so even a
        // locked next entry resyncs it.
        mCurrentVideoPlayingIndex = currentVideoPlayingIndex;
        Log.i(TAG,"this is inside onHandleNext "+mCurrentVideoPlayingIndex+" "+mVideoWrapperList.size());
        if(!mVideoWrapperList.get(mCurrentVideoPlayingIndex+1).isLocked) {
            mCurrentVideoPlayingIndex++;
            mView.playVideo(mVideoWrapperList.get(mCurrentVideoPlayingIndex), true, mCurrentVideoPlayingIndex, true);
            if (mCurrentVideoPlayingIndex + 1 < mVideoWrapperList.size()) {
                mView.scrollToPosition(mCurrentVideoPlayingIndex + 1);
            } else {
                mView.scrollToPosition(0);
            }
        }else {
            mView.showLockedViewDialog();
        }
    }

    /**
     * Lets a caller replace the playlist directly; handleNext and handlePrevious then work on the
     * new list.
     */
    public void setMvideoWrapperList(List<VideoWrapper> videoWrapperList) {
        this.mVideoWrapperList = videoWrapperList;
    }

    @Override
    public void handlePrevious(int currentVideoPlayingIndex) {
        try {
            mCurrentVideoPlayingIndex--;
            if(mCurrentVideoPlayingIndex>=0) {
                mView.playVideo(mVideoWrapperList.get(mCurrentVideoPlayingIndex), true, mCurrentVideoPlayingIndex, true);
            }
            if (mCurrentVideoPlayingIndex + 1 < mVideoWrapperList.size()) {
                int pos = mCurrentVideoPlayingIndex+1;
                mView.scrollToPosition(pos);
            } else {
                mView.scrollToPosition(0);
            }
        }catch (Exception e) {
        }
    }

    /**
     * In explore mode, the stored pre-question data must have a non-empty lifeStage and year above
     * zero. Otherwise both tokens are needed as well. Month and day are not checked, so true here
     * does not mean the dated program request will be used.
     */
    public boolean checkPreQDataAvailable(){

        if(authManager.isExploreMode()) {
            PreQuestionData preQuestionData = authManager.getPreQuestionData();

            if(preQuestionData!=null) {
                if(preQuestionData.lifeStage!=null && !preQuestionData.lifeStage.isEmpty() &&
                        preQuestionData.year >0)
                {
                    return true;
                }
            }

            return false;
        }
        // Outside explore mode, a missing token1 or token2 returns false whatever pre-question
        // data is stored.
        if(authManager.getToken1()!=null && authManager.getToken2()!=null) {
            PreQuestionData preQuestionData = authManager.getPreQuestionData();
            if (preQuestionData != null) {
                if ( preQuestionData.lifeStage != null && !preQuestionData.lifeStage.isEmpty() &&
                        preQuestionData.year >0 ) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void loadProgram(String catId) {
        Subscriber<ProgramResponse> programSubscriber = new Subscriber<ProgramResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "from error : Program");
                if(mView == null) {
                    return;
                }
                mView.enableProgress(false);
                if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) {
                    mView.noInternet(0);
                }
            }

            @Override
            public void onNext(ProgramResponse program) {
                if(mView == null) {
                    return;
                }
                if (program.success) {
                    // The id is passed only when the response contains a program, so a successful
                    // response without one changes nothing.
                    if(program.program!=null) {
                        mView.updateProgramId(program.program.id);
                    }
                }
                Log.d(TAG, "from onNext : Program");
            }
        };


        PreQuestionData preQuestionData = authManager.getPreQuestionData();

        if (preQuestionData != null) {
            if (preQuestionData.year > 0 && preQuestionData.month > 0 && preQuestionData.day > 0) {
                boolean isPregnant = false;
                if (preQuestionData.lifeStage.equalsIgnoreCase("PREGNANT")) {
                    isPregnant = true;
                }

                appRepository.getProgram(catId, preQuestionData.day, preQuestionData.month, preQuestionData.year, isPregnant, Utility.getDeviceId(NapsNibbleApp.getContext())).
                        subscribeOn(threadScheduler).
                        observeOn(postExecutionScheduler).
                        subscribe(programSubscriber);
            } else {
                appRepository.getProgram(catId, Utility.getDeviceId(NapsNibbleApp.getContext())).
                        subscribeOn(threadScheduler).
                        observeOn(postExecutionScheduler).
                        subscribe(programSubscriber);
            }
        } else {

            appRepository.getProgram(catId, Utility.getDeviceId(NapsNibbleApp.getContext())).
                    subscribeOn(threadScheduler).
                    observeOn(postExecutionScheduler).
                    subscribe(programSubscriber);
        }
    }


}
