/*
 * Fills every field of RegistrationActivity, picks female and taps register. It then checks the
 * success alert, checks that confirming it starts LoginActivity, and checks that the stub server
 * can sign the new account in. The new account comes back with status 0, the status for which
 * LoginActivityTest expects the document upload screen.
 */
package com.zendero.texcutiveemployee.authentication;

import android.widget.EditText;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.StubServer;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.authentication.registration.RegistrationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A sign-up through RegistrationActivity that the server then knows. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {

    @Rule
    public StubServer server = new StubServer();

    @Test
    public void registrationShowsTheServersMessageAndReturnsToLogin() throws Exception {
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editTextFirstName)).setText("Kiran");
        ((EditText) activity.findViewById(R.id.editTextLastName)).setText("Das");
        ((EditText) activity.findViewById(R.id.editTextEmail)).setText("kiran.das@example.com");
        ((EditText) activity.findViewById(R.id.editTextPhone)).setText("9876500009");
        ((EditText) activity.findViewById(R.id.editTextPassword)).setText("kiran@123");
        activity.findViewById(R.id.radioButtonFemale).performClick();
        activity.findViewById(R.id.textViewRegisterButton).performClick();

        // Any SweetAlertDialog ends the wait; the title check below tells success from an error.
        StubServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Registered successfully, please login and upload your documents", dialog.getTitleText());
        // The confirm button id comes from the SweetAlert library's own R class, not the app's.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // signIn is called directly on the stub server with the credentials just registered, so
        // this line fails if the server did not store the account.
        assertEquals("0", StubServer.signIn("kiran.das@example.com", "kiran@123").getData().getStatus());
    }
}
