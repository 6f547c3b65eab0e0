/*
 * Top-level body of the view-claim reply, which Gson maps from the code, data, message and status
 * keys. ViewClaimManager hands the whole object to onSuccessViewClaim.
 */
package com.zendero.texcutiveemployee.all_views_section.view_claim.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewClaimResponse {
    @SerializedName("code")
    private Long Code;
    @SerializedName("data")
    private List<ViewClaimArrayList> Data;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public void setCode(Long code) {
        Code = code;
    }

    /**
     * Null when the reply has no data key, so callers that copy it with addAll need a non-null
     * list.
     */
    public List<ViewClaimArrayList> getData() {
        return Data;
    }

    public void setData(List<ViewClaimArrayList> data) {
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

    public void setStatus(String status) {
        Status = status;
    }


}
