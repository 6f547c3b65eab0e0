/*
 * Gson fills this from the logout reply; HomeManager passes it to onSuccessLogout only for a
 * successful HTTP status, while error bodies go through ErrorUtils instead.
 */
package com.zendero.texcutiveemployee.home.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the logout call: code, message and status, no data.
 */
public class LogoutResponse {
    @SerializedName("code")
    private Long Code;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getStatus() {
        return Status;
    }
}
