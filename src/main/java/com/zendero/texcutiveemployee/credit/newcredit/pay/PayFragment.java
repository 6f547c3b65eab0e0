/*
 * Shows the payee next to the signed-in user, lets the user type an amount, checks it against the
 * wallet balance on every keystroke, and sends a transfer through CreditNewManager when Pay Now is
 * pressed and the amount fits. The PayData arrives serialized in the arguments from newInstance
 * and is read back in onCreate. The balance is parsed once in userinfo and the typed amount is
 * kept in topay by a text watcher; the click handler reads both. When the amount is larger than
 * the balance, Pay Now is hidden and an Add Money button shows the shortfall. On success a toast
 * is shown and the screen is replaced with WalletTransferSuccessFragment, while errors go to
 * HomeActivity dialogs.
 */
package com.zendero.texcutiveemployee.credit.newcredit.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.credit.model.CreditDetailResponse;
import com.zendero.texcutiveemployee.credit.model.amount_transfer.CreditAmountTransferParameter;
import com.zendero.texcutiveemployee.credit.model.amount_transfer.CreditAmountTransferResponse;
import com.zendero.texcutiveemployee.credit.newcredit.CreditNewManager;
import com.zendero.texcutiveemployee.credit.newcredit.pay.model.PayData;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.utility.SharedPreference;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class PayFragment extends Fragment implements ApiCallback.CreditManagerNewCallback {

    @BindView(R.id.textViewUserName)
    TextView textViewUserName;
    @BindView(R.id.editTextAmountInWallet)
    EditText editTextAmountInWallet;
    @BindView(R.id.textViewPayableAmount)
    TextView textViewPayableAmount;
    @BindView(R.id.imageviewUser)
    CircleImageView imageviewUser;
    @BindView(R.id.textViewUserWalletNo)
    TextView textViewUserWalletNo;
    @BindView(R.id.imageViewSelf)
    CircleImageView imageViewSelf;
    @BindView(R.id.textViewName)
    TextView textViewName;
    @BindView(R.id.textViewLine)
    TextView textViewLine;
    @BindView(R.id.buttonAddBalance)
    Button buttonAddBalance;
    @BindView(R.id.buttonPayNow)
    Button buttonPayNow;
    Unbinder unbinder;
    private View view;
    private CreditAmountTransferParameter creditAmountTransferParameter;
    private CreditNewManager creditNewManager;
    public static final String TAG = PayFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static final int PERMISSION_REQUEST_CODE = 1111;
    /**
     * Read in onCreate and dereferenced by userinfo and the click handler, so the fragment must be
     * created through newInstance with non-null data.
     */
    private PayData data;
    private Context context;


    /**
     * putSerializable requires PayData to be Serializable; onCreate casts it back from the same
     * key.
     */
    public static PayFragment newInstance(PayData data) {
        PayFragment fragment = new PayFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, data);
        fragment.setArguments(args);
        return fragment;
    }

    public PayFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = (PayData) getArguments().getSerializable(ARG_PARAM1);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        HomeActivity.textViewToolbarTitle.setText("Pay");
        view = inflater.inflate(R.layout.fragment_wallet_pay, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after bind because it writes to bound views and attaches the watcher to the amount
        // field.
        userinfo();
        // Set after the watcher is attached, so the watcher fires with empty text, which shows Pay
        // Now and hides Add Money as the starting state.
        editTextAmountInWallet.setText("");
        creditAmountTransferParameter = new CreditAmountTransferParameter();
        // Created after the views are ready, with this fragment as the callback for transfer
        // results.
        creditNewManager = new CreditNewManager(this);
        return view;
    }


    /**
     * Fills in the payee's name, phone and avatar, and the signed-in user's name and picture taken
     * from the stored user. It also parses the balance and installs the watcher that switches
     * between the two buttons.
     */
    private void userinfo() {
        textViewUserName.setText(data.getName());
        textViewUserWalletNo.setText(data.getPhone());
        Picasso.with(context).load(data.getAvatar()).into(imageviewUser);
        textViewName.setText(SharedPreference.getInstance(context).getUser().getFirstname() + " " + SharedPreference.getInstance(context).getUser().getLastname());
        Picasso.with(context).load(SharedPreference.getInstance(context).getUser().getImage()).into(imageViewSelf);
        textViewPayableAmount.setText("Available balance " + data.getWalletBalance());
        // Parsed once; a balance string that is not a number makes parseFloat throw here, before
        // the watcher is attached.
        balance = Float.parseFloat(data.getWalletBalance());
        editTextAmountInWallet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println("jjkj;j;o:  " + s);
                // An empty field takes the else branch and leaves topay at its previous value; the
                // click handler covers this with its length check.
                if (!"".equals(s.toString())) {
                    // The leading "0" lets a lone "." or ".5" parse (as 0 and 0.5).
                    topay = Float.parseFloat("0" + s.toString().trim());
                    // With balance 100 and typed text "150": topay is 150, the difference is 50,
                    // Pay Now is hidden, and the button reads "Add Money RS 50.0". An amount equal
                    // to the balance takes the else branch, so paying the whole balance is
                    // allowed.
                    if (topay > balance) {
                        differenceInBalance = topay - balance;
                        buttonAddBalance.setVisibility(View.VISIBLE);
                        buttonPayNow.setVisibility(View.GONE);
                        buttonAddBalance.setText("Add Money RS " + differenceInBalance);
                    } else {
                        buttonAddBalance.setVisibility(View.GONE);
                        buttonPayNow.setVisibility(View.VISIBLE);
                    }
                } else {
                    buttonAddBalance.setVisibility(View.GONE);
                    buttonPayNow.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Written by the watcher and read at click time; topay starts at 0 until the first keystroke.
     */
    float topay;
    float balance;
    float differenceInBalance;

    /**
     * The id check matches the only view that the binding wires to this method.
     */
    @OnClick(R.id.buttonPayNow)
    public void onViewClicked(View b) {
        if (b.getId() == R.id.buttonPayNow) {
            // Checked again at click time, and an empty field sends nothing. The amount sent is
            // the field text as typed, not the parsed float.
            if (topay <= balance && editTextAmountInWallet.length() > 0) {
                // A fresh parameter object per click, filled with the payee id from PayData and
                // the amount text.
                creditAmountTransferParameter = new CreditAmountTransferParameter();
                creditAmountTransferParameter.setSendToUserId(data.getSendToUserId());
                creditAmountTransferParameter.setAmount(editTextAmountInWallet.getText().toString());
                creditNewManager.callCreditAmountTransferApi(SharedPreference.getInstance(context).getUser().getAccessToken(), creditAmountTransferParameter);

            }
        }

    }

    @Override
    public void onSuccessCreditDetail(CreditDetailResponse creditDetailResponse) {

    }

    @Override
    public void onSuccessCreditAmountTransfer(CreditAmountTransferResponse creditAmountTransferResponse) {
        Toast.makeText(context, creditAmountTransferResponse.getMessage(), Toast.LENGTH_SHORT).show();
        ((HomeActivity) context).replaceFragmentFragment(WalletTransferSuccessFragment.newInstance(creditAmountTransferResponse.getData()), WalletTransferSuccessFragment.TAG, false);

    }

    @Override
    public void onErrorUserInfoByPhone(String message) {
        ((HomeActivity) context).showDailogForError(message);

    }

    /**
     * Same forced re-login as in CreditPayFragment: a dialog that cannot be cancelled whose
     * confirm clears the login flag, opens LoginActivity and finishes HomeActivity.
     */
    @Override
    public void onTokenChangeError(final String message) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(message);
        pDialog.setCancelable(false);
        pDialog.show();

        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                SharedPreference.getInstance(context).setBoolean("isUserLogin", false);
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                ((HomeActivity) context).finish();
            }
        });
    }

    @Override
    public void onShowBaseLoader() {
        ((HomeActivity) context).showLoader();

    }

    @Override
    public void onHideBaseLoader() {
        ((HomeActivity) context).hideLoader();
    }

    @Override
    public void onError(String message) {
        ((HomeActivity) context).showDailogForError(message);
    }
}
