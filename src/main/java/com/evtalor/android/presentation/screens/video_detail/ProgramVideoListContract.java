/*
 * Defines the two sides of the program video screen. The presenter receives category-keyed load
 * and click requests, and the view receives the loaded program and videos plus commands to move to
 * the player or the order screen.
 */
package com.evtalor.android.presentation.screens.video_detail;

import com.evtalor.android.data.models.custom.VideoWrapper;
import com.evtalor.android.data.models.program.Program;
import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

import java.util.List;

public interface ProgramVideoListContract {
    interface Presenter extends BasePresenter<View> {
        void handleLoadProgram(String category);

        /**
         * index is the tapped item's position in the list last given to loadVideoList.
         */
        void handleOnVideoClick(int index, String category);

        void handlePlayAll(String category);

        void handleOnLockVideoClicked();
    }

    interface View extends BaseView {

        void loadVideoList(List<VideoWrapper> videoList);

        void loadProgram(Program program);

        void moveToVideoList(String category, int index);

        void moveToOrderSummary();
    }
}
