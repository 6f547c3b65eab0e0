/*
 * Replaces the stub server with a MockWebServer whose dispatcher holds /EmployeeDashboard until a
 * latch opens and answers 404 to every other path. setUp points the app at it through the
 * api.base.url property, stores a user with token T1 and the logged-in flag, then builds Home. One
 * test finds the push-token request among those Home sends. The other leaves Home before the held
 * dashboard reply is released.
 */
package com.zendero.texcutiveemployee.home;

import android.os.Looper;
import android.widget.ListView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.StubServer;
import com.zendero.texcutiveemployee.all_views_section.view_claim.ViewClaimFragment;
import com.zendero.texcutiveemployee.authentication.login.model.UserData;
import com.zendero.texcutiveemployee.background_service.UpdateLatLongFromBackground;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home's requests caught by a MockWebServer: the push token (the stub server keeps it without
 * showing it) and a dashboard reply that arrives late (the stub server answers at once).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRequestsTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Count of one: a single countDown releases the dashboard reply, and any later countDown does
     * nothing.
     */
    private final CountDownLatch dashboardHeld = new CountDownLatch(1);
    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        // The dispatcher runs on MockWebServer's own threads, so blocking here delays only the
        // dashboard reply, not the test thread or other requests.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/EmployeeDashboard")) {
                    try {
                        dashboardHeld.await();
                    } catch (InterruptedException ignored) {
                    }
                    return new MockResponse().setBody("{\"status\":\"success\",\"code\":200,\"message\":\"ok\",\"data\":[]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Must be set before Home is built, since Home starts its requests during setup().
        System.setProperty("api.base.url", server.url("/").toString());
        SharedPreference preference = SharedPreference.getInstance(RuntimeEnvironment.getApplication());
        preference.putUser("user", new Gson().fromJson("{\"access_token\":\"T1\",\"status\":\"1\"}", UserData.class));
        preference.setBoolean("isUserLogin", true);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Opens the latch first so no dispatcher thread stays blocked on it when the server shuts
        // down.
        dashboardHeld.countDown();
        server.shutdown();
    }

    @Test
    public void homeSendsThePushTokenAndStartsTheLocationService() throws Exception {
        RecordedRequest request;
        // Skips requests to other paths in arrival order, waiting up to ten seconds for each one.
        do {
            request = server.takeRequest(10, TimeUnit.SECONDS);
        } while (!request.getPath().equals("/EmpFcmTokenUpdate"));
        assertEquals("T1", request.getHeader("ACCESS-TOKEN"));
        // The request body is JSON whose fcm_token field must equal the token FirebaseInstanceId
        // reports.
        assertEquals(FirebaseInstanceId.getInstance().getToken(),
                new Gson().fromJson(request.getBody().readUtf8(), JsonObject.class).get("fcm_token").getAsString());
        assertEquals(UpdateLatLongFromBackground.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void dashboardReplyAfterLeavingHomeIsDropped() throws Exception {
        ListView menu = activity.findViewById(R.id.listViewSideMenu);
        // Position 4 is the View Claim entry, so this depends on the order of the side menu.
        menu.performItemClick(null, 4, 4); // "View Claim"
        StubServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frameLayoutContainer) instanceof ViewClaimFragment);
        // The reply is released only after the claim screen is showing. The sleep lets the HTTP
        // client receive it, and idle() runs the callbacks it queued on the main looper. An
        // unchanged title shows the late dashboard reply did not redraw Home.
        dashboardHeld.countDown();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("View Claim", HomeActivity.textViewToolbarTitle.getText().toString());
    }
}
