package com.zendero.texcutiveemployee.authentication.login.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the login call: the employee's email and password.
 */
public class LoginParameter {
    @SerializedName("email")
    private String Email;
    @SerializedName("password")
    private String Password;

    public void setEmail(String email) {
        Email = email;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
