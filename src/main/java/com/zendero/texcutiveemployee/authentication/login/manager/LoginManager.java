/*
 * Each call shows the loader, then enqueues a Retrofit request on a service fresh from
 * ServiceGenerator. On completion it hides the loader before reporting exactly one outcome. A 2xx
 * response yields the parsed body, any other status yields the server's error message, and a
 * transport failure yields a fixed text. The callback given at construction is the only state, and
 * it must not be null.
 */
package com.zendero.texcutiveemployee.authentication.login.manager;

import com.zendero.texcutiveemployee.authentication.login.model.LoginParameter;
import com.zendero.texcutiveemployee.authentication.login.model.UserResponse;
import com.zendero.texcutiveemployee.authentication.login.model.forgot.ForgotPasswordResponse;
import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.rest.APIErrors;
import com.zendero.texcutiveemployee.rest.ErrorUtils;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the sign-in and forgot password requests and reports loader state and the result through
 * the callback given at construction. Neither call carries a token, so every failure goes to
 * onError.
 */
public class LoginManager {

    /**
     * Both requests report loader state and results to this callback.
     */
    private ApiCallback.LoginManagerCallback loginManagerCallback;

    public LoginManager(ApiCallback.LoginManagerCallback loginManagerCallback) {
        this.loginManagerCallback = loginManagerCallback;
    }

    public void callLoginApi(LoginParameter loginParameter) {
        // The loader is shown before enqueue and hidden first in both onResponse and onFailure, so
        // every request that completes leaves it hidden.
        loginManagerCallback.onShowBaseLoader();
        ServiceGenerator.createService(Api.class).callLoginApi(loginParameter).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                loginManagerCallback.onHideBaseLoader();
                // isSuccessful is true for HTTP codes 200 to 299. body() is passed on without a
                // null check.
                if (response.isSuccessful()) {
                    loginManagerCallback.onSuccessLogin(response.body());
                } else {
                    // A non-2xx reply has no parsed body, so ErrorUtils reads the message out of
                    // the error response.
                    APIErrors error = ErrorUtils.parseError(response);
                    loginManagerCallback.onError(error.getMessage());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                loginManagerCallback.onHideBaseLoader();
                // Retrofit reports network faults as IOException. Anything else, such as a reply
                // that cannot be converted, gets the generic message.
                if (t instanceof IOException) {
                    loginManagerCallback.onError("Network down or no internet connection");
                } else {
                    loginManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }

    public void callForgotPasswordApi(String mobileEmail) {
        loginManagerCallback.onShowBaseLoader();
        // mobileEmail is sent as given, and no format check happens here.
        ServiceGenerator.createService(Api.class).callForgotPasswordApi(mobileEmail).enqueue(new Callback<ForgotPasswordResponse>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                loginManagerCallback.onHideBaseLoader();
                if (response.isSuccessful()) {
                    loginManagerCallback.onSuccessForgotPassword(response.body());
                } else {
                    APIErrors error = ErrorUtils.parseError(response);
                    loginManagerCallback.onError(error.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                loginManagerCallback.onHideBaseLoader();
                if (t instanceof IOException) {
                    loginManagerCallback.onError("Network down or no internet connection");
                } else {
                    loginManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }
}
