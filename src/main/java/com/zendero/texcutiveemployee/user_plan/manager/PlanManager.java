/*
 * Fetches the user's plans from the server through Retrofit and reports the outcome to a
 * PlanManagerCallback. A call to callViewPlanApi first tells the callback to show a loader, then
 * enqueues the request asynchronously; when it completes, the callback hears onHideBaseLoader
 * followed by exactly one of onSuccessPlanDetails, onTokenChangeError or onError. HTTP 400 is
 * singled out as a token problem, other server errors carry the parsed message, and transport
 * failures get a fixed message chosen by exception type.
 */
package com.zendero.texcutiveemployee.user_plan.manager;

import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.rest.APIErrors;
import com.zendero.texcutiveemployee.rest.ErrorUtils;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;
import com.zendero.texcutiveemployee.user_plan.model.UserPlanResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanManager {
    private ApiCallback.PlanManagerCallback planManagerCallback;
    public PlanManager(ApiCallback.PlanManagerCallback planManagerCallback) {
        this.planManagerCallback = planManagerCallback;
    }

    /**
     * Requests the plans for accessToken and status. The loader shown here is hidden on every
     * outcome, before any result callback runs.
     */
    public void callViewPlanApi(String accessToken, String status) {
        planManagerCallback.onShowBaseLoader();
        Api api = ServiceGenerator.createService(Api.class);
        api.callGetPlanApi(accessToken,status).enqueue(new Callback<UserPlanResponse>() {
            @Override
            public void onResponse(Call<UserPlanResponse> call, Response<UserPlanResponse> response) {
                planManagerCallback.onHideBaseLoader();
                // isSuccessful covers HTTP 2xx codes; the body is forwarded as-is, without a null
                // check.
                if (response.isSuccessful()) {
                    planManagerCallback.onSuccessPlanDetails(response.body());
                } else {
                    APIErrors apiErrors = ErrorUtils.parseError(response);
                    // For example, a 400 whose error body parses to a message goes to
                    // onTokenChangeError, while a 500 with the same message goes to onError.
                    if (apiErrors.getCode() == 400) {
                        planManagerCallback.onTokenChangeError(apiErrors.getMessage());
                    }
                    else{
                        planManagerCallback.onError(apiErrors.getMessage());}
                }
            }

            @Override
            public void onFailure(Call<UserPlanResponse> call, Throwable t) {
                planManagerCallback.onHideBaseLoader();
                // IOException signals a network-level failure; any other throwable, such as a
                // response that could not be converted, gets the generic message.
                if (t instanceof IOException) {
                    planManagerCallback.onError("Network down or no internet connection");
                } else {
                    planManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }
}
