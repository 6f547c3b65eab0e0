/*
 * Fetches attendance and salary data through Retrofit and turns each reply into exactly one result
 * call on the callback given to the constructor. Both methods call onShowBaseLoader before
 * enqueueing and call onHideBaseLoader first in both the response and failure paths, so the show
 * and hide calls always pair up. A body whose status is "success" goes to the matching success
 * method. Code 400 or a missing body goes to onTokenChangeError. Any other body message, and every
 * transport failure, goes to onError.
 */
package com.zendero.texcutiveemployee.attendance;

import com.zendero.texcutiveemployee.attendance.model.ViewAttendanceParamater;
import com.zendero.texcutiveemployee.attendance.model.ViewAttendanceResponse;
import com.zendero.texcutiveemployee.attendance.model.ViewSalaryResponse;
import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.basic.ApiCallback;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAttendanceManager {

    /**
     * Set once in the constructor and shared by both requests, so one screen receives the loader
     * and result events for attendance and salary alike.
     */
    private ApiCallback.AttendanceManagerCallback attendanceManagerCallback;

    public ViewAttendanceManager(ApiCallback.AttendanceManagerCallback attendanceManagerCallback) {
        this.attendanceManagerCallback = attendanceManagerCallback;
    }


    /**
     * Returns as soon as the call is enqueued, with a new Api client built by ServiceGenerator for
     * each request; the outcome arrives later through attendanceManagerCallback.
     */
    public void callViewAttendanceApi(String accessToken, ViewAttendanceParamater viewAttendanceParamater) {
        attendanceManagerCallback.onShowBaseLoader();
        Call<ViewAttendanceResponse> viewAttendanceResponseCall = ServiceGenerator
                .createService(Api.class)
                .callViewAttendanceApi(accessToken, viewAttendanceParamater);
        viewAttendanceResponseCall.enqueue(new Callback<ViewAttendanceResponse>() {
            @Override
            public void onResponse(Call<ViewAttendanceResponse> call, Response<ViewAttendanceResponse> response) {
                attendanceManagerCallback.onHideBaseLoader();
                // Retrofit leaves body() null for non-2xx HTTP replies, so an error status from
                // the server lands in the else branch here and not in onFailure.
                if (response.body() != null) {
                    // Status is compared ignoring case, and the code is checked only when the
                    // status is not success; for example, status "failed" with code 400 goes to
                    // onTokenChangeError, while the same status with code 500 goes to onError.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        attendanceManagerCallback.onSuccessAttendanceDetails(response.body());
                    } else if (response.body().getCode() == 400) {
                        attendanceManagerCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        attendanceManagerCallback.onError(response.body().getMessage());
                    }
                } else {
                    // A missing body is reported as a token change, the same path as code 400,
                    // rather than through onError.
                    attendanceManagerCallback.onTokenChangeError("oops some thing went wrong");
                }
            }

            @Override
            public void onFailure(Call<ViewAttendanceResponse> call, Throwable t) {
                attendanceManagerCallback.onHideBaseLoader();
                // Connection and timeout problems reach onFailure as IOException; any other
                // throwable, such as an error while converting the reply, gets the generic message
                // instead.
                if (t instanceof IOException) {
                    attendanceManagerCallback.onError("Network down or no internet connection");
                } else {
                    attendanceManagerCallback.onError("Opps something went wrong!");
                }
            }
        });
    }

    /**
     * Same loader handling and branch rules as callViewAttendanceApi, for the salary endpoint.
     */
    public void callViewSalaryApi(String accessToken) {
        attendanceManagerCallback.onShowBaseLoader();
        Call<ViewSalaryResponse> viewSalaryResponseCall = ServiceGenerator
                .createService(Api.class)
                .callViewSalaryApi(accessToken);
        viewSalaryResponseCall.enqueue(new Callback<ViewSalaryResponse>() {
            @Override
            public void onResponse(Call<ViewSalaryResponse> call, Response<ViewSalaryResponse> response) {
                attendanceManagerCallback.onHideBaseLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // This is the only branch that differs from the attendance flow: the body
                        // goes to onSuccessSalaryDetails.
                        attendanceManagerCallback.onSuccessSalaryDetails(response.body());
                    } else if (response.body().getCode() == 400) {
                        attendanceManagerCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        attendanceManagerCallback.onError(response.body().getMessage());
                    }
                } else {
                    attendanceManagerCallback.onTokenChangeError("oops some thing went wrong");
                }
            }

            @Override
            public void onFailure(Call<ViewSalaryResponse> call, Throwable t) {
                attendanceManagerCallback.onHideBaseLoader();
                if (t instanceof IOException) {
                    attendanceManagerCallback.onError("Network down or no internet connection");
                } else {
                    attendanceManagerCallback.onError("Opps something went wrong!");
                }
            }
        });

    }
}
