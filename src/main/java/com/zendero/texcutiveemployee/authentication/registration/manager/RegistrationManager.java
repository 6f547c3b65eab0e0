/*
 * Sends the employee sign-up request asynchronously and reports its outcome to the callback given
 * to the constructor, which is the only state kept. callRegistrationApi shows the loader, builds
 * the endpoint through ServiceGenerator and enqueues the call. Each completion path hides the
 * loader before delivering exactly one result: the parsed body, the server's error message, or a
 * fixed text.
 */
package com.zendero.texcutiveemployee.authentication.registration.manager;

import com.zendero.texcutiveemployee.authentication.registration.model.RegistrationParametr;
import com.zendero.texcutiveemployee.authentication.registration.model.RegistrationResponse;
import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.rest.APIErrors;
import com.zendero.texcutiveemployee.rest.ErrorUtils;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationManager{

    private ApiCallback.RegistrationManagerCallback registrationManagerCallback;

    public RegistrationManager(ApiCallback.RegistrationManagerCallback registrationManagerCallback) {
        this.registrationManagerCallback=registrationManagerCallback;
    }

    /**
     * Does not block: the method returns right after enqueue, and the result arrives later in
     * onResponse or onFailure.
     */
    public void callRegistrationApi(RegistrationParametr registrationParametr){
        registrationManagerCallback.onShowBaseLoader();
        ServiceGenerator.createService(Api.class).callEmployeeRegistrationApi(registrationParametr).enqueue(new Callback<RegistrationResponse>() {
            @Override
            public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                registrationManagerCallback.onHideBaseLoader();
                // Only an HTTP 2xx counts as success here; a 4xx or 5xx reply, for example 409,
                // goes to the else branch even though the request did reach the server.
                if (response.isSuccessful()){
                    registrationManagerCallback.onSuccessRegistration(response.body());
                }else {
                    // error case
                    APIErrors error = ErrorUtils.parseError(response);
                    registrationManagerCallback.onError(error.getMessage());
                }
            }

            @Override
            public void onFailure(Call<RegistrationResponse> call, Throwable t) {
                registrationManagerCallback.onHideBaseLoader();
                // An IOException means the request could not complete over the network; any other
                // throwable, such as a reply that fails to convert, gets the generic text.
                if (t instanceof IOException) {
                    registrationManagerCallback.onError("Network down or no internet connection");
                }
                else
                    registrationManagerCallback.onError("Opps something went wrong!");
            }
        });
    }
}
