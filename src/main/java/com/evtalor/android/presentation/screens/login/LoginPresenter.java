/*
 * Handles username login. handleLogin records the username, calls the login endpoint as a
 * Completable, and on completion sends the attached view to the home screen. An error is read as
 * an HTTP failure whose JSON body carries a message for the view, and any other failure shows a
 * generic message. The view must be attached before handleLogin runs, and Retrofit is
 * field-injected after construction.
 */
package com.evtalor.android.presentation.screens.login;

import android.content.SharedPreferences;
import android.util.Log;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.manager.InternetConnectionManager;
import com.evtalor.android.data.source.remote.ApiService;
import com.evtalor.android.presentation.screens.home.SessionManager;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Retrofit;

import rx.CompletableSubscriber;
import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter implements LoginContract.Presenter {
    private InternetConnectionManager internetConnectionManager;
    private AuthManager authManager;
    private CompositeSubscription subscription = new CompositeSubscription();
    private Subscription internetStatusSubscription;
    private final Scheduler threadScheduler;
    private final Scheduler postExecutionScheduler;
    /**
     * Null after detachView. Callbacks return early in that case, so a late reply does not touch a
     * dropped view.
     */
    private LoginContract.View mView;
    @Inject
    SharedPreferences mSharedPreferences;
    /**
     * Null until field injection runs, and handleLogin creates its ApiService from it on every
     * call.
     */
    @Inject
    Retrofit retrofit;
    private SessionManager mSessionManager;

    @Inject
    public LoginPresenter(InternetConnectionManager internetConnectionManager, AuthManager authManager,
                          @Named("Thread") Scheduler threadScheduler, @Named("PostExecution") Scheduler postExecutionScheduler) {
        this.threadScheduler = threadScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
        this.internetConnectionManager = internetConnectionManager;
        this.authManager = authManager;
    }

    @Override
    public void attachView(LoginContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void handleLogin(String username) {
        // The username is stored before the request, so it is kept even when the login fails.
        authManager.setLastUsername(username);
        mView.enableProgress(true);
        ApiService apiService = retrofit.create(ApiService.class);

        // onCompleted only navigates. Progress is switched off only in the error path.
        CompletableSubscriber completableSubscriber = new CompletableSubscriber() {
            @Override
            public void onSubscribe(Subscription d) {
                Log.d("ni3-debug", "from onSubscribe");
            }

            @Override
            public void onCompleted() {
                if (mView==null) return;
                mView.moveToHomeScreen();
            }

            @Override
            public void onError(Throwable e) {
                if (mView==null) return;
                try {

                    // The cast assumes an HTTP error response. Any exception thrown in this block
                    // is printed, and the view stops the progress and shows a generic message.
                    ResponseBody errorBody = ((HttpException) e).response().errorBody();
                    mView.enableProgress(false);
                    String message = getErrorMessage(errorBody);
                    // getErrorMessage returns null only when it fails with an exception that
                    // carries no message, and this fallback covers that case.
                    if (message != null){
                        mView.showSnackMessage(message);
                    }else {
                        mView.showSnackMessage("something went wrong");
                    }
                } catch (Exception ex) {
                    e.printStackTrace();
                    mView.enableProgress(false);
                    mView.showSnackMessage("something went wrong");
                }
            }
        };

        // The Completable runs on the thread scheduler and reports to the subscriber above on the
        // post-execution scheduler.
        apiService.balunceLogin(username)
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionScheduler)
                .subscribe(completableSubscriber);

    }

    /**
     * Parses the body as a JSON object and returns its "message" string, so {"message":"Invalid
     * user"} gives "Invalid user". A body that is null, not JSON, or without that key makes the
     * caught exception's own message the result, which may be null. Reading the body consumes it.
     */
    private String getErrorMessage(ResponseBody errorBody) {
        try {
            JSONObject jsonObject = new JSONObject(errorBody.string());
            return jsonObject.getString("message");
        } catch (Exception ex) {
            return ex.getMessage();
        }

    }
}
