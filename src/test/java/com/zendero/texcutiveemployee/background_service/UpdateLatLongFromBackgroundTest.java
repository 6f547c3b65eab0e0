/*
 * Starts UpdateLatLongFromBackground twice against a MockWebServer. The first start has a stored
 * user, the signed-in flag set and a location fix, and expects one POST; the second has the flag
 * cleared and expects none. The server URL reaches the app through the api.base.url system
 * property, which is set before the service is created.
 */
package com.zendero.texcutiveemployee.background_service;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zendero.texcutiveemployee.StubServer;
import com.zendero.texcutiveemployee.authentication.login.model.UserData;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The location service's POST. The stub server keeps the location without showing it, so the
 * request is caught by a MockWebServer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateLatLongFromBackgroundTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void sendsTheLocationOnlyWhileSignedIn() throws Exception {
        // Only one response is queued, matching the single request expected.
        server.enqueue(new MockResponse().setBody("{\"status\":\"success\",\"code\":200,\"message\":\"ok\"}"));
        server.start();
        System.setProperty("api.base.url", server.url("/").toString());
        SharedPreference preference = SharedPreference.getInstance(RuntimeEnvironment.getApplication());
        // The stored access token T1 is what the request must carry in its ACCESS-TOKEN header.
        preference.putUser("user", new Gson().fromJson("{\"access_token\":\"T1\",\"status\":\"1\"}", UserData.class));
        preference.setBoolean("isUserLogin", true);
        StubServer.giveLocation(28.6139, 77.209);

        ServiceController<UpdateLatLongFromBackground> service = Robolectric.buildService(UpdateLatLongFromBackground.class).create();
        service.startCommand(0, 1);
        // takeRequest returns null after the timeout, which here would fail with a
        // NullPointerException on the next line.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST /EmpLatLongUpdate T1", request.getMethod() + " " + request.getPath() + " " + request.getHeader("ACCESS-TOKEN"));
        JsonObject body = new Gson().fromJson(request.getBody().readUtf8(), JsonObject.class);
        assertEquals("28.6139,77.209", body.get("latitude").getAsString() + "," + body.get("longitude").getAsString());

        preference.setBoolean("isUserLogin", false);
        service.startCommand(0, 2);
        // If no request arrives within one second, the service sent nothing once the flag was
        // cleared.
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
    }
}
