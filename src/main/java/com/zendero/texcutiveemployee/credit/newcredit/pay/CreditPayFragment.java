/*
 * Lets the user pick a payee either by typing a mobile number or by scanning a barcode with the
 * camera, then asks the server for that payee's details and moves on to the payment screen. Both
 * paths build a CreditPayParameter that differs only in its type string, "phone" or "scan", and
 * pass it with the stored access token to CreditPayManager, which reports back through the
 * callback methods implemented here. The scanner view is created in onCreateView and added to a
 * layout container. Its camera is started in onResume and stopped in onPause and onDestroy. After
 * a scan the camera stays off until the scanner is tapped, which swaps in a fresh scanner. The
 * context saved in onAttach is cast to HomeActivity for loaders, messages and screen changes, so
 * those callbacks need a HomeActivity host.
 */
package com.zendero.texcutiveemployee.credit.newcredit.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.zxing.Result;
import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.credit.newcredit.pay.model.CreditPayParameter;
import com.zendero.texcutiveemployee.credit.newcredit.pay.model.CreditPayResponse;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class CreditPayFragment extends Fragment implements ZXingScannerView.ResultHandler, ApiCallback.CreditPayManagerCallback {

    @BindView(R.id.textViewLine)
    TextView textViewLine;
    @BindView(R.id.editTextMobile)
    EditText editTextMobile;
    @BindView(R.id.imageViewMobile)
    ImageView imageViewMobile;
    @BindView(R.id.relativeLayoutPayButton)
    RelativeLayout relativeLayoutPayButton;
    @BindView(R.id.relativeLayoutScannerView)
    RelativeLayout relativeLayoutScannerView;
    /**
     * The scanner currently in the layout; rescan replaces it with a new instance, so the
     * lifecycle methods act on whichever one was added last.
     */
    private ZXingScannerView mScannerView;
    private CreditPayManager creditPayManager;
    private View view;
    Unbinder unbinder;
    public static final String TAG = CreditPayFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Saved in onAttach, which runs before onCreateView, so the scanner view and every callback
     * below can use it.
     */
    private Context context;

    /**
     * Puts both strings in the argument bundle so they survive re-creation of the fragment;
     * onCreate reads them back under the same keys.
     */
    public static CreditPayFragment newInstance(String param1, String param2) {
        CreditPayFragment fragment = new CreditPayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public CreditPayFragment() {
        // Required empty public constructor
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_credit_pay, container, false);
        unbinder = ButterKnife.bind(this, view);
        HomeActivity.textViewToolbarTitle.setText("Pay Now");

        // The manager keeps this fragment as its callback, so every lookup result comes back to
        // the methods below.
        creditPayManager = new CreditPayManager(this);

        // Cleared each time the view is built, so a rebuilt screen starts with no number.
        editTextMobile.setText("");

        // Created with its camera idle; onResume starts it.
        mScannerView = new ZXingScannerView(context);
        relativeLayoutScannerView.addView(mScannerView);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started here, not in onCreateView, so the camera that onPause released comes back when
        // the screen returns. The handler is set before the camera starts, so the first decoded
        // result reaches handleResult.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the camera again during teardown; onPause, which runs first, has normally stopped
        // it already.
        mScannerView.stopCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the fragment leaves the foreground so it is free for other
        // screens.
        mScannerView.stopCamera();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; they stay null until onCreateView binds a new layout.
        unbinder.unbind();
    }

    /**
     * Does nothing when the field is empty; otherwise sends the typed text as is, untrimmed, as a
     * "phone" lookup with the stored user's access token.
     */
    @OnClick(R.id.relativeLayoutPayButton)
    public void onViewClicked() {
        if (editTextMobile.getText().toString().length() != 0) {
            CreditPayParameter creditPayParameter = new CreditPayParameter();
            creditPayParameter.setText(editTextMobile.getText().toString());
            creditPayParameter.setType("phone");
            creditPayManager.callGetCreditPayUserDetailApi(SharedPreference.getInstance(context).getUser().getAccessToken(), creditPayParameter);
        }
    }

    /**
     * Called by the scanner with the decoded barcode. It stops the camera so no further results
     * arrive while the lookup runs, arms a tap-to-rescan listener, then sends the decoded text as
     * a "scan" lookup.
     */
    @Override
    public void handleResult(Result rawResult) {
        Log.v(TAG, rawResult.getText()); // Prints scan results
        Log.v(TAG, rawResult.getBarcodeFormat().toString()); // Prints the scan format (qrcode, pdf417 etc.)

        mScannerView.stopCamera();
        // The listener sits on the current scanner only; rescan replaces that view, so the new
        // scanner has no tap listener until the next result sets one.
        mScannerView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                rescan();
                                            }
                                        }
        );
        CreditPayParameter creditPayParameter = new CreditPayParameter();
        creditPayParameter.setText(rawResult.getText());
        creditPayParameter.setType("scan");
        creditPayManager.callGetCreditPayUserDetailApi(SharedPreference.getInstance(context).getUser().getAccessToken(), creditPayParameter);

    }

    /**
     * Discards the stopped scanner and its view instead of restarting the old one, adds a new
     * scanner to the same container, then registers this fragment and starts the camera in the
     * same order as onResume.
     */
    private void rescan() {
        relativeLayoutScannerView.removeAllViews();
        mScannerView = null;
        mScannerView = new ZXingScannerView(context);
        relativeLayoutScannerView.addView(mScannerView);
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    /**
     * Hands the payee data from the response to a new PayFragment and asks HomeActivity to show it
     * in place of this screen.
     */
    @Override
    public void onSuccessCreditPayUserDetail(CreditPayResponse creditPayResponse) {
        ((HomeActivity) context).replaceFragmentFragment(PayFragment.newInstance(creditPayResponse.getData()), PayFragment.TAG, false);

    }

    /**
     * Reached when the server answers with code 400. The warning cannot be cancelled, so
     * confirming is the only way out: it clears the login flag, opens LoginActivity and finishes
     * HomeActivity, forcing a fresh sign-in.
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

    /**
     * The manager calls this when a request starts and calls onHideBaseLoader on both response and
     * failure, so each show is paired with one hide.
     */
    @Override
    public void onShowBaseLoader() {
        ((HomeActivity) context).showLoader();

    }

    @Override
    public void onHideBaseLoader() {
        ((HomeActivity) context).hideLoader();

    }

    /**
     * Errors appear here as a toast, while PayFragment shows them in a dialog.
     */
    @Override
    public void onError(String message) {
        ((HomeActivity) context).showToast(message);

    }
}
