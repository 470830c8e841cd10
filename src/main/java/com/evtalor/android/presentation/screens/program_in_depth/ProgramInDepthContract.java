/*
 * Pairs the view and presenter roles of the program screen: the presenter loads a program for a
 * category and decides where to navigate, and the view renders results and performs the moves.
 * attachView and detachView come from the base presenter type, and the activity attaches before
 * calling loadProgram.
 */
package com.evtalor.android.presentation.screens.program_in_depth;

import com.evtalor.android.data.models.Testimonial;
import com.evtalor.android.data.models.home.Category;
import com.evtalor.android.data.models.program.Doctor;
import com.evtalor.android.data.models.program.Program;
import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

import java.util.List;

public interface ProgramInDepthContract {
    interface View extends BaseView {
        void showPrograms(Program program, Category category);
        void showDoctors(List<Doctor> doctorList);

        void moveToSurvey();
        void moveToVideoList(String categoryId);
        void moveToVideoPlayer(String categoryId, String programId);
        void loadClientTestimonial(List<Testimonial> testimonialList,String categorId);

        /**
         * The flag is handed back to the view's retry callback; the presenter sends 0.
         */
        void noInternet(int flag);
    }

    interface Presenter extends BasePresenter<View> {
        void loadProgram(String categoryId);

        void handleTakeSurvey();

        void handleStartProgram(String categoryId);
    }
}
