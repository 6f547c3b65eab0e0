/*
 * Gson fills this from the version check reply; HomeManager passes it to onSuccessVersionCheck
 * only for a successful HTTP status.
 */
package com.zendero.texcutiveemployee.home.model.version_check;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the version check call. data holds the latest version.
 */
public class VersionCheckResponse {
    @SerializedName("code")
    private Long Code;
    /**
     * The latest version sits at getData().getVersion(); Data is null when the reply has no data
     * key.
     */
    @SerializedName("data")
    private VersionCheckData Data;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public VersionCheckData getData() {
        return Data;
    }

    public void setData(VersionCheckData data) {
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
