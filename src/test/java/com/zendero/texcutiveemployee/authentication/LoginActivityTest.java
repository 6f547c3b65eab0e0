/*
 * Each test builds a fresh LoginActivity with Robolectric, fills the email and password fields and
 * taps the login button. It then reads the outcome from the next started activity, the latest
 * SweetAlertDialog or toast, and SharedPreference. Tests that expect a request to go out call
 * StubServer.giveLocation first; locationGateHoldsTheSignInBack leaves it out, or gives a zero
 * fix, to show the sign-in being held back. A fake AndroidKeyStore provider is installed before
 * each test, and the main looper is drained after each one so ButterKnife's posted click re-enable
 * runs.
 */
package com.zendero.texcutiveemployee.authentication;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.StubServer;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.update_kyc.DocumentVerfiyUploadActivity;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Security;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign in (its field checks, remember me and location gate) and forgot password on
 * LoginActivity against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public StubServer server = new StubServer();

    @Before
    public void installKeyStore() {
        // removeProvider does nothing when no provider has that name, so after these two calls the
        // fake is the one AndroidKeyStore provider registered in the JVM.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new FakeAndroidKeyStore());
    }

    /** ButterKnife re-enables clicks from a posted task: run it before the looper is reset. */
    @After
    public void letButterKnifeTakeClicksAgain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Leaves the remember-me box as it is, and returns the activity so the caller can inspect its
     * started activities and field errors.
     */
    private LoginActivity typeAndSignIn(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editTextUserId)).setText(email);
        ((EditText) activity.findViewById(R.id.editTextPassword)).setText(password);
        activity.findViewById(R.id.relativeLayoutLoginButton).performClick();
        return activity;
    }

    /**
     * Polls until the newest dialog is a SweetAlertDialog of the given alert type; an earlier
     * dialog of another type does not satisfy it.
     */
    private static SweetAlertDialog waitForAlert(int type) throws Exception {
        StubServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == type);
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void signInOpensHomeAndRemembersTheFields() throws Exception {
        StubServer.giveLocation(28.61, 77.20);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editTextUserId)).setText("ravi.kumar@example.com");
        ((EditText) activity.findViewById(R.id.editTextPassword)).setText("ravi@123");
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.relativeLayoutLoginButton).performClick();

        // peek leaves the intent in place, so the following getNextStartedActivity can still read
        // it.
        StubServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        SharedPreference preference = SharedPreference.getInstance(activity);
        assertTrue(preference.getBoolean("isUserLogin", false));
        assertEquals("Ravi", preference.getUser().getFirstname());
        assertEquals("1", preference.getUser().getStatus());
        // Remember me must store a non-empty value that does not contain the typed password as
        // plain text.
        assertTrue(preference.getString("rememberPassword", "").length() > 0);
        assertFalse(preference.getString("rememberPassword", "").contains("ravi@123"));

        // A second activity must fill both fields from what was stored, so the stored password has
        // to come back as the typed text.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("ravi.kumar@example.com", ((EditText) next.findViewById(R.id.editTextUserId)).getText().toString());
        assertEquals("ravi@123", ((EditText) next.findViewById(R.id.editTextPassword)).getText().toString());
    }

    @Test
    public void signInWithStatusZeroOpensDocumentUpload() throws Exception {
        StubServer.giveLocation(28.61, 77.20);
        LoginActivity activity = typeAndSignIn("neha.sharma@example.com", "neha@123");

        StubServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DocumentVerfiyUploadActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The user is saved with status 0, but the isUserLogin flag stays false.
        assertEquals("0", SharedPreference.getInstance(activity).getUser().getStatus());
        assertFalse(SharedPreference.getInstance(activity).getBoolean("isUserLogin", false));
    }

    @Test
    public void forgotPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.textViewForgotPassword).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper ran
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextForgotEmail)).setText("ravi.kumar@example.com");
        dialog.findViewById(R.id.textViewSubmitButton).performClick();

        // The success alert's title carries the server's message with the submitted email in it.
        assertEquals("A link to reset your password has been sent to ravi.kumar@example.com",
                waitForAlert(SweetAlertDialog.SUCCESS_TYPE).getTitleText());
    }

    @Test
    public void fieldChecksStopTheSignIn() throws Exception {
        StubServer.giveLocation(28.61, 77.20);
        // Each case is an email, a password and the expected message; the third password is a
        // single space, which must be refused like an empty one.
        String[][] cases = {
                {"", "ravi@123", "Enter email address"},
                {"ravi.kumar", "ravi@123", "Enter valid email address"},
                {"ravi.kumar@example.com", " ", "Enter password !"}};
        for (String[] c : cases) {
            LoginActivity activity = typeAndSignIn(c[0], c[1]);
            assertEquals(c[2], waitForAlert(SweetAlertDialog.ERROR_TYPE).getTitleText());
            // The password message is set as the error on the password field and the others on the
            // email field, with the same text as the alert.
            EditText field = activity.findViewById(c[2].startsWith("Enter password") ? R.id.editTextPassword : R.id.editTextUserId);
            assertEquals(c[2], field.getError().toString());
            // No activity was started, so the field check stopped the sign-in before any
            // navigation.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        StubServer.giveLocation(28.61, 77.20);
        LoginActivity activity = typeAndSignIn("ravi.kumar@example.com", "wrong");

        assertEquals("Invalid email or password", waitForAlert(SweetAlertDialog.ERROR_TYPE).getTitleText());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused password also leaves the signed-in flag false.
        assertFalse(SharedPreference.getInstance(activity).getBoolean("isUserLogin", false));
    }

    @Test
    public void locationGateHoldsTheSignInBack() throws Exception {
        // No permission: it is asked for, and nothing is sent (no loader).
        LoginActivity activity = typeAndSignIn("ravi.kumar@example.com", "ravi@123");
        // Exactly one permission is requested: fine location.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(ShadowDialog.getLatestDialog());

        // Permission but no fix yet: the user is asked to try again, and nothing is sent.
        StubServer.giveLocation(0, 0);
        typeAndSignIn("ravi.kumar@example.com", "ravi@123");
        assertEquals("Please try again Gps take some time to initialize", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
