/*
 * Shared base for activities. It creates one progress dialog per activity in onCreate and offers
 * helpers that subclasses and their fragments call to show or hide it, show short toasts, write
 * verbose logs, show non-cancelable error or warning dialogs, and check connectivity.
 */
package com.zendero.texcutiveemployee.basic;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zendero.texcutiveemployee.customview.ProgressDialog;

public class BaseActivity extends AppCompatActivity {
    /**
     * Created in onCreate, so showLoader and hideLoader work only after onCreate has run.
     */
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(BaseActivity.this);
    }


    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }


    public void hideLoader() {
        progressDialog.dismiss();
    }


    public void showLoader() {
        progressDialog.show();
    }


    public void showLog(String tag, String msg) {
        Log.v(tag, msg);
    }


    /**
     * Builds a new dialog on each call. setCancelable(false) means back or an outside tap will not
     * dismiss it, so the user must press its button.
     */
    public void showDailogForError(String msg) {
        SweetAlertDialog pDialog = new SweetAlertDialog(BaseActivity.this, SweetAlertDialog.ERROR_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(msg);
        pDialog.setCancelable(false);
        pDialog.show();
    }


    public void showDailogForWarnings(String msg) {
        SweetAlertDialog pDialog = new SweetAlertDialog(BaseActivity.this, SweetAlertDialog.WARNING_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(msg);
        pDialog.setCancelable(false);
        pDialog.show();
    }


    /**
     * Returns true only when an active network exists and reports itself connected-or-connecting,
     * available and connected. With no active network (null), it returns false.
     */
    public boolean isInternetConneted() {
        ConnectivityManager connManager = (ConnectivityManager) BaseActivity.this.getSystemService(BaseActivity.this.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()
                && (connManager.getActiveNetworkInfo().isAvailable() && connManager.getActiveNetworkInfo()
                .isConnected())) {
            return true;
        } else {
            return false;
        }

    }
}
