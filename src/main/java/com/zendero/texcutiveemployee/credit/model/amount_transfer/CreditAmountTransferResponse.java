/*
 * Gson fills the four fields from the CreditTransfer reply; getData gives the Serializable
 * transfer details that the success screen takes, and it is null when the reply has no data
 * object.
 */
package com.zendero.texcutiveemployee.credit.model.amount_transfer;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of CreditTransfer. data describes the transfer just made.
 */
public class CreditAmountTransferResponse {

    /**
     * Boxed, so an absent code reads as null rather than 0.
     */
    @SerializedName("code")
    private Long Code;
    @SerializedName("data")
    private CreditAmountTransferData Data;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public CreditAmountTransferData getData() {
        return Data;
    }

    public void setData(CreditAmountTransferData data) {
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
