package com.zendero.texcutiveemployee.home.model.fcm;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the push-token update: the token the push SDK gave this install.
 */
public class FcmUpdateParameter {

    @SerializedName("fcm_token")
    private String FcmToken;

    public void setFcmToken(String fcmToken) {
        FcmToken = fcmToken;
    }
}
