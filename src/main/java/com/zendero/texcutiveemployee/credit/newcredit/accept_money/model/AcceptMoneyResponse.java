package com.zendero.texcutiveemployee.credit.newcredit.accept_money.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of GetCreditQrcode. data is the signed-in user's code, the text shown as a QR image.
 */
public class AcceptMoneyResponse {

    @SerializedName("code")
    private Long Code;
    @SerializedName("data")
    private String Data;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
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
