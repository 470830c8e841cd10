/*
 * Declares the root Dagger object graph, assembled from AppModule, NetworkModule and
 * RepositoryModule. All three share AppScope, so scoped bindings such as Retrofit, OkHttpClient
 * and SharedPreferences exist once for each built component. Each inject overload lets an object
 * that Dagger does not construct receive its @Inject fields after creation. Such objects include
 * the application, dialogs, interceptors, services, activities and fragments. The component must
 * be built first, and then the matching overload must be called on each object before that object
 * reads any injected field.
 */
package com.evtalor.android.presentation.di.component;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.GenericDialog;
import com.evtalor.android.common.SessionManagmentDialog;
import com.evtalor.android.data.manager.AddCookiesInterceptor;
import com.evtalor.android.data.manager.HttpInterceptor;
import com.evtalor.android.data.manager.ReceivedCookiesInterceptor;
import com.evtalor.android.data.source.remote.AppRemoteDataSource;
import com.evtalor.android.fcm.NapsNibbleFirebaseInstanceIDService;
import com.evtalor.android.fcm.NapsNibbleFirebaseMessagingService;
import com.evtalor.android.presentation.di.AppScope;
import com.evtalor.android.presentation.di.modules.AppModule;
import com.evtalor.android.presentation.di.modules.NetworkModule;
import com.evtalor.android.presentation.di.modules.RepositoryModule;
import com.evtalor.android.presentation.screens.FirebaseAuthVerification.EmailAuthVerificationActivity;
import com.evtalor.android.presentation.screens.account.AccountDetailActivity;
import com.evtalor.android.presentation.screens.consultation.ConsultationActivity;
import com.evtalor.android.presentation.screens.favourite.FavouriteActivity;
import com.evtalor.android.presentation.screens.forget_password.ForgetActivity;
import com.evtalor.android.presentation.screens.home.HomeActivity;
import com.evtalor.android.presentation.screens.home.HomeFragment;
import com.evtalor.android.presentation.screens.login.EmailBasedLoginActivity;
import com.evtalor.android.presentation.screens.login.InAppLoginOptionActivity;
import com.evtalor.android.presentation.screens.login.LoginActivity;
import com.evtalor.android.presentation.screens.login.LoginOptionActivity;
import com.evtalor.android.presentation.screens.login.custom_registration.EmailRegistrationActivity;
import com.evtalor.android.presentation.screens.order.OrderActivity;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionActivity;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionNewActivity;
import com.evtalor.android.presentation.screens.program_in_depth.ProgramInDepthActivity;
import com.evtalor.android.presentation.screens.specialist_details.SpecialistDetailsActivity;
import com.evtalor.android.presentation.screens.splash.SplashActivity;
import com.evtalor.android.presentation.screens.survey.survey_result.SurveyResultActivity;
import com.evtalor.android.presentation.screens.survey.take_survey.TakeSurveyActivity;
import com.evtalor.android.presentation.screens.update_profile.EditProfileActivity;
import com.evtalor.android.presentation.screens.update_profile.UpdateProfileService;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineInfoFragment;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineListFragment;
import com.evtalor.android.presentation.screens.video_detail.ProgramVideoListActivity;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity;

import dagger.Component;

@AppScope
@Component(modules = {AppModule.class, NetworkModule.class, RepositoryModule.class})
public interface AppComponent {
    // The application takes its fields from the same graph it builds, so this call must come after
    // the component exists.
    void inject(NapsNibbleApp app);

    void inject(GenericDialog genericDialog);
    void inject(SessionManagmentDialog dialog);

    // NetworkModule creates HttpInterceptor with new, so none of its @Inject fields are filled
    // unless it passes itself to this overload; the same holds for the other objects listed here.
    void inject(AddCookiesInterceptor addCookiesInterceptor);
    void inject(HttpInterceptor httpInterceptor);
    void inject(ReceivedCookiesInterceptor receivedCookiesInterceptor);

    // RepositoryModule also builds AppRemoteDataSource with new, so this overload is its only way
    // to receive injected fields.
    void inject(AppRemoteDataSource appRemoteDataSource);

    // Service
    void inject(NapsNibbleFirebaseInstanceIDService tokenService);
    void inject(NapsNibbleFirebaseMessagingService napsNibbleFirebaseMessagingService);

    // Dagger chooses the overload by the argument's static type, so an object passed through a
    // supertype reference gets only that supertype's injected members.
    void inject(EmailAuthVerificationActivity emailAuthVerificationActivity);
    void inject(AccountDetailActivity accountDetailActivity);
    void inject(ConsultationActivity consultationActivity);
    void inject(FavouriteActivity favouriteActivity);
    void inject(ForgetActivity forgetActivity);
    void inject(HomeActivity homeActivity);
    void inject(HomeFragment homeFragment);
    void inject(EmailBasedLoginActivity emailBasedLoginActivity);
    void inject(InAppLoginOptionActivity inAppLoginOptionActivity);
    void inject(LoginActivity loginActivity);
    void inject(LoginOptionActivity loginOptionActivity);
    void inject(EmailRegistrationActivity emailRegistrationActivity);
    void inject(OrderActivity orderActivity);
    void inject(PreQuestionActivity preQuestionActivity);
    // This overload takes the PreQuestionNewActivity type, despite its parameter name, and is
    // separate from the PreQuestionActivity overload above.
    void inject(PreQuestionNewActivity preQuestionActivity);
    void inject(ProgramInDepthActivity programInDepthActivity);
    void inject(SpecialistDetailsActivity specialistDetailsActivity);
    void inject(SplashActivity splashActivity);
    void inject(SurveyResultActivity surveyResultActivity);
    void inject(TakeSurveyActivity takeSurveyActivity);
    void inject(EditProfileActivity editProfileActivity);
    // A service receives its fields through this call just as the screens do; nothing here fixes
    // where in its lifecycle the call happens.
    void inject(UpdateProfileService updateProfileService);
    // The fragments need their own overloads, because injecting their host activity does not fill
    // a fragment's fields.
    void inject(VaccineInfoFragment vaccineInfoFragment);
    void inject(VaccineListFragment vaccineListFragment);
    void inject(ProgramVideoListActivity programVideoListActivity);
    void inject(VideoPlayerActivity videoPlayerActivity);


}
