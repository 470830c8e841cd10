/*
 * Implements the remote side of AppDataSourceInterface by forwarding each call to the matching
 * ApiService method and returning its Observable unchanged. No request runs until a caller
 * subscribes. The collaborators arrive by field injection in the constructor, which therefore
 * needs the application component to exist first. Tokens come from two places: most methods take
 * token1 and token2 as arguments, while both getProgram overloads read them from authManager.
 */
package com.evtalor.android.data.source.remote;

import android.content.SharedPreferences;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.Consultation.ConsultationResponse;
import com.evtalor.android.data.models.HomeResponse;
import com.evtalor.android.data.models.LogoutResponse;
import com.evtalor.android.data.models.LogoutSessionResponse;
import com.evtalor.android.data.models.UpdateProfileResponse;
import com.evtalor.android.data.models.app_update.AppUpdate;
import com.evtalor.android.data.models.favourite.FavouriteResponse;
import com.evtalor.android.data.models.featured_video.FeaturedVideoResponse;
import com.evtalor.android.data.models.program.ProgramDetailResponse;
import com.evtalor.android.data.models.program.ProgramResponse;
import com.evtalor.android.data.models.vacation_tracker.VaccineInfoResponse;
import com.evtalor.android.data.models.vacation_tracker.VaccineTrackerResponse;
import com.evtalor.android.data.source.AppDataSourceInterface;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class AppRemoteDataSource implements AppDataSourceInterface {

    /**
     * Each method calls create on this per request rather than keeping a proxy, so every request
     * uses the base URL and converters this instance was built with.
     */
    @Inject
    Retrofit retrofit;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    NapsNibbleApp napsNibbleApp;
    /**
     * The getProgram overloads read the tokens when they build the Observable, not when it is
     * subscribed, so a later subscription sends the values held at call time.
     */
    @Inject
    AuthManager authManager;

    /**
     * Injects through the application component before returning, so all four fields are set
     * before any method can run.
     */
    public AppRemoteDataSource(){
        NapsNibbleApp.getAppComponent().inject(this);
    }

    @Override
    public Observable<AppUpdate> getAppUpdate(long customerId, int versionCode,
            String customerGcm, String deviceId) {
        return retrofit.create(ApiService.class)
                .getAppUpdate(customerId, versionCode, customerGcm, deviceId);
    }

    @Override
    public Observable<FeaturedVideoResponse> getFeaturedVideos(String deviceId) {
        return retrofit.create(ApiService.class).getFeaturedVideos(deviceId);
    }

    @Override
    public Observable<ProgramResponse> getProgram(String category, String deviceId) {
        // Always sends advisor as true, and passes deviceId before the tokens to match that
        // overload's parameter order.
        return retrofit.create(ApiService.class).getProgram(category, deviceId, authManager.getToken1(), authManager.getToken2(),true);
    }

    @Override
    public Observable<ProgramResponse> getProgram(String category, int day, int month, int year,
            boolean enrolled,String deviceId) {
        // Reorders the arguments for the date overload: the tokens go after enrolled and deviceId
        // goes last.
        return retrofit.create(ApiService.class).getProgram(category, day, month, year, enrolled,
                authManager.getToken1(), authManager.getToken2(),deviceId);
    }

    @Override
    public Observable<ProgramDetailResponse> getProgramDetail(String programID,
            String token1, String token2, String deviceID) {
        return retrofit.create(ApiService.class).getProgramDetail(programID, token1, token2,
                deviceID);
    }

    @Override
    public Observable<HomeResponse> fetchForHome(String deviceId, String token1, String token2) {
        // Sends the constant values android and 1.10.0 as the os and version headers.
        return retrofit.create(ApiService.class).fetchForHome(deviceId, "android", "1.10.0",token1,token2);
    }

    @Override
    public Observable<VaccineTrackerResponse> fetchVaccineTracker(int day, int month, int year,
            String token1,
            String token2, String deviceID) {
        // Each fetchVaccineTracker overload maps one to one onto the getVaccineTracker overload
        // with the same extra arguments; only this one sends token headers.
        return retrofit.create(ApiService.class).getVaccineTracker(day, month, year, token1, token2, deviceID);
    }

    @Override
    public Observable<VaccineTrackerResponse> fetchVaccineTracker(int day, int month, int year,
            String id) {
        return retrofit.create(ApiService.class).getVaccineTracker(day, month, year, id);
    }

    @Override
    public Observable<VaccineTrackerResponse> fetchVaccineTracker(int day, int month, int year) {
        return retrofit.create(ApiService.class).getVaccineTracker(day, month, year);
    }

    @Override
    public Observable<VaccineInfoResponse> fetchVaccineInfo(String url) {
        return retrofit.create(ApiService.class).fetchVaccineInfo(url);
    }

    @Override
    public Observable<ConsultationResponse> fetchConsultationData(String url) {
        // Forwards to fetcConsultation, which uses url as the request address.
        return retrofit.create(ApiService.class).fetcConsultation(url);
    }

    @Override
    public Observable<VaccineTrackerResponse> updateVaccineTracker(HashMap<String, Object> map,
            String deviceId, String token1, String token2) {
        return retrofit.create(ApiService.class)
                .updateVaccineTracker(map, deviceId, token1, token2);
    }

    @Override
    public Observable<LogoutResponse> logOutThisUser(String deviceId, String token1,
            String token2) {
        return retrofit.create(ApiService.class).logOutThisUser(deviceId, token1, token2);
    }

    /**
     * The map is posted unchanged as the request body.
     */
    @Override
    public Observable<LogoutSessionResponse> logOutUserSession(HashMap<String, Object> body,
            String deviceId, String token1, String token2) {
        return retrofit.create(ApiService.class)
                .logOutUserSession(body, deviceId, token1, token2);
    }

    @Override
    public Observable<UpdateProfileResponse> updateProfile(HashMap<String, Object> map,
            String deviceId,
            String token1, String token2) {
        return retrofit.create(ApiService.class).updateProfile(map, deviceId, token1, token2);
    }

    @Override
    public Observable<FavouriteResponse> getFavourite(String deviceId, String token1, String token2) {
        return retrofit.create(ApiService.class).getFavourites(deviceId,token1,token2);
    }
}
