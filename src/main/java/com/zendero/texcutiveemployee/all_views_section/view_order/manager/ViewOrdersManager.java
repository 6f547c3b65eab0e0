/*
 * Fetches the order list for an access token and a status filter, then reports the outcome to a
 * ViewOrdersManagerCallback. callViewOrdersApi shows the loader, builds the Api service and queues
 * the request. Each outcome hides the loader first and then calls exactly one of
 * onSuccessViewOrders, onTokenChangeError or onError.
 */
package com.zendero.texcutiveemployee.all_views_section.view_order.manager;

import com.zendero.texcutiveemployee.all_views_section.view_order.model.ViewOrderResponse;
import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.rest.APIErrors;
import com.zendero.texcutiveemployee.rest.ErrorUtils;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewOrdersManager {
    private ApiCallback.ViewOrdersManagerCallback viewOrdersManagerCallback;

    public ViewOrdersManager(ApiCallback.ViewOrdersManagerCallback viewOrdersManagerCallback) {
        this.viewOrdersManagerCallback = viewOrdersManagerCallback;
    }

    public void callViewOrdersApi(String access_token, String orderStatus) {
        viewOrdersManagerCallback.onShowBaseLoader();
        Api api = ServiceGenerator.createService(Api.class);
        Call<ViewOrderResponse> call = api.callGetViewOrdersApi(access_token, orderStatus);
        // enqueue runs the request asynchronously, so callViewOrdersApi returns before any
        // callback fires.
        call.enqueue(new Callback<ViewOrderResponse>() {
            @Override
            public void onResponse(Call<ViewOrderResponse> call, Response<ViewOrderResponse> response) {
                viewOrdersManagerCallback.onHideBaseLoader();
                if (response.isSuccessful()) {
                    viewOrdersManagerCallback.onSuccessViewOrders(response.body());
                } else {
                    APIErrors apiErrors = ErrorUtils.parseError(response);
                    // An error code of 400 goes to onTokenChangeError. Any other code, such as
                    // 500, goes to onError with the parsed message.
                    if (apiErrors.getCode() == 400) {
                        viewOrdersManagerCallback.onTokenChangeError(apiErrors.getMessage());
                    } else {
                        viewOrdersManagerCallback.onError(apiErrors.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewOrderResponse> call, Throwable t) {
                viewOrdersManagerCallback.onHideBaseLoader();
                // IOException covers failures where no response arrives, such as no connection or
                // a timeout. Any other throwable, such as a body that cannot be converted, gets
                // the generic message.
                if (t instanceof IOException) {
                    viewOrdersManagerCallback.onError("Network down or no internet connection");
                } else {
                    viewOrdersManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }
}
