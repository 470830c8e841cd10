/*
 * Builds the app's shared objects (application object, SharedPreferences, AuthManager, repository,
 * two Rx schedulers, Gson, HTTP cache, OkHttpClient, Retrofit) and writes them into activities,
 * fragments, presenters, services, interceptors and dialogs through the inject overloads. A
 * Builder collects three modules, build() checks them, and the constructor runs initialize(),
 * which wires twelve Dagger DoubleCheck providers in dependency order so each object is created on
 * its first get() and reused after that. Each public inject(X) hands off to a private injectX that
 * sets fields through the matching MembersInjector. Each getXPresenter call builds a new presenter
 * from the shared providers, so presenters and the update use case are per call while everything
 * behind a provider field is one per component.
 */
package com.evtalor.android.presentation.di.component;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.GenericDialog;
import com.evtalor.android.common.GenericDialog_MembersInjector;
import com.evtalor.android.common.SessionManagmentDialog;
import com.evtalor.android.common.SessionManagmentDialog_MembersInjector;
import com.evtalor.android.data.manager.AddCookiesInterceptor;
import com.evtalor.android.data.manager.AddCookiesInterceptor_MembersInjector;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.manager.AuthManager_Factory;
import com.evtalor.android.data.manager.HttpInterceptor;
import com.evtalor.android.data.manager.HttpInterceptor_MembersInjector;
import com.evtalor.android.data.manager.InternetConnectionManager;
import com.evtalor.android.data.manager.ReceivedCookiesInterceptor;
import com.evtalor.android.data.manager.ReceivedCookiesInterceptor_MembersInjector;
import com.evtalor.android.data.source.AppDataSourceInterface;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.data.source.AppRepository_Factory;
import com.evtalor.android.data.source.remote.AppRemoteDataSource;
import com.evtalor.android.data.source.remote.AppRemoteDataSource_MembersInjector;
import com.evtalor.android.domain.interactors.appUpdate.GetAppUpdateUseCase;
import com.evtalor.android.fcm.NapsNibbleFirebaseInstanceIDService;
import com.evtalor.android.fcm.NapsNibbleFirebaseInstanceIDService_MembersInjector;
import com.evtalor.android.fcm.NapsNibbleFirebaseMessagingService;
import com.evtalor.android.fcm.NapsNibbleFirebaseMessagingService_MembersInjector;
import com.evtalor.android.presentation.di.modules.AppModule;
import com.evtalor.android.presentation.di.modules.AppModule_ProvideAppContextFactory;
import com.evtalor.android.presentation.di.modules.AppModule_ProvidesPostExecutionSchedulerFactory;
import com.evtalor.android.presentation.di.modules.AppModule_ProvidesThreadSchedulerFactory;
import com.evtalor.android.presentation.di.modules.NetworkModule;
import com.evtalor.android.presentation.di.modules.NetworkModule_ProvideGsonFactory;
import com.evtalor.android.presentation.di.modules.NetworkModule_ProvideHttpCacheFactory;
import com.evtalor.android.presentation.di.modules.NetworkModule_ProvideInternetConnectionManagerFactory;
import com.evtalor.android.presentation.di.modules.NetworkModule_ProvideOkhttpClientFactory;
import com.evtalor.android.presentation.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.evtalor.android.presentation.di.modules.NetworkModule_ProvidesSharedPreferencesFactory;
import com.evtalor.android.presentation.di.modules.RepositoryModule;
import com.evtalor.android.presentation.di.modules.RepositoryModule_ProvideAppUpdateRemoteDataSourceFactory;
import com.evtalor.android.presentation.screens.FirebaseAuthVerification.EmailAuthVerificationActivity;
import com.evtalor.android.presentation.screens.FirebaseAuthVerification.EmailAuthVerificationActivity_MembersInjector;
import com.evtalor.android.presentation.screens.account.AccountDetailActivity;
import com.evtalor.android.presentation.screens.account.AccountDetailActivity_MembersInjector;
import com.evtalor.android.presentation.screens.account.AccountDetailPresenter;
import com.evtalor.android.presentation.screens.account.AccountDetailPresenter_Factory;
import com.evtalor.android.presentation.screens.account.AccountDetailPresenter_MembersInjector;
import com.evtalor.android.presentation.screens.consultation.ConsultationActivity;
import com.evtalor.android.presentation.screens.consultation.ConsultationActivity_MembersInjector;
import com.evtalor.android.presentation.screens.consultation.ConsultationPresenter;
import com.evtalor.android.presentation.screens.consultation.ConsultationPresenter_Factory;
import com.evtalor.android.presentation.screens.consultation.ConsultationPresenter_MembersInjector;
import com.evtalor.android.presentation.screens.favourite.FavouriteActivity;
import com.evtalor.android.presentation.screens.favourite.FavouriteActivity_MembersInjector;
import com.evtalor.android.presentation.screens.favourite.FavouritePresenter;
import com.evtalor.android.presentation.screens.forget_password.ForgetActivity;
import com.evtalor.android.presentation.screens.forget_password.ForgetActivity_MembersInjector;
import com.evtalor.android.presentation.screens.forget_password.ForgetPasswordPresenter;
import com.evtalor.android.presentation.screens.forget_password.ForgetPasswordPresenter_Factory;
import com.evtalor.android.presentation.screens.forget_password.ForgetPasswordPresenter_MembersInjector;
import com.evtalor.android.presentation.screens.home.HomeActivity;
import com.evtalor.android.presentation.screens.home.HomeActivity_MembersInjector;
import com.evtalor.android.presentation.screens.home.HomeFragment;
import com.evtalor.android.presentation.screens.home.HomeFragmentPresenter;
import com.evtalor.android.presentation.screens.home.HomeFragmentPresenter_Factory;
import com.evtalor.android.presentation.screens.home.HomeFragmentPresenter_MembersInjector;
import com.evtalor.android.presentation.screens.home.HomeFragment_MembersInjector;
import com.evtalor.android.presentation.screens.login.EmailBasedLoginActivity;
import com.evtalor.android.presentation.screens.login.EmailBasedLoginActivity_MembersInjector;
import com.evtalor.android.presentation.screens.login.EmailBasedPresenter;
import com.evtalor.android.presentation.screens.login.EmailBasedPresenter_Factory;
import com.evtalor.android.presentation.screens.login.EmailBasedPresenter_MembersInjector;
import com.evtalor.android.presentation.screens.login.InAppLoginOptionActivity;
import com.evtalor.android.presentation.screens.login.InAppLoginOptionActivity_MembersInjector;
import com.evtalor.android.presentation.screens.login.LoginActivity;
import com.evtalor.android.presentation.screens.login.LoginActivity_MembersInjector;
import com.evtalor.android.presentation.screens.login.LoginOptionActivity;
import com.evtalor.android.presentation.screens.login.LoginOptionActivity_MembersInjector;
import com.evtalor.android.presentation.screens.login.LoginOptionPresenter;
import com.evtalor.android.presentation.screens.login.LoginOptionPresenter_Factory;
import com.evtalor.android.presentation.screens.login.LoginOptionPresenter_MembersInjector;
import com.evtalor.android.presentation.screens.login.LoginPresenter;
import com.evtalor.android.presentation.screens.login.LoginPresenter_Factory;
import com.evtalor.android.presentation.screens.login.LoginPresenter_MembersInjector;
import com.evtalor.android.presentation.screens.login.custom_registration.EmailRegistrationActivity;
import com.evtalor.android.presentation.screens.login.custom_registration.EmailRegistrationActivity_MembersInjector;
import com.evtalor.android.presentation.screens.login.custom_registration.EmailRegistrationPresenter;
import com.evtalor.android.presentation.screens.login.custom_registration.EmailRegistrationPresenter_Factory;
import com.evtalor.android.presentation.screens.login.custom_registration.EmailRegistrationPresenter_MembersInjector;
import com.evtalor.android.presentation.screens.order.OrderActivity;
import com.evtalor.android.presentation.screens.order.OrderActivity_MembersInjector;
import com.evtalor.android.presentation.screens.order.OrderPresenter;
import com.evtalor.android.presentation.screens.order.OrderPresenter_Factory;
import com.evtalor.android.presentation.screens.order.OrderPresenter_MembersInjector;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionActivity;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionActivity_MembersInjector;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionNewActivity;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionNewActivity_MembersInjector;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionNewPresenter;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionNewPresenter_Factory;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionNewPresenter_MembersInjector;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionPresenter;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionPresenter_Factory;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionPresenter_MembersInjector;
import com.evtalor.android.presentation.screens.program_in_depth.ProgramInDepthActivity;
import com.evtalor.android.presentation.screens.program_in_depth.ProgramInDepthActivity_MembersInjector;
import com.evtalor.android.presentation.screens.program_in_depth.ProgramInDepthPresenter;
import com.evtalor.android.presentation.screens.specialist_details.SpecialistDetailsActivity;
import com.evtalor.android.presentation.screens.specialist_details.SpecialistDetailsActivity_MembersInjector;
import com.evtalor.android.presentation.screens.specialist_details.SpecialistDetailsPresenter;
import com.evtalor.android.presentation.screens.splash.SplashActivity;
import com.evtalor.android.presentation.screens.splash.SplashActivity_MembersInjector;
import com.evtalor.android.presentation.screens.splash.SplashPresenter;
import com.evtalor.android.presentation.screens.splash.SplashPresenter_Factory;
import com.evtalor.android.presentation.screens.splash.SplashPresenter_MembersInjector;
import com.evtalor.android.presentation.screens.survey.survey_result.SurveyResultActivity;
import com.evtalor.android.presentation.screens.survey.survey_result.SurveyResultActivity_MembersInjector;
import com.evtalor.android.presentation.screens.survey.survey_result.SurveyResultPresenter;
import com.evtalor.android.presentation.screens.survey.survey_result.SurveyResultPresenter_Factory;
import com.evtalor.android.presentation.screens.survey.take_survey.SurveyActivityPresenter;
import com.evtalor.android.presentation.screens.survey.take_survey.SurveyActivityPresenter_Factory;
import com.evtalor.android.presentation.screens.survey.take_survey.SurveyActivityPresenter_MembersInjector;
import com.evtalor.android.presentation.screens.survey.take_survey.TakeSurveyActivity;
import com.evtalor.android.presentation.screens.survey.take_survey.TakeSurveyActivity_MembersInjector;
import com.evtalor.android.presentation.screens.update_profile.EditProfileActivity;
import com.evtalor.android.presentation.screens.update_profile.EditProfileActivity_MembersInjector;
import com.evtalor.android.presentation.screens.update_profile.EditProfilePresenter;
import com.evtalor.android.presentation.screens.update_profile.EditProfilePresenter_Factory;
import com.evtalor.android.presentation.screens.update_profile.EditProfilePresenter_MembersInjector;
import com.evtalor.android.presentation.screens.update_profile.UpdateProfileService;
import com.evtalor.android.presentation.screens.update_profile.UpdateProfileService_MembersInjector;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineInfoFragment;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineInfoFragment_MembersInjector;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineInfoPresenter;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineInfoPresenter_Factory;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineInfoPresenter_MembersInjector;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineListFragment;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineListFragmentPresenter;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineListFragmentPresenter_Factory;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineListFragmentPresenter_MembersInjector;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineListFragment_MembersInjector;
import com.evtalor.android.presentation.screens.video_detail.ProgramVideoListActivity;
import com.evtalor.android.presentation.screens.video_detail.ProgramVideoListActivity_MembersInjector;
import com.evtalor.android.presentation.screens.video_detail.ProgramVideoListPresenter;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity_MembersInjector;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerPresenter;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerPresenter_Factory;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.Scheduler;

/**
 * One instance of this class is the scope for every provider field: two components built
 * separately would each create their own AuthManager, Retrofit and so on, so callers that need
 * shared state must keep using the same component object.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the application object held by AppModule; the preferences, AuthManager, connection
   * manager and HTTP cache providers all read it, so it must be wired before any of them.
   */
  private Provider<NapsNibbleApp> provideAppContextProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * Memoized, so every screen, interceptor, service and presenter that asks for an AuthManager
   * receives the same object and sees the same state.
   */
  private Provider<AuthManager> authManagerProvider;

  /**
   * Declared by interface type and fed only into the AppRepository factory; screens never receive
   * it directly.
   */
  private Provider<AppDataSourceInterface> provideAppUpdateRemoteDataSourceProvider;

  private Provider<AppRepository> appRepositoryProvider;

  /**
   * Read only when building the splash, login, login-option, email-based and forgot-password
   * presenters; no other consumer uses it.
   */
  private Provider<InternetConnectionManager> provideInternetConnectionManagerProvider;

  /**
   * Both scheduler fields share the type Scheduler, so only the field chosen tells them apart;
   * passing one where the other belongs still compiles but changes which scheduler the presenter
   * uses for that role.
   */
  private Provider<Scheduler> providesThreadSchedulerProvider;

  private Provider<Scheduler> providesPostExecutionSchedulerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  /**
   * Built from Gson and OkHttpClient; handed to presenters, the remote data source and the profile
   * update service by field setting, not through constructors.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Private so the only path in is Builder.build(), which guarantees appModule and networkModule
   * are non-null and repositoryModule has a default before initialize() reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Start of every construction: call the module setters on the returned Builder, then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a fresh use case on every call; only its AppRepository and AuthManager arguments are
   * shared, because both come from memoized providers.
   */
  private GetAppUpdateUseCase getGetAppUpdateUseCase() {
    return new GetAppUpdateUseCase(appRepositoryProvider.get(), authManagerProvider.get());
  }

  /**
   * Builds the presenter through its factory with five constructor arguments, then sets
   * SharedPreferences and Retrofit on it; for example one call asks authManagerProvider twice
   * (once inside the use case, once directly) and both answers are the same AuthManager.
   */
  private SplashPresenter getSplashPresenter() {
    return injectSplashPresenter(
        SplashPresenter_Factory.newSplashPresenter(
            getGetAppUpdateUseCase(),
            provideInternetConnectionManagerProvider.get(),
            authManagerProvider.get(),
            providesThreadSchedulerProvider.get(),
            providesPostExecutionSchedulerProvider.get()));
  }

  /**
   * Same constructor-then-fields pattern as the splash presenter but without the update use case;
   * argument order must match the factory's parameter order, since the two schedulers have the
   * same type.
   */
  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(
        LoginPresenter_Factory.newLoginPresenter(
            provideInternetConnectionManagerProvider.get(),
            authManagerProvider.get(),
            providesThreadSchedulerProvider.get(),
            providesPostExecutionSchedulerProvider.get()));
  }

  /**
   * Differs from the login presenter only in also taking the shared AppRepository, placed between
   * the AuthManager and the thread scheduler.
   */
  private LoginOptionPresenter getLoginOptionPresenter() {
    return injectLoginOptionPresenter(
        LoginOptionPresenter_Factory.newLoginOptionPresenter(
            provideInternetConnectionManagerProvider.get(),
            authManagerProvider.get(),
            appRepositoryProvider.get(),
            providesThreadSchedulerProvider.get(),
            providesPostExecutionSchedulerProvider.get()));
  }

  /**
   * Shared by two screens: the email-based login activity and the in-app login option activity
   * each call this and so each gets its own EmailBasedPresenter.
   */
  private EmailBasedPresenter getEmailBasedPresenter() {
    return injectEmailBasedPresenter(
        EmailBasedPresenter_Factory.newEmailBasedPresenter(
            provideInternetConnectionManagerProvider.get(),
            appRepositoryProvider.get(),
            authManagerProvider.get(),
            providesThreadSchedulerProvider.get(),
            providesPostExecutionSchedulerProvider.get()));
  }

  /**
   * Here the thread scheduler comes before the repository and the post-execution scheduler is
   * last, an order that differs from the login presenters; the positions follow the factory's
   * parameters.
   */
  private HomeFragmentPresenter getHomeFragmentPresenter() {
    return injectHomeFragmentPresenter(
        HomeFragmentPresenter_Factory.newHomeFragmentPresenter(
            authManagerProvider.get(),
            providesThreadSchedulerProvider.get(),
            appRepositoryProvider.get(),
            providesPostExecutionSchedulerProvider.get()));
  }

  /**
   * Same argument layout as the home fragment presenter, then SharedPreferences and Retrofit are
   * set on the instance.
   */
  private VaccineListFragmentPresenter getVaccineListFragmentPresenter() {
    return injectVaccineListFragmentPresenter(
        VaccineListFragmentPresenter_Factory.newVaccineListFragmentPresenter(
            authManagerProvider.get(),
            providesThreadSchedulerProvider.get(),
            appRepositoryProvider.get(),
            providesPostExecutionSchedulerProvider.get()));
  }

  /**
   * Follows the same four-argument layout and the same two-field setting step as the vaccine list
   * presenter.
   */
  private VaccineInfoPresenter getVaccineInfoPresenter() {
    return injectVaccineInfoPresenter(
        VaccineInfoPresenter_Factory.newVaccineInfoPresenter(
            authManagerProvider.get(),
            providesThreadSchedulerProvider.get(),
            appRepositoryProvider.get(),
            providesPostExecutionSchedulerProvider.get()));
  }

  /**
   * Made with a plain constructor and returned as is: no member-injection step runs, so this
   * presenter receives nothing beyond its four constructor arguments from this class.
   */
  private ProgramInDepthPresenter getProgramInDepthPresenter() {
    return new ProgramInDepthPresenter(
        authManagerProvider.get(),
        providesThreadSchedulerProvider.get(),
        appRepositoryProvider.get(),
        providesPostExecutionSchedulerProvider.get());
  }

  /**
   * After construction only Retrofit is set; unlike the home-style presenters, SharedPreferences
   * is not written here.
   */
  private SurveyActivityPresenter getSurveyActivityPresenter() {
    return injectSurveyActivityPresenter(
        SurveyActivityPresenter_Factory.newSurveyActivityPresenter(
            authManagerProvider.get(),
            providesThreadSchedulerProvider.get(),
            appRepositoryProvider.get(),
            providesPostExecutionSchedulerProvider.get()));
  }

  /**
   * Needs nothing but the shared repository, and no fields are set afterwards, so no schedulers or
   * Retrofit reach it from here.
   */
  private SurveyResultPresenter getSurveyResultPresenter() {
    return SurveyResultPresenter_Factory.newSurveyResultPresenter(appRepositoryProvider.get());
  }

  /**
   * Takes no repository in its constructor; Retrofit is the only field set after construction.
   */
  private EmailRegistrationPresenter getEmailRegistrationPresenter() {
    return injectEmailRegistrationPresenter(
        EmailRegistrationPresenter_Factory.newEmailRegistrationPresenter(
            authManagerProvider.get(),
            providesThreadSchedulerProvider.get(),
            providesPostExecutionSchedulerProvider.get()));
  }

  /**
   * Four-argument construction followed by setting Retrofit only.
   */
  private PreQuestionPresenter getPreQuestionPresenter() {
    return injectPreQuestionPresenter(
        PreQuestionPresenter_Factory.newPreQuestionPresenter(
            authManagerProvider.get(),
            providesThreadSchedulerProvider.get(),
            appRepositoryProvider.get(),
            providesPostExecutionSchedulerProvider.get()));
  }

  /**
   * Also called for GenericDialog, so a dialog and an account detail screen each hold a separate
   * AccountDetailPresenter over the same repository and AuthManager.
   */
  private AccountDetailPresenter getAccountDetailPresenter() {
    return injectAccountDetailPresenter(
        AccountDetailPresenter_Factory.newAccountDetailPresenter(
            authManagerProvider.get(),
            providesThreadSchedulerProvider.get(),
            appRepositoryProvider.get(),
            providesPostExecutionSchedulerProvider.get()));
  }

  /**
   * Plain constructor with no field-setting step, the same as the program in-depth, favourite and
   * specialist details presenters.
   */
  private ProgramVideoListPresenter getProgramVideoListPresenter() {
    return new ProgramVideoListPresenter(
        authManagerProvider.get(),
        providesThreadSchedulerProvider.get(),
        appRepositoryProvider.get(),
        providesPostExecutionSchedulerProvider.get());
  }

  /**
   * Constructed with the shared four arguments; Retrofit is then set by the video player
   * presenter's injector.
   */
  private VideoPlayerPresenter getVideoPlayerPresenter() {
    return injectVideoPlayerPresenter(
        VideoPlayerPresenter_Factory.newVideoPlayerPresenter(
            authManagerProvider.get(),
            providesThreadSchedulerProvider.get(),
            appRepositoryProvider.get(),
            providesPostExecutionSchedulerProvider.get()));
  }

  /**
   * Four-argument construction, then Retrofit set; the order screen receives a fresh one on every
   * inject call.
   */
  private OrderPresenter getOrderPresenter() {
    return injectOrderPresenter(
        OrderPresenter_Factory.newOrderPresenter(
            authManagerProvider.get(),
            providesThreadSchedulerProvider.get(),
            appRepositoryProvider.get(),
            providesPostExecutionSchedulerProvider.get()));
  }

  /**
   * Returned straight from its constructor, so only the four constructor arguments reach it.
   */
  private FavouritePresenter getFavouritePresenter() {
    return new FavouritePresenter(
        authManagerProvider.get(),
        providesThreadSchedulerProvider.get(),
        appRepositoryProvider.get(),
        providesPostExecutionSchedulerProvider.get());
  }

  /**
   * Built like the favourite presenter, by constructor alone with no later field setting.
   */
  private SpecialistDetailsPresenter getSpecialistDetailsPresenter() {
    return new SpecialistDetailsPresenter(
        authManagerProvider.get(),
        providesThreadSchedulerProvider.get(),
        appRepositoryProvider.get(),
        providesPostExecutionSchedulerProvider.get());
  }

  /**
   * Takes only AuthManager and the two schedulers; Retrofit is set afterwards and no repository is
   * passed in.
   */
  private EditProfilePresenter getEditProfilePresenter() {
    return injectEditProfilePresenter(
        EditProfilePresenter_Factory.newEditProfilePresenter(
            authManagerProvider.get(),
            providesThreadSchedulerProvider.get(),
            providesPostExecutionSchedulerProvider.get()));
  }

  /**
   * The only presenter besides the login family that takes the internet connection manager, placed
   * first, then repository and AuthManager before the schedulers.
   */
  private ForgetPasswordPresenter getForgetPasswordPresenter() {
    return injectForgetPasswordPresenter(
        ForgetPasswordPresenter_Factory.newForgetPasswordPresenter(
            provideInternetConnectionManagerProvider.get(),
            appRepositoryProvider.get(),
            authManagerProvider.get(),
            providesThreadSchedulerProvider.get(),
            providesPostExecutionSchedulerProvider.get()));
  }

  /**
   * Constructed with the common four arguments; SharedPreferences and Retrofit are both set on it
   * afterwards.
   */
  private ConsultationPresenter getConsultationPresenter() {
    return injectConsultationPresenter(
        ConsultationPresenter_Factory.newConsultationPresenter(
            authManagerProvider.get(),
            providesThreadSchedulerProvider.get(),
            appRepositoryProvider.get(),
            providesPostExecutionSchedulerProvider.get()));
  }

  /**
   * Four-argument construction and then Retrofit only, matching the older pre-question presenter.
   */
  private PreQuestionNewPresenter getPreQuestionNewPresenter() {
    return injectPreQuestionNewPresenter(
        PreQuestionNewPresenter_Factory.newPreQuestionNewPresenter(
            authManagerProvider.get(),
            providesThreadSchedulerProvider.get(),
            appRepositoryProvider.get(),
            providesPostExecutionSchedulerProvider.get()));
  }

  /**
   * Order here is required: each factory is handed the provider fields as they are at that moment,
   * so a provider must be assigned before any factory that takes it, or that factory would hold
   * null and fail on its first get(); DoubleCheck makes every one lazy and memoized.
   */
  private void initialize(final Builder builder) {

    // Depends on nothing but the repository module, so it can be set first; the repository
    // provider below needs it.
    this.provideAppUpdateRemoteDataSourceProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideAppUpdateRemoteDataSourceFactory.create(
                builder.repositoryModule));

    // The root of the context chain: preferences, AuthManager, connection manager and cache all
    // receive this provider.
    this.provideAppContextProvider =
        DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(builder.appModule));

    // Must follow the app context provider, because the field value is read now; with the two
    // assignments swapped, the preferences factory would hold null.
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesSharedPreferencesFactory.create(
                builder.networkModule, provideAppContextProvider));

    // Needs both the context and preferences providers already assigned; memoizing it is what
    // keeps a single AuthManager across all consumers.
    this.authManagerProvider =
        DoubleCheck.provider(
            AuthManager_Factory.create(provideAppContextProvider, providesSharedPreferencesProvider));

    // Wired after its two inputs, the data source provider and the AuthManager provider, so one
    // AppRepository wraps the one data source and the one AuthManager.
    this.appRepositoryProvider =
        DoubleCheck.provider(
            AppRepository_Factory.create(provideAppUpdateRemoteDataSourceProvider, authManagerProvider));

    // Built from the network module and the application object; only a handful of presenters ever
    // call get() on it.
    this.provideInternetConnectionManagerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideInternetConnectionManagerFactory.create(
                builder.networkModule, provideAppContextProvider));

    // Takes only the app module; order relative to the other providers does not matter because
    // nothing else depends on it here.
    this.providesThreadSchedulerProvider =
        DoubleCheck.provider(AppModule_ProvidesThreadSchedulerFactory.create(builder.appModule));

    // Same shape as the thread scheduler provider; kept as a separate memoized provider so the two
    // schedulers stay distinct objects.
    this.providesPostExecutionSchedulerProvider =
        DoubleCheck.provider(AppModule_ProvidesPostExecutionSchedulerFactory.create(builder.appModule));

    // Independent of the context; must exist before the Retrofit provider is wired.
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));

    // Needs the application object, so it comes after the app context provider; the OkHttp client
    // provider takes this one.
    this.provideHttpCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpCacheFactory.create(builder.networkModule, provideAppContextProvider));

    // Must follow the cache provider, since it receives it; Retrofit in turn receives this
    // provider.
    this.provideOkhttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkhttpClientFactory.create(
                builder.networkModule, provideHttpCacheProvider));

    // Last in the chain, since it needs the Gson and OkHttp providers; the first get() builds
    // Gson, cache and client in turn, and later calls reuse the same Retrofit.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideGsonProvider, provideOkhttpClientProvider));
  }

  /**
   * Sets nothing on the application object; calling it has no effect on the app's fields.
   */
  @Override
  public void inject(NapsNibbleApp app) {}

  /**
   * Each screen overload simply delegates; the private helper does the field setting and its
   * return value is dropped.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(EmailAuthVerificationActivity emailAuthVerificationActivity) {
    injectEmailAuthVerificationActivity(emailAuthVerificationActivity);
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  /**
   * Gives the remote data source its SharedPreferences, application object, Retrofit and
   * AuthManager through setters rather than a constructor.
   */
  @Override
  public void inject(AppRemoteDataSource appRemoteDataSource) {
    injectAppRemoteDataSource(appRemoteDataSource);
  }

  @Override
  public void inject(NapsNibbleFirebaseInstanceIDService napsNibbleFirebaseInstanceIDService) {
    injectNapsNibbleFirebaseInstanceIDService(napsNibbleFirebaseInstanceIDService);
  }

  /**
   * The three interceptor overloads each set only the shared AuthManager on the given interceptor.
   */
  @Override
  public void inject(HttpInterceptor httpInterceptor) {
    injectHttpInterceptor(httpInterceptor);
  }

  @Override
  public void inject(AddCookiesInterceptor addCookiesInterceptor) {
    injectAddCookiesInterceptor(addCookiesInterceptor);
  }

  @Override
  public void inject(ReceivedCookiesInterceptor receivedCookiesInterceptor) {
    injectReceivedCookiesInterceptor(receivedCookiesInterceptor);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(LoginOptionActivity loginOptionActivity) {
    injectLoginOptionActivity(loginOptionActivity);
  }

  @Override
  public void inject(EmailBasedLoginActivity emailBasedLoginActivity) {
    injectEmailBasedLoginActivity(emailBasedLoginActivity);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(VaccineListFragment vaccineListFragment) {
    injectVaccineListFragment(vaccineListFragment);
  }

  @Override
  public void inject(VaccineInfoFragment vaccineInfoFragment) {
    injectVaccineInfoFragment(vaccineInfoFragment);
  }

  @Override
  public void inject(ProgramInDepthActivity programInDepthActivity) {
    injectProgramInDepthActivity(programInDepthActivity);
  }

  @Override
  public void inject(TakeSurveyActivity takeSurveyActivity) {
    injectTakeSurveyActivity(takeSurveyActivity);
  }

  @Override
  public void inject(SurveyResultActivity surveyResultActivity) {
    injectSurveyResultActivity(surveyResultActivity);
  }

  @Override
  public void inject(EmailRegistrationActivity emailRegistrationActivity) {
    injectEmailRegistrationActivity(emailRegistrationActivity);
  }

  @Override
  public void inject(PreQuestionActivity preQuestionActivity) {
    injectPreQuestionActivity(preQuestionActivity);
  }

  @Override
  public void inject(AccountDetailActivity accountDetailActivity) {
    injectAccountDetailActivity(accountDetailActivity);
  }

  @Override
  public void inject(ProgramVideoListActivity programVideoListActivity) {
    injectProgramVideoListActivity(programVideoListActivity);
  }

  @Override
  public void inject(VideoPlayerActivity videoPlayerActivity) {
    injectVideoPlayerActivity(videoPlayerActivity);
  }

  @Override
  public void inject(OrderActivity orderActivity) {
    injectOrderActivity(orderActivity);
  }

  @Override
  public void inject(FavouriteActivity favouriteActivity) {
    injectFavouriteActivity(favouriteActivity);
  }

  @Override
  public void inject(SpecialistDetailsActivity specialistDetailsActivity) {
    injectSpecialistDetailsActivity(specialistDetailsActivity);
  }

  @Override
  public void inject(EditProfileActivity editProfileActivity) {
    injectEditProfileActivity(editProfileActivity);
  }

  @Override
  public void inject(InAppLoginOptionActivity inAppLoginOptionActivity) {
    injectInAppLoginOptionActivity(inAppLoginOptionActivity);
  }

  @Override
  public void inject(ForgetActivity forgetActivity) {
    injectForgetActivity(forgetActivity);
  }

  @Override
  public void inject(NapsNibbleFirebaseMessagingService napsNibbleFirebaseMessagingService) {
    injectNapsNibbleFirebaseMessagingService(napsNibbleFirebaseMessagingService);
  }

  /**
   * Gives the dialog its own new AccountDetailPresenter rather than one shared with an account
   * screen.
   */
  @Override
  public void inject(GenericDialog genericDialog) {
    injectGenericDialog(genericDialog);
  }

  /**
   * Sets Retrofit and AuthManager on the service; no presenter is involved.
   */
  @Override
  public void inject(UpdateProfileService updateProfileService) {
    injectUpdateProfileService(updateProfileService);
  }

  @Override
  public void inject(SessionManagmentDialog sessionManagmentDialog) {
    injectSessionManagmentDialog(sessionManagmentDialog);
  }

  @Override
  public void inject(ConsultationActivity consultationActivity) {
    injectConsultationActivity(consultationActivity);
  }

  @Override
  public void inject(PreQuestionNewActivity preQuestionNewActivity) {
    injectPreQuestionNewActivity(preQuestionNewActivity);
  }

  /**
   * Fields are written after the constructor has run, so code in SplashPresenter's constructor
   * cannot yet see SharedPreferences or Retrofit.
   */
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    SplashPresenter_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    SplashPresenter_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * Building the presenter first triggers the shared providers; the same SharedPreferences and
   * AuthManager objects the presenter received are then set on the activity.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    SplashActivity_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    SplashActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    return instance;
  }

  /**
   * Only the shared AuthManager is set; this screen gets no presenter from here.
   */
  private EmailAuthVerificationActivity injectEmailAuthVerificationActivity(
      EmailAuthVerificationActivity instance) {
    EmailAuthVerificationActivity_MembersInjector.injectAuthManager(
        instance, authManagerProvider.get());
    return instance;
  }

  /**
   * The home activity receives just the AuthManager; its fragment gets its presenter through a
   * separate inject call.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    return instance;
  }

  /**
   * The first call here may build Retrofit and its whole chain (Gson, cache, OkHttp client) on
   * demand; later calls reuse them.
   */
  private AppRemoteDataSource injectAppRemoteDataSource(AppRemoteDataSource instance) {
    AppRemoteDataSource_MembersInjector.injectSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    AppRemoteDataSource_MembersInjector.injectNapsNibbleApp(
        instance, provideAppContextProvider.get());
    AppRemoteDataSource_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    AppRemoteDataSource_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    return instance;
  }

  /**
   * Sets only the shared AuthManager on the instance ID service.
   */
  private NapsNibbleFirebaseInstanceIDService injectNapsNibbleFirebaseInstanceIDService(
      NapsNibbleFirebaseInstanceIDService instance) {
    NapsNibbleFirebaseInstanceIDService_MembersInjector.injectMAuthManager(
        instance, authManagerProvider.get());
    return instance;
  }

  /**
   * Shares the AuthManager with every other consumer, so auth state changed anywhere is what this
   * interceptor sees.
   */
  private HttpInterceptor injectHttpInterceptor(HttpInterceptor instance) {
    HttpInterceptor_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    return instance;
  }

  /**
   * Same single-field setting as the other interceptors.
   */
  private AddCookiesInterceptor injectAddCookiesInterceptor(AddCookiesInterceptor instance) {
    AddCookiesInterceptor_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    return instance;
  }

  /**
   * Sets the shared AuthManager, the same one the add-cookies interceptor holds.
   */
  private ReceivedCookiesInterceptor injectReceivedCookiesInterceptor(
      ReceivedCookiesInterceptor instance) {
    ReceivedCookiesInterceptor_MembersInjector.injectAuthManager(
        instance, authManagerProvider.get());
    return instance;
  }

  /**
   * SharedPreferences and Retrofit are applied after construction, so they are available to the
   * presenter only once this returns.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    LoginPresenter_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * Each call makes a new LoginPresenter; the AuthManager set alongside it is the shared one.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    LoginActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    return instance;
  }

  /**
   * Same two fields as the login presenter, on a presenter that also holds the repository from its
   * constructor.
   */
  private LoginOptionPresenter injectLoginOptionPresenter(LoginOptionPresenter instance) {
    LoginOptionPresenter_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    LoginOptionPresenter_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * Presenter first, then AuthManager; both come from this class and the AuthManager is shared.
   */
  private LoginOptionActivity injectLoginOptionActivity(LoginOptionActivity instance) {
    LoginOptionActivity_MembersInjector.injectMPresenter(instance, getLoginOptionPresenter());
    LoginOptionActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    return instance;
  }

  /**
   * Sets preferences and Retrofit; used for both screens that take an EmailBasedPresenter.
   */
  private EmailBasedPresenter injectEmailBasedPresenter(EmailBasedPresenter instance) {
    EmailBasedPresenter_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    EmailBasedPresenter_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * The presenter field here is named injectPresenter rather than injectMPresenter; the right
   * injector method must be used per class.
   */
  private EmailBasedLoginActivity injectEmailBasedLoginActivity(EmailBasedLoginActivity instance) {
    EmailBasedLoginActivity_MembersInjector.injectPresenter(instance, getEmailBasedPresenter());
    EmailBasedLoginActivity_MembersInjector.injectAuthManager(
        instance, authManagerProvider.get());
    return instance;
  }

  /**
   * Adds SharedPreferences and Retrofit to a presenter already holding AuthManager, schedulers and
   * repository.
   */
  private HomeFragmentPresenter injectHomeFragmentPresenter(HomeFragmentPresenter instance) {
    HomeFragmentPresenter_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    HomeFragmentPresenter_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * The fragment receives the repository directly as well as through its presenter; both
   * references point to the same AppRepository.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectMPresenter(instance, getHomeFragmentPresenter());
    HomeFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    HomeFragment_MembersInjector.injectAppRepository(instance, appRepositoryProvider.get());
    return instance;
  }

  /**
   * Same two-field step as the home fragment presenter.
   */
  private VaccineListFragmentPresenter injectVaccineListFragmentPresenter(
      VaccineListFragmentPresenter instance) {
    VaccineListFragmentPresenter_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    VaccineListFragmentPresenter_MembersInjector.injectRetrofit(
        instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * A new list presenter per fragment instance, plus the shared AuthManager.
   */
  private VaccineListFragment injectVaccineListFragment(VaccineListFragment instance) {
    VaccineListFragment_MembersInjector.injectVaccineListFragmentPresenter(
        instance, getVaccineListFragmentPresenter());
    VaccineListFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    return instance;
  }

  /**
   * Sets preferences and Retrofit, mirroring the list presenter's injector.
   */
  private VaccineInfoPresenter injectVaccineInfoPresenter(VaccineInfoPresenter instance) {
    VaccineInfoPresenter_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    VaccineInfoPresenter_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * Presenter and AuthManager are set; no repository goes to this fragment directly.
   */
  private VaccineInfoFragment injectVaccineInfoFragment(VaccineInfoFragment instance) {
    VaccineInfoFragment_MembersInjector.injectVaccineInfoPresenter(
        instance, getVaccineInfoPresenter());
    VaccineInfoFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    return instance;
  }

  /**
   * AuthManager is set before the presenter here; both setters only assign fields, so the order
   * does not change what the activity ends up holding.
   */
  private ProgramInDepthActivity injectProgramInDepthActivity(ProgramInDepthActivity instance) {
    ProgramInDepthActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    ProgramInDepthActivity_MembersInjector.injectPresenter(instance, getProgramInDepthPresenter());
    return instance;
  }

  /**
   * Only Retrofit is set on this presenter.
   */
  private SurveyActivityPresenter injectSurveyActivityPresenter(SurveyActivityPresenter instance) {
    SurveyActivityPresenter_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * Shared AuthManager and a freshly built survey presenter.
   */
  private TakeSurveyActivity injectTakeSurveyActivity(TakeSurveyActivity instance) {
    TakeSurveyActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    TakeSurveyActivity_MembersInjector.injectPresenter(
        instance, getSurveyActivityPresenter());
    return instance;
  }

  /**
   * Sets only the presenter; this activity receives no AuthManager from here.
   */
  private SurveyResultActivity injectSurveyResultActivity(SurveyResultActivity instance) {
    SurveyResultActivity_MembersInjector.injectPresenter(instance, getSurveyResultPresenter());
    return instance;
  }

  /**
   * Retrofit is the one field written after construction.
   */
  private EmailRegistrationPresenter injectEmailRegistrationPresenter(
      EmailRegistrationPresenter instance) {
    EmailRegistrationPresenter_MembersInjector.injectRetrofit(
        instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * AuthManager first, then a new registration presenter.
   */
  private EmailRegistrationActivity injectEmailRegistrationActivity(
      EmailRegistrationActivity instance) {
    EmailRegistrationActivity_MembersInjector.injectAuthManager(
        instance, authManagerProvider.get());
    EmailRegistrationActivity_MembersInjector.injectPresenter(
        instance, getEmailRegistrationPresenter());
    return instance;
  }

  /**
   * Retrofit only, like the other survey and question presenters.
   */
  private PreQuestionPresenter injectPreQuestionPresenter(PreQuestionPresenter instance) {
    PreQuestionPresenter_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * New presenter plus shared AuthManager.
   */
  private PreQuestionActivity injectPreQuestionActivity(PreQuestionActivity instance) {
    PreQuestionActivity_MembersInjector.injectPresenter(instance, getPreQuestionPresenter());
    PreQuestionActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    return instance;
  }

  /**
   * Retrofit only; this helper runs for both the account detail activity and GenericDialog.
   */
  private AccountDetailPresenter injectAccountDetailPresenter(AccountDetailPresenter instance) {
    AccountDetailPresenter_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * The activity holds the repository directly in addition to the one inside its presenter.
   */
  private AccountDetailActivity injectAccountDetailActivity(AccountDetailActivity instance) {
    AccountDetailActivity_MembersInjector.injectMPresenter(instance, getAccountDetailPresenter());
    AccountDetailActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AccountDetailActivity_MembersInjector.injectAppRepository(instance, appRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets the presenter alone; the activity receives no AuthManager here.
   */
  private ProgramVideoListActivity injectProgramVideoListActivity(
      ProgramVideoListActivity instance) {
    ProgramVideoListActivity_MembersInjector.injectMPresenter(
        instance, getProgramVideoListPresenter());
    return instance;
  }

  /**
   * Only Retrofit is written on the video player presenter.
   */
  private VideoPlayerPresenter injectVideoPlayerPresenter(VideoPlayerPresenter instance) {
    VideoPlayerPresenter_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * AuthManager, repository and a new presenter are set; the repository and AuthManager match
   * those inside the presenter.
   */
  private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
    VideoPlayerActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    VideoPlayerActivity_MembersInjector.injectAppRepository(instance, appRepositoryProvider.get());
    VideoPlayerActivity_MembersInjector.injectMPresenter(instance, getVideoPlayerPresenter());
    return instance;
  }

  /**
   * Single Retrofit field set after construction.
   */
  private OrderPresenter injectOrderPresenter(OrderPresenter instance) {
    OrderPresenter_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * Order screen gets a new presenter and the shared AuthManager.
   */
  private OrderActivity injectOrderActivity(OrderActivity instance) {
    OrderActivity_MembersInjector.injectPresenter(instance, getOrderPresenter());
    OrderActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    return instance;
  }

  /**
   * Only the presenter is set, and that presenter received nothing beyond its constructor
   * arguments.
   */
  private FavouriteActivity injectFavouriteActivity(FavouriteActivity instance) {
    FavouriteActivity_MembersInjector.injectMPresenter(instance, getFavouritePresenter());
    return instance;
  }

  /**
   * Shared AuthManager plus a new specialist details presenter.
   */
  private SpecialistDetailsActivity injectSpecialistDetailsActivity(
      SpecialistDetailsActivity instance) {
    SpecialistDetailsActivity_MembersInjector.injectAuthManager(
        instance, authManagerProvider.get());
    SpecialistDetailsActivity_MembersInjector.injectPresenter(
        instance, getSpecialistDetailsPresenter());
    return instance;
  }

  /**
   * Retrofit set on a presenter that has no repository.
   */
  private EditProfilePresenter injectEditProfilePresenter(EditProfilePresenter instance) {
    EditProfilePresenter_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * The activity gets the repository directly while its presenter was built without one.
   */
  private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
    EditProfileActivity_MembersInjector.injectAppRepository(instance, appRepositoryProvider.get());
    EditProfileActivity_MembersInjector.injectMPresenter(instance, getEditProfilePresenter());
    return instance;
  }

  /**
   * Reuses the email-based presenter recipe, so this screen and the email login screen hold
   * separate presenters of the same type.
   */
  private InAppLoginOptionActivity injectInAppLoginOptionActivity(
      InAppLoginOptionActivity instance) {
    InAppLoginOptionActivity_MembersInjector.injectPresenter(instance, getEmailBasedPresenter());
    InAppLoginOptionActivity_MembersInjector.injectAuthManager(
        instance, authManagerProvider.get());
    return instance;
  }

  /**
   * Sets preferences and Retrofit on the forgot-password presenter.
   */
  private ForgetPasswordPresenter injectForgetPasswordPresenter(ForgetPasswordPresenter instance) {
    ForgetPasswordPresenter_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    ForgetPasswordPresenter_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * Sets only the presenter on the forgot-password screen.
   */
  private ForgetActivity injectForgetActivity(ForgetActivity instance) {
    ForgetActivity_MembersInjector.injectPresenter(instance, getForgetPasswordPresenter());
    return instance;
  }

  /**
   * The messaging service receives the same AuthManager as the instance ID service.
   */
  private NapsNibbleFirebaseMessagingService injectNapsNibbleFirebaseMessagingService(
      NapsNibbleFirebaseMessagingService instance) {
    NapsNibbleFirebaseMessagingService_MembersInjector.injectAuthManager(
        instance, authManagerProvider.get());
    return instance;
  }

  /**
   * Gives the dialog a newly built account detail presenter, which has Retrofit set by its own
   * injector.
   */
  private GenericDialog injectGenericDialog(GenericDialog instance) {
    GenericDialog_MembersInjector.injectAccountDetailPresenter(
        instance, getAccountDetailPresenter());
    return instance;
  }

  /**
   * Retrofit and AuthManager both come from memoized providers, so the service shares them with
   * the screens.
   */
  private UpdateProfileService injectUpdateProfileService(UpdateProfileService instance) {
    UpdateProfileService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    UpdateProfileService_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    return instance;
  }

  /**
   * Sets repository and AuthManager; both are the component-wide instances.
   */
  private SessionManagmentDialog injectSessionManagmentDialog(SessionManagmentDialog instance) {
    SessionManagmentDialog_MembersInjector.injectAppRepository(
        instance, appRepositoryProvider.get());
    SessionManagmentDialog_MembersInjector.injectAuthManager(
        instance, authManagerProvider.get());
    return instance;
  }

  /**
   * Sets SharedPreferences and Retrofit after construction.
   */
  private ConsultationPresenter injectConsultationPresenter(ConsultationPresenter instance) {
    ConsultationPresenter_MembersInjector.injectMSharedPreferences(
        instance, providesSharedPreferencesProvider.get());
    ConsultationPresenter_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * New consultation presenter plus shared AuthManager.
   */
  private ConsultationActivity injectConsultationActivity(ConsultationActivity instance) {
    ConsultationActivity_MembersInjector.injectConsultationPresenter(
        instance, getConsultationPresenter());
    ConsultationActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    return instance;
  }

  /**
   * Retrofit is the one field written on this presenter.
   */
  private PreQuestionNewPresenter injectPreQuestionNewPresenter(PreQuestionNewPresenter instance) {
    PreQuestionNewPresenter_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * Only the presenter is set on this activity.
   */
  private PreQuestionNewActivity injectPreQuestionNewActivity(PreQuestionNewActivity instance) {
    PreQuestionNewActivity_MembersInjector.injectPreQuestionNewPresenter(
        instance, getPreQuestionNewPresenter());
    return instance;
  }

  /**
   * Holds the three modules until build(); setting the same module twice keeps the last value.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private RepositoryModule repositoryModule;

    private Builder() {}

    /**
     * Repository module has a default, but app and network modules do not: leaving either unset
     * fails here with IllegalStateException before any provider is wired.
     */
    public AppComponent build() {
      // A missing repository module is filled with a new instance, so callers may skip
      // repositoryModule().
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // The app module is checked before the network module, so with both missing the error names
      // the app module.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument fails at once in Preconditions.checkNotNull with NullPointerException, so
     * build() only ever sees null for a module that was never set.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Null is rejected here the same way; this module supplies the application object and both
     * schedulers.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional: overrides the default module that build() would otherwise create.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  }
}
