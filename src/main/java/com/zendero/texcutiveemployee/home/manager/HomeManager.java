package com.zendero.texcutiveemployee.home.manager;

import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.home.model.LogoutParameter;
import com.zendero.texcutiveemployee.home.model.LogoutResponse;
import com.zendero.texcutiveemployee.home.model.fcm.FcmUpdateParameter;
import com.zendero.texcutiveemployee.home.model.fcm.FcmUpdateResponse;
import com.zendero.texcutiveemployee.home.model.version_check.VersionCheckResponse;
import com.zendero.texcutiveemployee.rest.APIErrors;
import com.zendero.texcutiveemployee.rest.ErrorUtils;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * HomeActivity's calls: the version check, the push-token update and logout, each reported
 * through the callback given at construction.
 */
public class HomeManager {

    private ApiCallback.HomeManagerCallback homeManagerCallback;

    //Constructor
    public HomeManager(ApiCallback.HomeManagerCallback homeManagerCallback) {
        this.homeManagerCallback = homeManagerCallback;
    }

    //Method to call Version Check API; it takes no token, so every error goes to onError.
    public void callVersionCheckApi() {

        //Show loader
        homeManagerCallback.onShowBaseLoader();

        //Generating Retrofit
        Api client = ServiceGenerator.createService(Api.class);

        //Creating call
        Call<VersionCheckResponse> versionCheckResponseCall = client.callGetVersionCheckApi();

        //Enqueue Call
        versionCheckResponseCall.enqueue(new Callback<VersionCheckResponse>() {
            @Override
            public void onResponse(Call<VersionCheckResponse> call, Response<VersionCheckResponse> response) {

                //Hide loader
                homeManagerCallback.onHideBaseLoader();

                //IF Response Executes successfully
                if (response.isSuccessful()) {
                    homeManagerCallback.onSuccessVersionCheck(response.body());
                }

                //IF response executes with some Error
                else {
                    APIErrors errors = ErrorUtils.parseError(response);
                    homeManagerCallback.onError(errors.getMessage());
                }
            }

            @Override
            public void onFailure(Call<VersionCheckResponse> call, Throwable throwable) {

                //Hide loader
                homeManagerCallback.onHideBaseLoader();

                //callback on failure
                if (throwable instanceof IOException) {
                    homeManagerCallback.onError("Network down or no internet connection");
                } else {
                    homeManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }

    //Method to call FCM token update API
    public void callFCMUpdateApi(String token, FcmUpdateParameter fcmUpdateParameter) {

        //Show loader
        homeManagerCallback.onShowBaseLoader();

        //Generating Retrofit
        Api client = ServiceGenerator.createService(Api.class);

        //Creating call
        Call<FcmUpdateResponse> fcmUpdateResponseCall = client.callFCMUpdateApi(token, fcmUpdateParameter);

        //Enqueue Call
        fcmUpdateResponseCall.enqueue(new Callback<FcmUpdateResponse>() {
            @Override
            public void onResponse(Call<FcmUpdateResponse> call, Response<FcmUpdateResponse> response) {

                //Hide loader
                homeManagerCallback.onHideBaseLoader();

                //IF Response Executes successfully
                if (response.isSuccessful()) {
                    homeManagerCallback.onFCMTokenUpdateSuccess(response.body());
                }

                //IF response executes with some Error
                else {
                    //Parse Error Response
                    APIErrors errors = ErrorUtils.parseError(response);

                    // Code 400 means the token is no longer valid.
                    if (errors.getCode() == 400) {
                        homeManagerCallback.onTokenChangeError(errors.getMessage());
                    } else {
                        homeManagerCallback.onError(errors.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<FcmUpdateResponse> call, Throwable throwable) {

                //Hide loader
                homeManagerCallback.onHideBaseLoader();

                //callback on failure
                if (throwable instanceof IOException) {
                    homeManagerCallback.onError("Network down or no internet connection");
                } else {
                    homeManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }

    //Method to call Logout API; the token to revoke goes in the body.
    public void callLogoutApi(LogoutParameter logoutParameter) {

        //Show loader
        homeManagerCallback.onShowBaseLoader();

        //Generating Retrofit
        Api client = ServiceGenerator.createService(Api.class);

        //Creating call
        Call<LogoutResponse> logoutResponseCall = client.callLogoutApi(logoutParameter);

        //Enqueue Call
        logoutResponseCall.enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {

                //Hide loader
                homeManagerCallback.onHideBaseLoader();

                //IF Response Executes successfully
                if (response.isSuccessful()) {
                    homeManagerCallback.onSuccessLogout(response.body());
                }

                //IF response executes with some Error
                else {
                    //Parse Error Response
                    APIErrors errors = ErrorUtils.parseError(response);

                    // Code 400 means the token in the body is no longer valid.
                    if (errors.getCode() == 400) {
                        homeManagerCallback.onTokenChangeError(errors.getMessage());
                    } else {
                        homeManagerCallback.onError(errors.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable throwable) {

                //Hide loader
                homeManagerCallback.onHideBaseLoader();

                //callback on failure
                if (throwable instanceof IOException) {
                    homeManagerCallback.onError("Network down or no internet connection");
                } else {
                    homeManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }
}
