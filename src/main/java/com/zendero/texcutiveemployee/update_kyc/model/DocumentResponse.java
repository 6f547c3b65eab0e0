package com.zendero.texcutiveemployee.update_kyc.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the KYC document list call. data holds one row per document the server asks for.
 */
public class DocumentResponse {
    @SerializedName("code")
    private Long Code;
    @SerializedName("data")
    private List<DocumentArrayList> Data;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public List<DocumentArrayList> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return Status;
    }
}
