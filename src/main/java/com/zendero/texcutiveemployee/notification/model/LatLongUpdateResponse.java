/*
 * Gson fills code, message and status from the reply's keys. The code is a Long that stays null
 * when its key is absent, and only message has a setter.
 */
package com.zendero.texcutiveemployee.notification.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the location update: code, message and status, no data.
 */
public class LatLongUpdateResponse {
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
