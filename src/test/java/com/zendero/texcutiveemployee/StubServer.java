package com.zendero.texcutiveemployee;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.zendero.texcutiveemployee.authentication.login.model.LoginParameter;
import com.zendero.texcutiveemployee.authentication.login.model.UserResponse;
import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.LockSupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts stubs/api_server.py, freshly seeded, on a free port for each test and points
 * api.base.url at it; waits for replies on the main looper; signs a seeded user in.
 */
public class StubServer extends ExternalResource {

    private Process process;
    /** When the server last logged a request. */
    private volatile long lastLogLine;
    private final String[] extraArgs;

    /** extraArgs go to the server, e.g. "--seed", a seed file of the test's own. */
    public StubServer(String... extraArgs) {
        this.extraArgs = extraArgs;
    }

    @Override
    protected void before() throws Throwable {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        List<String> command = new ArrayList<>(Arrays.asList("python3", "stubs/api_server.py", "--port", String.valueOf(port)));
        command.addAll(Arrays.asList(extraArgs));
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        final BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line;
        while ((line = reader.readLine()) != null && !line.contains("listening")) {
            System.out.println(line);
        }
        Thread drain = new Thread(() -> {
            try {
                while (reader.readLine() != null) {
                    lastLogLine = System.currentTimeMillis();
                }
            } catch (Exception ignored) {
            }
        });
        drain.setDaemon(true);
        drain.start();
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
    }

    @Override
    protected void after() {
        // Runs what a test left posted, such as ButterKnife re-enabling clicks for the next test,
        // and the replies still on their way: once the server has been quiet for 300 ms, a reply
        // that would otherwise fail in the next test has arrived.
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(50_000_000L);
        } while (System.currentTimeMillis() - lastLogLine < 300 && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        process.destroy();
    }

    /** Runs the main looper until the condition holds; replies come from OkHttp's threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Signs in through the API and stores the user as LoginActivity does. */
    public static UserResponse signIn(String email, String password) throws Exception {
        LoginParameter parameter = new LoginParameter();
        parameter.setEmail(email);
        parameter.setPassword(password);
        UserResponse response = ServiceGenerator.createService(Api.class).callLoginApi(parameter).execute().body();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreference.getInstance(context).putUser("user", response.getData());
        SharedPreference.getInstance(context).setBoolean("isUserLogin", true);
        return response;
    }

    /** Grants the location permission and gives the GPS provider a fix. */
    public static void giveLocation(double latitude, double longitude) {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }
}
