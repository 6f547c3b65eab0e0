/*
 * Shows a dialog without a title that displays the name, phone and email from a UserInfoResponse
 * and asks for an amount to send to that user. onCreate binds the views and fills the labels from
 * the response. onViewClicked checks that the amount is not blank, hides the keyboard and
 * dismisses the dialog. It then passes the amount, together with the response's user id, to the
 * AmountTransferCallBack.
 */
package com.zendero.texcutiveemployee.credit.transfer_amount_to_other.transfer_amount;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.credit.model.verify_user.UserInfoResponse;

public class AmountTransferDialog extends Dialog {

    @BindView(R.id.editTextAmount)
    EditText editTextAmount;

    @BindView(R.id.textViewName)
    TextView textViewName;

    @BindView(R.id.textViewMobileNumber)
    TextView textViewMobileNumber;

    @BindView(R.id.textViewEmailAddress)
    TextView textViewEmailAddress;

    public Context c;
    private AmountTransferCallBack amountTransferCallBack;
    /**
     * This lookup result supplies both the labels and the user id sent with the amount. Its
     * getData() must return non-null by the time onCreate and the submit run.
     */
    private UserInfoResponse userInfoByPhone;

    public AmountTransferDialog(@NonNull Context context, AmountTransferCallBack amountTransferCallBack, UserInfoResponse userInfoByPhone) {
        super(context);
        this.amountTransferCallBack = amountTransferCallBack;
        this.userInfoByPhone = userInfoByPhone;
        this.c = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.amount_custom_dialog);
        // Binding must come before the setText calls below, since the label fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);


        // Labels are built by string concatenation, so a null name shows as "Name:-null" rather
        // than failing.
        textViewName.setText("Name:-"+userInfoByPhone.getData().getName());
        textViewMobileNumber.setText("Mobile:-"+userInfoByPhone.getData().getPhone());
        textViewEmailAddress.setText("Email:-"+userInfoByPhone.getData().getEmail());
    }

    @OnClick(R.id.textViewSubmitButton)
    public void onViewClicked() {

        // Only emptiness is checked, so "0" or "abc" pass and are handed on exactly as typed,
        // without trimming.
        if (validate()) {
            // Any exception, such as having no focused view, is swallowed so the dialog still
            // closes and the callback still fires.
            try {
                InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {

            }
            dismiss();
            // The user id comes from the same response shown in the labels, which ties the amount
            // to the recipient on screen.
            amountTransferCallBack.onWalletAmountTransferSubmitButtonClick(editTextAmount.getText().toString(), userInfoByPhone.getData().getUserId());
        }
    }

    private boolean validate() {

        // Trimming rejects entries made only of spaces: "  " fails and "10" passes.
        if (editTextAmount.getText().toString().trim().length() == 0) {
            editTextAmount.setError("enter amount");
            Toast.makeText(c, "enter amount", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


}
