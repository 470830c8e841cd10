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

/**
 * Data-source contract; each call returns an RxJava 1 Observable, and the compiler cannot catch
 * swapped arguments of the same type.
 */
public interface AppDataSourceInterface {


    /**
     * id comes before token here, while getProgramDetail takes token first; both are Strings, so a
     * swap still compiles.
     */
    Observable<HomeResponse> fetchForHome(String id, String token, String lanCode);

    Observable<ProgramDetailResponse> getProgramDetail(String token, String programId, String lanCode, String userAge);

    Observable<VaccineInfoResponse> fetchVaccineInfo(String countryCode);

    Observable<VaccineTrackerResponse> fetchVaccineTracker(int count, int start, int remaining);

    /**
     * The overloads share the three leading ints; adding country, or email, user_id and token,
     * selects a different method.
     */
    Observable<VaccineTrackerResponse> fetchVaccineTracker(int count, int start, int remaining, String country);

    Observable<VaccineTrackerResponse> fetchVaccineTracker(int count, int start, int remaining, String email, String user_id, String token);

    /**
     * Argument order is map, country, id, token; the last three are all Strings.
     */
    Observable<VaccineTrackerResponse> updateVaccineTracker(HashMap<String, Object> trackJson, String country, String id, String token);

    Observable<FavouriteResponse> getFavourite(String sessionId, String id, String lang);

    Observable<LogoutResponse> logOutThisUser(String sessionId, String id, String lang);

    Observable<UpdateProfileResponse> updateProfile(HashMap<String, Object> params, String sessionId, String id, String lang);

    Observable<FeaturedVideoResponse> getFeaturedVideos(String lang);


    Observable<ProgramResponse> getProgram(String sessionId, String lang);

    Observable<ProgramResponse> getProgram( String sessionId, int page, int size, int category, boolean featured, String lang);

    Observable<ConsultationResponse> fetchConsultationData(String lang);

    Observable<LogoutSessionResponse> logOutUserSession(HashMap<String, Object> params, String sessionId, String id, String lang);

    Observable<AppUpdate> getAppUpdate(long time, int buildNo, String os, String country);
}
