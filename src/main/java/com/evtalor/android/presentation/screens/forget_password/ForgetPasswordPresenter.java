/*
 * Sends a forgot-password request for an email and turns the outcome into calls on the attached
 * view. handleResetPassword builds a one-entry form map and creates the API service from the
 * injected Retrofit. The request runs on the background scheduler, and its result is observed on
 * the post-execution scheduler. attachView and detachView set and clear mView, which the callbacks
 * check before use, so a response that arrives after the screen stops is dropped. Retrofit is
 * injected into a field after construction, so handleResetPassword must not run before that
 * injection.
 */
package com.evtalor.android.presentation.screens.forget_password;

import android.content.SharedPreferences;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.manager.InternetConnectionManager;
import com.evtalor.android.data.models.ForgetPasswordResponse;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.data.source.remote.ApiService;
import com.evtalor.android.presentation.screens.login.EmailBasedPresenter;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ForgetPasswordPresenter implements ForgetPasswordContract.Presenter {

    private static final String TAG = EmailBasedPresenter.class.getSimpleName();
    private final Scheduler threadScheduler;
    private final Scheduler postExecutionScheduler;
    private ForgetPasswordContract.View mView;
    private Subscription internetStatusSubscription;
    private InternetConnectionManager internetConnectionManager;
    private AuthManager authManager;
    private AppRepository appRepository;
    private CompositeSubscription subscription = new CompositeSubscription();

    @Inject
    SharedPreferences mSharedPreferences;

    @Inject
    Retrofit retrofit;

    @Inject
    public ForgetPasswordPresenter(InternetConnectionManager connectionManager,
                                   AppRepository appRepository,
                                   AuthManager authManager,
                                   @Named("Thread") Scheduler threadScheduler,
                                   @Named("PostExecution") Scheduler postExecutionScheduler) {

        this.threadScheduler = threadScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
        this.internetConnectionManager = connectionManager;
        this.authManager = authManager;
        this.appRepository = appRepository;
    }

    @Override
    public void handleResetPassword(String email) {
        // mView is used here without a null check, so this must only be called while a view is
        // attached.
        mView.enableProgress(true);

        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);

        // A new service proxy is created for each request.
        ApiService apiService = retrofit.create(ApiService.class);

        // The device id of the app context is sent alongside the email form map.
        apiService.postForgetPassword(params, Utility.getDeviceId(NapsNibbleApp.getContext())).
                // request runs on the background scheduler
                subscribeOn(threadScheduler)
                // results are delivered on the post-execution scheduler
                .observeOn(postExecutionScheduler).
                subscribe(new Subscriber<ForgetPasswordResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view may have detached while the request ran; the outcome is then
                        // dropped.
                        if (mView == null) return;
                        mView.enableProgress(false);
                        // Only a message containing "Failed to connect" counts as no connection
                        // and opens the dialog with login type 0; any other failure, including one
                        // with no message, shows a generic error.
                        if (e.getMessage() != null && e.getMessage().contains("Failed to connect")) mView.noInternet(0);
                        else mView.showErrMsg("something went wrong");

                    }

                    @Override
                    public void onNext(ForgetPasswordResponse forgetPasswordResponse) {
                        if (mView == null) return;
                        mView.enableProgress(false);

                        // The server's success flag picks the branch: on success msg goes to
                        // showDialog, otherwise to the error banner.
                        if (forgetPasswordResponse.success)
                            mView.showDialog(forgetPasswordResponse.msg);
                        else
                            mView.showErrMsg(forgetPasswordResponse.msg);

                    }
                });

    }


    @Override
    public void attachView(ForgetPasswordContract.View view) {

        this.mView = view;

    }

    @Override
    public void detachView() {
        // Clearing the view makes any pending callback return early.
        mView = null;
    }
}
