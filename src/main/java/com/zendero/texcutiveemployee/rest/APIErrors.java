/*
 * Gson maps a failed reply's body onto code, message and status, and ErrorUtils also builds one by
 * hand as its fallback.
 */
package com.zendero.texcutiveemployee.rest;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed call: {"status":"failure","code":N,"message":"…"}.
 */
public class APIErrors {
    @SerializedName("code")
    private Long Code;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public APIErrors() {
    }

    /**
     * Used for that fallback: it sets only code and message, so status stays null.
     */
    public APIErrors(Long code, String message) {
        Code = code;
        Message = message;
    }

    public Long getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return Status;
    }
}
