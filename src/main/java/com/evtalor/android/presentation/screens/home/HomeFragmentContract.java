/*
 * Defines both sides of the home screen's model-view-presenter pair. The View methods are what the
 * presenter calls to push lists, such as blogs, banners, testimonials, categories, consultations,
 * featured videos and enrolled programs, and to trigger navigation, dialogs and error states. The
 * Presenter methods are what the view calls for lifecycle events and user actions.
 * BasePresenter<View> ties the presenter to this View type.
 */
package com.evtalor.android.presentation.screens.home;

import com.evtalor.android.data.LastWatchData;
import com.evtalor.android.data.models.Testimonial;
import com.evtalor.android.data.models.custom.VideoWrapper;
import com.evtalor.android.data.models.home.Banners;
import com.evtalor.android.data.models.home.Blogs;
import com.evtalor.android.data.models.home.Category;
import com.evtalor.android.data.models.home.Consultations;
import com.evtalor.android.data.models.home.Groups;
import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

import java.util.List;

public interface HomeFragmentContract {

    /**
     * Inside this contract the name View means this nested interface, not android.view.View.
     */
    interface View extends BaseView {

        /**
         * Redeclared from BaseView without change.
         */
        @Override
        void enableProgress(boolean isEnabled);

        /**
         * Takes a module id and a title after a program has loaded.
         */
        void afterLoadProgram(String selectedModuleId, String titleName);

        void loadBlogs(List<Blogs> blogsList);

        void loadBanners(List<Banners> bannersList);

        void loadTestimonials(List<Testimonial> testimonialList);

        void loadClientTestimonials(List<Testimonial> testimonialList);

        void loadCategory(List<Category> categoryList);

        void loadCategoryNew(List<Groups> categoryList);

        void loadConsultation(List<Consultations> consultList);

        void loadFeaturedVideo(List<VideoWrapper> videoList);

        void toggleProfileAction(boolean isVisible);

        void loadEnrolledPrograms(List<LastWatchData> lastWatchDataList);

        void loadUpdateScreen(Boolean isCritical, Boolean isRecent);

        void moveToCategoryDetail(String categoryId, String category);

        void moveToPreQ();

        void noInternet(int genericError);

        void showRatingDialog();

        void playVideo(VideoWrapper videoWrapper, int position);

        void noFeaturedVideo();

        void showMessage(String no_featured_program_for_this_month);
    }


    /**
     * Parameterised with the nested View, so an implementation can only be attached to a
     * home-screen view.
     */
    interface Presenter extends BasePresenter<View> {

        void loadProgram(String id);

        void handleViewCreated();

        void isUserLoggedIn();

        void updateRatingOnProfile();

        void handleCategoryClicked(String categoryId, String displayName);

        void handleRefreshLastWatched();

        /**
         * Takes the same video-and-position pair that View.playVideo accepts.
         */
        void handleFeatureVideoClicked(VideoWrapper videoList, int adapterPosition);
    }
}
