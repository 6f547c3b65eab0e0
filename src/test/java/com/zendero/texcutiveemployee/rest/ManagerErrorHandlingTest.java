/*
 * Calls ViewClaimManager against a MockWebServer and records which callback fires as
 * "kind:message". call() clears the record, queues one reply, makes the request and waits until
 * something is recorded. The network-failure test instead points the base URL at a local port with
 * nothing listening.
 */
package com.zendero.texcutiveemployee.rest;

import com.zendero.texcutiveemployee.StubServer;
import com.zendero.texcutiveemployee.all_views_section.view_claim.manager.ViewClaimManager;
import com.zendero.texcutiveemployee.all_views_section.view_claim.model.ViewClaimResponse;
import com.zendero.texcutiveemployee.basic.ApiCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;

/**
 * How a manager sorts a reply: 400 to the session warning, other codes and failures to onError
 * with the message the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerErrorHandlingTest {

    private MockWebServer server;
    /**
     * Written by the callback and polled by waitFor; a non-empty value means an outcome has
     * arrived.
     */
    private final StringBuilder events = new StringBuilder();

    /**
     * The loader callbacks record nothing, so the record holds only the outcome.
     */
    private final ApiCallback.ViewClaimManagerCallback callback = new ApiCallback.ViewClaimManagerCallback() {
        public void onSuccessViewClaim(ViewClaimResponse viewClaimResponse) {
            events.append("success:").append(viewClaimResponse.getData().size());
        }

        public void onTokenChangeError(String message) {
            events.append("token:").append(message);
        }

        public void onShowBaseLoader() {
        }

        public void onHideBaseLoader() {
        }

        public void onError(String message) {
            events.append("error:").append(message);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty("api.base.url", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String call(MockResponse response) throws Exception {
        // Cleared before each call so only that call's outcome is compared. MockWebServer serves
        // queued replies in order, and each call queues exactly one.
        events.setLength(0);
        server.enqueue(response);
        new ViewClaimManager(callback).callViewClaimApi("token");
        StubServer.waitFor(() -> events.length() > 0);
        return events.toString();
    }

    @Test
    public void errorCodesPickTheCallback() throws Exception {
        // A 400 goes to onTokenChangeError with the body's message, a 403 goes to onError, and a
        // 200 with an empty data array reports a size of 0.
        assertEquals("token:Session expired", call(new MockResponse().setResponseCode(400)
                .setBody("{\"status\":\"failure\",\"code\":400,\"message\":\"Session expired\"}")));
        assertEquals("error:Not allowed", call(new MockResponse().setResponseCode(403)
                .setBody("{\"status\":\"failure\",\"code\":403,\"message\":\"Not allowed\"}")));
        assertEquals("success:0", call(new MockResponse()
                .setBody("{\"status\":\"success\",\"code\":200,\"message\":\"ok\",\"data\":[]}")));
    }

    @Test
    public void bodiesThatDoNotParseGiveTheGenericMessage() throws Exception {
        // A JSON array where an object is expected gives the generic message through onError.
        assertEquals("error:Opps something went wrong!", call(new MockResponse().setBody("[\"not an object\"]")));
        // An error body that isn't JSON still carries the HTTP status: 400 stays a session error.
        assertEquals("token:Opps something went wrong!", call(new MockResponse().setResponseCode(400).setBody("<html>")));
        // A 502 with an empty body goes to onError, not to the session path that a 400 takes.
        assertEquals("error:Opps something went wrong!", call(new MockResponse().setResponseCode(502)));
    }

    @Test
    public void networkFailureSaysSo() throws Exception {
        int port;
        // Binding port 0 gets a free port. The socket closes when the try block ends, so nothing
        // listens there and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
        events.setLength(0);
        new ViewClaimManager(callback).callViewClaimApi("token");
        StubServer.waitFor(() -> events.length() > 0);
        assertEquals("error:Network down or no internet connection", events.toString());
    }
}
