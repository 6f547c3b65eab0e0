/*
 * Gson fills the four fields of the pay lookup reply by their JSON names; the Serializable PayData
 * in data can then go into a Bundle as it is.
 */
package com.zendero.texcutiveemployee.credit.newcredit.pay.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the pay lookup. data is the payee with the payer's balance.
 */
public class CreditPayResponse {

    /**
     * Boxed, so a missing code is null, not 0.
     */
    @SerializedName("code")
    private Long Code;
    @SerializedName("data")
    private PayData Data;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public PayData getData() {
        return Data;
    }

    public void setData(PayData data) {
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
