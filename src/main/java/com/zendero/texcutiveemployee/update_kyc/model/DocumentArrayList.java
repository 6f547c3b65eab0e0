package com.zendero.texcutiveemployee.update_kyc.model;

import com.google.gson.annotations.SerializedName;

/**
 * One document the server asks for. status "1" means it is uploaded, "0" that it is still missing.
 */
public class DocumentArrayList {
    @SerializedName("id")
    private String Id;
    @SerializedName("document_name")
    private String DocumentName;
    @SerializedName("status")
    private String Status;

    public String getId() {
        return Id;
    }

    public String getDocumentName() {
        return DocumentName;
    }

    public String getStatus() {
        return Status;
    }
}
