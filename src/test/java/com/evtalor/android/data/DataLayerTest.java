/*
 * Checks the dependency graph that the running NapsNibbleApp builds, and the data-layer rules that
 * rest on it. Setup builds an AppRemoteDataSource and injects a SessionManagmentDialog through the
 * app component. It then reads the injected Retrofit, AuthManager and AppRepository by reflection
 * through injected, which BackendApiTest also uses. The tests cover the interceptor chain, the
 * configuration AuthManager stores, what a fresh AuthManager reads back, Utility's parsers and
 * formatters, and the Room vaccine table.
 */
package com.evtalor.android.data;


import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.Constants;
import com.evtalor.android.common.SessionManagmentDialog;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AddCookiesInterceptor;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.manager.HttpInterceptor;
import com.evtalor.android.data.manager.ReceivedCookiesInterceptor;
import com.evtalor.android.data.models.VideoMetaData;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.models.login.OAuthResponse;
import com.evtalor.android.data.models.login.UserQuestionnaire;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.data.source.remote.ApiService;
import com.evtalor.android.data.source.remote.AppRemoteDataSource;
import com.evtalor.android.room_database.DaoAccess;
import com.evtalor.android.room_database.NNNDatabase;
import com.evtalor.android.room_database.VaccineEntity;
import com.evtalor.android.testing.AppDriver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The graph NapsNibbleApp builds, and the rules of the data layer it hands out. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Rule
    public AppDriver app = new AppDriver();

    private Retrofit retrofit;
    private AuthManager authManager;
    private AppRepository appRepository;

    /** Reads a field the graph injected (the injected fields are package-private). */
    @SuppressWarnings("unchecked")
    static <T> T injected(Object target, String name) throws Exception {
        // getDeclaredField searches only the target's own runtime class, so a field declared on a
        // superclass is not found and NoSuchFieldException is thrown.
        Field f = target.getClass().getDeclaredField(name);
        // The injected fields are not public, so without this call get would throw
        // IllegalAccessException.
        f.setAccessible(true);
        // The cast is unchecked: a wrong T fails only where the caller first uses the value as
        // that type.
        return (T) f.get(target);
    }

    @Before
    public void graph() throws Exception {
        // The remote source's fields are read straight after construction, so they must already be
        // filled by then.
        AppRemoteDataSource remote = new AppRemoteDataSource();
        retrofit = injected(remote, "retrofit");
        authManager = injected(remote, "authManager");
        SessionManagmentDialog dialog = new SessionManagmentDialog();
        NapsNibbleApp.getAppComponent().inject(dialog);
        appRepository = injected(dialog, "appRepository");
    }

    private OAuthResponse login(String email, String password) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("email", email);
        body.put("password", password);
        // Only email and password go into the body, and the reply is read by blocking on the first
        // emission.
        return retrofit.create(ApiService.class)
                .customLogin(body, Utility.getDeviceId(NapsNibbleApp.getContext())).toBlocking().first();
    }

    @Test
    public void appFromManifestHandsOutAWorkingGraph() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof NapsNibbleApp);
        // The cast requires the Retrofit to have been built on an OkHttpClient; interceptors()
        // returns the application-level list, which must hold all three interceptor types.
        List<Interceptor> chain = ((OkHttpClient) retrofit.callFactory()).interceptors();
        assertTrue(chain.stream().anyMatch(i -> i instanceof HttpInterceptor));
        assertTrue(chain.stream().anyMatch(i -> i instanceof AddCookiesInterceptor));
        assertTrue(chain.stream().anyMatch(i -> i instanceof ReceivedCookiesInterceptor));

        OAuthResponse r = login("parent@example.com", "1234");
        authManager.setConfiguration(r.user, r.videoURL, r.advisor);
        // the repository reaches the backend with the tokens the login stored
        assertEquals("parent@example.com", appRepository.fetchForHome(Utility.getDeviceId(NapsNibbleApp.getContext()),
                authManager.getToken1(), authManager.getToken2()).toBlocking().first().data.user.email);
    }

    @Test
    public void configurationIsStoredAndClearedOnLogout() {
        // Explore mode is switched on first, so the assertion below shows that setConfiguration
        // turns it off.
        authManager.setExploreMode(true);
        OAuthResponse r = login("premium@example.com", "1111");
        authManager.setConfiguration(r.user, r.videoURL, r.advisor);
        assertFalse(authManager.isExploreMode());
        assertEquals(r.user.token1, authManager.getToken1());
        assertEquals(r.user.image, authManager.getUserAvatar());
        // The premium account owns only Sleep, which gives a one-element set and a program count
        // of 1.
        assertEquals(Collections.singleton("Sleep"), authManager.getBoughtProgram());
        assertEquals(1, authManager.getProgramCount());
        assertTrue(authManager.isPayingCustomer());

        // clear drops the tokens and the bought programs but keeps the last signed-in email, as
        // the final assertion checks.
        authManager.clear();
        assertNull(authManager.getToken1());
        assertNull(authManager.getBoughtProgram());
        assertEquals("premium@example.com", authManager.getLastLoggedInUser());
    }

    @Test
    public void storedProgressAndAnswersAreReadBackAfterARestart() {
        PreQuestionData stage = new PreQuestionData();
        stage.lifeStage = PreQuestionData.STAGE_PARENTING;
        stage.year = 2025;
        authManager.setPreQuestionData(stage);
        VideoMetaData watched = new VideoMetaData();
        watched.videoID = "v-sleep-1";
        watched.progress = 80;
        watched.favourite = true;
        authManager.saveVideoProgress(watched);
        // The same object is saved again with lower progress, yet the reads below expect the
        // earlier 80 to remain.
        watched.progress = 30;
        authManager.saveVideoProgress(watched);
        UserQuestionnaire answers = new UserQuestionnaire();
        answers.category = "Sleep";
        answers.completed = true;
        authManager.saveUserQuestionnireObject(Collections.singletonList(answers));

        // A new AuthManager from AppDriver stands for the app after a restart, so every value
        // below must come from storage, not from the instance that saved it.
        AuthManager restarted = AppDriver.authManager();
        VideoMetaData stored = restarted.getVideoMetaDataById("v-sleep-1");
        assertEquals(80, stored.progress);
        assertTrue(stored.favourite);
        // An id that was never saved returns null, not an empty entry.
        assertNull(restarted.getVideoMetaDataById("v-sleep-2"));
        assertTrue(restarted.getUserQuestionnaire("Sleep").completed);
        // Both saves used v-sleep-1, so the videos list holds exactly one entry.
        assertEquals(1, restarted.getVideoMetaDataHashMap().get("videos").size());
        assertEquals(2025, restarted.getPreQuestionData().year);
    }

    @Test
    public void utilityParsesAndFormats() {
        // A full ISO timestamp gives year, month and day; any other shape, or null, is flagged by
        // -1 in the first slot.
        assertArrayEquals(new int[]{2019, 5, 17}, Utility.parseISODate("2019-05-17T00:00:00.000Z"));
        assertEquals(-1, Utility.parseISODate("17/05/2019")[0]);
        assertEquals(-1, Utility.parseISODate(null)[0]);
        // 65 s is 1 min 5 s, so "1:05"; 3725 s is 3600 + 120 + 5, so "1:02:05". The hour field
        // shows for 3725 but not for 65.
        assertEquals("1:05", Utility.formatDuration(65));
        assertEquals("1:02:05", Utility.formatDuration(3725));
        // A whole price drops the .0 and gains a thousands separator, while a fractional price
        // keeps its decimal.
        assertEquals("1,499", Utility.getFormattedPrice(1499.0));
        assertEquals("99.5", Utility.getFormattedPrice(99.5));
        String base = NapsNibbleApp.getContext().getString(com.evtalor.android.R.string.base_url);
        // A path with a leading slash is joined to base_url with that slash removed, and a full
        // URL is returned unchanged.
        assertEquals(base + "images/a.png", Constants.getAbsoluteUrl("/images/a.png"));
        assertEquals("https://cdn.example/a.png", Constants.getAbsoluteUrl("https://cdn.example/a.png"));
    }

    @Test
    public void roomMirrorStoresAndFindsVaccines() throws Exception {
        DaoAccess dao = NNNDatabase.getInstance(NapsNibbleApp.getContext()).daoAccess();
        // Room refuses the main thread, as the app's own callers avoid it; the app clears before a refill
        List<VaccineEntity> due = Executors.newSingleThreadExecutor().submit(() -> {
            // The table is emptied so the query sees only the two rows inserted here.
            dao.deleteAll();
            dao.insertTask(new VaccineEntity("vc-1", false, "BCG", "BCG", 260310, null, "At birth"));
            dao.insertTask(new VaccineEntity("vc-2", false, "OPV", "OPV 0", 260310, null, "At birth"));
            // The row is read back, changed, then written with updateVaccineTable, so the query
            // must return the changed copy.
            VaccineEntity given = dao.getVaccineEntityWithId("vc-2");
            given.setActualDate("2026-03-12");
            dao.updateVaccineTable(given);
            return dao.getVacineNotiList(260310);
        }).get();
        assertEquals(2, due.size());
        // Rows are expected in insertion order, so index 1 is vc-2 carrying the date set above.
        assertEquals("2026-03-12", due.get(1).getActualDate());
    }
}
