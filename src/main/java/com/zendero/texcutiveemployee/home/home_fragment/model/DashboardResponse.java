/*
 * Gson fills this envelope from the dashboard reply; HomeFragmentManager hands it to
 * onSuccessDashboard only when the HTTP status is successful, so error replies never reach it.
 */
package com.zendero.texcutiveemployee.home.home_fragment.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the dashboard call. data holds the tiles.
 */
public class DashboardResponse {
    @SerializedName("code")
    private Long Code;
    /**
     * Gson leaves this null when the reply has no data key, so a caller looping over the tiles
     * meets a null list.
     */
    @SerializedName("data")
    private List<DashboardArrayList> Data;
    @SerializedName("message")
    private String Message;
    @SerializedName("status")
    private String Status;

    public Long getCode() {
        return Code;
    }

    public List<DashboardArrayList> getData() {
        return Data;
    }

    public void setData(List<DashboardArrayList> data) {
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
