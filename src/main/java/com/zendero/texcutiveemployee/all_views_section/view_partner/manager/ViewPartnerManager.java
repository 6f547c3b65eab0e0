/*
 * Fetches the partner list from the server and reports the outcome to the callback given to the
 * constructor. callViewPartnerApi shows the loader, builds the service and enqueues the request.
 * The shared retrofitCallBack then hides the loader and routes the result to success, a
 * token-change error or a general error.
 */
package com.zendero.texcutiveemployee.all_views_section.view_partner.manager;

import com.zendero.texcutiveemployee.all_views_section.view_partner.model.ViewPartnerResponse;
import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.rest.APIErrors;
import com.zendero.texcutiveemployee.rest.ErrorUtils;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewPartnerManager {

    private ApiCallback.ViewPartnerManagerCallback viewPartnerManagerCallback;

    public ViewPartnerManager(ApiCallback.ViewPartnerManagerCallback viewPartnerManagerCallback) {
        this.viewPartnerManagerCallback = viewPartnerManagerCallback;
    }

    public void callViewPartnerApi(String token) {
        viewPartnerManagerCallback.onShowBaseLoader();
        Api api = ServiceGenerator.createService(Api.class);
        Call<ViewPartnerResponse> call = api.callGetViewPartnerApi(token);
        call.enqueue(this.retrofitCallBack);
    }

    /**
     * One listener instance serves every request made through this manager, so all results reach
     * the same callback.
     */
    private Callback<ViewPartnerResponse> retrofitCallBack = new Callback<ViewPartnerResponse>() {
        @Override
        public void onResponse(Call<ViewPartnerResponse> call, Response<ViewPartnerResponse> response) {
            viewPartnerManagerCallback.onHideBaseLoader();
            // isSuccessful covers HTTP 2xx responses, and the body is passed on as returned, even
            // when it is null.
            if (response.isSuccessful()) {
                ViewPartnerResponse viewPartnerResponse = response.body();
                viewPartnerManagerCallback.onSuccessViewPartner(viewPartnerResponse);
            } else {
                APIErrors error = ErrorUtils.parseError(response);
                long errorCode = error.getCode();
                String errorMessage = error.getMessage();
                // The code checked here is the one parsed from the error body, not the HTTP
                // status. A code of 400 goes to onTokenChangeError, and any other code goes to
                // onError with the server's message.
                if (errorCode == 400) {
                    viewPartnerManagerCallback.onTokenChangeError(errorMessage);
                } else {
                    viewPartnerManagerCallback.onError(errorMessage);
                }

            }
        }

        @Override
        public void onFailure(Call<ViewPartnerResponse> call, Throwable t) {
            viewPartnerManagerCallback.onHideBaseLoader();
            // An IOException marks a transport failure such as no connectivity. Anything else,
            // such as a body conversion failure, gets the generic message.
            if (t instanceof IOException) {
                viewPartnerManagerCallback.onError("Network down or no internet connection");
            } else {
                viewPartnerManagerCallback.onError("Opps something went wrong!");
            }
        }
    };

}
