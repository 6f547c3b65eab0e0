package com.zendero.texcutiveemployee.notification;

import android.content.Context;

import com.zendero.texcutiveemployee.basic.Api;
import com.zendero.texcutiveemployee.notification.model.LatLongUpdateParameter;
import com.zendero.texcutiveemployee.notification.model.LatLongUpdateResponse;
import com.zendero.texcutiveemployee.rest.ServiceGenerator;
import com.zendero.texcutiveemployee.utility.SharedPreference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the device's position for the signed-in user. It runs from a service with no screen, so it
 * shows no loader and drops every failure.
 */
public class NotificationLatLongManager {

    private Context context;
    private NotificationManagerCallback notificationManagerCallback;

    //Constructor
    public NotificationLatLongManager(Context context, NotificationManagerCallback notificationManagerCallback) {
        this.context = context;
        this.notificationManagerCallback = notificationManagerCallback;
    }

    //Method to call Lat Long Update API with the signed-in user's token
    public void callLatLongUpdateApi(LatLongUpdateParameter latLongUpdateParameter) {

        //Generating Retrofit
        Api client = ServiceGenerator.createService(Api.class);

        //Creating call
        Call<LatLongUpdateResponse> latLongUpdateResponseCall = client.callLatLongUpdateApi(
                SharedPreference.getInstance(context).getUser().getAccessToken(), latLongUpdateParameter);

        //Enqueue Call
        latLongUpdateResponseCall.enqueue(new Callback<LatLongUpdateResponse>() {
            @Override
            public void onResponse(Call<LatLongUpdateResponse> call, Response<LatLongUpdateResponse> response) {
                // Error replies are dropped.
                if (response.isSuccessful()) {
                    notificationManagerCallback.onSuccessLatLongUpdate(response.body());
                }
            }

            @Override
            public void onFailure(Call<LatLongUpdateResponse> call, Throwable throwable) {
                // Dropped: the next start of the service sends a fresh position.
            }
        });
    }

    public interface NotificationManagerCallback {
        void onSuccessLatLongUpdate(LatLongUpdateResponse latLongUpdateResponse);
    }
}
