/*
 * Fetches the employee list from the server in the background and reports the outcome through the
 * callback given to the constructor. callViewEmployeeApi shows the loader, builds the Retrofit
 * service, queues the call with the access token, and hides the loader again on any outcome. A
 * successful reply passes its parsed body on, and a rejected reply is parsed into APIErrors. A
 * parsed code of 400 goes to the token-change handler and every other error goes to onError, while
 * transport failures become one of two fixed messages.
 */
package com.zendero.texcutiveemployee.all_views_section.view_employee.manager;

import com.zendero.texcutiveemployee.all_views_section.view_employee.model.ViewEmployeeResponse;
import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.rest.APIErrors;
import com.zendero.texcutiveemployee.rest.ErrorUtils;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewEmployeeManager {
    /**
     * The only receiver of every result; it must be non-null, since each path calls it without a
     * check.
     */
    private ApiCallback.ViewEmployeeManagerCallback viewEmployeeManagerCallback;

    public ViewEmployeeManager(ApiCallback.ViewEmployeeManagerCallback viewEmployeeManagerCallback) {
        this.viewEmployeeManagerCallback = viewEmployeeManagerCallback;
    }

    public void callViewEmployeeApi(String accessToken) {
        // The loader is shown before the request is queued, so both onResponse and onFailure hide
        // it first to keep it balanced.
        viewEmployeeManagerCallback.onShowBaseLoader();
        Api api = ServiceGenerator.createService(Api.class);
        Call<ViewEmployeeResponse> viewEmployeeResponseCall = api.callGetViewEmployeeApi(accessToken);
        viewEmployeeResponseCall.enqueue(new Callback<ViewEmployeeResponse>() {
            @Override
            public void onResponse(Call<ViewEmployeeResponse> call, Response<ViewEmployeeResponse> response) {
                viewEmployeeManagerCallback.onHideBaseLoader();
                // isSuccessful covers HTTP 2xx, and the body is passed on unchecked, so it may be
                // null for an empty reply.
                if (response.isSuccessful()) {
                    viewEmployeeManagerCallback.onSuccessViewEmployee(response.body());
                } else {
                    APIErrors apiErrors = ErrorUtils.parseError(response);
                    // The branch uses the code parsed from the error body, not the HTTP status, so
                    // only a body reporting 400 leads to the token-change flow.
                    if (apiErrors.getCode() == 400) {
                        viewEmployeeManagerCallback.onTokenChangeError(apiErrors.getMessage());
                    } else {
                        viewEmployeeManagerCallback.onError(apiErrors.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewEmployeeResponse> call, Throwable t) {
                viewEmployeeManagerCallback.onHideBaseLoader();
                // Retrofit reports connection and I/O problems as IOException; anything else, such
                // as a conversion failure, gets the generic text.
                if (t instanceof IOException) {
                    viewEmployeeManagerCallback.onError("Network down or no internet connection");
                } else {
                    viewEmployeeManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }
}
