/*
 * Runs the two credit requests through Retrofit and reports each outcome to the single
 * CreditManagerNewCallback given at construction. Each request shows the loader, enqueues the call
 * asynchronously, and hides the loader as the first step of every response or failure, so show and
 * hide stay paired. A response with a body is sorted by its status string and then its code, and
 * one without a body has its error body parsed by ErrorUtils and is sorted by code alone. Code 400
 * outside a success status goes to onTokenChangeError, and transport failures become one of two
 * fixed messages through onError.
 */
package com.zendero.texcutiveemployee.credit.newcredit;

import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.credit.model.CreditDetailResponse;
import com.zendero.texcutiveemployee.credit.model.amount_transfer.CreditAmountTransferParameter;
import com.zendero.texcutiveemployee.credit.model.amount_transfer.CreditAmountTransferResponse;
import com.zendero.texcutiveemployee.rest.APIErrors;
import com.zendero.texcutiveemployee.rest.ErrorUtils;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//make all the network calls from here
public class CreditNewManager {
    /**
     * The only listener; every result, error and loader change for both requests goes here,
     * delivered by Retrofit's callback executor, which on Android is the main thread.
     */
    private ApiCallback.CreditManagerNewCallback creditManagerCallback;

    public CreditNewManager(ApiCallback.CreditManagerNewCallback creditManagerCallback) {
        this.creditManagerCallback = creditManagerCallback;
    }

    /**
     * Fetches the credit details for the given access token and answers with
     * onSuccessCreditDetail, onTokenChangeError or onError.
     */
    public void callGetCreditDetailApi(String accessToken) {
        creditManagerCallback.onShowBaseLoader();
        Api api = ServiceGenerator.createService(Api.class);
        Call<CreditDetailResponse> creditDetailResponseCall = api.callGetCreditDetailApi(accessToken);
        creditDetailResponseCall.enqueue(new Callback<CreditDetailResponse>() {
            @Override
            public void onResponse(Call<CreditDetailResponse> call, Response<CreditDetailResponse> creditDetailResponse) {
                creditManagerCallback.onHideBaseLoader();
                // Retrofit gives a body only for a successful HTTP code. Within it, a status of
                // success in any letter case wins; otherwise code 400 means a token error. For
                // example, HTTP 200 with status failed and code 400 reaches onTokenChangeError,
                // while the same reply with code 500 reaches onError.
                if (creditDetailResponse.body() != null) {
                    /*#
                    *********************************@isValidSuccessResponse************************************************
                    *********************************************************************************************
                    #*/
                    if (creditDetailResponse.body().getStatus().equalsIgnoreCase("success")) {
                        creditManagerCallback.onSuccessCreditDetail(creditDetailResponse.body());
                    } else if (creditDetailResponse.body().getCode() == 400) {
                        /*#
                        *********************************@isValidErrorResponse************************************************
                        *********************************************************************************************
                        #*/
                        creditManagerCallback.onTokenChangeError(creditDetailResponse.body().getMessage());
                    } else {
                        creditManagerCallback.onError(creditDetailResponse.body().getMessage());
                    }
                } else {
                    // Without a body, ErrorUtils turns the reply into APIErrors, and its code
                    // alone picks onTokenChangeError for 400 or onError for anything else.
                    APIErrors apiErrors = ErrorUtils.parseError(creditDetailResponse);
                    if (apiErrors.getCode() == 400) {
                        creditManagerCallback.onTokenChangeError(apiErrors.getMessage());
                    } else {
                        creditManagerCallback.onError(apiErrors.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<CreditDetailResponse> call, Throwable t) {
                creditManagerCallback.onHideBaseLoader();
                // Retrofit reports connection and read problems as IOException, which gets the
                // network message; any other throwable gets the generic message.
                if (t instanceof IOException) {
                    creditManagerCallback.onError("Network down or no internet connection");
                } else {
                    creditManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }

    /**
     * This follows the same flow as callGetCreditDetailApi. The difference is that a non-400 failure
     * inside a 2xx body goes to onErrorUserInfoByPhone, while one from the error body goes to
     * onError.
     */
    public void callCreditAmountTransferApi(String accessToken, CreditAmountTransferParameter creditAmountTransferParameter) {
        // Shows the loader before the transfer call is enqueued; each branch below calls
        // onHideBaseLoader before reporting its outcome.
        creditManagerCallback.onShowBaseLoader();
        Api api = ServiceGenerator.createService(Api.class);
        Call<CreditAmountTransferResponse> creditAmountTransferResponseCall = api.callCreditTransferApi(accessToken, creditAmountTransferParameter);
        creditAmountTransferResponseCall.enqueue(new Callback<CreditAmountTransferResponse>() {
            @Override
            public void onResponse(Call<CreditAmountTransferResponse> call, Response<CreditAmountTransferResponse> creditAmountTransferResponse) {
                creditManagerCallback.onHideBaseLoader();
                if (creditAmountTransferResponse.body() != null) {
                    /*#
                    *********************************@isValidSuccessResponse************************************************
                    *********************************************************************************************
                    #*/
                    if (creditAmountTransferResponse.body().getStatus().equalsIgnoreCase("success")) {
                        creditManagerCallback.onSuccessCreditAmountTransfer(creditAmountTransferResponse.body());
                    } else if (creditAmountTransferResponse.body().getCode() == 400) {
                        /*#
                        *********************************@isValidErrorResponse************************************************
                        *********************************************************************************************
                        #*/
                        creditManagerCallback.onTokenChangeError(creditAmountTransferResponse.body().getMessage());
                    } else {
                        creditManagerCallback.onErrorUserInfoByPhone(creditAmountTransferResponse.body().getMessage());
                    }
                } else {
                    // An error reply here follows the same rule as the detail request: 400 to
                    // onTokenChangeError, any other code to onError.
                    APIErrors apiErrors = ErrorUtils.parseError(creditAmountTransferResponse);
                    if (apiErrors.getCode() == 400) {
                        creditManagerCallback.onTokenChangeError(apiErrors.getMessage());
                    } else
                        creditManagerCallback.onError(apiErrors.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CreditAmountTransferResponse> call, Throwable t) {
                creditManagerCallback.onHideBaseLoader();
                if (t instanceof IOException) {
                    creditManagerCallback.onError("Network down or no internet connection");
                } else {
                    creditManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }
}
