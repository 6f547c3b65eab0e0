/*
 * Sends the payee lookup to the server and turns each outcome into exactly one callback on the
 * object it was built with. It shows the loader and enqueues an asynchronous Retrofit call. On
 * either a response or a failure it hides the loader first and then routes the result. A status of
 * "success" in any case goes to onSuccessCreditPayUserDetail. Any other status with code 400 goes
 * to onTokenChangeError, and anything else goes to onError with the server's message. A missing
 * body and transport failures get fixed messages instead.
 */
package com.zendero.texcutiveemployee.credit.newcredit.pay;

import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.credit.newcredit.pay.model.CreditPayParameter;
import com.zendero.texcutiveemployee.credit.newcredit.pay.model.CreditPayResponse;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditPayManager {

    /**
     * Holds the caller for the manager's whole life; CreditPayFragment passes itself.
     */
    private ApiCallback.CreditPayManagerCallback creditPayManagerCallback;


    public CreditPayManager(ApiCallback.CreditPayManagerCallback creditPayManagerCallback) {
        this.creditPayManagerCallback = creditPayManagerCallback;
    }


    /**
     * The token and parameter are sent unchanged, and a service instance is obtained from
     * ServiceGenerator on every call.
     */
    public void callGetCreditPayUserDetailApi(String token, CreditPayParameter creditPayParameter) {
        creditPayManagerCallback.onShowBaseLoader();
        ServiceGenerator.createService(Api.class).callGetCreditPayUserDetailApi(token, creditPayParameter)
                .enqueue(new Callback<CreditPayResponse>() {
                    @Override
                    public void onResponse(Call<CreditPayResponse> call, Response<CreditPayResponse> response) {
                        // Hidden before routing, so the loader is gone before a dialog, a toast or
                        // the next screen appears.
                        creditPayManagerCallback.onHideBaseLoader();
                        if (response.body() != null) {
                            // The status is compared ignoring case, so "Success" also counts. The
                            // 400 check is reached only when the status is not a success.
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                creditPayManagerCallback.onSuccessCreditPayUserDetail(response.body());

                            } else if (response.body().getCode() == 400) {
                                creditPayManagerCallback.onTokenChangeError(response.body().getMessage());
                            } else {
                                creditPayManagerCallback.onError(response.body().getMessage());

                            }
                        } else {
                            // No parsed body (e.g. an HTTP error status)
                            creditPayManagerCallback.onError("Opps something went wrong!");
                        }
                    }


                    @Override
                    public void onFailure(Call<CreditPayResponse> call, Throwable t) {
                        creditPayManagerCallback.onHideBaseLoader();
                        // Retrofit reports connection and timeout problems as IOException; any
                        // other throwable, such as a conversion failure, gets the generic message.
                        if (t instanceof IOException) {
                            creditPayManagerCallback.onError("Network down or no internet connection");
                        } else {
                            creditPayManagerCallback.onError("Opps something went wrong!");

                        }
                    }
                });

    }


}
