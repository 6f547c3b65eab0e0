/*
 * Gson fills the four fields by their JSON names; only data and message have setters.
 */
package com.zendero.texcutiveemployee.credit.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of GetCreditDetail. data holds the credit balance and the history rows.
 */
public class CreditDetailResponse {

    /**
     * Boxed Long, so a reply without code leaves it null instead of 0, and comparing it needs a
     * null check first.
     */
    @SerializedName("code")
    private Long Code;
    @SerializedName("data")
    private CreditDetailData Data;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public CreditDetailData getData() {
        return Data;
    }

    public void setData(CreditDetailData data) {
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
