/*
 * Fetches the user's code each time the view is built and draws it as a QR bitmap. onCreateView
 * starts AcceptMoneyManager with the stored access token, and the manager calls back here for the
 * loader, the result and errors. The Fragment lifecycle runs onAttach before onCreateView, so the
 * context is stored before the token is read. Each callback casts that context to HomeActivity, so
 * this fragment must be hosted there. A 400 reply ends in a dialog that signs the user out.
 */
package com.zendero.texcutiveemployee.credit.newcredit.accept_money;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zendero.texcutiveemployee.R;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.credit.newcredit.accept_money.model.AcceptMoneyResponse;
import com.zendero.texcutiveemployee.home.HomeActivity;
import com.zendero.texcutiveemployee.utility.SharedPreference;

/**
 * Shows the signed-in user's code from GetCreditQrcode as a QR image, the code a payer scans on
 * the pay screen.
 */
public class CreditAcceptMoneyFragment extends Fragment implements ApiCallback.WalletAcceptMoneyManagerCallback {

    public static final String TAG = CreditAcceptMoneyFragment.class.getSimpleName();
    /**
     * Requested side in pixels, passed to the writer as both width and height.
     */
    private static final int QR_CODE_SIZE = 512;
    @BindView(R.id.imageViewQrCode)
    ImageView imageViewQrCode;
    Unbinder unbinder;
    private View view;
    private Context context;

    public CreditAcceptMoneyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The toolbar title is a static view that HomeActivity.onCreate assigns, so that activity
        // must already have been created.
        HomeActivity.textViewToolbarTitle.setText("Accept Money");
        view = inflater.inflate(R.layout.fragment_credit_accept_money, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The request runs again on every onCreateView, for example when the fragment comes back
        // from the back stack.
        new AcceptMoneyManager(this).callAcceptMoneyApi(SharedPreference.getInstance(context).getUser().getAccessToken());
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
        // Clears imageViewQrCode, which is how a late response finds out that the view is gone.
        unbinder.unbind();
    }

    /**
     * Black modules on white, with the writer's default quiet zone, so a scanner reads it back.
     */
    private Bitmap createQrCode(String text) throws WriterException {
        BitMatrix bitMatrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE);
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        // One ARGB int per pixel, row by row: pixel (x, y) sits at y * width + x, so with width
        // 512 the pixel at x 3, y 2 is index 2 * 512 + 3 = 1027.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    @Override
    public void onSuccessAcceptMoneyResponse(AcceptMoneyResponse acceptMoneyResponse) {
        // Null once the view is unbound, i.e. when the response arrives after onDestroyView.
        if (imageViewQrCode == null)
            return;
        try {
            imageViewQrCode.setImageBitmap(createQrCode(acceptMoneyResponse.getData()));
        } catch (WriterException e) {
            // An encode failure is shown like any other error, through HomeActivity's error
            // dialog.
            onError("Opps something went wrong!");
        }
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
    public void onTokenChangeError(String message) {
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(message);
        // Not cancelable, so the user can't dismiss the warning and stay on a screen whose token
        // no longer works.
        pDialog.setCancelable(false);
        pDialog.show();
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The flag is cleared first, then LoginActivity opens and HomeActivity finishes,
                // so back can't return to the signed-in screens.
                SharedPreference.getInstance(context).setBoolean("isUserLogin", false);
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                ((HomeActivity) context).finish();
            }
        });
    }
}
