/*
 * Binds the sign-up form, checks it field by field, then builds a RegistrationParametr from the
 * text and hands it to RegistrationManager. The manager reports back through the callback methods
 * here, which map loader and error events onto BaseActivity helpers. On success a dialog appears
 * whose confirm button opens the login screen. Back and the login link also go to LoginActivity
 * and finish this activity.
 */
package com.zendero.texcutiveemployee.authentication.registration;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.authentication.registration.manager.RegistrationManager;
import com.zendero.texcutiveemployee.authentication.registration.model.RegistrationParametr;
import com.zendero.texcutiveemployee.authentication.registration.model.RegistrationResponse;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.basic.BaseActivity;

/**
 * Signs up a new employee; on success shows the server's message and returns to LoginActivity.
 */
public class RegistrationActivity extends BaseActivity implements ApiCallback.RegistrationManagerCallback {

    // The user group the server files employees under.
    private static final String USER_GROUP_EMPLOYEE = "employee";

    @BindView(R.id.editTextFirstName)
    EditText editTextFirstName;
    @BindView(R.id.editTextLastName)
    EditText editTextLastName;
    @BindView(R.id.editTextEmail)
    EditText editTextEmail;
    @BindView(R.id.editTextPhone)
    EditText editTextPhone;
    @BindView(R.id.editTextPassword)
    EditText editTextPassword;
    @BindView(R.id.radioGroupGender)
    RadioGroup radioGroupGender;

    private RegistrationManager registrationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // bind must follow setContentView so the annotated views exist. The manager is given this
        // activity as its callback.
        ButterKnife.bind(this);
        registrationManager = new RegistrationManager(this);
    }

    @OnClick({R.id.textViewRegisterButton, R.id.textViewLoginHere})
    public void onViewClicked(View view) {
        // One handler serves both buttons, so it branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.textViewRegisterButton:
                callRegistrationApi();
                break;
            case R.id.textViewLoginHere:
                openLogin();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not just pop this screen. It starts LoginActivity and finishes this one.
        openLogin();
    }

    private void openLogin() {
        startActivity(new Intent(RegistrationActivity.this, LoginActivity.class));
        // Finishing here means back from the login screen cannot return to this form.
        finish();
    }

    private void callRegistrationApi() {
        // Validation runs first and the connection check second, and no request is sent unless
        // both pass.
        if (validate()) {
            if (isInternetConneted()) {
                RegistrationParametr registrationParametr = new RegistrationParametr();
                registrationParametr.setFirstName(editTextFirstName.getText().toString());
                registrationParametr.setLastName(editTextLastName.getText().toString());
                registrationParametr.setEmail(editTextEmail.getText().toString());
                registrationParametr.setPhone(editTextPhone.getText().toString());
                registrationParametr.setPassword(editTextPassword.getText().toString());
                // validate() has already required a checked button, so the id is not -1. The
                // gender sent is the label of the chosen RadioButton.
                registrationParametr.setGender(((RadioButton) findViewById(radioGroupGender.getCheckedRadioButtonId())).getText().toString());
                // Every sign-up from this screen is filed under the employee group.
                registrationParametr.setUserGroup(USER_GROUP_EMPLOYEE);
                registrationManager.callRegistrationApi(registrationParametr);
            } else {
                showDailogForError("No internet connection!");
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which is marked on its field and
     * shown in a dialog. For example, with an empty last name and a bad email, only "Enter last
     * name" is reported.
     */
    private boolean validate() {
        // Trimming makes a field of only spaces count as empty.
        if (editTextFirstName.getText().toString().trim().length() == 0) {
            editTextFirstName.setError("Enter first name");
            showDailogForError("Enter first name");
            return false;
        } else if (editTextLastName.getText().toString().trim().length() == 0) {
            editTextLastName.setError("Enter last name");
            showDailogForError("Enter last name");
            return false;
        } else if (editTextEmail.getText().toString().trim().length() == 0) {
            editTextEmail.setError("Enter email address");
            showDailogForError("Enter email address");
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(editTextEmail.getText().toString()).matches()) {
            editTextEmail.setError("Enter valid email address");
            showDailogForError("Enter valid email address");
            return false;
        } else if (editTextPhone.getText().toString().trim().length() == 0) {
            editTextPhone.setError("Enter mobile number");
            showDailogForError("Enter mobile number");
            return false;
        } else if (!Patterns.PHONE.matcher(editTextPhone.getText().toString()).matches()) {
            editTextPhone.setError("Enter valid mobile number");
            showDailogForError("Enter valid mobile number");
            return false;
        } else if (editTextPassword.getText().toString().trim().length() == 0) {
            editTextPassword.setError("Enter password !");
            showDailogForError("Enter password !");
            return false;
        } else if (radioGroupGender.getCheckedRadioButtonId() == -1) {
            showDailogForError("Select gender");
            return false;
        }
        return true;
    }

    @Override
    public void onShowBaseLoader() {
        showLoader();
    }

    @Override
    public void onHideBaseLoader() {
        hideLoader();
    }

    @Override
    public void onError(String message) {
        // Carries the server's error text or the manager's fixed network message into a dialog.
        showDailogForError(message);
    }

    @Override
    public void onSuccessRegistration(RegistrationResponse registrationResponse) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(RegistrationActivity.this, SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText(registrationResponse.getMessage());
        pDialog.setContentText("Click Ok!");
        // The dialog cannot be cancelled, so the confirm button is the only way out and it always
        // leads to login.
        pDialog.setCancelable(false);
        pDialog.show();
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                // The dialog is dismissed before openLogin finishes the activity that owns it.
                pDialog.dismiss();
                openLogin();
            }
        });
    }
}
