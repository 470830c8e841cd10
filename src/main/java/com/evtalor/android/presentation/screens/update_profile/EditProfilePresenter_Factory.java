/*
 * Builds EditProfilePresenter objects through Dagger's Factory interface. The constructor receives
 * the auth manager and the two schedulers, then Retrofit is written into the presenter's field
 * through EditProfilePresenter_MembersInjector. A presenter from get or provideInstance therefore
 * has retrofit set, while one from newEditProfilePresenter does not. Each get call constructs a
 * new presenter.
 */
package com.evtalor.android.presentation.screens.update_profile;

import com.evtalor.android.data.manager.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final Provider<AuthManager> authManagerProvider;

  /**
   * Both schedulers share a type, so their order matters: this one goes to the constructor's
   * "Thread" parameter and the next to "PostExecution"; swapping them at create would run the
   * request on the post-execution scheduler and deliver results on the other.
   */
  private final Provider<Scheduler> threadSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Retrofit> retrofitProvider;

  public EditProfilePresenter_Factory(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Retrofit> retrofitProvider) {
    this.authManagerProvider = authManagerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // Each call pulls fresh values from all four providers and builds a new presenter.
    return provideInstance(
        authManagerProvider, threadSchedulerProvider, postExecutionSchedulerProvider, retrofitProvider);
  }

  public static EditProfilePresenter provideInstance(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Retrofit> retrofitProvider) {
    EditProfilePresenter instance =
        new EditProfilePresenter(
            authManagerProvider.get(),
            threadSchedulerProvider.get(),
            postExecutionSchedulerProvider.get());
    // Retrofit is not a constructor parameter, so it must be written here before the presenter is
    // returned, or saveProfile would find it null.
    EditProfilePresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static EditProfilePresenter_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<Scheduler> threadSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Retrofit> retrofitProvider) {
    return new EditProfilePresenter_Factory(
        authManagerProvider, threadSchedulerProvider, postExecutionSchedulerProvider, retrofitProvider);
  }

  /**
   * Returns a presenter whose retrofit is still null; the caller must inject it before any save
   * request.
   */
  public static EditProfilePresenter newEditProfilePresenter(AuthManager authManager,
      Scheduler scheduler, Scheduler scheduler1) {
    return new EditProfilePresenter(authManager, scheduler, scheduler1);
  }
}
