/*
 * Shows a dialog without a title that asks for a mobile number and, on submit, passes the text to
 * a GetUserInfoByPhoneCallBack. onCreate inflates the layout and then binds the field and the
 * submit handler, so the field is usable only after that. onViewClicked validates the entry, hides
 * the keyboard, dismisses the dialog and then calls back.
 */
package com.zendero.texcutiveemployee.credit.transfer_amount_to_other.get_user_info_by_phone;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendero.texcutiveemployee.R;

public class GetUserInfoByPhoneDialog extends Dialog {

    @BindView(R.id.editTextMobileNumber)
    EditText editTextMobileNumber;

    /**
     * The context is kept for the keyboard service and for the toast shown on a blank entry.
     */
    public Context c;
    private GetUserInfoByPhoneCallBack getUserInfoByPhoneCallBack;

    public GetUserInfoByPhoneDialog(@NonNull Context context, GetUserInfoByPhoneCallBack getUserInfoByPhoneCallBack) {
        super(context);
        this.getUserInfoByPhoneCallBack = getUserInfoByPhoneCallBack;
        this.c = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.get_user_info_phone_custom_dialog);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.textViewSubmitButton)
    public void onViewClicked() {

        // A blank or whitespace-only entry stops here. Any other entry is handed on untrimmed, so
        // " 123 " reaches the callback with its spaces.
        if (validate()) {
            // Any exception, such as getCurrentFocus returning null when no view has focus, is
            // swallowed so that dismissal and the callback still happen.
            try {
                InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {

            }
            dismiss();
            // The number is read after dismiss. This still works because the bound EditText
            // reference remains set.
            getUserInfoByPhoneCallBack.onGetUserInfoSubmitButtonClick(editTextMobileNumber.getText().toString());
        }
    }

    private boolean validate() {

        // Trimming catches entries made only of spaces: "   " trims to length 0 and fails, while
        // "5" passes. Digits and format are not checked.
        if (editTextMobileNumber.getText().toString().trim().length() == 0) {
            editTextMobileNumber.setError("enter mobile number");
            Toast.makeText(c, "enter mobile number", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


}
