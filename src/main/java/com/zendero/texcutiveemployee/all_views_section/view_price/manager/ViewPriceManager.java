/*
 * Requests the price list for a token and reports the result through a ViewPriceManagerCallback.
 * callViewPriceApi shows the loader first and then sends an asynchronous Retrofit call. When the
 * call completes, it hides the loader and then calls one of onSuccessViewPrice, onTokenChangeError
 * or onError.
 */
package com.zendero.texcutiveemployee.all_views_section.view_price.manager;

import com.zendero.texcutiveemployee.all_views_section.view_price.model.ViewPriceResponse;
import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.rest.APIErrors;
import com.zendero.texcutiveemployee.rest.ErrorUtils;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewPriceManager {
    private ApiCallback.ViewPriceManagerCallback viewPriceManagerCallback;

    public ViewPriceManager(ApiCallback.ViewPriceManagerCallback viewPriceManagerCallback) {
        this.viewPriceManagerCallback =viewPriceManagerCallback;
    }

    public void callViewPriceApi(String tokenId){
        viewPriceManagerCallback.onShowBaseLoader();

        Api service = ServiceGenerator.createService(Api.class);
        Call<ViewPriceResponse> call = service.callGetViewPriceApi(tokenId);
        // enqueue returns at once. The callbacks run later, and on Android Retrofit delivers them
        // on the main thread by default, so UI work in the callback is allowed.
        call.enqueue(new Callback<ViewPriceResponse>() {
            @Override
            public void onResponse(Call<ViewPriceResponse> call, Response<ViewPriceResponse> response) {

                viewPriceManagerCallback.onHideBaseLoader();
                // isSuccessful is true only for HTTP status 200 to 299. Any other status goes to
                // the error branch.
                if (response.isSuccessful()) {
                    viewPriceManagerCallback.onSuccessViewPrice(response.body());
                } else {
                    APIErrors error = ErrorUtils.parseError(response);
                    // A parsed error code of 400 is sent to onTokenChangeError. Any other code,
                    // for example 500, is sent to onError with the server's message.
                    if (error.getCode() == 400) {
                        viewPriceManagerCallback.onTokenChangeError(error.getMessage());
                    } else {
                        viewPriceManagerCallback.onError(error.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewPriceResponse> call, Throwable t) {
                viewPriceManagerCallback.onHideBaseLoader();
                // IOException covers transport failures such as no connection or a timeout. Other
                // throwables, such as a failure to convert the body, get the generic message.
                if (t instanceof IOException) {
                    viewPriceManagerCallback.onError("Network down or no internet connection");
                } else {
                    viewPriceManagerCallback.onError("Opps something went wrong!");
                }
            }
        });

    }
}
