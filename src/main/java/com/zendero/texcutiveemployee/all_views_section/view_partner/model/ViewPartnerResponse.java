/*
 * Holds the partner list response as parsed by Gson: a code, a status, a message and the list of
 * partner entries. Each is mapped from the JSON key named in its annotation.
 */
package com.zendero.texcutiveemployee.all_views_section.view_partner.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewPartnerResponse {

    @SerializedName("code")
    private Long Code;
    /**
     * Stays null when the response has no data key, so callers of getData must handle null.
     */
    @SerializedName("data")
    private List<ViewPartnerArrayList> Data = null;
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

    public List<ViewPartnerArrayList> getData() {
        return Data;
    }

    public void setData(List<ViewPartnerArrayList> data) {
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
