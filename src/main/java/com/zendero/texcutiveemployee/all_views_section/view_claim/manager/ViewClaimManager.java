/*
 * Fetches the signed-in user's claims from the server and reports the outcome through a
 * ViewClaimManagerCallback. callViewClaimApi shows the loader, builds an Api client with
 * ServiceGenerator and enqueues the request. The method returns at once, and the result arrives
 * later in onResponse or onFailure, both of which hide the loader before reporting. A successful
 * HTTP response hands its body on. An error response is parsed with ErrorUtils and sent as a token
 * error or a general error, and a transport failure becomes one of two fixed messages.
 */
package com.zendero.texcutiveemployee.all_views_section.view_claim.manager;

import com.zendero.texcutiveemployee.all_views_section.view_claim.model.ViewClaimResponse;
import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.rest.APIErrors;
import com.zendero.texcutiveemployee.rest.ErrorUtils;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewClaimManager {

    /**
     * The only receiver of loader, success and error events, so it has to stay usable until the
     * enqueued call finishes.
     */
    private ApiCallback.ViewClaimManagerCallback viewClaimManagerCallback;

    //Constructor
    public ViewClaimManager(ApiCallback.ViewClaimManagerCallback viewClaimManagerCallback) {
        this.viewClaimManagerCallback=viewClaimManagerCallback;
    }

    //Method to call View Claim API
    public void callViewClaimApi(String token) {

        // Shown before the request so the hide in whichever callback runs has a loader to close.
        viewClaimManagerCallback.onShowBaseLoader();

        //Generating Retrofit
        Api client = ServiceGenerator.createService(Api.class);

        //Creating call
        Call<ViewClaimResponse> viewClaimResponseCall = client.callGetViewClaimApi(token);

        //Enqueue Call
        viewClaimResponseCall.enqueue(new Callback<ViewClaimResponse>() {
            @Override
            public void onResponse(Call<ViewClaimResponse> call, Response<ViewClaimResponse> response) {

                ///Hide loader
                viewClaimManagerCallback.onHideBaseLoader();

                //IF Response Executes successfully
                if (response.isSuccessful()) {
                    // isSuccessful covers 2xx codes, and the body is passed on as is, even if it
                    // is null.
                    viewClaimManagerCallback.onSuccessViewClaim(response.body());
                }

                //IF response executes with some Error
                else {
                    //Parse Error Response
                    APIErrors errors=ErrorUtils.parseError(response);

                    // A parsed error code of 400 is treated as a token problem. Any other code,
                    // such as 500, goes to onError with the same parsed message.
                    if (errors.getCode() == 400) {
                        //Callback token change error
                        viewClaimManagerCallback.onTokenChangeError(errors.getMessage());
                    } else {
                        //Callback error
                        viewClaimManagerCallback.onError(errors.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewClaimResponse> call, Throwable throwable) {
                //Failure callback

                //Hide loader
                viewClaimManagerCallback.onHideBaseLoader();

                //callback on failure
                if (throwable instanceof IOException) {
                    // Connection and read problems arrive as IOException and get the network
                    // message, while any other throwable gets the generic one.
                    viewClaimManagerCallback.onError("Network down or no internet connection");
                } else {
                    viewClaimManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }
}
