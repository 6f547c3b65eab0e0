package com.zendero.texcutiveemployee.authentication.login.model.forgot;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the forgot password call; the message is shown to the user.
 */
public class ForgotPasswordResponse {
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

    public String getStatus() {
        return Status;
    }
}
