/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. A Retrofit instance turns each
 * method into a request, building its path, query, form fields, headers and body from the
 * annotations. Most calls carry the same three headers, deviceID, token1 and token2, and return an
 * RxJava Observable that parses the reply into a model type. balunceLogin instead returns a
 * Completable that reports only success or failure. Nothing is sent until a caller subscribes, and
 * callers such as AppRemoteDataSource create the proxy and supply the tokens.
 */
package com.evtalor.android.data.source.remote;

import com.evtalor.android.data.models.Consultation.ConsultationResponse;
import com.evtalor.android.data.models.EmailMobileVerificationResponse;
import com.evtalor.android.data.models.ForgetPasswordResponse;
import com.evtalor.android.data.models.HomeResponse;
import com.evtalor.android.data.models.LogoutResponse;
import com.evtalor.android.data.models.LogoutSessionResponse;
import com.evtalor.android.data.models.ProcessPaymentResponse;
import com.evtalor.android.data.models.QuestionResponse;
import com.evtalor.android.data.models.RazorPayInitiateResponse;
import com.evtalor.android.data.models.RazorPayStatusResponse;
import com.evtalor.android.data.models.UpdateProfileResponse;
import com.evtalor.android.data.models.UpdateQuestionResponse;
import com.evtalor.android.data.models.UpdateVideoProgressResponse;
import com.evtalor.android.data.models.VideoMetaData;
import com.evtalor.android.data.models.app_update.AppUpdate;
import com.evtalor.android.data.models.favourite.FavouriteResponse;
import com.evtalor.android.data.models.featured_video.FeaturedVideoResponse;
import com.evtalor.android.data.models.feedback.GetFeedbackResponse;
import com.evtalor.android.data.models.feedback.PostFeedbackResponse;
import com.evtalor.android.data.models.login.OAuthResponse;
import com.evtalor.android.data.models.program.ProgramDetailResponse;
import com.evtalor.android.data.models.program.ProgramResponse;
import com.evtalor.android.data.models.vacation_tracker.VaccineInfoResponse;
import com.evtalor.android.data.models.vacation_tracker.VaccineTrackerResponse;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Completable;
import rx.Observable;

/**
 * A path starting with a slash is resolved against the host root and drops any path the base URL
 * has. A path without one is appended to the base URL's path. Both styles appear here, so adding a
 * path segment to the base URL changes only the unslashed endpoints.
 */
public interface ApiService {

    /** Program and Questionnaire. */
    @GET("/questionnaires/client")
    Observable<QuestionResponse> getQuestion(@Query("category") String category, @Header("deviceID")
            String deviceId, @Header("token1")String token1, @Header("token2") String token2);

    /**
     * The map becomes the request body through whatever converter the Retrofit instance was built
     * with, so its keys are the field names the server receives.
     */
    @POST("/feedback/add")
    Observable<PostFeedbackResponse> pushFeedBack(@Body HashMap<String, Object> body,
            @Header("deviceID") String deviceId, @Header("token1") String token1,
            @Header("token2") String token2);

    @POST("/users/questionnaire")
    Observable<UpdateQuestionResponse> pushQuestionResponse(@Body HashMap<String, Object> body,
            @Header("deviceID") String deviceId,
            @Header("token1") String token1, @Header("token2") String token2);
    /**
     * Shares its path with the getProgram overload below but sends a different query. This one
     * adds an advisor flag written as the text true or false, and takes deviceID before the
     * tokens, while the other overload takes it last.
     */
    @GET("programs/client")
    Observable<ProgramResponse> getProgram(@Query("category") String category,
            @Header("deviceID") String deviceId, @Header("token1") String token1,
            @Header("token2") String token2, @Query("advisor") boolean advisor)

            ;

    /** User. */
    @FormUrlEncoded
    @POST("/users/register")
    Observable<OAuthResponse> customUserRegistration(@Field("email") String email,
            @Field("password") String password, @Field("firstName") String firstName,
            @Field("lastName") String lastName, @Field("deviceToken") String deviceToken,
            @Field("deviceOS") String deviceOs, @Field("promocode") String promocode,
            @Header("deviceID") String deviceId);

    /**
     * Sends the date as separate integers d, m and y plus the enrolled flag e, in that order after
     * category; for example day 5, month 3 and enrolled false add d=5&m=3 and e=false. Retrofit
     * picks the overload by Java signature, since the path is the same.
     */
    @GET("programs/client")
    Observable<ProgramResponse> getProgram(@Query("category") String category,
            @Query("d") int day, @Query("m") int month, @Query("y") int year,
            @Query("e") boolean enrolled, @Header("token1")String token1, @Header("token2") String token2,
                                           @Header("deviceID") String deviceId)
            ;

    /**
     * Sends only the deviceID header, without token1 or token2.
     */
    @GET("/feedback/get")
    Observable<GetFeedbackResponse> getFeedback(@Header("deviceID") String deviceId);

    @POST("/users/processPayment")
    Observable<ProcessPaymentResponse> processPayment(@Body HashMap<String, Object> body,
            @Header("deviceID") String deviceId, @Header("token1") String token1,
            @Header("token2") String token2);


    /** Program Detail. */
    @GET("programs/{programId}/client")
    Observable<ProgramDetailResponse> getProgramDetail(@Path("programId") String programId,
            @Header("token1")String token1, @Header("token2") String token2,
            @Header("deviceID") String deviceID);

    /** Home. */
    @GET("home")
    Observable<HomeResponse> fetchForHome(@Header("deviceID") String deviceId,
            @Header("os") String os, @Header("version") String version,
            @Header("token1") String token1, @Header("token2") String token2);

    /**
     * Takes the credentials in a map body and, unlike the session calls, sends no token headers.
     * The reply has the same OAuthResponse type as registration and oAuthLogin.
     */
    @POST("users/login")
    Observable<OAuthResponse> customLogin(@Body HashMap<String, Object> body,
            @Header("deviceID") String deviceId);

    @GET("users/favourites")
    Observable<FavouriteResponse> getFavourites(@Header("deviceID") String deviceID,
                                          @Header("token1") String token1,
                                          @Header("token2") String token2);

    /**
     * An empty GET paired with a Url parameter means the caller supplies the address. An absolute
     * URL replaces the base URL entirely, and a relative one is resolved against it. A null url
     * makes Retrofit throw when the request is built.
     */
    @GET
    Observable<VaccineInfoResponse> fetchVaccineInfo(@Url String url);

    /**
     * Uses the same caller-supplied address mechanism as fetchVaccineInfo, parsing the reply into
     * ConsultationResponse.
     */
    @GET
    Observable<ConsultationResponse> fetcConsultation(@Url String url);

    @POST("users/oAuthLogin")
    Observable<OAuthResponse> oAuthLogin(@Body HashMap<String, Object> body,
            @Header("deviceID") String deviceId);

    /**
     * Needs only the deviceID header, with no tokens.
     */
    @GET("videos/featured/client")
    Observable<FeaturedVideoResponse> getFeaturedVideos(@Header("deviceID") String deviceId);

    /**
     * Form-encoded, so each Field becomes a name=value pair in the body, with customerID and
     * version_code written as decimal text. The device id travels as a form field here rather than
     * as the deviceID header the other calls use.
     */
    @FormUrlEncoded
    @POST("app/update")
    Observable<AppUpdate> getAppUpdate(@Field("customerID") long customerID,
            @Field("version_code") int versionCode, @Field("customerGCM") String customerGCM,
            @Field("deviceID") String deviceID);

    /**
     * Three overloads share this path. This one sends only the date, the next adds an id query
     * parameter, and the third sends no id but adds the token and deviceID headers; the first two
     * send no headers at all.
     */
    @GET("users/trackers/vaccinationtracker")
    Observable<VaccineTrackerResponse> getVaccineTracker(@Query("d") int day, @Query("m") int month,
            @Query("y") int year);

    /**
     * A null id leaves the id parameter out of the URL, which makes the request identical to the
     * date-only overload above.
     */
    @GET("users/trackers/vaccinationtracker")
    Observable<VaccineTrackerResponse> getVaccineTracker(@Query("d") int day, @Query("m") int month,
            @Query("y") int year, @Query("id") String id);
    
    @GET("users/trackers/vaccinationtracker")
    Observable<VaccineTrackerResponse> getVaccineTracker(@Query("d") int day, @Query("m") int month,
            @Query("y") int year, @Header("token1") String token1,
            @Header("token2") String token2, @Header("deviceID") String deviceID);

    /**
     * Returns a Completable, so the response body is never parsed; subscribers see only completion
     * or an error, including one for a failed HTTP status.
     */
    @FormUrlEncoded
    @POST("balogin.php")
    Completable balunceLogin(@Field("username") String username);

    /**
     * Unlike the other map bodies, this one is typed String to String, so every value must already
     * be text.
     */
    @POST("/users/forgotpassword")
    Observable<ForgetPasswordResponse> postForgetPassword(@Body HashMap<String, String> body,
            @Header("deviceID") String deviceId);

    @POST("users/profile")
    Observable<UpdateProfileResponse> updateProfile(@Body HashMap<String, Object> body,
            @Header("deviceID") String deviceId, @Header("token1") String token1, @Header("token2") String token2);

    /**
     * Each key maps to a list of VideoMetaData, so each key in the body holds an array of
     * serialized video entries.
     */
    @POST("/users/progress")
    Observable<UpdateVideoProgressResponse> updateProgramVideoProgress(@Body HashMap<String, List<VideoMetaData>> body,
            @Header("deviceID") String deviceId, @Header("token1") String token1,
            @Header("token2") String token2);

    /**
     * Replies with the same response type as the getVaccineTracker reads.
     */
    @POST("/users/trackers/vaccinationtracker/update")
    Observable<VaccineTrackerResponse> updateVaccineTracker(@Body HashMap<String, Object> body,
            @Header("deviceID") String deviceId, @Header("token1") String token1,
            @Header("token2") String token2);

    /**
     * This logout is a GET carrying only headers; logOutUserSession below is the POST form that
     * also takes a body.
     */
    @GET("users/logout")
    Observable<LogoutResponse> logOutThisUser(@Header("deviceID") String deviceId,
            @Header("token1") String token1, @Header("token2") String token2);

    @POST("users/logoutsession")
    Observable<LogoutSessionResponse> logOutUserSession(@Body HashMap<String, Object> body,
            @Header("deviceID") String deviceId, @Header("token1") String token1,
            @Header("token2") String token2);

    /**
     * Posts a map body with the three headers to the initiate path; pushRazorPayStatus below posts
     * to the matching status path.
     */
    @POST("/razorpay/initiate")
    Observable<RazorPayInitiateResponse> razorPayInitiate(@Body HashMap<String, Object> body,
            @Header("deviceID") String deviceId, @Header("token1") String token1,
            @Header("token2") String token2);

    @POST("/razorpay/status")
    Observable<RazorPayStatusResponse> pushRazorPayStatus(@Body HashMap<String, Object> body,
            @Header("deviceID") String deviceId, @Header("token1") String token1,
            @Header("token2") String token2);

    @POST("/users/verify")
    Observable<EmailMobileVerificationResponse> verifyEmailOrPhone(@Body HashMap<String, Object> body,
                                                                   @Header("deviceID") String deviceId, @Header("token1") String token1,
                                                                   @Header("token2") String token2);

}
