/*
 * Gson fills code, data, message and status from the lookup reply; data is null when the reply
 * carries no data object, so readers check it before showing the user.
 */
package com.zendero.texcutiveemployee.credit.model.verify_user;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a user lookup by phone. data is the user found; AmountTransferDialog shows it.
 */
public class UserInfoResponse {

    /**
     * Boxed Long, so a missing code stays null.
     */
    @SerializedName("code")
    private Long Code;
    @SerializedName("data")
    private UserInfoData Data;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public UserInfoData getData() {
        return Data;
    }

    public void setData(UserInfoData data) {
        Data = data;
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
