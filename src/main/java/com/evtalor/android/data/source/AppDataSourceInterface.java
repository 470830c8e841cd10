/*
 * Contract for the app's remote data calls, each returning an RxJava Observable of a response
 * model: home, programs, vaccine tracker, favourites, profile, logout, featured videos,
 * consultation and app-update checks. Every call that takes two tokens also takes a device id, all
 * as separate Strings, so the order in each method matters.
 */
package com.evtalor.android.data.source;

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

import java.util.HashMap;

import rx.Observable;

public interface AppDataSourceInterface {


    /**
     * deviceId comes before the tokens here, while getProgramDetail takes the device id last; all
     * are Strings, so a swap still compiles.
     */
    Observable<HomeResponse> fetchForHome(String deviceId, String token1, String token2);

    Observable<ProgramDetailResponse> getProgramDetail(String programID, String token1, String token2, String deviceID);

    /**
     * Takes a whole URL rather than path parts, as fetchConsultationData does.
     */
    Observable<VaccineInfoResponse> fetchVaccineInfo(String url);

    Observable<VaccineTrackerResponse> fetchVaccineTracker(int day, int month, int year);

    /**
     * The overloads share the three leading ints; adding an id, or the tokens and device id,
     * selects a different method.
     */
    Observable<VaccineTrackerResponse> fetchVaccineTracker(int day, int month, int year, String id);

    Observable<VaccineTrackerResponse> fetchVaccineTracker(int day, int month, int year, String token1, String token2, String deviceID);

    /**
     * Argument order is map, deviceId, token1, token2; the last three are all Strings.
     */
    Observable<VaccineTrackerResponse> updateVaccineTracker(HashMap<String, Object> map, String deviceId, String token1, String token2);

    /**
     * This and logOutThisUser follow fetchForHome's order: deviceId, then token1 and token2.
     */
    Observable<FavouriteResponse> getFavourite(String deviceId, String token1, String token2);

    Observable<LogoutResponse> logOutThisUser(String deviceId, String token1, String token2);

    /**
     * Same order as updateVaccineTracker: request map first, then deviceId and both tokens;
     * logOutUserSession follows it too.
     */
    Observable<UpdateProfileResponse> updateProfile(HashMap<String, Object> map, String deviceId, String token1, String token2);

    /**
     * Needs only the device id, no tokens.
     */
    Observable<FeaturedVideoResponse> getFeaturedVideos(String deviceId);


    /**
     * The longer overload inserts a date, split into day, month and year ints, plus an enrolled
     * flag between category and deviceId.
     */
    Observable<ProgramResponse> getProgram(String category, String deviceId);

    Observable<ProgramResponse> getProgram(String category, int day, int month, int year, boolean enrolled, String deviceId);

    Observable<ConsultationResponse> fetchConsultationData(String url);

    Observable<LogoutSessionResponse> logOutUserSession(HashMap<String, Object> body, String deviceId, String token1, String token2);

    /**
     * Mixed types: customerId is a long and versionCode an int, then two Strings with customerGcm
     * before deviceId.
     */
    Observable<AppUpdate> getAppUpdate(long customerId, int versionCode, String customerGcm, String deviceId);
}
