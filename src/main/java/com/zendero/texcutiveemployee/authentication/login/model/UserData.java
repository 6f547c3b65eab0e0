/*
 * Gson fills these fields from the login reply's data object. The class offers only getters, so
 * its values are fixed once parsed.
 */
package com.zendero.texcutiveemployee.authentication.login.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in employee. status "0" means the KYC documents are still to be uploaded.
 */
public class UserData {
    /**
     * The id is kept as the string the server sends.
     */
    @SerializedName("id")
    private String Id;
    @SerializedName("firstname")
    private String Firstname;
    @SerializedName("lastname")
    private String Lastname;
    @SerializedName("email")
    private String Email;
    @SerializedName("mobile")
    private String Mobile;
    @SerializedName("image")
    private String Image;
    @SerializedName("status")
    private String Status;
    /**
     * Holds the token issued at sign-in. This class only carries it and never checks or refreshes
     * it.
     */
    @SerializedName("access_token")
    private String AccessToken;

    public String getId() {
        return Id;
    }

    public String getFirstname() {
        return Firstname;
    }

    public String getLastname() {
        return Lastname;
    }

    public String getEmail() {
        return Email;
    }

    public String getImage() {
        return Image;
    }

    public String getStatus() {
        return Status;
    }

    public String getAccessToken() {
        return AccessToken;
    }
}
