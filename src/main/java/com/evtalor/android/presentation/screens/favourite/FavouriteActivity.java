/*
 * Shows the user's favourite videos in a list, acting as the View side of FavouriteContract for an
 * injected FavouritePresenter. onCreate injects the presenter and inflates the data-bound layout.
 * onStart attaches this view and asks the presenter to load favourites, and onStop detaches it,
 * after which the presenter ignores late results. The presenter drives the progress bar, empty
 * state, error dialogs and list through the View callbacks. A tapped item opens
 * VideoPlayerActivity with its position and id, and a retry from the no-internet dialog repeats
 * the load.
 */
package com.evtalor.android.presentation.screens.favourite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.BaseActivity;
import com.evtalor.android.common.GenericDialog;
import com.evtalor.android.common.NoInternetDialogFragments;
import com.evtalor.android.data.models.favourite.FavouriteVideoType;
import com.evtalor.android.databinding.ActivityFavouriteBinding;
import com.evtalor.android.presentation.screens.favourite.adapter.FavouriteAdapter;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity;

import java.util.List;

import javax.inject.Inject;

public class FavouriteActivity extends BaseActivity implements FavouriteContract.View, NoInternetDialogFragments.RetryInternetConnection {

    @Inject
    FavouritePresenter mPresenter;
    ActivityFavouriteBinding layout;
    NoInternetDialogFragments noInternetDialogFragments;

    public static void startActivity(Context context) {

        Intent intent = new Intent(context, FavouriteActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mPresenter stays null until this call fills it, so injection has to happen before
        // onStart uses it.
        NapsNibbleApp.getAppComponent().inject(this);

        layout = DataBindingUtil.setContentView(this, R.layout.activity_favourite);

        layout.ivClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void onStart() {

        super.onStart();

        // Attaching has to come before handleFavourite, which returns without loading when no view
        // is attached. Because this runs on every start, coming back to the screen reloads the
        // list.
        mPresenter.attachView(this);
        mPresenter.handleFavourite();

    }

    @Override
    protected void onStop() {

        super.onStop();

        mPresenter.detachView();

    }

    @Override
    public void showErrorMsg(String message) {
        GenericDialog.newInstance(message).show(getSupportFragmentManager(), "GenericDialog");
    }

    @Override
    public void toggleNoVideos(boolean shouldShow) {

        if(shouldShow) {

            layout.viewNoLikedVideo.setVisibility(View.VISIBLE);
            layout.rvFavouriteList.setVisibility(View.GONE);

        } else {

            layout.viewNoLikedVideo.setVisibility(View.GONE);
            layout.rvFavouriteList.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void noInternet(int id) {
        // A new dialog is shown only when there is none yet, its dialog is not created or not
        // showing, or it is being removed; repeated failures therefore do not stack several
        // dialogs.
        if (noInternetDialogFragments == null || noInternetDialogFragments.getDialog() == null || !noInternetDialogFragments.getDialog().isShowing() || noInternetDialogFragments.isRemoving()) {
            noInternetDialogFragments = NoInternetDialogFragments.newInstance(id);
            noInternetDialogFragments.show(getSupportFragmentManager(), "NoInternetDialogFragments");
        }
    }

    @Override
    public void loadFavourites(List<FavouriteVideoType> favourites) {

        // Each load builds a fresh adapter and a new layout manager, replacing whatever list was
        // shown before.
        FavouriteAdapter adapter = new FavouriteAdapter(favourites);

        // Only the tapped position and the item's id are passed on to the player.
        adapter.setListener((position, favouriteVideoType) -> moveToPlayerActivity(position, favouriteVideoType.getId()));

        layout.rvFavouriteList.setLayoutManager(new LinearLayoutManager(this));
        layout.rvFavouriteList.setHasFixedSize(false);
        layout.rvFavouriteList.setAdapter(adapter);

    }

    void moveToPlayerActivity(int position, String videoId) {

        Intent intent = new Intent(this, VideoPlayerActivity.class);
        // The player receives the source tag, the tapped position and the video id under these
        // string keys.
        intent.putExtra("INTENT_FROM", VideoPlayerActivity.FROM_FAV_VIDEOLIST);
        intent.putExtra("INTENT_VIDEO_POSITION", position);
        intent.putExtra("INTENT_VIDEO_ID", videoId);
        startActivity(intent);

    }

    @Override
    public void showInternetNotWorkingError() {
        GenericDialog.newInstance("Please Check Your Network Connection")
                .show(getSupportFragmentManager(), "GenericDialog");
    }

    @Override
    public void enableProgress(boolean shouldShow) {

        if(shouldShow)
            layout.progressBar.setVisibility(View.VISIBLE);
        else layout.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClickRetryInternet(int id) {

        // The dialog's id is ignored; any retry reloads all favourites.
        mPresenter.handleFavourite();
    }
}
