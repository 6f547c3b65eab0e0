/*
 * A dialog with one email field and a submit button. On submit it validates the email, dismisses
 * itself, and passes the email to the ForgotPasswordCallBack given at construction. Views are
 * bound in onCreate, so the field is usable only once the dialog has been shown.
 */
package com.zendero.texcutiveemployee.authentication.login.forgot;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Patterns;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendero.texcutiveemployee.R;

public class ForgotPasswordDialog extends Dialog {
    /**
     * Used only as the Context for the validation toasts.
     */
    public Context c;
    private ForgotPasswordCallBack forgotPasswordCallBack;
    @BindView(R.id.editTextForgotEmail)
    EditText editTextForgotEmail;

    public ForgotPasswordDialog(@NonNull Context context, ForgotPasswordCallBack forgotPasswordCallBack) {
        super(context);
        this.forgotPasswordCallBack = forgotPasswordCallBack;
        c = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.forgot_custom_dialog);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.textViewSubmitButton)
    public void onViewClicked() {
        // On a validation failure the dialog stays open with the error shown. On success it closes
        // before the callback runs, so the host's result or error dialog appears on its own.
        if (validate()) {
            dismiss();
            forgotPasswordCallBack.onForgotPasswordSubmitButtonClick(editTextForgotEmail.getText().toString());
        }
    }

    /**
     * Same order as the login check: a blank field first, then the pattern on the untrimmed text,
     * each failure shown as a field error plus a toast.
     */
    private boolean validate() {
        if (editTextForgotEmail.getText().toString().trim().length() == 0) {
            editTextForgotEmail.setError("enter email address");
            Toast.makeText(c, "enter email address", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(editTextForgotEmail.getText().toString()).matches()) {
            editTextForgotEmail.setError("enter valid email address");
            Toast.makeText(c, "enter valid email address", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
