/*
 * Fetches the customer list for an access token and reports the outcome through
 * ViewCustomerManagerCallback. callViewCustomerApi shows the loader and then enqueues a Retrofit
 * call. Both onResponse and onFailure hide the loader first, then send one of the success,
 * token-change or error callbacks.
 */
package com.zendero.texcutiveemployee.all_views_section.view_customer.manager;

import com.zendero.texcutiveemployee.all_views_section.view_customer.model.ViewCustomerResponse;
import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.rest.APIErrors;
import com.zendero.texcutiveemployee.rest.ErrorUtils;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewCustomerManager {
    private ApiCallback.ViewCustomerManagerCallback viewCustomerManagerCallback;

    public ViewCustomerManager(ApiCallback.ViewCustomerManagerCallback viewCustomerManagerCallback) {
        this.viewCustomerManagerCallback=viewCustomerManagerCallback;
    }

    public void callViewCustomerApi(String accessToken){
        viewCustomerManagerCallback.onShowBaseLoader();

        Api api = ServiceGenerator.createService(Api.class);
        Call<ViewCustomerResponse> call = api.callGetViewCustomerApi(accessToken);
        call.enqueue(new Callback<ViewCustomerResponse>() {
            @Override
            public void onResponse(Call<ViewCustomerResponse> call, Response<ViewCustomerResponse> response) {
                viewCustomerManagerCallback.onHideBaseLoader();
                // Only a 2xx status reaches onSuccessViewCustomer, and the parsed body is passed
                // on unchanged.
                if (response.isSuccessful()) {
                    viewCustomerManagerCallback.onSuccessViewCustomer(response.body());
                } else {
                    APIErrors apiErrors = ErrorUtils.parseError(response);
                    // Code 400 from the parsed error body goes to onTokenChangeError. Any other
                    // code, such as 500, goes to onError with the parsed message.
                    if (apiErrors.getCode()==400){
                        viewCustomerManagerCallback.onTokenChangeError(apiErrors.getMessage());
                    }else {
                        viewCustomerManagerCallback.onError(apiErrors.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<ViewCustomerResponse> call, Throwable t) {
                viewCustomerManagerCallback.onHideBaseLoader();
                // Retrofit reports connection and timeout problems as IOException. Any other
                // throwable gets the generic message.
                if (t instanceof IOException) {
                    viewCustomerManagerCallback.onError("Network down or no internet connection");
                } else {
                    viewCustomerManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }
}
