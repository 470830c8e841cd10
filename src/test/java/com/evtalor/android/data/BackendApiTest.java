/*
 * Drives each group of backend calls through the objects the app's own graph supplies. Setup reads
 * the Retrofit, AuthManager and AppRepository that injection placed on an AppRemoteDataSource and
 * a SessionManagmentDialog, then builds ApiService from that Retrofit. Every call blocks with
 * toBlocking().first(), so replies and HTTP errors reach the test directly. Authenticated tests
 * first call signIn, which logs in and stores the user in AuthManager. Later calls read token1 and
 * token2 back from AuthManager, so login, then setConfiguration, then the token reads must happen
 * in that order.
 */
package com.evtalor.android.data;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.common.SessionManagmentDialog;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.HomeResponse;
import com.evtalor.android.data.models.ProcessPaymentResponse;
import com.evtalor.android.data.models.RazorPayInitiateResponse;
import com.evtalor.android.data.models.RazorPayStatusResponse;
import com.evtalor.android.data.models.VideoMetaData;
import com.evtalor.android.data.models.collapsing_recyclerview.SectionHeader;
import com.evtalor.android.data.models.favourite.Favourite;
import com.evtalor.android.data.models.favourite.FavouriteVideoType;
import com.evtalor.android.data.models.login.OAuthResponse;
import com.evtalor.android.data.models.program.ProgramResponse;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.data.source.remote.ApiService;
import com.evtalor.android.data.source.remote.AppRemoteDataSource;
import com.evtalor.android.testing.AppDriver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;

import static com.evtalor.android.data.DataLayerTest.injected;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Each group of ApiService calls, made as the app makes them (AppRepository, or ApiService
 * where the presenters call it), against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendApiTest {

    @Rule
    public AppDriver app = new AppDriver();

    private ApiService api;
    private AuthManager authManager;
    private AppRepository appRepository;
    private String device;

    @Before
    public void graph() throws Exception {
        AppRemoteDataSource remote = new AppRemoteDataSource();
        // ApiService is created from the same Retrofit instance the remote source holds, not from
        // a separately built one.
        api = DataLayerTest.<retrofit2.Retrofit>injected(remote, "retrofit").create(ApiService.class);
        authManager = injected(remote, "authManager");
        SessionManagmentDialog dialog = new SessionManagmentDialog();
        // The dialog only carries the repository: injecting it through the app component fills its
        // appRepository field, which is then read by reflection.
        NapsNibbleApp.getAppComponent().inject(dialog);
        appRepository = injected(dialog, "appRepository");
        // Every request passes this one device id, so the server sees a single device across all
        // calls in a test.
        device = Utility.getDeviceId(NapsNibbleApp.getContext());
    }

    private OAuthResponse login(String email, String password) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("email", email);
        body.put("password", password);
        body.put("deviceOS", "android");
        // The call blocks for the first emission, so a network or HTTP error is thrown here
        // instead of going to a subscriber.
        return api.customLogin(body, device).toBlocking().first();
    }

    private void signIn(String email, String password) {
        OAuthResponse r = login(email, password);
        // After this call the user and tokens live in AuthManager, so signIn must run before any
        // call that passes getToken1 and getToken2.
        authManager.setConfiguration(r.user, r.videoURL, r.advisor);
    }

    @Test
    public void accountsRegisterLoginAndLogout() {
        // Two optional arguments are null; the email and password given here are what the later
        // logins are checked against.
        OAuthResponse registered = api.customUserRegistration("new@example.com", "5678", "Nia", "Das", null,
                "android", null, device).toBlocking().first();
        assertTrue(registered.success);
        // A wrong password must come back as a reply with success false, not as an exception.
        assertFalse(login("new@example.com", "1111").success);
        OAuthResponse r = login("new@example.com", "5678");
        assertTrue(r.success);
        assertEquals("Nia", r.user.firstName);
        authManager.setConfiguration(r.user, r.videoURL, r.advisor);

        // Logout sends the tokens just stored, ending that session on the server.
        assertTrue(appRepository.logOutThisUser(device, authManager.getToken1(), authManager.getToken2())
                .toBlocking().first().success);
        try {
            // The tokens are reused after logout and must be rejected; if the call returns
            // normally, fail() ends the test.
            appRepository.fetchForHome(device, authManager.getToken1(), authManager.getToken2()).toBlocking().first();
            fail("a closed session's tokens still work");
        } catch (HttpException e) {
            // The rejection reaches the test as an HttpException thrown by the blocking call,
            // carrying the 401 status.
            assertEquals(401, e.code());
        }
    }

    @Test
    public void contentHomeAndAProgramWithItsLocks() {
        // Null tokens ask for the home feed as an anonymous visitor, which is why data.user must
        // be null.
        HomeResponse home = appRepository.fetchForHome(device, null, null).toBlocking().first();
        assertTrue(home.success);
        assertNull(home.data.user);
        assertEquals("Sleep", home.data.groups.get(0).programs.get(0).programId.category);
        assertFalse(home.data.featuredVideos.isEmpty());

        ProgramResponse sleep = appRepository.getProgram("Sleep", device).toBlocking().first();
        // Sections are built from the program reply; in the first section, video 0 must be free
        // and video 2 locked.
        List<SectionHeader> sections = appRepository.getVideoListOfProgramForSection("Sleep", sleep);
        assertEquals(4, sections.size());
        assertFalse(sections.get(0).videoList.get(0).isLocked);
        assertTrue(sections.get(0).videoList.get(2).isLocked);
        // An unknown category is answered with success false, not with an error.
        assertFalse(appRepository.getProgram("Unknown", device).toBlocking().first().success);
    }

    @Test
    public void progressPushedThenListedAsFavourite() {
        signIn("parent@example.com", "1234");
        VideoMetaData liked = new VideoMetaData();
        liked.videoID = "v-nutrition-2";
        liked.category = "Nutrition";
        liked.progress = 55;
        liked.favourite = true;
        // Progress is first recorded in AuthManager; the push below sends the whole map
        // AuthManager builds, not just this one video.
        authManager.saveVideoProgress(liked);
        assertTrue(api.updateProgramVideoProgress(authManager.getVideoMetaDataHashMap(), device,
                authManager.getToken1(), authManager.getToken2()).toBlocking().first().success);

        List<String> ids = new ArrayList<>();
        for (Favourite group : appRepository.getFavourite(device, authManager.getToken1(), authManager.getToken2())
                .toBlocking().first().getFavourites()) {
            for (FavouriteVideoType video : group.getFavouriteVideoTypeList()) ids.add(video.getId());
        }
        // Favourites are flattened group by group, so the expected order follows the reply's
        // grouping; this test saves only v-nutrition-2.
        assertEquals(java.util.Arrays.asList("v-sleep-1", "v-nutrition-2"), ids);
    }

    @Test
    public void paymentPricedWithPromoThenFailedLeavesTheProgramUnpaid() {
        signIn("parent@example.com", "1234");
        HashMap<String, Object> order = new HashMap<>();
        order.put("program", Collections.singletonList("p-nutrition"));
        order.put("promoCode", "WELCOME10");
        ProcessPaymentResponse priced = api.processPayment(order, device, authManager.getToken1(),
                authManager.getToken2()).toBlocking().first();
        // Worked through: 399 × 0.9 = 359.1, then 359.1 × 1.18 = 423.738, which matches 423.74
        // within the 0.001 tolerance.
        assertTrue(priced.success);
        // 399 less 10%, plus 9% CGST and 9% SGST
        assertEquals(423.74, priced.finalCost, 0.001);
        assertEquals(2, priced.taxValues.size());

        HashMap<String, Object> tx = new HashMap<>();
        // The txID returned by pricing ties the Razorpay initiation to that priced order.
        tx.put("txId", priced.txID);
        RazorPayInitiateResponse initiated = api.razorPayInitiate(tx, device, authManager.getToken1(),
                authManager.getToken2()).toBlocking().first();
        // 42374 is 423.74 in hundredths, the smallest currency unit that Razorpay amounts use.
        assertEquals(Integer.valueOf(42374), initiated.data.amount);

        HashMap<String, Object> status = new HashMap<>();
        status.put("txnid", priced.txID);
        status.put("status", "failure");
        RazorPayStatusResponse answer = api.pushRazorPayStatus(status, device, authManager.getToken1(),
                authManager.getToken2()).toBlocking().first();
        // When a failure status is pushed, the reply must carry success false.
        assertFalse(answer.success);
        // The status the server recorded last confirms that the push reached it.
        assertEquals("failure", app.server.lastPaymentStatus());
        HomeResponse home = appRepository.fetchForHome(device, authManager.getToken1(), authManager.getToken2())
                .toBlocking().first();
        // The second program of the first group must still read as unpaid after the failed
        // payment.
        assertFalse(home.data.groups.get(0).programs.get(1).programId.paid);
    }
}
