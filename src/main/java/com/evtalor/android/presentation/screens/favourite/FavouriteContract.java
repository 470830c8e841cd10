/*
 * Defines the two sides of the favourites screen: the View callbacks the presenter uses to show
 * errors, the empty state, the no-internet prompt and the loaded list, and the Presenter whose
 * handleFavourite starts a load once a view is attached.
 */
package com.evtalor.android.presentation.screens.favourite;

import com.evtalor.android.data.models.favourite.FavouriteVideoType;
import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

import java.util.List;

public interface FavouriteContract {

    interface View extends BaseView {

        void showErrorMsg(String message);
        void toggleNoVideos(boolean shouldShow);
        void noInternet(int id);
        void loadFavourites(List<FavouriteVideoType> favourites);

    }

    interface Presenter extends BasePresenter<View> {

        void handleFavourite();

    }

}
