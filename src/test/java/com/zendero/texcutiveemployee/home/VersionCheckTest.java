/*
 * Starts the stub server with a copy of stubs/seed.json whose app_version is replaced, then signs
 * in, builds Home and checks the type and title of the dialog it shows.
 */
package com.zendero.texcutiveemployee.home;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendero.texcutiveemployee.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;

/**
 * Home warns when the server names a newer version than the app's 1.0.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Rule
    public StubServer server = new StubServer("--seed", seedWithVersion("1.10"));

    /**
     * Reads the seed relative to the working directory. addProperty replaces any existing
     * app_version. The copy is deleted when the JVM exits. Checked exceptions are wrapped because
     * a field initializer in a class with an implicit constructor cannot throw them.
     */
    private static String seedWithVersion(String version) {
        try {
            JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/seed.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            seed.addProperty("app_version", version);
            File file = File.createTempFile("seed", ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
            return file.getPath();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void newerServerVersionShowsTheWarning() throws Exception {
        StubServer.signIn("ravi.kumar@example.com", "ravi@123");
        Robolectric.buildActivity(HomeActivity.class).setup();
        StubServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog warning = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(SweetAlertDialog.WARNING_TYPE, warning.getAlerType());
        assertEquals("Please update to 1.10", warning.getTitleText());
    }
}
