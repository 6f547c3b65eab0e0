/*
 * Top-level body of the price API response that Gson fills: a code, a message, a status string and
 * the data array of ViewPriceArrayList rows. Any key absent from the JSON leaves its field null.
 */
package com.zendero.texcutiveemployee.all_views_section.view_price.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewPriceResponse {
    /**
     * Long is boxed, so a missing code stays null, and unboxing it for a numeric comparison would
     * throw.
     */
    @SerializedName("code")
    private Long Code;
    @SerializedName("data")
    private List<ViewPriceArrayList> Data;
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

    public List<ViewPriceArrayList> getData() {
        return Data;
    }

    public void setData(List<ViewPriceArrayList> data) {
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
