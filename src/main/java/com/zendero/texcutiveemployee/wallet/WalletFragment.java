/*
 * Shows the signed-in user's wallet balance and transactions and handles transfers to other users.
 * Every server call goes through one WalletManager, built in onCreateView with this fragment as
 * its callback, and each call sends the stored user's access token. A transfer runs as a chain:
 * the button opens the phone dialog, its submit looks up the user, a found user opens the amount
 * dialog, that dialog's submit sends the transfer, and success requests the wallet again, whose
 * reply redraws the balance and list. Loaders, errors and logout are passed to the hosting
 * HomeActivity, so the fragment must live in one.
 */
package com.zendero.texcutiveemployee.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.credit.transfer_amount_to_other.get_user_info_by_phone.GetUserInfoByPhoneCallBack;
import com.zendero.texcutiveemployee.credit.transfer_amount_to_other.get_user_info_by_phone.GetUserInfoByPhoneDialog;
import com.zendero.texcutiveemployee.credit.transfer_amount_to_other.transfer_amount.AmountTransferCallBack;
import com.zendero.texcutiveemployee.credit.transfer_amount_to_other.transfer_amount.AmountTransferDialog;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.utility.SharedPreference;
import com.zendero.texcutiveemployee.wallet.adapter.WalletAmountInfoRecyclerViewAdapter;
import com.zendero.texcutiveemployee.wallet.manager.WalletManager;
import com.zendero.texcutiveemployee.wallet.model.WalletDetailArrayList;
import com.zendero.texcutiveemployee.wallet.model.WalletResponse;
import com.zendero.texcutiveemployee.wallet.model.verify_valid_user.UserInfoByPhoneParameter;
import com.zendero.texcutiveemployee.wallet.model.verify_valid_user.UserInfoByPhoneResponse;
import com.zendero.texcutiveemployee.wallet.model.wallet_amount_transfer.WalletAmountTransferParameter;
import com.zendero.texcutiveemployee.wallet.model.wallet_amount_transfer.WalletAmountTransferResponse;

import java.util.ArrayList;

/**
 * Wallet balance and transactions. A transfer goes as in CreditFragment: the phone dialog, then
 * the amount dialog for the user found, and a successful transfer reloads the wallet.
 */
public class WalletFragment extends Fragment implements ApiCallback.WalletManagerCallback, GetUserInfoByPhoneCallBack, AmountTransferCallBack {

    public static final String TAG = "WalletFragment";
    @BindView(R.id.textViewWalletAmount)
    TextView textViewWalletAmount;
    @BindView(R.id.recyclerViewWalletTransaction)
    RecyclerView recyclerViewWalletTransaction;
    @BindView(R.id.textViewAddTransferAmount)
    TextView textViewAddTransferAmount;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;
    private View view;
    private Context context;
    private WalletManager walletManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is set through HomeActivity's static text view, so that view has to be
        // assigned before this fragment inflates.
        HomeActivity.textViewToolbarTitle.setText("Wallet");
        view = inflater.inflate(R.layout.fragment_wallet, container, false);
        unbinder = ButterKnife.bind(this, view);
        walletManager = new WalletManager(this);
        // context is already set here, because onAttach runs before onCreateView. The first wallet
        // load starts as soon as the view exists.
        walletManager.callGetWalletApi(SharedPreference.getInstance(context).getUser().getAccessToken());
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and the guard in onSuccessWalletResponse relies on
        // that.
        unbinder.unbind();
    }

    @OnClick(R.id.textViewAddTransferAmount)
    public void onViewClicked() {
        // First step of a transfer; the phone typed in the dialog comes back through
        // onGetUserInfoSubmitButtonClick.
        new GetUserInfoByPhoneDialog(context, this).show();
    }

    @Override
    public void onGetUserInfoSubmitButtonClick(String phone) {
        UserInfoByPhoneParameter userInfoByPhoneParameter = new UserInfoByPhoneParameter();
        userInfoByPhoneParameter.setPhone(phone);
        // A successful lookup returns in onSuccessUserInfoByPhone and a failed one in
        // onErrorUserInfoByPhone.
        walletManager.callGetUserInfoByPhoneApi(SharedPreference.getInstance(context).getUser().getAccessToken(), userInfoByPhoneParameter);
    }

    @Override
    public void onWalletAmountTransferSubmitButtonClick(String amount, String userId) {
        WalletAmountTransferParameter walletAmountTransferParameter = new WalletAmountTransferParameter();
        // userId is the id that AmountTransferDialog supplies from the lookup reply it was given.
        // The amount is sent as typed, without parsing.
        walletAmountTransferParameter.setSendToUserId(userId);
        walletAmountTransferParameter.setAmount(amount);
        walletManager.callWalletAmountTransferApi(SharedPreference.getInstance(context).getUser().getAccessToken(), walletAmountTransferParameter);
    }

    @Override
    public void onSuccessWalletResponse(WalletResponse walletResponse) {
        // Null once the view is unbound, i.e. when the response arrives after onDestroyView.
        if (textViewWalletAmount == null)
            return;
        textViewWalletAmount.setText(walletResponse.getData().getWalletAmount());
        // The detail list is copied into an ArrayList because the adapter takes that type. A new
        // layout manager and adapter are set on every reply, so a reload replaces the whole list.
        ArrayList<WalletDetailArrayList> walletDetailArrayLists = new ArrayList<>(walletResponse.getData().getDetail());
        recyclerViewWalletTransaction.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerViewWalletTransaction.setAdapter(new WalletAmountInfoRecyclerViewAdapter(context, walletDetailArrayLists));
    }

    @Override
    public void onSuccessUserInfoByPhone(UserInfoByPhoneResponse userInfoByPhoneResponse) {
        // The lookup reply goes to the dialog, which hands back the user id when its submit calls
        // onWalletAmountTransferSubmitButtonClick.
        new AmountTransferDialog(context, this, userInfoByPhoneResponse).show();
    }

    @Override
    public void onSuccessWalletAmountTransfer(WalletAmountTransferResponse walletAmountTransferResponse) {
        // The transfer reply's own fields are not shown; reloading the wallet brings in the new
        // balance and transaction.
        walletManager.callGetWalletApi(SharedPreference.getInstance(context).getUser().getAccessToken());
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

    @Override
    public void onErrorUserInfoByPhone(String message) {
        ((HomeActivity) context).showDailogForError(message);
    }

    @Override
    public void onTokenChangeError(String message) {
        // A token error ends the session. The dialog cannot be dismissed, and its confirm clears
        // the login flag, opens LoginActivity and finishes HomeActivity, so going back does not
        // return to the old screen.
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(message);
        pDialog.setCancelable(false);
        pDialog.show();
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                SharedPreference.getInstance(context).setBoolean("isUserLogin", false);
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                ((HomeActivity) context).finish();
            }
        });
    }
}
