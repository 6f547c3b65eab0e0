/*
 * Runs the two report requests, fetching all reports and adding or updating a remark, and reports
 * every outcome to the single callback passed at construction. Each method shows the loader,
 * builds an Api service and queues the call asynchronously. Each completion hides the loader
 * before dispatching, so one show is always paired with one hide. Successful responses go to a
 * success method for that request, parsed errors with code 400 go to onTokenChangeError, and all
 * other errors and transport failures go to onError.
 */
package com.zendero.texcutiveemployee.add_update_reports.manager;

import com.zendero.texcutiveemployee.add_update_reports.model.AddUpdateReportsParameter;
import com.zendero.texcutiveemployee.add_update_reports.model.AllReportsResponse;
import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.rest.APIErrors;
import com.zendero.texcutiveemployee.rest.ErrorUtils;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddUpdateReportsManager {

    /**
     * Receives every loader, success and error notification. It must be non-null, because no call
     * here is guarded.
     */
    private ApiCallback.AddUpdateReportsManagerCallback addUpdateReportsManagerCallback;

    public AddUpdateReportsManager(ApiCallback.AddUpdateReportsManagerCallback addUpdateReportsManagerCallback) {
        this.addUpdateReportsManagerCallback = addUpdateReportsManagerCallback;
    }

    public void callGetAllReportsApi(String accessToken){
        // The loader appears before the request is queued. enqueue returns at once, and Retrofit
        // calls back later.
        addUpdateReportsManagerCallback.onShowBaseLoader();
        Api backendapi = ServiceGenerator.createService(Api.class);
        Call<AllReportsResponse> call = backendapi.callGetAllReportsListApi(accessToken);
        call.enqueue(new Callback<AllReportsResponse>() {
            @Override
            public void onResponse(Call<AllReportsResponse> call, Response<AllReportsResponse> response) {
                addUpdateReportsManagerCallback.onHideBaseLoader();
                // isSuccessful covers HTTP codes 200 to 299. Any other status has its body parsed
                // as an API error.
                if (response.isSuccessful()){
                    addUpdateReportsManagerCallback.onSuccessAllReportsData(response.body());
                }else {
                    APIErrors apiErrors = ErrorUtils.parseError(response);
                    // A parsed code of 400 is routed to onTokenChangeError. Any other code, for
                    // example 500, goes to onError with the server's message.
                    if (apiErrors.getCode() == 400){
                        addUpdateReportsManagerCallback.onTokenChangeError(apiErrors.getMessage());
                    }else {
                        addUpdateReportsManagerCallback.onError(apiErrors.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AllReportsResponse> call, Throwable t) {
                addUpdateReportsManagerCallback.onHideBaseLoader();
                // Retrofit reports connection and I/O problems as IOException. Any other
                // throwable, such as a body that fails to convert, gets the generic message.
                if (t instanceof IOException){
                    addUpdateReportsManagerCallback.onError("Network down or no internet connection");
                }else {
                    addUpdateReportsManagerCallback.onError("Opps something went wrong!");
                }
            }
        });

    }

    /**
     * Follows the same flow as callGetAllReportsApi, but sends the parameter object with the
     * request and delivers success to onSuccessUdpdateReportsData.
     */
    public void callAddUpdateRemarkReportApi(String accessToken, AddUpdateReportsParameter addUpdateReportsParameter){
        addUpdateReportsManagerCallback.onShowBaseLoader();
        Api backendapi = ServiceGenerator.createService(Api.class);
        Call<AllReportsResponse> call = backendapi.callUpdateAllReportsApi(accessToken, addUpdateReportsParameter);
        call.enqueue(new Callback<AllReportsResponse>() {
            @Override
            public void onResponse(Call<AllReportsResponse> call, Response<AllReportsResponse> response) {
                addUpdateReportsManagerCallback.onHideBaseLoader();
                if (response.isSuccessful()){
                    addUpdateReportsManagerCallback.onSuccessUdpdateReportsData(response.body());
                }else {
                    APIErrors apiErrors = ErrorUtils.parseError(response);
                    if (apiErrors.getCode() == 400){
                        addUpdateReportsManagerCallback.onTokenChangeError(apiErrors.getMessage());
                    }else {
                        addUpdateReportsManagerCallback.onError(apiErrors.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AllReportsResponse> call, Throwable t) {
                addUpdateReportsManagerCallback.onHideBaseLoader();
                if (t instanceof IOException){
                    addUpdateReportsManagerCallback.onError("Network down or no internet connection");
                }else {
                    addUpdateReportsManagerCallback.onError("Opps something went wrong!");
                }
            }
        });

    }

}
