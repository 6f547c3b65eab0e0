package com.zendero.texcutiveemployee.attendance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the salary slip call; nothing reads its data, so only the envelope is mapped.
 */
public class ViewSalaryResponse {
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
