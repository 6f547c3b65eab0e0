/*
 * Signs an employee in once location permission, a GPS fix, the form fields and connectivity all
 * pass, checked in that order. It then opens one of two screens, chosen by the returned status.
 * The login button and the password keyboard's Done action both enter checkPermssionForGps. That
 * method calls callLoginApi only after reading a nonzero latitude and longitude. callLoginApi
 * validates the fields, saves or clears the remembered credentials, and passes a LoginParameter to
 * LoginManager, which is built with this activity as its callback. The forgot-password link opens
 * ForgotPasswordDialog, which hands the entered email back through
 * onForgotPasswordSubmitButtonClick.
 */
package com.zendero.texcutiveemployee.authentication.login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.authentication.login.forgot.ForgotPasswordCallBack;
import com.zendero.texcutiveemployee.authentication.login.forgot.ForgotPasswordDialog;
import com.zendero.texcutiveemployee.authentication.login.manager.LoginManager;
import com.zendero.texcutiveemployee.authentication.login.model.LoginParameter;
import com.zendero.texcutiveemployee.authentication.login.model.UserResponse;
import com.zendero.texcutiveemployee.authentication.login.model.forgot.ForgotPasswordResponse;
import com.zendero.texcutiveemployee.authentication.registration.RegistrationActivity;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.basic.BaseActivity;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.update_kyc.DocumentVerfiyUploadActivity;
import com.zendero.texcutiveemployee.utility.GPSTrackerNew;
import com.zendero.texcutiveemployee.utility.SharedPreference;

public class LoginActivity extends BaseActivity implements ApiCallback.LoginManagerCallback, ForgotPasswordCallBack {
    /**
     * The activity itself, used as the Context for permission checks and for GPSTrackerNew.
     */
    private Context context = LoginActivity.this;
    @BindView(R.id.editTextUserId)
    EditText editTextUserId;
    @BindView(R.id.editTextPassword)
    EditText editTextPassword;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    private LoginManager loginManager;
    /**
     * A new tracker is created on each login attempt that gets past the permission check.
     */
    private GPSTrackerNew gps;
    /**
     * Read on each attempt but, in this class, only tested against 0.0 before login; they are not
     * put into LoginParameter.
     */
    private double latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView so the bound views exist; the three view fields stay null
        // until this runs.
        ButterKnife.bind(this);
        // The manager gets this activity, which implements LoginManagerCallback, so its loader,
        // error and success calls land in the methods below.
        loginManager = new LoginManager(this);
        initialization();
    }

    private void initialization() {
        // Pre-fills the remembered credentials; the "" defaults leave both fields blank when
        // nothing was saved.
        editTextUserId.setText(SharedPreference.getInstance(LoginActivity.this).getString("rememberUserName", ""));
        editTextPassword.setText(SharedPreference.getInstance(LoginActivity.this).getSecretString("rememberPassword", ""));
        // Moves the cursor to the end only when the field holds non-blank text.
        if (editTextUserId.getText().toString().trim().length() != 0) {
            editTextUserId.setSelection(editTextUserId.getText().length());
        }
        if (editTextPassword.getText().toString().trim().length() != 0) {
            editTextPassword.setSelection(editTextPassword.getText().length());
        }
        editTextPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done runs the same path as the login button; returning true marks the action
                // handled, and any other action returns false so default handling proceeds.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    checkPermssionForGps();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.relativeLayoutLoginButton, R.id.textViewRegisterHereButton, R.id.textViewForgotPassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relativeLayoutLoginButton:
               checkPermssionForGps();
                break;
            case R.id.textViewForgotPassword:
                // The activity is passed both as the dialog's Context and as its
                // ForgotPasswordCallBack.
                ForgotPasswordDialog forgotPasswordDialog = new ForgotPasswordDialog(LoginActivity.this, LoginActivity.this);
                forgotPasswordDialog.show();
                break;
            case R.id.textViewRegisterHereButton:
                startActivity(new Intent(LoginActivity.this, RegistrationActivity.class));
                // Finishing removes login from the back stack, so Back from registration does not
                // return here.
                finish();
                break;
        }
    }

    private void checkPermssionForGps() {
        // The request is made only when both fine and coarse are missing, so coarse alone is
        // enough to continue. Only fine is requested, with request code 1, and this method returns
        // without attempting login.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            gps = new GPSTrackerNew(context);
            if (gps.canGetLocation()) {
                latitude = gps.getLatitude();
                longitude = gps.getLongitude();
                // A reading of exactly 0.0 on either axis counts as no fix yet; for example,
                // latitude 12.5 with longitude 0.0 shows the retry toast and sends nothing.
                if (latitude != 0.0 && longitude != 0.0) {
                    callLoginApi();
                } else {
                    Toast.makeText(LoginActivity.this, "Please try again Gps take some time to initialize", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Location is unavailable, so the user is offered the system location settings;
                // neither button retries the login.
                AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                builder.setTitle("GPS is settings");
                builder.setMessage("GPS is not enabled. Please enabled location otherwise you are not able to login");
                builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 1);
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        }
    }

    /**
     * Reached only from checkPermssionForGps after a nonzero location was read.
     */
    private void callLoginApi() {
        if (validate()) {
            if (isInternetConneted()) {

                // The remember-me choice is applied before the request is sent, so it is stored
                // even if the login later fails.
                if (checkbox.isChecked()) {
                    SharedPreference.getInstance(LoginActivity.this).setString("rememberUserName", editTextUserId.getText().toString());
                    SharedPreference.getInstance(LoginActivity.this).setSecretString("rememberPassword", editTextPassword.getText().toString());
                } else {
                    SharedPreference.getInstance(LoginActivity.this).setString("rememberUserName", "");
                    SharedPreference.getInstance(LoginActivity.this).setString("rememberPassword", "");
                }
                LoginParameter loginParameter = new LoginParameter();
                // The user-id field is sent as the email; validate has already matched it against
                // Patterns.EMAIL_ADDRESS.
                loginParameter.setEmail(editTextUserId.getText().toString());
                loginParameter.setPassword(editTextPassword.getText().toString());
                loginManager.callLoginApi(loginParameter);
            } else {
                showDailogForError("No internet connection!");
            }
        }
    }

    private boolean validate() {
        if (editTextUserId.getText().toString().trim().length() == 0) {
            editTextUserId.setError("Enter email address");
            showDailogForError("Enter email address");
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(editTextUserId.getText().toString()).matches()) {
            editTextUserId.setError("Enter valid email address");
            showDailogForError("Enter valid email address");
            return false;
        } else if (editTextPassword.getText().toString().trim().length() == 0) {
            editTextPassword.setError("Enter password !");
            showDailogForError("Enter password !");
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
    public void onError(String errorBody) {
        showDailogForError(errorBody);
    }

    @Override
    public void onSuccessLogin(UserResponse userResponse) {
        // Both branches store the user under "user". Status "0" opens DocumentVerfiyUploadActivity
        // without setting isUserLogin; any other status sets isUserLogin to true and opens
        // HomeActivity.
        if (userResponse.getData().getStatus().equals("0")) {
            SharedPreference.getInstance(LoginActivity.this).putUser("user", userResponse.getData());
            startActivity(new Intent(LoginActivity.this, DocumentVerfiyUploadActivity.class));
            finish();
        } else {
            SharedPreference.getInstance(LoginActivity.this).putUser("user", userResponse.getData());
            SharedPreference.getInstance(LoginActivity.this).setBoolean("isUserLogin", true);
            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
            finish();
        }
    }

    @Override
    public void onSuccessForgotPassword(ForgotPasswordResponse forgotPasswordResponse) {
        // Shows the server's message as the title; the confirm listener is attached after show,
        // which still works because it is only used when tapped.
        final SweetAlertDialog pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText(forgotPasswordResponse.getMessage());
        pDialog.setContentText("Click Ok!");
        pDialog.show();
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                pDialog.dismiss();
            }
        });
    }

    @Override
    public void onForgotPasswordSubmitButtonClick(String email) {
        if (isInternetConneted()) {
            loginManager.callForgotPasswordApi(email);
        } else {
            showDailogForError("No internet connection");
        }
    }
}
