package com.zendero.texcutiveemployee.update_kyc.model.image_upload;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the document upload call; the message is shown to the user.
 */
public class UploadDocumentResponse {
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
