/*
 * MVP contract between the video player screen and its presenter. View lists the calls the
 * presenter can make on the screen: playback, enabling controls, feedback, navigation and dialogs.
 * Presenter lists the actions the screen hands over, such as loading, next and previous, feedback,
 * buying and a locked-video click. Presenter extends BasePresenter with this View as its type
 * argument.
 */
package com.evtalor.android.presentation.screens.video_list;

import com.evtalor.android.data.LastWatchData;
import com.evtalor.android.data.models.VideoMetaData;
import com.evtalor.android.data.models.collapsing_recyclerview.SectionHeader;
import com.evtalor.android.data.models.custom.VideoWrapper;
import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

import java.util.HashMap;
import java.util.List;

public interface VideoPlayerContract {
    /**
     * Each enable method takes a boolean, so one method turns a control both on and off.
     */
    interface View extends BaseView {
        void updateProgramId(String programId);

        void enableSaveProgress(boolean enable);

        void enablePreviousButton(boolean enable);

        void playVideo(VideoWrapper videoWrapper, boolean isFromNextList, int position, boolean isLastItemWatched);

        void enableNextButton(boolean enable);

        void enableFavFunction(boolean enable);

        void toggleFavButton(boolean favFlag);

        void noInternet(int layoutNo);

        void enableFeedbackButton(boolean enable);

        void showFeedbackQuestion(String question, List<String> options);

        void lockedIcon(String url);

        void moveToLogin();

        void moveToSurvey();

        void loadNextVideoList(List<VideoWrapper> nextVideoList);

        void loadNextVideoListSection(List<SectionHeader> sectionHeaders, int totalSection, int totalVideo);

        void moveToPreQuestion();

        void loadNExtGeneralVideo(List<VideoWrapper> generalProgramList);

        void moveToOrderSummary();

        void showLockedViewDialog();

        void showMessage(String message);

        void scrollToPosition(int mCurrentPlayerPosition);

        void moveToEndOfProgram();
    }

    /**
     * Each method here is an input the screen forwards; the presenter answers through the View
     * methods above.
     */
    interface Presenter extends BasePresenter<View> {
        void handleLoadVideo(int choice, String videoId, String catId, int position);

        void handleSaveLastWatchedVideo(LastWatchData data);

        void handleNextVideoClick(VideoWrapper currentVideo, int currentVideoPlayingIndex, boolean isIndexValid);

        void saveVideoProgress(VideoMetaData data);

        void handleNext(int currentVideoPlayingIndex);

        void handlePrevious(int currentVideoPlayingIndex);

        void loadProgram(String catId);

        void handleLockVideoClicked();

        void handlePushProgressToRemote(String nextVideoId);

        void handleFeedbackClick(int choice);

        void handleSubmitFeedBack(HashMap<String, Object> map);

        void handleBuyProgram();

        void handleEndOfProgram();

    }
}
