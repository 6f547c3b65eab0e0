package com.zendero.texcutiveemployee.home.home_fragment.manager;

import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.home.home_fragment.model.DashboardResponse;
import com.zendero.texcutiveemployee.home.home_fragment.slider.model.SliderResponse;
import com.zendero.texcutiveemployee.rest.APIErrors;
import com.zendero.texcutiveemployee.rest.ErrorUtils;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the dashboard counts and the banner images and reports them through the callback given
 * at construction.
 */
public class HomeFragmentManager {

    private ApiCallback.HomeFragmentManagerCallback homeFragmentManagerCallback;

    //Constructor
    public HomeFragmentManager(ApiCallback.HomeFragmentManagerCallback homeFragmentManagerCallback) {
        this.homeFragmentManagerCallback = homeFragmentManagerCallback;
    }

    //Method to call Dashboard API
    public void callDashboardApi(String token) {

        //Show loader
        homeFragmentManagerCallback.onShowBaseLoader();

        //Generating Retrofit
        Api client = ServiceGenerator.createService(Api.class);

        //Creating call
        Call<DashboardResponse> dashboardResponseCall = client.callGetDashboardApi(token);

        //Enqueue Call
        dashboardResponseCall.enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {

                //Hide loader
                homeFragmentManagerCallback.onHideBaseLoader();

                //IF Response Executes successfully
                if (response.isSuccessful()) {
                    homeFragmentManagerCallback.onSuccessDashboard(response.body());
                }

                //IF response executes with some Error
                else {
                    //Parse Error Response
                    APIErrors errors = ErrorUtils.parseError(response);

                    // Code 400 means the token is no longer valid.
                    if (errors.getCode() == 400) {
                        homeFragmentManagerCallback.onTokenChangeError(errors.getMessage());
                    } else {
                        homeFragmentManagerCallback.onError(errors.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<DashboardResponse> call, Throwable throwable) {

                //Hide loader
                homeFragmentManagerCallback.onHideBaseLoader();

                //callback on failure
                if (throwable instanceof IOException) {
                    homeFragmentManagerCallback.onError("Network down or no internet connection");
                } else {
                    homeFragmentManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }

    //Method to call Slider API; it takes no token, so every error goes to onError.
    public void callSliderApi() {

        //Show loader
        homeFragmentManagerCallback.onShowBaseLoader();

        //Generating Retrofit
        Api client = ServiceGenerator.createService(Api.class);

        //Creating call
        Call<SliderResponse> sliderResponseCall = client.callGetSliderApi();

        //Enqueue Call
        sliderResponseCall.enqueue(new Callback<SliderResponse>() {
            @Override
            public void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {

                //Hide loader
                homeFragmentManagerCallback.onHideBaseLoader();

                //IF Response Executes successfully
                if (response.isSuccessful()) {
                    homeFragmentManagerCallback.onSuccessSlider(response.body());
                }

                //IF response executes with some Error
                else {
                    APIErrors errors = ErrorUtils.parseError(response);
                    homeFragmentManagerCallback.onError(errors.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SliderResponse> call, Throwable throwable) {

                //Hide loader
                homeFragmentManagerCallback.onHideBaseLoader();

                //callback on failure
                if (throwable instanceof IOException) {
                    homeFragmentManagerCallback.onError("Network down or no internet connection");
                } else {
                    homeFragmentManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }
}
