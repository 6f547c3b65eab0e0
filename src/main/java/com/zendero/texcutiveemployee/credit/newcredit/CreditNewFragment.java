/*
 * Shows the user's T-CASH credit screen. When its view is created, it asks CreditNewManager for
 * the credit details using the stored access token, then shows the returned balance and keeps the
 * history list for later. Three tappable rows open the pay, history and accept-money screens in
 * the host HomeActivity, and the pay screen opens only once the camera permission is held. The
 * fragment is itself the manager's callback, so loader, error, token-expiry and success calls land
 * here and are passed on to HomeActivity's loader, toast and navigation helpers. Every such path
 * casts the attached context to HomeActivity, so the fragment relies on being hosted there.
 */
package com.zendero.texcutiveemployee.credit.newcredit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.zendero.texcutiveemployee.credit.model.CreditHistoryArrayList;
import com.zendero.texcutiveemployee.credit.model.amount_transfer.CreditAmountTransferResponse;
import com.zendero.texcutiveemployee.credit.newcredit.accept_money.CreditAcceptMoneyFragment;
import com.zendero.texcutiveemployee.credit.newcredit.history.CreditHistoryFragment;
import com.zendero.texcutiveemployee.credit.newcredit.pay.CreditPayFragment;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import java.util.ArrayList;

/**
 * Implements CreditManagerNewCallback so that the CreditNewManager built in init can report every
 * outcome straight back to this instance.
 */
public class CreditNewFragment extends Fragment implements ApiCallback.CreditManagerNewCallback {
    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * ButterKnife.bind in onCreateView fills these fields, and unbind in onDestroyView sets them
     * back to null, so they are null whenever the fragment has no view.
     */
    @BindView(R.id.textViewLine)
    TextView textViewLine;
    @BindView(R.id.textViewTotalAmount)
    TextView textViewTotalAmount;
    @BindView(R.id.linearLayoutPay)
    LinearLayout linearLayoutPay;
    @BindView(R.id.linearLayoutHistory)
    LinearLayout linearLayoutHistory;
    @BindView(R.id.linearLayoutAccept)
    LinearLayout linearLayoutAccept;
    @BindView(R.id.linearLayoutBottom)
    LinearLayout linearLayoutBottom;
    public static final String TAG = CreditNewFragment.class.getSimpleName();
    private String mParam1;
    private String mParam2;
    private View view;
    /**
     * Set in onAttach, which runs before onCreateView, and used for the shared preferences, the
     * dialog and every cast to HomeActivity.
     */
    private Context context;
    private CreditNewManager creditManager;
    /**
     * Replaced with a fresh list on each successful detail response and handed to the history
     * screen when its row is tapped; it stays null until the first success.
     */
    ArrayList<CreditHistoryArrayList> creditHistoryArrayLists;
    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it to clear the bound views and
     * their click listeners.
     */
    Unbinder unbinder;
    /**
     * Request code that onRequestPermissionsResult checks to match the camera request made in
     * requestPermission.
     */
    public static final int PERMISSION_REQUEST_CODE = 1111;

    public CreditNewFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings in the arguments bundle so they come back in onCreate even when the
     * system recreates the fragment.
     */
    public static CreditNewFragment newInstance(String param1, String param2) {
        CreditNewFragment fragment = new CreditNewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_credit_new, container, false);
        // Sets the title through HomeActivity's static toolbar field before the views are bound.
        HomeActivity.textViewToolbarTitle.setText("T-CASH");
        // Binding runs before init, so the views exist by the time the asynchronous detail
        // response tries to fill them.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Creates the manager with this fragment as its callback and starts the credit detail request
     * with the saved user's access token; the result arrives later in onSuccessCreditDetail or one
     * of the error callbacks.
     */
    private void init() {
        creditManager = new CreditNewManager(CreditNewFragment.this);
        String accessToken = SharedPreference.getInstance(context).getUser().getAccessToken();
        creditManager.callGetCreditDetailApi(accessToken);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /*#***************************************************************************************
    ***************************@unbinder*******************************************************
    ******************************************************************************************#
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and listeners; a detail response that lands after this finds
        // textViewTotalAmount null, which onSuccessCreditDetail checks for.
        unbinder.unbind();
    }


    /**
     * Handles taps on the three rows, and each opens its screen through
     * HomeActivity.replaceFragmentFragment with true as the third argument.
     */
    @OnClick({R.id.linearLayoutPay, R.id.linearLayoutHistory, R.id.linearLayoutAccept})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linearLayoutPay:
                // From Android M on, camera permission is granted at run time, so it is checked
                // here and requested if missing, and the pay screen then opens from
                // onRequestPermissionsResult; below M it is granted at install and the screen
                // opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkCameraPermission()) {
                        ((HomeActivity) context).replaceFragmentFragment(new CreditPayFragment(), CreditPayFragment.TAG,
                                true);
                    } else {
                        requestPermission();
                    }
                } else {
                    ((HomeActivity) context).replaceFragmentFragment(new CreditPayFragment(), CreditPayFragment.TAG,
                            true);
                }
                break;
            // Passes the history from the last detail response, which is still null if no detail
            // request has succeeded yet.
            case R.id.linearLayoutHistory:
                ((HomeActivity) context).replaceFragmentFragment(CreditHistoryFragment.newInstance(creditHistoryArrayLists),
                        CreditHistoryFragment.TAG,
                        true);
                break;
            case R.id.linearLayoutAccept:
                ((HomeActivity) context).replaceFragmentFragment(new CreditAcceptMoneyFragment(),
                        CreditAcceptMoneyFragment.TAG,
                        true);
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void requestPermission() {
        // Only CAMERA is requested, so index 0 of the grant results in onRequestPermissionsResult
        // refers to it.
        String[] permission = new String[]{Manifest.permission.CAMERA};
        requestPermissions(permission, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the pay screen only when the first result is a grant and the code matches; a
        // denial or another code does nothing and leaves the user on this screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == PERMISSION_REQUEST_CODE) {
            ((HomeActivity) context).replaceFragmentFragment(new CreditPayFragment(), CreditPayFragment.TAG,
                    true);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private boolean checkCameraPermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        // True only for PERMISSION_GRANTED; a denied result makes onViewClicked request the
        // permission.
        return result == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shows the callBackData extra as a toast only for RESULT_OK together with request code
        // 123; any other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 123) {
                Toast.makeText(context, data.getStringExtra("callBackData"), Toast.LENGTH_SHORT).show();
            }
        }
    }
/*#***************************************************************************************
    ***************************@callBackManager*******************************************************
    ******************************************************************************************#
    */

    @Override
    public void onSuccessCreditAmountTransfer(CreditAmountTransferResponse creditAmountTransferResponse) {

    }

    @Override
    public void onSuccessCreditDetail(CreditDetailResponse creditDetailResponse) {
        // A new list each time, so a repeated detail response replaces the history rather than
        // appending to it.
        creditHistoryArrayLists = new ArrayList<>();
        // The view may already be unbound when this asynchronous response lands, in which case
        // only the history is kept.
        if (textViewTotalAmount != null)
            textViewTotalAmount.setText(creditDetailResponse.getData().getCreditBalance());
        creditHistoryArrayLists.addAll(creditDetailResponse.getData().getCreditHistory());
    }

    @Override
    public void onErrorUserInfoByPhone(String error) {

    }

    @Override
    public void onTokenChangeError(String error) {
        // Reached when the manager sees code 400; the dialog cannot be cancelled, so its confirm
        // button is the only way out.
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(error);
        pDialog.setCancelable(false);
        pDialog.show();
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Clears the saved login flag, opens LoginActivity and finishes HomeActivity, so
                // back navigation does not return to this screen.
                SharedPreference.getInstance(context).setBoolean("isUserLogin", false);
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                ((HomeActivity) context).finish();
            }
        });
    }

    /**
     * Loader and error callbacks are forwarded to HomeActivity, which owns the shared loader and
     * toast.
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
    public void onError(String error) {
        ((HomeActivity) context).showToast(error);
    }
}
