/*
 * Decides where the app goes after the splash screen and manages the Rx subscriptions tied to the
 * attached view. handleTapOnScreen reads the auth manager's mode and tokens and calls one
 * navigation method on the view. detachView drops the view, clears the subscription set and stops
 * any wait for the network. Preferences and Retrofit are not constructor arguments; they are set
 * as fields after construction.
 */
package com.evtalor.android.presentation.screens.splash;

import android.content.SharedPreferences;

import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.manager.InternetConnectionManager;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.domain.interactors.appUpdate.GetAppUpdateUseCase;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SplashPresenter implements SplashContract.Presenter {

  /**
   * Cleared rather than unsubscribed, so the same set can still take new subscriptions when a view
   * is attached again.
   */
  private CompositeSubscription subscription = new CompositeSubscription();
  private final Scheduler threadScheduler;
  private final Scheduler postExecutionScheduler;
  private GetAppUpdateUseCase mGetAppUpdateUseCase;
  boolean isErrorResumeNext = false;

  private AuthManager authManager;
  private SplashContract.View mView;

  @Inject
  SharedPreferences mSharedPreferences;

  @Inject
  Retrofit retrofit;
  private InternetConnectionManager internetConnectionManager;
  private Subscription internetStatusSubscription;


  @Inject
  public SplashPresenter(GetAppUpdateUseCase mGetAppUpdateUseCase, InternetConnectionManager internetConnectionManager,AuthManager authManager, @Named("Thread") Scheduler threadScheduler,
                         @Named("PostExecution") Scheduler postExecutionScheduler) {
    this.mGetAppUpdateUseCase = mGetAppUpdateUseCase;
    this.threadScheduler = threadScheduler;
    this.postExecutionScheduler = postExecutionScheduler;
    this.internetConnectionManager =internetConnectionManager;
    this.authManager =authManager;
  }


    @Override
    public void start(int versionCode, final String deviceId) {
    }

    @Override
    public void handleTapOnScreen() {
        // Explore mode always leads to home. Outside explore mode, a null in either token sends
        // the user to login, and with both tokens set the user goes home. A view must be attached,
        // because mView is used without a null check.
        if (authManager.isExploreMode()) {
            PreQuestionData preQuestionData = authManager.getPreQuestionData();
            if (preQuestionData != null && preQuestionData.lifeStage != null && !preQuestionData.lifeStage.isEmpty() && preQuestionData.year > 0) {
                mView.moveToHome();
            } else {
                mView.moveToHome();
            }

        } else {
            if (authManager.getToken1() == null || authManager.getToken2() == null) {
                mView.moveToLogin();
            } else {
                PreQuestionData preQuestionData = authManager.getPreQuestionData();
                if (preQuestionData != null && preQuestionData.lifeStage != null && !preQuestionData.lifeStage.isEmpty() && preQuestionData.year > 0) {
                    mView.moveToHome();
                } else {
                    mView.moveToHome();
                }
            }
        }
    }



    private void unsubscribe() {
    if (!isUnsubscribed()) {
      subscription.clear();
    }
    // Runs even when the set was already empty, since the network wait is held in a separate
    // subscription.
    stopWaitForInternetToComeBack();
  }

  private void stopWaitForInternetToComeBack(){
    if(internetStatusSubscription != null && !internetStatusSubscription.isUnsubscribed()){
      internetStatusSubscription.unsubscribe();
    // Only reached while the internet subscription is still active, so repeated detach calls do
    // not unregister the receiver twice.
    internetConnectionManager.unRegisterBroadCastReceiver();
    }
  }

  private boolean isUnsubscribed() {
    // True when the set holds nothing, in which case clear is skipped.
    return !subscription.hasSubscriptions();
  }


  @Override
  public void attachView(SplashContract.View view) {
    this.mView = view;
  }

  @Override
  public void detachView() {
    this.mView = null;
    unsubscribe();
  }
}
