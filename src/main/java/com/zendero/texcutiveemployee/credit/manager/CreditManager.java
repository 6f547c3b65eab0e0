/*
 * Runs three credit network calls (detail fetch, user lookup by phone and credit transfer), each
 * asynchronously through a service built by ServiceGenerator, and reports the results to one
 * CreditManagerCallback. Every call shows the loader first, and every reply or failure hides it
 * before any other callback, so show and hide stay paired. Replies are sorted the same way each
 * time: a parsed body with status success goes to the matching success callback, code 400 goes to
 * onTokenChangeError, and other outcomes go to an error callback. Failures with no response are
 * split into network (IOException) and other errors.
 */
package com.zendero.texcutiveemployee.credit.manager;

import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.credit.model.CreditDetailResponse;
import com.zendero.texcutiveemployee.credit.model.amount_transfer.CreditAmountTransferParameter;
import com.zendero.texcutiveemployee.credit.model.amount_transfer.CreditAmountTransferResponse;
import com.zendero.texcutiveemployee.credit.model.verify_user.UserInfoParameter;
import com.zendero.texcutiveemployee.credit.model.verify_user.UserInfoResponse;
import com.zendero.texcutiveemployee.rest.APIErrors;
import com.zendero.texcutiveemployee.rest.ErrorUtils;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditManager {

    /**
     * Set once in the constructor and shared by all three calls.
     */
    private ApiCallback.CreditManagerCallback creditManagerCallback;

    public CreditManager(ApiCallback.CreditManagerCallback creditManagerCallback) {
        this.creditManagerCallback = creditManagerCallback;
    }

    public void callGetCreditDetailApi(final String accessToken) {

        creditManagerCallback.onShowBaseLoader();

        // A new service is built on each call. Retrofit's enqueue runs the request in the
        // background and later delivers onResponse or onFailure on the Android main thread.
        Api apiService = ServiceGenerator.createService(Api.class);
        Call<CreditDetailResponse> call = apiService.callGetCreditDetailApi(accessToken);
        call.enqueue(new Callback<CreditDetailResponse>() {
            @Override
            public void onResponse(Call<CreditDetailResponse> call, Response<CreditDetailResponse> response) {

                creditManagerCallback.onHideBaseLoader();

                // A null body means the HTTP response was unsuccessful or empty, so the error body
                // is parsed instead.
                if (response.body() != null) {

                    // Status is compared ignoring case, so "Success" and "SUCCESS" both count.
                    // Otherwise, code 400 takes the re-login path through onTokenChangeError.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        creditManagerCallback.onSuccessCreditDetail(response.body());
                    } else if (response.body().getCode() == 400) {
                        creditManagerCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        creditManagerCallback.onError(response.body().getMessage());
                    }

                } else {
                    // The same 400 rule applies to the parsed error body, so code 400 reaches
                    // onTokenChangeError whether it came in a normal body or as an HTTP error.
                    APIErrors apiErrors = ErrorUtils.parseError(response);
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

                // IOException covers connection and socket problems and is reported as a network
                // message. Anything else, such as a conversion error, gets the generic message.
                if (t instanceof IOException) {
                    creditManagerCallback.onError("Network down or no internet connection");
                } else {
                    creditManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }

    /**
     * Looks up a user by phone. Its non-400 errors and failures go to onErrorUserInfoByPhone, not
     * onError.
     */
    public void callGetUserInfoByPhoneApi(final String accessToken, UserInfoParameter userInfoParameter) {

        creditManagerCallback.onShowBaseLoader();

        Api apiService = ServiceGenerator.createService(Api.class);
        Call<UserInfoResponse> call = apiService.callGetCreditUserInfoApi(accessToken, userInfoParameter);
        call.enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                creditManagerCallback.onHideBaseLoader();

                if (response.body() != null) {

                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        creditManagerCallback.onSuccessUserInfoByPhone(response.body());
                    } else if (response.body().getCode() == 400) {
                        creditManagerCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        creditManagerCallback.onErrorUserInfoByPhone(response.body().getMessage());
                    }

                } else {
                    APIErrors apiErrors = ErrorUtils.parseError(response);
                    if (apiErrors.getCode() == 400) {
                        creditManagerCallback.onTokenChangeError(apiErrors.getMessage());
                    } else {
                        creditManagerCallback.onErrorUserInfoByPhone(apiErrors.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                // The loader is hidden before the error is reported, as on the response path.
                creditManagerCallback.onHideBaseLoader();

                if (t instanceof IOException) {
                    creditManagerCallback.onErrorUserInfoByPhone("Network down or no internet connection");
                } else {
                    creditManagerCallback.onErrorUserInfoByPhone("Opps something went wrong!");
                }
            }
        });
    }

    /**
     * Sends a transfer. A body with a non-success, non-400 status goes to onErrorUserInfoByPhone,
     * while a parsed HTTP error or a failure goes to onError.
     */
    public void callCreditAmountTransferApi(final String accessToken, CreditAmountTransferParameter creditAmountTransferParameter) {

        creditManagerCallback.onShowBaseLoader();

        Api apiService = ServiceGenerator.createService(Api.class);
        Call<CreditAmountTransferResponse> call = apiService.callCreditTransferApi(accessToken, creditAmountTransferParameter);
        call.enqueue(new Callback<CreditAmountTransferResponse>() {
            @Override
            public void onResponse(Call<CreditAmountTransferResponse> call, Response<CreditAmountTransferResponse> response) {
                creditManagerCallback.onHideBaseLoader();

                if (response.body() != null) {

                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // The success callback receives the transfer response; CreditFragment
                        // reacts by re-fetching details.
                        creditManagerCallback.onSuccessCreditAmountTransfer(response.body());
                    } else if (response.body().getCode() == 400) {
                        creditManagerCallback.onTokenChangeError(response.body().getMessage());
                    }else {
                        creditManagerCallback.onErrorUserInfoByPhone(response.body().getMessage());
                    }

                } else {

                    APIErrors apiErrors = ErrorUtils.parseError(response);
                    if (apiErrors.getCode() == 400) {
                        creditManagerCallback.onTokenChangeError(apiErrors.getMessage());
                    } else {
                        creditManagerCallback.onError(apiErrors.getMessage());
                    }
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
