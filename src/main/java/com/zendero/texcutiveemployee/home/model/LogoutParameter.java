package com.zendero.texcutiveemployee.home.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the logout call. The call sends no ACCESS-TOKEN header, so the token to revoke goes
 * here.
 */
public class LogoutParameter {

    @SerializedName("access_token")
    private String AccessToken;

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }
}
