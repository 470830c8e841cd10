/*
 * Loads the favourites for this device and the user's tokens and pushes the outcome into an
 * attached FavouriteContract.View. handleFavourite turns progress on and subscribes to the
 * repository call on the thread scheduler, with results delivered on the post-execution scheduler.
 * Each callback first checks mView, since detachView may have cleared it while the request was in
 * flight. A successful response is flattened from categories into one list of videos, each stamped
 * with its category's name, before it is shown.
 */
package com.evtalor.android.presentation.screens.favourite;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.favourite.Favourite;
import com.evtalor.android.data.models.favourite.FavouriteResponse;
import com.evtalor.android.data.models.favourite.FavouriteVideoType;
import com.evtalor.android.data.source.AppRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Scheduler;
import rx.Subscriber;

public class FavouritePresenter implements FavouriteContract.Presenter {

    AppRepository appRepository;
    private final Scheduler threadScheduler;
    private final Scheduler postExecutionScheduler;
    private AuthManager authManager;

    private FavouriteContract.View mView;

    @Inject
    public FavouritePresenter(AuthManager authManager,
        @Named("Thread") Scheduler threadScheduler,
        AppRepository appRepository,
        @Named("PostExecution") Scheduler postExecutionScheduler) {

        this.threadScheduler = threadScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
        this.appRepository = appRepository;
        this.authManager = authManager;

    }

    @Override
    public void attachView(FavouriteContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void handleFavourite() {

        // Without a view the call does nothing: no request is made and no progress is shown.
        if (mView == null)
            return;

        mView.enableProgress(true);

        // The returned subscription is not kept and detachView only clears mView, so the request
        // runs on after detaching; the null checks in each callback are what keep results away
        // from a detached view.
        appRepository.getFavourite(Utility.getDeviceId(NapsNibbleApp.getContext()), authManager.getToken1(), authManager.getToken2())
        .subscribeOn(threadScheduler)
        .observeOn(postExecutionScheduler)
        .subscribe(new Subscriber<FavouriteResponse>() {

            @Override
            public void onCompleted() {

                if (mView == null)
                    return;

                mView.enableProgress(false);

            }

            @Override
            public void onError(Throwable e) {

                if (mView == null)
                    return;

                mView.enableProgress(false);

                // A message containing "Failed to connect" is treated as lost connectivity and
                // opens the retry dialog with id 0; anything else, including a null message, goes
                // to the generic error dialog.
                if (e.getMessage() != null && e.getMessage().contains("Failed to connect"))
                    mView.noInternet(0);
                else
                    mView.showErrorMsg(e.getMessage());

            }

            @Override
            public void onNext(FavouriteResponse favouriteResponse) {

                if (mView == null)
                    return;

                // Progress is hidden here as well as in onCompleted, so it goes off as soon as
                // data arrives.
                mView.enableProgress(false);

                // If the response is not marked successful, its msg is shown as an error and the
                // list and empty view are left as they were.
                if (favouriteResponse.isSuccess()) {

                    List<FavouriteVideoType> favouriteVideoTypeList = new ArrayList<>();

                    // Flattening example: category "A" with videos v1 and v2 and category "B" with
                    // v3 give [v1, v2, v3] with categories A, A and B. Each video object from the
                    // response is changed in place by setCategory.
                    for (Favourite favourite : favouriteResponse.getFavourites()){

                        for (FavouriteVideoType favouriteVideoType : favourite.getFavouriteVideoTypeList()) {

                            favouriteVideoType.setCategory(favourite.getName());

                            favouriteVideoTypeList.add(favouriteVideoType);

                        }

                    }

                    // An empty result only swaps the list for the no-videos view and sets no
                    // adapter, so an earlier adapter stays on the hidden RecyclerView.
                    if (favouriteVideoTypeList.size() > 0) {

                        mView.loadFavourites(favouriteVideoTypeList);
                        mView.toggleNoVideos(false);

                    } else
                        mView.toggleNoVideos(true);

                } else
                    mView.showErrorMsg(favouriteResponse.getMsg());

            }

        });

    }

}
