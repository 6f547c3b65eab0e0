/*
 * Runs three wallet calls against the backend: fetch the wallet, look up a user by phone, and
 * transfer an amount. Each outcome is reported through one callback. Each method shows the loader,
 * builds the service and enqueues the call asynchronously. Every completion hides the loader
 * before it reports. A non-success response is parsed into an error body, and code 400 in that
 * body is reported as a token change. Other codes and transport failures go to an error callback.
 * The phone lookup has its own error callback, while the other two calls share the general one.
 */
package com.zendero.texcutiveemployee.wallet.manager;

import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.rest.APIErrors;
import com.zendero.texcutiveemployee.rest.ErrorUtils;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;
import com.zendero.texcutiveemployee.wallet.model.WalletResponse;
import com.zendero.texcutiveemployee.wallet.model.verify_valid_user.UserInfoByPhoneParameter;
import com.zendero.texcutiveemployee.wallet.model.verify_valid_user.UserInfoByPhoneResponse;
import com.zendero.texcutiveemployee.wallet.model.wallet_amount_transfer.WalletAmountTransferParameter;
import com.zendero.texcutiveemployee.wallet.model.wallet_amount_transfer.WalletAmountTransferResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletManager {

    /**
     * All loader, success and error events from the three calls go to this single instance.
     */
    private ApiCallback.WalletManagerCallback walletManagerCallback;

    public  WalletManager(ApiCallback.WalletManagerCallback walletManagerCallback){
        this.walletManagerCallback=walletManagerCallback;
    }
    /**
     * Fetches the wallet for the token. The WalletResponse goes to onSuccessWalletResponse, and
     * errors go to onError or onTokenChangeError.
     */
    public void callGetWalletApi(String token) {

        walletManagerCallback.onShowBaseLoader();
        // A new service instance is created on every call, and this class caches nothing between
        // calls.
        Api api = ServiceGenerator.createService(Api.class);
        Call<WalletResponse> call = api.callGetWalletAmountApi(token);
        // enqueue returns at once. On Android, Retrofit delivers onResponse or onFailure on the
        // main thread later.
        call.enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                // The loader is hidden before any branch runs, so it does not stay visible after
                // the call ends.
                walletManagerCallback.onHideBaseLoader();
                if (response.isSuccessful()) {
                    // body() can be null on a success with no content, and the callback gets it as
                    // is.
                    WalletResponse walletResponse = response.body();
                    walletManagerCallback.onSuccessWalletResponse(walletResponse);

                } else {
                    APIErrors errors = ErrorUtils.parseError(response);
                    // The code comes from the parsed error body, not the HTTP status. Code 400
                    // means a token change, while 401 or 500 goes to onError.
                    if((errors.getCode().longValue()==400))
                    {
                        // Token change
                        walletManagerCallback.onTokenChangeError(errors.getMessage());
                    }
                    else
                    {
                        // Any kind of error
                        walletManagerCallback.onError(errors.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                walletManagerCallback.onHideBaseLoader();
                // IOException marks a transport failure such as no connection. Any other
                // throwable, such as a conversion error, gets the generic message.
                if (t instanceof IOException) {
                    walletManagerCallback.onError("Network down or no internet connection");
                } else {
                    walletManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }

    /**
     * Looks up a user by phone number. Its non-token errors and failures go to
     * onErrorUserInfoByPhone, so the caller can tell them apart from wallet errors.
     */
    public void callGetUserInfoByPhoneApi(String token, UserInfoByPhoneParameter userInfoByPhoneParameter) {

        walletManagerCallback.onShowBaseLoader();
        Api api = ServiceGenerator.createService(Api.class);
        Call<UserInfoByPhoneResponse> call = api.callGetUserInfoByPhoneApi(token,userInfoByPhoneParameter);
        call.enqueue(new Callback<UserInfoByPhoneResponse>() {
            @Override
            public void onResponse(Call<UserInfoByPhoneResponse> call, Response<UserInfoByPhoneResponse> response) {
                walletManagerCallback.onHideBaseLoader();
                if (response.isSuccessful()) {
                    UserInfoByPhoneResponse userInfoByPhoneResponse = response.body();
                    walletManagerCallback.onSuccessUserInfoByPhone(userInfoByPhoneResponse);

                } else {
                    APIErrors errors = ErrorUtils.parseError(response);
                    // A 400 here still goes to the shared onTokenChangeError, like the other two
                    // calls.
                    if((errors.getCode().longValue()==400))
                    {
                        // Token change
                        walletManagerCallback.onTokenChangeError(errors.getMessage());
                    }
                    else
                    {
                        // Any kind of error
                        walletManagerCallback.onErrorUserInfoByPhone(errors.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoByPhoneResponse> call, Throwable t) {
                walletManagerCallback.onHideBaseLoader();
                if (t instanceof IOException) {
                    walletManagerCallback.onErrorUserInfoByPhone("Network down or no internet connection");
                } else {
                    walletManagerCallback.onErrorUserInfoByPhone("Opps something went wrong!");
                }
            }
        });
    }

    /**
     * Sends a wallet transfer. The outcome handling matches callGetWalletApi, and success delivers
     * a WalletAmountTransferResponse.
     */
    public void callWalletAmountTransferApi(String token, WalletAmountTransferParameter walletAmountTransferParameter) {

        walletManagerCallback.onShowBaseLoader();
        Api api = ServiceGenerator.createService(Api.class);
        Call<WalletAmountTransferResponse> call = api.callWalletAmountTransferApi(token,walletAmountTransferParameter);
        call.enqueue(new Callback<WalletAmountTransferResponse>() {
            @Override
            public void onResponse(Call<WalletAmountTransferResponse> call, Response<WalletAmountTransferResponse> response) {
                walletManagerCallback.onHideBaseLoader();
                if (response.isSuccessful()) {
                    WalletAmountTransferResponse walletAmountTransferResponse = response.body();
                    walletManagerCallback.onSuccessWalletAmountTransfer(walletAmountTransferResponse);

                } else {
                    APIErrors errors = ErrorUtils.parseError(response);
                    if((errors.getCode().longValue()==400))
                    {
                        // Token change
                        walletManagerCallback.onTokenChangeError(errors.getMessage());
                    }
                    else
                    {
                        // Any kind of error
                        walletManagerCallback.onError(errors.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletAmountTransferResponse> call, Throwable t) {
                walletManagerCallback.onHideBaseLoader();
                // A transfer that fails in transport reports through the general onError, the same
                // as a failed wallet fetch.
                if (t instanceof IOException) {
                    walletManagerCallback.onError("Network down or no internet connection");
                } else {
                    walletManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }
}
