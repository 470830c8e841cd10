/*
 * Persists the signed-in user's tokens, profile, flags, cookies and viewing progress in the
 * injected SharedPreferences and reads them back for the rest of the app. A login passes its User
 * to setConfiguration, which writes most keys in one batch; the getters then read single keys,
 * each with its own default for a missing value. Watch progress, per-video metadata and
 * questionnaires are kept as Gson JSON maps under one key each, parsed and rewritten whole on
 * every save. clear ends a session by wiping every key but the last email and removing WebView
 * cookies.
 */
package com.evtalor.android.data.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.facebook.FacebookSdk;
import com.facebook.accountkit.AccountKit;
import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.LastWatchData;
import com.evtalor.android.data.models.ProgramHome;
import com.evtalor.android.data.models.VideoMetaData;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.models.login.User;
import com.evtalor.android.data.models.login.UserQuestionnaire;
import com.evtalor.android.presentation.di.AppScope;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@AppScope
public class AuthManager {

    private static final String USER_CLICK_RATING_LATER = "USER_CLICK_RATING_LATER";
    private static final String RATING_LATER_NO = "RATING_LATER_NO";
    /**
     * Key of the cookie string set that getCookie returns and AddCookiesInterceptor sends with
     * each request.
     */
    public static final String PREF_COOKIES = "pref_cookies";
    private static final String PREF_TOKEN_1 = "PREF_TOKEN_1";
    private static final String PREF_TOKEN_2 = "PREF_TOKEN_2";
    private static final String PREF_PRE_QUESTION_DATA = "PREF_PRE_QUESTION_DATA";

    public static final String PREF_LAST_USER_NAME = "LAST_USER_NAME";

    /**
     * Scratch copies of the stored JSON maps: each method that uses one first refills it by
     * parsing, or in the questionnaire case empties it, so nothing carries over between calls.
     */
    private HashMap<String, LastWatchData> lastWatchDataHashMap;
    private HashMap<String, VideoMetaData> videoMetaDataHashMap;
    private HashMap<String, UserQuestionnaire> userQuestionnaireHashMap;
    /**
     * Used as the preference key by setFCM_TOKEN and getFCM_TOKEN; it is a mutable instance field,
     * not a constant.
     */
    public String FCM_TOKEN = "fcm_token";

    private static final String PREF_BOUGHT_PROGRAM = "PREF_BOUGHT_PROGRAM";

    private static final String VACCINE_TRACKER_ID = "VACCINE_TRACKER_ID";

    private String TAG = AuthManager.class.getSimpleName();

    private NapsNibbleApp napsNibbleApp;
    private SharedPreferences sharedPreferences;

    @Inject
    public AuthManager(NapsNibbleApp application, SharedPreferences sharedPreferences) {

        this.napsNibbleApp = application;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Serialized with Utility.pojoToString; getPreQuestionData turns the string back with
     * Utility.jsonToPojo and returns null when nothing was saved.
     */
    public void setPreQuestionData(PreQuestionData preQuestionData) {
        sharedPreferences.edit().putString(PREF_PRE_QUESTION_DATA, Utility.pojoToString(preQuestionData)).apply();
    }

    public PreQuestionData getPreQuestionData() {
        String serializedData = sharedPreferences.getString(PREF_PRE_QUESTION_DATA, null);
        if (serializedData != null) {
            return Utility.jsonToPojo(serializedData);
        } else {
            return null;
        }
    }

    /**
     * Both tokens come from the User passed to setConfiguration and are null before the first
     * login or after clear.
     */
    public String getToken1() {

        return sharedPreferences.getString(PREF_TOKEN_1, null);
    }

    public String getToken2() {

        return sharedPreferences.getString(PREF_TOKEN_2, null);
    }

    public void saveVaccineTrackerId(String id) {
        sharedPreferences.edit().putString(VACCINE_TRACKER_ID, id).apply();
    }

    public String getVaccineTrackerId() {
        return sharedPreferences.getString(VACCINE_TRACKER_ID, null);
    }

    /**
     * Writes the profile through one editor applied at the end, so these keys change together, and
     * switches explore mode off.
     */
    public void setConfiguration(User user, String promoVideoUrl, boolean isAdvisor) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        int my_program_count = 0;

        editor.putBoolean("is_explore_mode", false);
        editor.putString(PREF_TOKEN_1, user.token1);
        editor.putString(PREF_TOKEN_2, user.token2);
        editor.putString("email", user.email);
        editor.putString("f_name", user.firstName);
        editor.putString("l_name", user.lastName);
        editor.putString("gender", user.gender);
        // Address keys are written only when an address is present, so a missing address leaves
        // any earlier stored values in place.
        if (user.address != null) {
            editor.putString("city", user.address.city);
            editor.putString("state", user.address.state);
            editor.putString("country", user.address.country);
            editor.putString("zipcode", user.address.zipcode);
            editor.putString("line1", user.address.line1);
            editor.putString("line2", user.address.line2);
        }

        editor.putString("freshchatId", user.freshchatId);

        // Image, phone number and country code keep their earlier values when the new value is
        // null or empty.
        if (user.image != null && !user.image.isEmpty()) {
            editor.putString("image", user.image);
        }
        if (user.phoneNumber != null && !user.phoneNumber.isEmpty()) {

            editor.putString("mobile_number", user.phoneNumber);
        }
        if (user.countryCode != null && !user.countryCode.isEmpty()) {

            editor.putString("country_code", user.countryCode);
        }

        editor.putBoolean("email_verified", user.emailVerified);

        // Each paid program counts once and adds its category to the bought set; for example,
        // three programs with two paid give my_program_count 2. setBoughtProgram uses its own
        // editor, commits at once and merges into the existing set, so categories from earlier
        // logins stay until clear.
        if (user.programs != null && user.programs.size() > 0) {

            for (ProgramHome program : user.programs) {

                if (program.paid) {
                    my_program_count++;
                    setBoughtProgram(program.category);
                }
            }
        }
        editor.putInt("my_program_count", my_program_count);

        // The stored questionnaire map is replaced only when the list is non-empty; an empty or
        // null list keeps the previous one.
        if (user.questionnaire != null && user.questionnaire.size() > 0) {
            saveUserQuestionnireObject(user.questionnaire);

        }
        if (promoVideoUrl != null) {
            editor.putString("promo_video_url", promoVideoUrl);
        }
        editor.putBoolean("is_advisor", isAdvisor);
        editor.putBoolean("is_paying_customer", user.isPayingCustomer);
        editor.putBoolean("is_gift_customer", user.isGiftUser);
        editor.putBoolean("is_admin", user.isAdmin);
        editor.putBoolean("is_doctor_user", user.isDoctorUser);
        editor.putBoolean("is_demo_user", user.isDemoUser);

        // apply updates the in-memory values at once and writes to disk in the background, which
        // is why the log below already sees the new name and email.
        editor.apply();

        Log.i(TAG, "this is value of sharedpreference " + getUsername() + " " + getUserEmail());
    }

    public void setRatingLaterClicked(boolean isRatingLaterClicked) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(USER_CLICK_RATING_LATER, isRatingLaterClicked);
        editor.apply();
    }

    public void setRatingLaterNO(int ratingLaterNo) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(RATING_LATER_NO, ratingLaterNo);
        editor.apply();
    }

    public boolean getRatingLaterClicked() {

        return sharedPreferences.getBoolean(USER_CLICK_RATING_LATER, false);

    }

    /**
     * Defaults to 1, not 0, before the first setRatingLaterNO.
     */
    public int getRatingLaterNO() {

        return sharedPreferences.getInt(RATING_LATER_NO, 1);

    }

    public void setFCM_TOKEN(String fcm_token) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(FCM_TOKEN, fcm_token);
        editor.apply();

    }

    public String getFCM_TOKEN() {
        return sharedPreferences.getString(FCM_TOKEN, null);
    }

    public Boolean isPayingCustomer() {

        return sharedPreferences.getBoolean("is_paying_customer", false);
    }

    public Boolean isGiftUser() {

        return sharedPreferences.getBoolean("is_gift_customer", false);
    }

    public Boolean isDoctorUser() {

        return sharedPreferences.getBoolean("is_doctor_user", false);
    }

    public Boolean isDemoUser() {

        return sharedPreferences.getBoolean("is_demo_user", false);
    }

    public Boolean isEmailVerified() {
        return sharedPreferences.getBoolean("email_verified", false);
    }

    public String getProfilePicture() {
        return sharedPreferences.getString("image", null);
    }

    public Boolean isAdvisor() {

        return sharedPreferences.getBoolean("is_advisor", false);
    }

    public void setBoughtProgram(String category) {

        SharedPreferences.Editor editor = sharedPreferences.edit();

        // The stored set is copied before adding, because a set returned by getStringSet must not
        // be modified in place. Adding a category that is already present leaves the set
        // unchanged, and commit writes synchronously.
        Set<String> strings = new HashSet<>(sharedPreferences.getStringSet(PREF_BOUGHT_PROGRAM, new HashSet<String>()));
        strings.add(category);
        editor.putStringSet(PREF_BOUGHT_PROGRAM, strings);
        editor.commit();
    }

    /**
     * Null, not an empty set, when no program was bought.
     */
    public Set<String> getBoughtProgram() {

        return sharedPreferences.getStringSet(PREF_BOUGHT_PROGRAM, null);
    }

    /**
     * Joins both names with a space; a missing part shows as the text null, e.g. "null null" after
     * clear.
     */
    public String getUsername() {
        return sharedPreferences.getString("f_name", null) + " " + sharedPreferences.getString("l_name", null);
    }

    public String getFirstName() {
        return sharedPreferences.getString("f_name", null);
    }

    public String getLastName() {
        return sharedPreferences.getString("l_name", null);
    }

    public String getUserEmail() {
        return sharedPreferences.getString("email", null);
    }

    public String getUserAvatar() {
        return sharedPreferences.getString("image", null);
    }

    /**
     * Address getters differ on a missing key: line1, line2, country and zip code return an empty
     * string, while city and state return null.
     */
    public String getLine1Address() {
        return sharedPreferences.getString("line1", "");
    }

    public String getLine2Address() {
        return sharedPreferences.getString("line2", "");
    }

    public String getCity() {
        return sharedPreferences.getString("city", null);
    }

    public String getState() {
        return sharedPreferences.getString("state", null);
    }

    public String getCountry() {
        return sharedPreferences.getString("country", "");
    }

    public String getZipCode() {
        return sharedPreferences.getString("zipcode", "");
    }

    /**
     * Replaces the whole stored cookie set with the given one.
     */
    public void setCookie(HashSet<String> possibleCookies) {

        sharedPreferences.edit().putStringSet(PREF_COOKIES, possibleCookies).apply();


    }

    /**
     * Defaults to an empty set, so AddCookiesInterceptor can iterate without a null check.
     */
    public HashSet<String> getCookie() {


        return (HashSet<String>) sharedPreferences.getStringSet(PREF_COOKIES, new HashSet<String>());

    }

    /**
     * Settings.Secure.ANDROID_ID, read through the application's content resolver.
     */
    public String getDeviceId() {

        return Settings.Secure.getString(napsNibbleApp.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * versionCode of the installed package; 0 only if the package manager cannot find the app's
     * own package name.
     */
    public int getVersion() {

        try {
            PackageInfo packageInfo = napsNibbleApp.getPackageManager().getPackageInfo(
                    napsNibbleApp.getPackageName(), PackageManager.GET_META_DATA);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return 0;
    }

    /**
     * Logs out of AccountKit, then wipes every preference. The email is read before the wipe and
     * written back as last_user_email, so getLastLoggedInUser still answers after logout. Failures
     * while removing cookies are printed and swallowed, so the call does not throw.
     */
    public void clear() {

        AccountKit.logOut();

        String user_email = getUserEmail();
        PreQuestionData preQuestionData = getPreQuestionData();

        // The email must be written after the clear has committed; written first, it would be
        // wiped along with everything else.
        sharedPreferences.edit().clear().commit();
        sharedPreferences.edit().putString("last_user_email", user_email).commit();
        // Logged after the wipe, so the email is null and the name reads null null.
        Log.i(TAG, "this is value of clearsharedpref " + getUserEmail() + " " + getUsername());
        try {
            clearCookies(NapsNibbleApp.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Survives clear, which writes it back after wiping.
     */
    public String getLastLoggedInUser() {
        return sharedPreferences.getString("last_user_email", null);
    }

    /**
     * Method for deleting all the cookies at logout
     */
    public static void clearCookies(Context context) {

        // From API 22, removeAllCookies and flush are used. Older releases need a
        // CookieSyncManager started around the removal and synced afterwards so the change reaches
        // storage.
        if (Build.VERSION.SDK_INT >= 22) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();

        }
    }

    /**
     * Deletes every entry in the app's data directory except the one named lib. The directory is
     * found as the parent of the Facebook SDK cache directory.
     */
    public void clearApplicationData() {

        File cacheDirectory = FacebookSdk.getCacheDir();
        File applicationDirectory = new File(cacheDirectory.getParent());
        if (applicationDirectory.exists()) {
            String[] fileNames = applicationDirectory.list();
            for (String fileName : fileNames) {
                if (!fileName.equals("lib")) {
                    deleteFile(new File(applicationDirectory, fileName));
                }
            }
        }
    }

    /**
     * Deletes the file, or the directory with all its contents; returns whether everything was deleted.
     */
    public static boolean deleteFile(File file) {

        // Starts true, so a null file or an empty directory reports success.
        boolean deletedAll = true;
        if (file != null) {
            if (file.isDirectory()) {
                String[] children = file.list();
                for (int i = 0; i < children.length; i++) {
                    // The recursive call comes before &&, so every child is still attempted after
                    // one fails. For example, with children a and b where a fails, b is still
                    // deleted and the result is false.
                    deletedAll = deleteFile(new File(file, children[i])) && deletedAll;
                }
            } else {
                deletedAll = file.delete();
            }
        }

        return deletedAll;
    }

    public void setLastUsername(String username) {
        sharedPreferences.edit().putString(PREF_LAST_USER_NAME, username).apply();
    }

    public String getPrefLastUserName() {
        return sharedPreferences.getString(PREF_LAST_USER_NAME, null);
    }

    /**
     * Read-modify-write of the JSON map keyed by categoryId, giving one entry per category. A new
     * save for the same category replaces the old one, after its lastWatchedTime is set to now;
     * the caller's object is changed too.
     */
    public void saveLastWatchProgram(LastWatchData lastWatchProgram) {

        Gson gson = new GsonBuilder().create();
        String hashmap_data = sharedPreferences.getString("last_watch_data", null);

        Type listType = new TypeToken<HashMap<String, LastWatchData>>() {
        }.getType();

        if (hashmap_data == null) {
            lastWatchDataHashMap = new HashMap<>();
        } else {
            lastWatchDataHashMap = gson.fromJson(hashmap_data, listType);
        }
        lastWatchProgram.lastWatchedTime = System.currentTimeMillis();
        lastWatchDataHashMap.put(lastWatchProgram.categoryId, lastWatchProgram);
        String hashmap_string = gson.toJson(lastWatchDataHashMap);
        sharedPreferences.edit().putString("last_watch_data", hashmap_string).commit();
        // getLastWatchProgram reparses the stored string and reassigns lastWatchDataHashMap.
        Log.i(TAG, "this is value of last watched hashmap " + getLastWatchProgram());
        Log.i(TAG, "this is value of last watched string " + sharedPreferences.getString("last_watch_data", null));
    }

    /**
     * Merges one video's metadata into the JSON map keyed by videoID without ever lowering
     * progress. For example, stored 80 and incoming 30 save the incoming object with progress 80,
     * while its other fields keep the incoming values. The passed object is modified.
     */
    public void saveVideoProgress(VideoMetaData videoMetaData) {

        Gson gson = new GsonBuilder().create();
        String hashmap_data = sharedPreferences.getString("video_meta_data", null);

        Type listType = new TypeToken<HashMap<String, VideoMetaData>>() {
        }.getType();

        if (hashmap_data == null) {
            videoMetaDataHashMap = new HashMap<>();
        } else {
            videoMetaDataHashMap = gson.fromJson(hashmap_data, listType);
        }

        if (videoMetaDataHashMap.containsKey(videoMetaData.videoID)) {

            VideoMetaData metaData = videoMetaDataHashMap.get(videoMetaData.videoID);
            if (metaData.progress > videoMetaData.progress) {
                videoMetaData.progress = metaData.progress;
            }
            videoMetaDataHashMap.put(videoMetaData.videoID, videoMetaData);

        } else {

            videoMetaDataHashMap.put(videoMetaData.videoID, videoMetaData);
        }
        String hashmap_string = gson.toJson(videoMetaDataHashMap);
        sharedPreferences.edit().putString("video_meta_data", hashmap_string).commit();
    }

    /**
     * Parses the whole stored map on each call; null when nothing is stored or the id has no
     * entry.
     */
    public VideoMetaData getVideoMetaDataById(String videoId) {

        Gson gson = new GsonBuilder().create();
        String hashmap_data = sharedPreferences.getString("video_meta_data", null);
        Type listType = new TypeToken<HashMap<String, VideoMetaData>>() {
        }.getType();

        if (hashmap_data != null) {
            videoMetaDataHashMap = gson.fromJson(hashmap_data, listType);
            return videoMetaDataHashMap.get(videoId);
        } else {
            return null;
        }
    }

    /**
     * Replaces the stored questionnaire map with one keyed by category. If two entries share a
     * category the later one wins, and a null or empty list stores an empty JSON object.
     */
    public void saveUserQuestionnireObject(List<UserQuestionnaire> questionnireObject) {

        Gson gson = new GsonBuilder().create();

        if (userQuestionnaireHashMap == null) {
            userQuestionnaireHashMap = new HashMap<>();
        }
        userQuestionnaireHashMap.clear();
        if (questionnireObject != null && questionnireObject.size() > 0) {

            for (int i = 0; i < questionnireObject.size(); i++) {
                userQuestionnaireHashMap.put(questionnireObject.get(i).category, questionnireObject.get(i));
            }
        }

        String material_DB = gson.toJson(userQuestionnaireHashMap);
        sharedPreferences.edit().putString("user_questionnaire_meta_data", material_DB).commit();

    }

    /**
     * Null when no questionnaire was ever saved or the category has no entry.
     */
    public UserQuestionnaire getUserQuestionnaire(String category) {

        Gson gson = new GsonBuilder().create();
        String hashmap_data = sharedPreferences.getString("user_questionnaire_meta_data", null);

        Type listType = new TypeToken<HashMap<String, UserQuestionnaire>>() {
        }.getType();

        if (hashmap_data != null) {
            userQuestionnaireHashMap = gson.fromJson(hashmap_data, listType);
            return userQuestionnaireHashMap.get(category);
        } else {
            return null;
        }
    }

    /**
     * setConfiguration resets this to false on every login.
     */
    public void setExploreMode(boolean isExploreMode) {
        sharedPreferences.edit().putBoolean("is_explore_mode", isExploreMode).commit();
    }

    public boolean isExploreMode() {
        return sharedPreferences.getBoolean("is_explore_mode", false);
    }

    /**
     * Gson returns null for a null string, so this returns null when nothing is stored or the map
     * is empty. Otherwise it returns one entry, "videos", holding every stored VideoMetaData in
     * the map's iteration order.
     */
    public HashMap<String, List<VideoMetaData>> getVideoMetaDataHashMap() {

        Gson gson = new GsonBuilder().create();
        videoMetaDataHashMap = gson.fromJson(sharedPreferences.getString("video_meta_data", null),
                new TypeToken<HashMap<String, VideoMetaData>>() {
                }.getType());
        Log.i(TAG, "this is value of video meta data " + sharedPreferences.getString("video_meta_data", null));
        if (videoMetaDataHashMap != null && videoMetaDataHashMap.size() > 0) {

            HashMap<String, List<VideoMetaData>> videoList = new HashMap<>();
            List<VideoMetaData> demoList = new ArrayList<>();
            demoList.addAll(videoMetaDataHashMap.values());
            videoList.put("videos", demoList);
            return videoList;
        }
        return null;
    }

    /**
     * Returns every stored LastWatchData, one per category, in HashMap order, or null when nothing
     * is stored. If the stored JSON cannot be parsed, the key is removed and null is returned, so
     * the next save starts a fresh map.
     */
    public List<LastWatchData> getLastWatchProgram() {

        List<LastWatchData> lastWatchProgram = null;
        Gson gson = new GsonBuilder().create();

        String last_watch_program_data = sharedPreferences.getString("last_watch_data", null);

        try {
            if (last_watch_program_data != null) {

                lastWatchDataHashMap = gson.fromJson(last_watch_program_data, new TypeToken<HashMap<String, LastWatchData>>() {
                }.getType());
                lastWatchProgram = new ArrayList<>(lastWatchDataHashMap.values());
            }
        } catch (Exception e) {
            Log.i(TAG, "this is inside catch exception last watched " + e.getMessage());
            sharedPreferences.edit().putString("last_watch_data", null).commit();
        }
        return lastWatchProgram;
    }

    public void setMobile(String mobile) {
        sharedPreferences.edit().putString("mobile_number", mobile).apply();
    }

    public String getCountryCode() {
        return sharedPreferences.getString("country_code", null);
    }

    public void setCountryCode(String cc) {
        sharedPreferences.edit().putString("country_code", cc).apply();
    }

    public String getMobile() {
        return sharedPreferences.getString("mobile_number", null);
    }

    public String getFreshChatId() {
        return sharedPreferences.getString("freshchatId", null);
    }

    /**
     * Number of paid programs counted by the last setConfiguration; 0 before any login.
     */
    public int getProgramCount() {
        return sharedPreferences.getInt("my_program_count", 0);
    }

    /**
     * Forwards the event name and parameters unchanged to FlurryAgent.logEvent.
     */
    public void fulrryEvents(String eventName, Map<String, String> params) {
        FlurryAgent.logEvent(eventName, params);
    }

}
