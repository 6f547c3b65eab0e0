/*
 * Shows the user's credit balance and history and drives a two-step transfer of credit to another
 * user. Each request goes through one CreditManager, whose asynchronous results come back through
 * the callback methods here. The flow runs: tap the transfer view, enter a phone number, look up
 * the user, enter an amount in a second dialog built from the lookup result, then send. A
 * successful transfer re-fetches the details, so the balance and history refresh. Loader and error
 * callbacks cast the attached context to HomeActivity, so the fragment must be hosted there.
 */
package com.zendero.texcutiveemployee.credit;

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
import com.zendero.texcutiveemployee.credit.adapter.CreditHistoryRecyclerViewAdapter;
import com.zendero.texcutiveemployee.credit.manager.CreditManager;
import com.zendero.texcutiveemployee.credit.model.CreditDetailResponse;
import com.zendero.texcutiveemployee.credit.model.CreditHistoryArrayList;
import com.zendero.texcutiveemployee.credit.model.amount_transfer.CreditAmountTransferParameter;
import com.zendero.texcutiveemployee.credit.model.amount_transfer.CreditAmountTransferResponse;
import com.zendero.texcutiveemployee.credit.model.verify_user.UserInfoParameter;
import com.zendero.texcutiveemployee.credit.model.verify_user.UserInfoResponse;
import com.zendero.texcutiveemployee.credit.transfer_amount_to_other.get_user_info_by_phone.GetUserInfoByPhoneCallBack;
import com.zendero.texcutiveemployee.credit.transfer_amount_to_other.get_user_info_by_phone.GetUserInfoByPhoneDialog;
import com.zendero.texcutiveemployee.credit.transfer_amount_to_other.transfer_amount.AmountTransferCallBack;
import com.zendero.texcutiveemployee.credit.transfer_amount_to_other.transfer_amount.AmountTransferDialog;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import java.util.ArrayList;

public class CreditFragment extends Fragment implements GetUserInfoByPhoneCallBack, AmountTransferCallBack, ApiCallback.CreditManagerCallback {

    public static final String TAG = "CreditFragment";
    private View view;
    Unbinder unbinder;
    @BindView(R.id.recyclerViewCreditTransaction)
    RecyclerView recyclerViewCreditTransaction;
    @BindView(R.id.textViewWalletAmount)
    TextView textViewWalletAmount;
    @BindView(R.id.textViewAddTransferAmount)
    TextView textViewAddTransferAmount;
    /**
     * Rebuilt on each credit detail response, so a refresh replaces the shown history instead of
     * appending to it.
     */
    ArrayList<CreditHistoryArrayList> creditHistoryArrayLists;

    //Context
    private Context context;

    private CreditManager creditManager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Writes to a static title view on HomeActivity, so that activity's toolbar must already
        // be set up.
        HomeActivity.textViewToolbarTitle.setText("Credit");

        view = inflater.inflate(R.layout.fragment_credit, container, false); //inflate the view
        // Fills the @BindView fields and the click handler; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        init();

        return view;
    }


    /**
     * Fetches credit details as soon as the view exists. context is already set because onAttach
     * runs before onCreateView.
     */
    private void init() {
        creditManager = new CreditManager(this);
        creditManager.callGetCreditDetailApi(SharedPreference.getInstance(context).getUser().getAccessToken());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets bound views to null, which is why the response handlers check them, since a reply
        // can arrive after the view is gone.
        unbinder.unbind();
    }


    /**
     * CreditManager calls this before each request and onHideBaseLoader on each reply or failure,
     * so the host's loader is shown and hidden in pairs.
     */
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


    /**
     * Lookup errors and some transfer errors arrive here; they show the same error dialog as
     * onError.
     */
    @Override
    public void onErrorUserInfoByPhone(String message) {
        ((HomeActivity) context).showDailogForError(message);
    }


    /**
     * Creates a new adapter over the current list on each call and attaches it only while the
     * RecyclerView is still bound.
     */
    private void setDataToAdapter() {
        CreditHistoryRecyclerViewAdapter creditHistoryRecyclerViewAdapter = new CreditHistoryRecyclerViewAdapter(context, creditHistoryArrayLists);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        if (recyclerViewCreditTransaction != null) {
            recyclerViewCreditTransaction.setLayoutManager(layoutManager);
            recyclerViewCreditTransaction.setAdapter(creditHistoryRecyclerViewAdapter);
        }
    }


    @Override
    public void onSuccessCreditDetail(CreditDetailResponse creditDetailResponse) {
        // The list is recreated before the null check, so it is never null after a response, even
        // when the view has been destroyed.
        creditHistoryArrayLists = new ArrayList<>();
        if (textViewWalletAmount == null)
            return;
        textViewWalletAmount.setText(creditDetailResponse.getData().getCreditBalance());
        creditHistoryArrayLists.addAll(creditDetailResponse.getData().getCreditHistory());
        // The adapter is attached only when the history has at least one entry.
        if (creditHistoryArrayLists != null && creditHistoryArrayLists.size() > 0) {
            setDataToAdapter();
        }
    }

    @Override
    public void onSuccessUserInfoByPhone(UserInfoResponse userInfoResponse) {
        // Second transfer step. The amount dialog receives the looked-up user and reports back
        // through onWalletAmountTransferSubmitButtonClick.
        AmountTransferDialog amountTransferDialog = new AmountTransferDialog(context, this, userInfoResponse);
        amountTransferDialog.show();
    }


    @Override
    public void onSuccessCreditAmountTransfer(CreditAmountTransferResponse creditAmountTransferResponse) {
        // Re-fetching details after a transfer refreshes the balance and history with the server's
        // values.
        creditManager.callGetCreditDetailApi(SharedPreference.getInstance(context).getUser().getAccessToken());
    }

    /**
     * Called when the server reports code 400. The warning cannot be cancelled; confirming it
     * clears the isUserLogin flag, opens LoginActivity and finishes the hosting HomeActivity.
     */
    @Override
    public void onTokenChangeError(String message) {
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

    /**
     * Result of the first transfer step. The entered phone is wrapped in a parameter and sent for
     * lookup with the stored access token.
     */
    @Override
    public void onGetUserInfoSubmitButtonClick(String phone) {
        UserInfoParameter userInfoParameter = new UserInfoParameter();
        userInfoParameter.setPhone(phone);
        creditManager.callGetUserInfoByPhoneApi(SharedPreference.getInstance(context).getUser().getAccessToken(), userInfoParameter);
    }

    /**
     * Final step. The amount is passed on as the String the dialog supplies, with the recipient id
     * from the lookup.
     */
    @Override
    public void onWalletAmountTransferSubmitButtonClick(String giveAmount, String toUserId) {
        CreditAmountTransferParameter creditAmountTransferParameter = new CreditAmountTransferParameter();
        creditAmountTransferParameter.setSendToUserId(toUserId);
        creditAmountTransferParameter.setAmount(giveAmount);
        creditManager.callCreditAmountTransferApi(SharedPreference.getInstance(context).getUser().getAccessToken(), creditAmountTransferParameter);
    }

    /**
     * Starts the transfer flow from the add/transfer text view.
     */
    @OnClick({R.id.textViewAddTransferAmount})
    public void onViewClicked() {
        GetUserInfoByPhoneDialog getUserInfoByPhoneDialog = new GetUserInfoByPhoneDialog(context, this);
        getUserInfoByPhoneDialog.show();
    }


}
