/*
 * Wraps one Retrofit call and turns each outcome into a callback. The loader is shown before the
 * request and is hidden first on both the response path and the failure path. After that, a
 * successful response passes its body on, a server error with code 400 goes to onTokenChangeError,
 * and any other error goes to onError.
 */
package com.zendero.texcutiveemployee.credit.newcredit.accept_money;

import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.credit.newcredit.accept_money.model.AcceptMoneyResponse;
import com.zendero.texcutiveemployee.rest.APIErrors;
import com.zendero.texcutiveemployee.rest.ErrorUtils;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks GetCreditQrcode for the signed-in user's code and reports the result through the callback
 * given at construction.
 */
public class AcceptMoneyManager {

    private ApiCallback.WalletAcceptMoneyManagerCallback walletAcceptMoneyManagerCallback;

    public AcceptMoneyManager(ApiCallback.WalletAcceptMoneyManagerCallback walletAcceptMoneyManagerCallback) {
        this.walletAcceptMoneyManagerCallback = walletAcceptMoneyManagerCallback;
    }

    public void callAcceptMoneyApi(String token) {

        walletAcceptMoneyManagerCallback.onShowBaseLoader();
        Api api = ServiceGenerator.createService(Api.class);
        Call<AcceptMoneyResponse> call = api.callAcceptMoneyWalletApi(token);
        call.enqueue(new Callback<AcceptMoneyResponse>() {
            @Override
            public void onResponse(Call<AcceptMoneyResponse> call, Response<AcceptMoneyResponse> response) {
                walletAcceptMoneyManagerCallback.onHideBaseLoader();
                // isSuccessful means an HTTP status from 200 to 299; any other status has an error
                // body, which ErrorUtils reads.
                if (response.isSuccessful()) {
                    walletAcceptMoneyManagerCallback.onSuccessAcceptMoneyResponse(response.body());
                } else {
                    APIErrors errors = ErrorUtils.parseError(response);
                    // A 400 code in the error body is handled as an expired or changed token, and
                    // the screen answers it by signing out.
                    if (errors.getCode() == 400) {
                        walletAcceptMoneyManagerCallback.onTokenChangeError(errors.getMessage());
                    } else {
                        walletAcceptMoneyManagerCallback.onError(errors.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AcceptMoneyResponse> call, Throwable t) {
                walletAcceptMoneyManagerCallback.onHideBaseLoader();
                // IOException covers network failures such as no connection or a timeout; any
                // other throwable gets the generic message.
                if (t instanceof IOException) {
                    walletAcceptMoneyManagerCallback.onError("Network down or no internet connection");
                } else {
                    walletAcceptMoneyManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }
}
