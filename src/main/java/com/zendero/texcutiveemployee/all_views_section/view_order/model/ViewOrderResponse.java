/*
 * Gson builds this envelope from the order list reply. The code, data, message and status keys map
 * to the fields below, and any missing key leaves its field null.
 */
package com.zendero.texcutiveemployee.all_views_section.view_order.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the order list call; data holds the orders with their items and billing.
 */
public class ViewOrderResponse {
    @SerializedName("code")
    private Long Code;
    @SerializedName("data")
    private List<ViewOrderArrayList> Data;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public List<ViewOrderArrayList> getData() {
        return Data;
    }

    public void setData(List<ViewOrderArrayList> data) {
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
