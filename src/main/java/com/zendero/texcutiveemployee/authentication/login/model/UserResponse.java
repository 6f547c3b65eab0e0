/*
 * Gson parses the login reply into this envelope. Code, message and status describe the call, and
 * data carries the employee, left null when the key is missing.
 */
package com.zendero.texcutiveemployee.authentication.login.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the login call; data is the signed-in employee.
 */
public class UserResponse {
    @SerializedName("code")
    private Long Code;
    @SerializedName("data")
    private UserData Data;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public UserData getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return Status;
    }
}
